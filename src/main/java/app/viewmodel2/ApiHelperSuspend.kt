/*
 * Wraps each callback-style request method of ApiHelper as a Kotlin suspend extension with the
 * same name and arguments, so coroutine code can await a Retrofit Response directly. Every wrapper
 * passes its arguments through unchanged and adds the calling coroutine's continuation as the last
 * argument. Whatever the Java method returns becomes the wrapper's outcome. A Response comes back
 * for any HTTP status, so callers must check success and the nullable body themselves. Transport
 * failures surface as exceptions at the call site.
 */
package app.viewmodel2

import com.renrafen.travelpal.data.model.local.SelectedContactInfo
import com.renrafen.travelpal.data.model.local.SelectedContactsPostRequest
import com.renrafen.travelpal.data.model.local.UploadContactsResponse
import com.renrafen.travelpal.data.model.response.changeprofile.BaseChangeProfile
import com.renrafen.travelpal.data.model.response.checkphone.BaseCheckPhone
import com.renrafen.travelpal.data.model.response.commentlist.BaseCommentList
import com.renrafen.travelpal.data.model.response.contactus.BaseContactUs
import com.renrafen.travelpal.data.model.response.createtrip.BaseCreateTrip
import com.renrafen.travelpal.data.model.response.feetbacklist.BaseFeedbackList
import com.renrafen.travelpal.data.model.response.locationSharing.BaseLocation
import com.renrafen.travelpal.data.model.response.rating.BaseRating
import com.renrafen.travelpal.data.model.response.referralcode.BaseReferralCode
import com.renrafen.travelpal.data.model.response.rewards.BaseRewards
import com.renrafen.travelpal.data.model.response.sendcomment.BaseSendComment
import com.renrafen.travelpal.data.model.response.sendemail.BaseSendEmail
import com.renrafen.travelpal.data.model.response.sendotp.BaseSendOtp
import com.renrafen.travelpal.data.model.response.tripdetailsinfo.BaseTripDetailsInfo
import com.renrafen.travelpal.data.model.response.triphistory.BaseTripHistory
import com.renrafen.travelpal.data.model.response.updatefeedback.BaseUpdateFeedback
import com.renrafen.travelpal.data.model.response.updatetrip.BaseUpdateTrip
import com.renrafen.travelpal.data.model.response.utilsresponse.UtilitiesResponse
import com.renrafen.travelpal.data.model.response.vehicleinfo.BaseVehicleInfo
import com.renrafen.travelpal.data.model.response.verifyotp.BaseVerifyOtp
import com.renrafen.travelpal.data.network.ApiHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

// ApiHelper is a Java interface whose methods end in a Continuation, which Kotlin does not see as
// suspend functions. Each extension below is the suspend form of one of them: a call without the
// Continuation resolves here (the requests in this package are its only callers) and hands the
// caller's continuation to Retrofit.

suspend fun ApiHelper.getSendOtp(data: Map<String, *>): Response<BaseSendOtp?> = suspendCoroutineUninterceptedOrReturn { getSendOtp(data, it) }
/**
 * getSendOtp, getUser, getReferralCode and getCheckPhone take only a request map and no token,
 * unlike every wrapper from getContactsInfo on, whose first argument is the token.
 */
suspend fun ApiHelper.getUser(data: Map<String, *>): Response<BaseVerifyOtp?> = suspendCoroutineUninterceptedOrReturn { getUser(data, it) }
/**
 * suspendCoroutineUninterceptedOrReturn returns the block's value as it is. The suspension marker
 * makes the caller wait until Retrofit resumes the continuation with a Response or an exception,
 * and any other value is the finished Response.
 */
suspend fun ApiHelper.getReferralCode(data: Map<String, *>): Response<BaseReferralCode?> = suspendCoroutineUninterceptedOrReturn { getReferralCode(data, it) }
suspend fun ApiHelper.getCheckPhone(data: Map<String, *>): Response<BaseCheckPhone?> = suspendCoroutineUninterceptedOrReturn { getCheckPhone(data, it) }
suspend fun ApiHelper.getContactsInfo(token: String): Response<SelectedContactInfo?> = suspendCoroutineUninterceptedOrReturn { getContactsInfo(token, it) }
/**
 * This is the one wrapper whose request body is a typed request object rather than a map,
 * multipart parts or an Int path.
 */
suspend fun ApiHelper.updateSelectedContactsDetails(token: String, request: SelectedContactsPostRequest): Response<UploadContactsResponse?> =
    suspendCoroutineUninterceptedOrReturn { updateSelectedContactsDetails(token, request, it) }
/**
 * The three getCreateTrip overloads differ only in their parameters: one media part after the form
 * map, two parts before it, or none. Kotlin picks the overload by argument types and order, and
 * each wrapper calls the Java method with the same shape.
 */
suspend fun ApiHelper.getCreateTrip(token: String, tripRequest: Map<String, RequestBody>, media: MultipartBody.Part?): Response<BaseCreateTrip?> =
    suspendCoroutineUninterceptedOrReturn { getCreateTrip(token, tripRequest, media, it) }
suspend fun ApiHelper.getCreateTrip(token: String, media: MultipartBody.Part?, mediaTwo: MultipartBody.Part?, tripRequest: Map<String, RequestBody>): Response<BaseCreateTrip?> =
    suspendCoroutineUninterceptedOrReturn { getCreateTrip(token, media, mediaTwo, tripRequest, it) }
