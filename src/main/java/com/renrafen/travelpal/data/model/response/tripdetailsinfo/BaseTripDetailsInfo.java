/*
 * Gson response model for one trip record. The top-level "data", "licence_message" and
 * "show_message" keys fill three fields. The nested Data class carries ids, start and end
 * coordinates, location and time strings, driver and user details, a share link, a nested
 * TripDetailsInfo, feedback and media lists and an integer rating. Values flow one way, from JSON
 * into fields and back out through plain getters, and nothing is computed or changed after
 * construction. Data also has an all-arguments constructor that rejects nulls for most reference
 * fields before assigning anything.
 */
package com.renrafen.travelpal.data.model.response.tripdetailsinfo;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import obfuscation.strings.decoder.text;

import kotlin.jvm.internal.Intrinsics;

public final class BaseTripDetailsInfo extends BaseResponse {
    /**
     * Null when the JSON has no "data" key or it is JSON null, so callers must check before
     * reading any trip field.
     */
    @SerializedName("data")
    private Data data;
    /**
     * Mapped from the top-level "licence_message" key and null when absent; nothing in this class
     * ties it to show_message.
     */
    @SerializedName("licence_message")
    private String licence_message;
    /**
     * Boxed Integer rather than int, so a missing or null "show_message" stays null instead of
     * becoming 0; unboxing it without a check throws NullPointerException.
     */
    @SerializedName("show_message")
    private Integer show_message;

    public final Data getData() {
        return data;
    }

    public final String getLicence_message() {
        return licence_message;
    }

    public final Integer getShow_message() {
        return show_message;
    }

    public static final class Data {
        @SerializedName("id")
        private final int id;
        @SerializedName("user_id")
        private final int user_id;
        @SerializedName("trip_id")
        private final int trip_id;
        /**
         * The four coordinates are primitive doubles, so an absent key yields 0.0. For example,
         * missing "from_latitude" and "from_longitude" give the point at latitude 0, longitude 0,
         * which code drawing a route cannot tell apart from real data.
         */
        @SerializedName("from_latitude")
        private final double from_latitude;
        @SerializedName("from_longitude")
        private final double from_longitude;
        @SerializedName("to_latitude")
        private final double to_latitude;
        @SerializedName("to_longitude")
        private final double to_longitude;
        @SerializedName("start_location")
        private final String start_location;
        @SerializedName("ownerPhotoImage")
        private final String ownerPhotoImage;
        @SerializedName("driverPhotoImage")
        private final String driverPhotoImage;
        @SerializedName("driverFirstName")
        private final String driverFirstName;
        @SerializedName("driverBadgeNo")
        private final String driverBadgeNo;
        @SerializedName("driverLastName")
        private final String driverLastName;
        @SerializedName("end_location")
        private final String end_location;
        @SerializedName("start_time")
        private final String start_time;
        @SerializedName("end_time")
        private final String end_time;
        @SerializedName("distance")
        private final String distance;
        @SerializedName("travel_time")
        private final String travel_time;
        @SerializedName("fair_price")
        private final String fair_price;
        @SerializedName("trip_type")
        private final String trip_type;
        @SerializedName("created_at")
        private final String created_at;
        @SerializedName("first_name")
        private final String first_name;
        @SerializedName("last_name")
        private final String last_name;
        @SerializedName("mobile_number")
        private final String mobile_number;
        @SerializedName("email")
        private final String email;
        /**
         * The only reference field the constructor does not null-check, so it may be null even for
         * objects built through that constructor.
         */
        @SerializedName("share_link")
        private final String share_link;
        @SerializedName("trip_details")
        private final TripDetailsInfo trip_details;
        /**
         * The list is stored and returned as the same instance, so a caller that modifies the list
         * from getFeedback changes what later calls return; media behaves the same way.
         */
        @SerializedName("feedback")
        private final List<FeedbackInfo> feedback;
        @SerializedName("media")
        private final List<MediaInfo> media;
        /**
         * Primitive, so a missing "rating" key leaves 0, and a zero rating cannot be told apart
         * from an absent one.
         */
        @SerializedName("rating")
        private final int rating;

