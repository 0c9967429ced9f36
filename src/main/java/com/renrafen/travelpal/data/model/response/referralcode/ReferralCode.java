/*
 * Declares no fields, so Gson deserialization into it keeps no JSON values.
 */
package com.renrafen.travelpal.data.model.response.referralcode;

public final class ReferralCode {
}
