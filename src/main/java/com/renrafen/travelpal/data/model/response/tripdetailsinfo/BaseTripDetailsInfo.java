package com.renrafen.travelpal.data.model.response.tripdetailsinfo;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

import java.util.List;

import obfuscation.strings.decoder.text;

import util.AppUtils;

public final class BaseTripDetailsInfo extends BaseResponse {
    @b_2("data")
    private Data data;
    @b_2("licence_message")
    private String licence_message;
    @b_2("show_message")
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
        @b_2("id")
        private final int id;
        @b_2("user_id")
        private final int user_id;
        @b_2("trip_id")
        private final int trip_id;
        @b_2("from_latitude")
        private final double from_latitude;
        @b_2("from_longitude")
        private final double from_longitude;
        @b_2("to_latitude")
        private final double to_latitude;
        @b_2("to_longitude")
        private final double to_longitude;
        @b_2("start_location")
        private final String start_location;
        @b_2("ownerPhotoImage")
        private final String ownerPhotoImage;
        @b_2("driverPhotoImage")
        private final String driverPhotoImage;
        @b_2("driverFirstName")
        private final String driverFirstName;
        @b_2("driverBadgeNo")
        private final String driverBadgeNo;
        @b_2("driverLastName")
        private final String driverLastName;
        @b_2("end_location")
        private final String end_location;
        @b_2("start_time")
        private final String start_time;
        @b_2("end_time")
        private final String end_time;
        @b_2("distance")
        private final String distance;
        @b_2("travel_time")
        private final String travel_time;
        @b_2("fair_price")
        private final String fair_price;
        @b_2("trip_type")
        private final String trip_type;
        @b_2("created_at")
        private final String created_at;
        @b_2("first_name")
        private final String first_name;
        @b_2("last_name")
        private final String last_name;
        @b_2("mobile_number")
        private final String mobile_number;
        @b_2("email")
        private final String email;
        @b_2("share_link")
        private final String share_link;
        @b_2("trip_details")
        private final TripDetailsInfo trip_details;
        @b_2("feedback")
        private final List<FeedbackInfo> feedback;
        @b_2("media")
        private final List<MediaInfo> media;
        @b_2("rating")
        private final int rating;

        public Data(int id, int user_id, int trip_id, double from_latitude, double from_longitude,
                    double to_latitude, double to_longitude, String start_location,
                    String ownerPhotoImage, String driverPhotoImage, String driverFirstName,
                    String driverBadgeNo, String driverLastName, String end_location,
                    String start_time, String end_time, String distance, String travel_time,
                    String fair_price, String trip_type, String created_at, String first_name,
                    String last_name, String mobile_number, String email, String share_link,
                    TripDetailsInfo trip_details, List<FeedbackInfo> feedback, List<MediaInfo> media,
                    int rating) {

            AppUtils.checkNotNull(text.decode(""), start_location);
            AppUtils.checkNotNull(text.decode(""), ownerPhotoImage);
            AppUtils.checkNotNull(text.decode(""), driverPhotoImage);
            AppUtils.checkNotNull(text.decode(""), driverFirstName);
            AppUtils.checkNotNull(text.decode(""), driverBadgeNo);
            AppUtils.checkNotNull(text.decode(""), driverLastName);
            AppUtils.checkNotNull(text.decode(""), end_location);
            AppUtils.checkNotNull(text.decode(""), start_time);
            AppUtils.checkNotNull(text.decode(""), end_time);
            AppUtils.checkNotNull(text.decode(""), distance);
            AppUtils.checkNotNull(text.decode(""), travel_time);
            AppUtils.checkNotNull(text.decode(""), fair_price);
            AppUtils.checkNotNull(text.decode(""), trip_type);
            AppUtils.checkNotNull(text.decode(""), created_at);
            AppUtils.checkNotNull(text.decode(""), first_name);
            AppUtils.checkNotNull(text.decode(""), last_name);
            AppUtils.checkNotNull(text.decode(""), mobile_number);
            AppUtils.checkNotNull(text.decode(""), email);
            AppUtils.checkNotNull(text.decode(""), trip_details);
            AppUtils.checkNotNull(text.decode(""), feedback);
            AppUtils.checkNotNull(text.decode(""), media);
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