        /**
         * Takes one argument per field, in declaration order. With no no-argument constructor
         * here, Gson normally allocates the object without calling this constructor unless an
         * instance creator is registered. The null checks therefore guard only direct calls, and
         * JSON-built instances can still hold null strings or lists.
         */
        public Data(int id, int user_id, int trip_id, double from_latitude, double from_longitude,
                    double to_latitude, double to_longitude, String start_location,
                    String ownerPhotoImage, String driverPhotoImage, String driverFirstName,
                    String driverBadgeNo, String driverLastName, String end_location,
                    String start_time, String end_time, String distance, String travel_time,
                    String fair_price, String trip_type, String created_at, String first_name,
                    String last_name, String mobile_number, String email, String share_link,
                    TripDetailsInfo trip_details, List<FeedbackInfo> feedback, List<MediaInfo> media,
                    int rating) {

            // Each check throws at once if its argument is null. All 21 run before any field is
            // assigned, so a null argument aborts construction before any state is set.
            Intrinsics.checkNotNullParameter(start_location, text.decode(""));
            Intrinsics.checkNotNullParameter(ownerPhotoImage, text.decode(""));
            Intrinsics.checkNotNullParameter(driverPhotoImage, text.decode(""));
            Intrinsics.checkNotNullParameter(driverFirstName, text.decode(""));
            Intrinsics.checkNotNullParameter(driverBadgeNo, text.decode(""));
            Intrinsics.checkNotNullParameter(driverLastName, text.decode(""));
            Intrinsics.checkNotNullParameter(end_location, text.decode(""));
            Intrinsics.checkNotNullParameter(start_time, text.decode(""));
            Intrinsics.checkNotNullParameter(end_time, text.decode(""));
            Intrinsics.checkNotNullParameter(distance, text.decode(""));
            Intrinsics.checkNotNullParameter(travel_time, text.decode(""));
            Intrinsics.checkNotNullParameter(fair_price, text.decode(""));
            Intrinsics.checkNotNullParameter(trip_type, text.decode(""));
            Intrinsics.checkNotNullParameter(created_at, text.decode(""));
            Intrinsics.checkNotNullParameter(first_name, text.decode(""));
            Intrinsics.checkNotNullParameter(last_name, text.decode(""));
            Intrinsics.checkNotNullParameter(mobile_number, text.decode(""));
            Intrinsics.checkNotNullParameter(email, text.decode(""));
            Intrinsics.checkNotNullParameter(trip_details, text.decode(""));
            Intrinsics.checkNotNullParameter(feedback, text.decode(""));
            Intrinsics.checkNotNullParameter(media, text.decode(""));
            // Plain assignments only, with no copying, trimming or parsing, so strings such as
            // distance or fair_price remain exactly as passed in.
            this.id = id;
            this.user_id = user_id;
            this.trip_id = trip_id;
            this.from_latitude = from_latitude;
            this.from_longitude = from_longitude;
            this.to_latitude = to_latitude;
            this.to_longitude = to_longitude;
            this.start_location = start_location;
            this.ownerPhotoImage = ownerPhotoImage;
            this.driverPhotoImage = driverPhotoImage;
            this.driverFirstName = driverFirstName;
            this.driverBadgeNo = driverBadgeNo;
            this.driverLastName = driverLastName;
            this.end_location = end_location;
            this.start_time = start_time;
            this.end_time = end_time;
            this.distance = distance;
            this.travel_time = travel_time;
            this.fair_price = fair_price;
            this.trip_type = trip_type;
            this.created_at = created_at;
            this.first_name = first_name;
            this.last_name = last_name;
            this.mobile_number = mobile_number;
            this.email = email;
            this.share_link = share_link;
            this.trip_details = trip_details;
            this.feedback = feedback;
            this.media = media;
            this.rating = rating;
        }

        /**
         * The getters below return their fields directly, with no defaulting, so a field left null
         * by Gson comes back null and numeric strings need parsing by the caller.
         */
        public final String getCreated_at() {
            return this.created_at;
        }

        public final String getDistance() {
            return this.distance;
        }

        public final String getDriverBadgeNo() {
            return this.driverBadgeNo;
        }

        public final String getDriverFirstName() {
            return this.driverFirstName;
        }

        public final String getDriverLastName() {
            return this.driverLastName;
        }

        public final String getDriverPhotoImage() {
            return this.driverPhotoImage;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getEnd_location() {
            return this.end_location;
        }

        public final String getEnd_time() {
            return this.end_time;
        }

        public final String getFair_price() {
            return this.fair_price;
        }

        public final List<FeedbackInfo> getFeedback() {
            return this.feedback;
        }

        public final String getFirst_name() {
            return this.first_name;
        }

        public final double getFrom_latitude() {
            return this.from_latitude;
        }

        public final double getFrom_longitude() {
            return this.from_longitude;
        }

        public final int getId() {
            return this.id;
        }

        public final String getLast_name() {
            return this.last_name;
        }

        public final List<MediaInfo> getMedia() {
            return this.media;
        }

        public final String getMobile_number() {
            return this.mobile_number;
        }

        public final String getOwnerPhotoImage() {
            return this.ownerPhotoImage;
        }

        public final int getRating() {
            return this.rating;
        }

        public final String getShare_link() {
            return this.share_link;
        }

        public final String getStart_location() {
            return this.start_location;
        }

        public final String getStart_time() {
            return this.start_time;
        }

        public final double getTo_latitude() {
            return this.to_latitude;
        }

        public final double getTo_longitude() {
            return this.to_longitude;
        }

        public final String getTravel_time() {
            return this.travel_time;
        }

        /**
         * Non-null only when built through the constructor; for a JSON-built object it is null if
         * "trip_details" is absent.
         */
        public final TripDetailsInfo getTrip_details() {
            return this.trip_details;
        }

        public final int getTrip_id() {
            return this.trip_id;
        }

        public final String getTrip_type() {
            return this.trip_type;
        }

        public final int getUser_id() {
            return this.user_id;
        }
    }
}
