/*
 * Holds the strings the networking code needs: endpoint paths relative to BASE_URL, the token
 * header name and the request field keys. All are compile-time String constants, which is what
 * lets ApiHelper use them inside Retrofit annotations. Some paths appear under two names, so
 * changing one of a pair leaves the other unchanged.
 */
package com.renrafen.travelpal.data.network;

public final class ApiUtils {

    /**
     * A single shared instance, and the private constructor stops any other from being made,
     * although every member is static.
     */
    public static final ApiUtils INSTANCE = new ApiUtils();
    /**
     * Ends with a slash, as Retrofit requires for a base URL that has a path; the endpoints below
     * have no leading slash, so they resolve under that path rather than at the host root.
     */
    public static final String BASE_URL = "https://stage-portal.example/api/";
    public static final String VERIFY_OTP_END_POINT = "verify-otp";
    public static final String SEND_OTP_END_POINT = "send-otp";
    public static final String CHECK_PHONE_END_POINT = "check-phone";
    public static final String REFERRAl_CODE_END_POINT = "check-exists";
    public static final String CREATE_TRIP_END_POINT = "create-trip";
    public static final String GET_TRIP_TYPES = "get-vehicle-types";
    public static final String GET_VEHICLE_MAKES = "get-vehicle-makes";
    public static final String GET_LICENSE_TYPES = "get-license-types";
    public static final String REWARDS_END_POINT = "rewards";
    /**
     * Same path as CHANGE_PROFILE_END_POINT.
     */
    public static final String CHANGE_PHONE_NUMBER_END_POINT = "account-settings";
    public static final String CHANGE_PROFILE_END_POINT = "account-settings";
    public static final String UPDATE_TRIP_END_POINT = "edit-trip";
    public static final String RATING_END_POINT = "rating";
    public static final String SHARING_LOCATION_END_POINT = "location-sharing";
    /**
     * MY_TRIP_END_POINT and TRIP_HISTOYR_END_POINT hold the same path.
     */
    public static final String MY_TRIP_END_POINT = "my-trips";
    public static final String TRIP_HISTOYR_END_POINT = "my-trips";
    public static final String VEHICLE_INFO_END_POINT = "get-vehicle-info";
    public static final String COMMENT_LIST_END_POINT = "comments-type-list";
    public static final String SEND_COMMENT_END_POINT = "send-comments";
    public static final String FEEDBACK_LIST_END_POINT = "feedback-type-list";
    public static final String UPDATE_FEEDBACK_LIST_END_POINT = "update-feedback";
    public static final String SEND_EMAIL_END_POINT = "send-trip-mail/{trip-location-id}";
    public static final String CONTACT_US_END_POINT = "send-contact-us";
    public static final String TRIP_DETAILS_INFO_END_POINT = "trip-details/{trip-id}";


    public static final String GET_CONTACTS = "get-contacts";
    public static final String UPDATE_CONTACTS = "update-contacts";
    public static final String CONTACTS_KEY = "contacts";


    /**
     * Field keys for form, query and part maps; each value is the exact name sent over the wire.
     */
    public static final String TO_LATITUDE = "to_latitude";
    public static final String TO_LONGITUDE = "to_longitude";
    public static final String MOBILE_NUMBER = "mobile_number";
    public static final String OTP = "otp";
    public static final String REFERRAl_CODE = "referral_code";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String EMAIL = "email";
    public static final String RATING = "rating";
    public static final String TYPE = "type";
    public static final String AUTH = "X-Token-Auth";
    public static final String DIAL_CODE = "dialing_code";
    public static final String FEEDBACK_TYPE_ID = "feedback_type_id";
    public static final String DESCRIPTION = "description";
    public static final String MEDIA = "media";
    public static final String START_LOCATION = "start_location";
    public static final String END_LOCATION = "end_location";
    public static final String TRIP_ID = "trip_id";
    public static final String TRIP_LOCATION_ID = "trip_location_id";
    public static final String trip_type = "trip_type";
    public static final String FROM_LATITUDE = "from_latitude";
    public static final String FROM_LONGITUDE = "from_longitude";
    public static final String SHARING_TIME = "sharing_time";
    public static final String DEVICE_TYPE = "device_type";
    public static final String start_time = "start_time";


    /**
     * A static final boolean constant, so any code that tests it is settled at compile time and
     * changing it needs a rebuild.
     */
    public static final boolean LOG_IS_REQUIRED = false;

    private ApiUtils() {
    }

}
