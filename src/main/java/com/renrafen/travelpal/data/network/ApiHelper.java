/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime from
 * these annotations and the path constants in ApiUtils. Every method ends with a Continuation, so
 * Kotlin callers use it as a suspend function and receive the whole Response. Non-2xx replies
 * therefore arrive as values to check rather than as thrown errors. The OTP, referral and phone
 * calls send no token, while the rest take it as the ApiUtils.AUTH header. Data goes out as form
 * fields, query maps, multipart parts or a converted body.
 */
package com.renrafen.travelpal.data.network;

import com.renrafen.travelpal.data.model.local.SelectedContactInfo;
import com.renrafen.travelpal.data.model.local.SelectedContactsPostRequest;
import com.renrafen.travelpal.data.model.local.UploadContactsResponse;
import com.renrafen.travelpal.data.model.response.changeprofile.BaseChangeProfile;
import com.renrafen.travelpal.data.model.response.checkphone.BaseCheckPhone;
import com.renrafen.travelpal.data.model.response.commentlist.BaseCommentList;
import com.renrafen.travelpal.data.model.response.contactus.BaseContactUs;
import com.renrafen.travelpal.data.model.response.createtrip.BaseCreateTrip;
import com.renrafen.travelpal.data.model.response.feetbacklist.BaseFeedbackList;
import com.renrafen.travelpal.data.model.response.locationSharing.BaseLocation;
import com.renrafen.travelpal.data.model.response.rating.BaseRating;
import com.renrafen.travelpal.data.model.response.referralcode.BaseReferralCode;
import com.renrafen.travelpal.data.model.response.rewards.BaseRewards;
import com.renrafen.travelpal.data.model.response.sendcomment.BaseSendComment;
import com.renrafen.travelpal.data.model.response.sendemail.BaseSendEmail;
import com.renrafen.travelpal.data.model.response.sendotp.BaseSendOtp;
import com.renrafen.travelpal.data.model.response.tripdetailsinfo.BaseTripDetailsInfo;
import com.renrafen.travelpal.data.model.response.triphistory.BaseTripHistory;
import com.renrafen.travelpal.data.model.response.updatefeedback.BaseUpdateFeedback;
import com.renrafen.travelpal.data.model.response.updatetrip.BaseUpdateTrip;
import com.renrafen.travelpal.data.model.response.utilsresponse.UtilitiesResponse;
import com.renrafen.travelpal.data.model.response.vehicleinfo.BaseVehicleInfo;
import com.renrafen.travelpal.data.model.response.verifyotp.BaseVerifyOtp;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApiHelper {


    /**
     * Each map entry becomes a form field with its value turned into a string, e.g.
     * {mobile_number=12345, otp=99} gives mobile_number=12345&otp=99; Retrofit rejects a null key
     * or value in a FieldMap with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST(ApiUtils.SEND_OTP_END_POINT)
    public Object getSendOtp(@FieldMap Map<String, Object> data, Continuation<Response<BaseSendOtp>> $completion);

    /**
     * Same form encoding as getSendOtp; when a body is present, the user is at
     * getData().getUserDetails().
     */
    @FormUrlEncoded
    @POST(ApiUtils.VERIFY_OTP_END_POINT)
    public Object getUser(@FieldMap Map<String, Object> data, Continuation<Response<BaseVerifyOtp>> $completion);


    /**
     * The constant's name mentions a referral code, but the path it holds is check-exists.
     */
    @FormUrlEncoded
    @POST(ApiUtils.REFERRAl_CODE_END_POINT)
    public Object getReferralCode(@FieldMap Map<String, Object> data,Continuation<Response<BaseReferralCode>> $completion);


    @FormUrlEncoded
    @POST(ApiUtils.CHECK_PHONE_END_POINT)
    public Object getCheckPhone(@FieldMap Map<String, Object> data, Continuation<Response<BaseCheckPhone>> $completion);

    /**
     * From here on the token argument fills the ApiUtils.AUTH header; Retrofit leaves a header out
     * when its value is null.
     */
    @GET(ApiUtils.GET_CONTACTS)
    public Object getContactsInfo(@Header(ApiUtils.AUTH) String token,
                                  Continuation<Response<SelectedContactInfo>> $completion);


    /**
     * The request object goes through the configured converter as the whole body, so neither
     * FormUrlEncoded nor Multipart is used.
     */
    @POST(ApiUtils.UPDATE_CONTACTS)
    public Object updateSelectedContactsDetails(
            @Header(ApiUtils.AUTH) String token,
            @Body SelectedContactsPostRequest selectedContactsPostRequest,
            Continuation<Response<UploadContactsResponse>> $completion);
    @Multipart
    @POST(ApiUtils.CREATE_TRIP_END_POINT)
    public Object getCreateTrip(@Header(ApiUtils.AUTH) String token,@PartMap Map<String, RequestBody> tripRequest, @Part() MultipartBody.Part media, Continuation<Response<BaseCreateTrip>> $completion);

    /**
     * Parts are written in parameter order, so here both media parts come before the map entries,
     * unlike the one-file overload.
     */
    @Multipart
    @POST(ApiUtils.CREATE_TRIP_END_POINT)
    public Object getCreateTrip(@Header(ApiUtils.AUTH) String token,
                                @Part MultipartBody.Part media, @Part MultipartBody.Part mediaTwo,
                                @PartMap Map<String, RequestBody> tripRequest,
                                Continuation<Response<BaseCreateTrip>> $completion);

    /**
     * The overload without an attachment is still sent as multipart, like the other two.
     */
    @Multipart
    @POST(ApiUtils.CREATE_TRIP_END_POINT)
    public Object getCreateTrip(@Header(ApiUtils.AUTH) String token,@PartMap Map<String, RequestBody> tripRequest,Continuation<Response<BaseCreateTrip>> $completion);

    /**
     * getTripTypesApi, getVehicleMakeApi and getLicenseApi all parse into UtilitiesResponse; the
     * trip-type constant holds the get-vehicle-types path.
     */
    @GET(ApiUtils.GET_TRIP_TYPES)
    public Object getTripTypesApi(@Header(ApiUtils.AUTH) String token,Continuation<Response<UtilitiesResponse>> $completion);

    @GET(ApiUtils.GET_VEHICLE_MAKES)
    public Object getVehicleMakeApi(@Header(ApiUtils.AUTH) String token,Continuation<Response<UtilitiesResponse>> $completion);

    @GET(ApiUtils.GET_LICENSE_TYPES)
    public Object getLicenseApi(@Header(ApiUtils.AUTH) String token, Continuation<Response<UtilitiesResponse>> $completion);

    @GET(ApiUtils.REWARDS_END_POINT)
    public Object getRewardsPoint(@Header(ApiUtils.AUTH) String token, Continuation<Response<BaseRewards>> $completion);

    /**
     * Shares the account-settings path with getChangeProfile; only the submitted fields set the
     * two requests apart, and both parse into BaseChangeProfile.
     */
    @FormUrlEncoded
    @POST(ApiUtils.CHANGE_PHONE_NUMBER_END_POINT)
    public Object getChangePhoneNumber(@Header(ApiUtils.AUTH) String token,
                                       @FieldMap Map<String, Object> data, Continuation<Response<BaseChangeProfile>> $completion);

    @FormUrlEncoded
    @POST(ApiUtils.CHANGE_PROFILE_END_POINT)
    public Object getChangeProfile(@Header(ApiUtils.AUTH) String token,
                                       @FieldMap Map<String, Object> data, Continuation<Response<BaseChangeProfile>> $completion);


    @FormUrlEncoded
    @POST(ApiUtils.RATING_END_POINT)
    public Object getRating(@Header(ApiUtils.AUTH) String token,
                            @FieldMap Map<String, Object> data, Continuation<Response<BaseRating>> $completion);

    /**
     * getUpdateTrip and getEndTrip post to the same edit-trip path and parse into the same
     * BaseUpdateTrip; only the field map differs between them.
     */
    @FormUrlEncoded
    @POST(ApiUtils.UPDATE_TRIP_END_POINT)
    public Object getUpdateTrip(@Header(ApiUtils.AUTH) String token,
                                @FieldMap Map<String, Object> data, Continuation<Response<BaseUpdateTrip>> $completion);


    @FormUrlEncoded
    @POST(ApiUtils.SHARING_LOCATION_END_POINT)
    public Object getSharingLocation(@Header(ApiUtils.AUTH) String token,
                                     @FieldMap Map<String, Object> data, Continuation<Response<BaseLocation>> $completion);

    /**
     * QueryMap entries are appended as URL-encoded query parameters, e.g. {type=1} gives
     * my-trips?type=1; null keys or values are rejected as with FieldMap.
     */
    @GET(ApiUtils.TRIP_HISTOYR_END_POINT)
    public Object getTripHistory(@Header (ApiUtils.AUTH) String token,
                                 @QueryMap Map<String, Object> data, Continuation<Response<BaseTripHistory>> $completion);


    @GET(ApiUtils.VEHICLE_INFO_END_POINT)
    public Object getVehicleInfo(@Header(ApiUtils.AUTH) String token,
                                 @QueryMap Map<String, Object> data, Continuation<Response<BaseVehicleInfo>> $completion);

    @FormUrlEncoded
    @POST(ApiUtils.UPDATE_TRIP_END_POINT)
    public Object getEndTrip(@Header (ApiUtils.AUTH) String token,
                             @FieldMap Map<String, Object> data, Continuation<Response<BaseUpdateTrip>> $completion);

    @GET(ApiUtils.COMMENT_LIST_END_POINT)
    public Object getCommentList(@Header (ApiUtils.AUTH) String token, Continuation<Response<BaseCommentList>> $completion);

    /**
     * The two getSendComment overloads mirror getCreateTrip: one with a single file part, one
     * without.
     */
    @Multipart
    @POST(ApiUtils.SEND_COMMENT_END_POINT)
    public Object getSendComment(@Header (ApiUtils.AUTH) String token,@PartMap Map<String, RequestBody> tripRequest, @Part() MultipartBody.Part media,
                                 Continuation<Response<BaseSendComment>> $completion);

    @Multipart
    @POST(ApiUtils.SEND_COMMENT_END_POINT)
    public Object getSendComment(@Header (ApiUtils.AUTH) String token,@PartMap Map<String, RequestBody> tripRequest,
                                 Continuation<Response<BaseSendComment>> $completion);

    @GET(ApiUtils.FEEDBACK_LIST_END_POINT)
    public Object getFeedbackList(@Header (ApiUtils.AUTH) String token, Continuation<Response<BaseFeedbackList>> $completion);

    /**
     * The response Data is empty, so only the BaseResponse fields can carry information back.
     */
    @FormUrlEncoded
    @POST(ApiUtils.UPDATE_FEEDBACK_LIST_END_POINT)
    public Object getUpdateFeedback(@Header (ApiUtils.AUTH) String token,
                                    @FieldMap Map<String, Object> data, Continuation<Response<BaseUpdateFeedback>> $completion);

    @GET(ApiUtils.SEND_EMAIL_END_POINT)
    public Object getSendEmail(@Header (ApiUtils.AUTH) String token,
                               @Path("trip-location-id") int path, Continuation<Response<BaseSendEmail>> $completion);

    /**
     * Same substitution with {trip-id}, e.g. 7 gives trip-details/7.
     */
    @GET(ApiUtils.TRIP_DETAILS_INFO_END_POINT)
    public Object getTripDetailsInfo(@Header (ApiUtils.AUTH) String token,
                                     @Path("trip-id") int path, Continuation<Response<BaseTripDetailsInfo>> $completion);


    @FormUrlEncoded
    @POST(ApiUtils.CONTACT_US_END_POINT)
    public Object getContactUs(@Header (ApiUtils.AUTH) String token,
                               @FieldMap Map<String, Object> data, Continuation<Response<BaseContactUs>> $completion);

}