suspend fun ApiHelper.getCreateTrip(token: String, tripRequest: Map<String, RequestBody>): Response<BaseCreateTrip?> =
    suspendCoroutineUninterceptedOrReturn { getCreateTrip(token, tripRequest, it) }
/**
 * getTripTypesApi, getVehicleMakeApi and getLicenseApi all use UtilitiesResponse as their body
 * type, so callers can read all three results with the same model.
 */
suspend fun ApiHelper.getTripTypesApi(token: String): Response<UtilitiesResponse?> = suspendCoroutineUninterceptedOrReturn { getTripTypesApi(token, it) }
suspend fun ApiHelper.getVehicleMakeApi(token: String): Response<UtilitiesResponse?> = suspendCoroutineUninterceptedOrReturn { getVehicleMakeApi(token, it) }
suspend fun ApiHelper.getLicenseApi(token: String): Response<UtilitiesResponse?> = suspendCoroutineUninterceptedOrReturn { getLicenseApi(token, it) }
suspend fun ApiHelper.getRewardsPoint(token: String): Response<BaseRewards?> = suspendCoroutineUninterceptedOrReturn { getRewardsPoint(token, it) }
/**
 * From here to getEndTrip, each wrapper takes the token and a plain map of fields. Map<String, *>
 * accepts any value type, so one body can mix strings and numbers.
 */
suspend fun ApiHelper.getChangePhoneNumber(token: String, data: Map<String, *>): Response<BaseChangeProfile?> = suspendCoroutineUninterceptedOrReturn { getChangePhoneNumber(token, data, it) }
suspend fun ApiHelper.getChangeProfile(token: String, data: Map<String, *>): Response<BaseChangeProfile?> = suspendCoroutineUninterceptedOrReturn { getChangeProfile(token, data, it) }
suspend fun ApiHelper.getRating(token: String, data: Map<String, *>): Response<BaseRating?> = suspendCoroutineUninterceptedOrReturn { getRating(token, data, it) }
suspend fun ApiHelper.getUpdateTrip(token: String, data: Map<String, *>): Response<BaseUpdateTrip?> = suspendCoroutineUninterceptedOrReturn { getUpdateTrip(token, data, it) }
suspend fun ApiHelper.getSharingLocation(token: String, data: Map<String, *>): Response<BaseLocation?> = suspendCoroutineUninterceptedOrReturn { getSharingLocation(token, data, it) }
suspend fun ApiHelper.getTripHistory(token: String, data: Map<String, *>): Response<BaseTripHistory?> = suspendCoroutineUninterceptedOrReturn { getTripHistory(token, data, it) }
suspend fun ApiHelper.getVehicleInfo(token: String, data: Map<String, *>): Response<BaseVehicleInfo?> = suspendCoroutineUninterceptedOrReturn { getVehicleInfo(token, data, it) }
/**
 * getEndTrip returns the same BaseUpdateTrip type as getUpdateTrip, so both results can be handled
 * with one model.
 */
suspend fun ApiHelper.getEndTrip(token: String, data: Map<String, *>): Response<BaseUpdateTrip?> = suspendCoroutineUninterceptedOrReturn { getEndTrip(token, data, it) }
suspend fun ApiHelper.getCommentList(token: String): Response<BaseCommentList?> = suspendCoroutineUninterceptedOrReturn { getCommentList(token, it) }
/**
 * The two getSendComment overloads follow the same pattern as getCreateTrip: one takes a nullable
 * media part after the form map, and the other takes no part.
 */
suspend fun ApiHelper.getSendComment(token: String, tripRequest: Map<String, RequestBody>, media: MultipartBody.Part?): Response<BaseSendComment?> =
    suspendCoroutineUninterceptedOrReturn { getSendComment(token, tripRequest, media, it) }
suspend fun ApiHelper.getSendComment(token: String, tripRequest: Map<String, RequestBody>): Response<BaseSendComment?> =
    suspendCoroutineUninterceptedOrReturn { getSendComment(token, tripRequest, it) }
suspend fun ApiHelper.getFeedbackList(token: String): Response<BaseFeedbackList?> = suspendCoroutineUninterceptedOrReturn { getFeedbackList(token, it) }
suspend fun ApiHelper.getUpdateFeedback(token: String, data: Map<String, *>): Response<BaseUpdateFeedback?> = suspendCoroutineUninterceptedOrReturn { getUpdateFeedback(token, data, it) }
/**
 * getSendEmail and getTripDetailsInfo take an Int path argument instead of a body map.
 */
suspend fun ApiHelper.getSendEmail(token: String, path: Int): Response<BaseSendEmail?> = suspendCoroutineUninterceptedOrReturn { getSendEmail(token, path, it) }
suspend fun ApiHelper.getTripDetailsInfo(token: String, path: Int): Response<BaseTripDetailsInfo?> = suspendCoroutineUninterceptedOrReturn { getTripDetailsInfo(token, path, it) }
/**
 * Each wrapper is a one-line pass-through with no retry, mapping or error handling of its own, so
 * any change to an ApiHelper signature needs the matching wrapper changed by hand.
 */
suspend fun ApiHelper.getContactUs(token: String, data: Map<String, *>): Response<BaseContactUs?> = suspendCoroutineUninterceptedOrReturn { getContactUs(token, data, it) }
