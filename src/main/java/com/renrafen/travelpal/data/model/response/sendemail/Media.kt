package com.renrafen.travelpal.data.model.response.sendemail

import i9.b_2

data class Media(@b_2("media_url") val media_url: String,
               @b_2("media_type") val media_type: String)
