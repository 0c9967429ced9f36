// Local stand-in for the app's REST backend, which can't be had: the in-memory state (users, OTPs,
// vehicles, trips, ...) and the JSON shapes of the app's data/model/response/** classes.
package server;

import static server.Http.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final SecureRandom random = new SecureRandom();

    // ---------------------------------------------------------------- entities
    static final class User {
        int id;
        String number, numberCompanion = "", firstName = "", lastName = "", email = "", referralCode, referredBy = "", type = "";
        final Map<String, String> extra = new LinkedHashMap<>(); // other keys sent to verify-otp, as sent
        final List<JsonObject> contacts = new ArrayList<>();     // update-contacts items (ContactInfo JSON)
    }

    static final class Otp { String code; long expiresAt; }

    static final class Driver { int id; String firstName, lastName, badgeNo, email, phone, photo = ""; }

    static final class Vehicle {
        int id, licenceTypeId, makeId, typeId, modelYear, creationType;
        String registration, color = "", model = "", route = "", issueDate = "", expiryDate = "", deliverDate = "";
        String ownerFirst = "", ownerLast = "", ownerPhone = "", ownerEmail = "", ownerPhoto = "", conductorBadge = "", conductorPhoto = "";
        final List<Driver> drivers = new ArrayList<>();
    }

    /** A trip id handed out by get-vehicle-info (BaseVehicleInfo.data.trip_id) for one user and vehicle. */
    static final class TripRef { int id, userId; Vehicle vehicle; }

    static final class Feedback { int typeId; String description, name; }

    static final class Media { int id; String contentType, fileName; byte[] data; }

    /** A trip location: what create-trip makes and my-trips / trip-details show (Mytrips.id = trip_location_id). */
    static final class Trip {
        int id, tripId, userId, rating, isManual, isComplete;
        Vehicle vehicle;
        Driver driver;
        double fromLat, fromLng, toLat, toLng;
        String startLocation = "", endLocation = "", startTime = "", endTime = "", travelTime = "", farePrice = "", tripType = "", shareLink = "";
        String createdAt, updatedAt;
        LocalDateTime started, ended;
        final Map<String, String> raw = new LinkedHashMap<>(); // every key the app sent, as sent
        final List<Feedback> feedback = new ArrayList<>();
        final List<Media> media = new ArrayList<>();
    }

    static final class Share { String token; int tripId, hours; LocalDateTime expires; }

    // ---------------------------------------------------------------- state
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>(); // by upper-case registration
    final Map<Integer, TripRef> tripRefs = new HashMap<>();
    final Map<Integer, Trip> trips = new LinkedHashMap<>();
    final Map<Integer, Media> media = new HashMap<>();
    final Map<String, Share> shares = new HashMap<>();
    final List<JsonObject> ratings = new ArrayList<>(), comments = new ArrayList<>(), contactMessages = new ArrayList<>(), mails = new ArrayList<>();
    final Map<Integer, String> licenceTypes = new LinkedHashMap<>(), vehicleMakes = new LinkedHashMap<>(), vehicleTypes = new LinkedHashMap<>();
    final List<JsonObject> feedbackTypes = new ArrayList<>(), commentTypes = new ArrayList<>(), rewardList = new ArrayList<>();
    int nextUser = 1, nextVehicle = 1, nextDriver = 1, nextTripRef = 1001, nextTrip = 1, nextMedia = 1, nextRating = 1, nextComment = 1;

    /** Reference data the lists are served from, and two registry vehicles (one with an expired licence). */
    Store() {
        int i = 1;
        for (String s : new String[]{"Private", "Public Passenger Vehicle", "Commercial Carrier", "Rural Taxi"}) licenceTypes.put(i++, s);
        i = 1;
        for (String s : new String[]{"Toyota", "Nissan", "Honda", "Hyundai", "Mitsubishi"}) vehicleMakes.put(i++, s);
        i = 1;
        for (String s : new String[]{"Car", "Bus", "Minibus", "Van"}) vehicleTypes.put(i++, s);
        String[][] fb = {{"Safe driving", "Driver drove safely", "1"}, {"Reckless driving", "Speeding or unsafe overtaking", "1"},
                {"Overcrowded", "More passengers than seats", "1"}, {"Rude driver", "Driver was impolite", "0"}, {"Other", "Anything else", "1"}};
        for (String[] f : fb) feedbackTypes.add(o("id", feedbackTypes.size() + 1, "name", f[0], "description", f[1], "show_for_user_creation", Integer.parseInt(f[2])));
        String[][] ct = {{"App problem", "Something in the app does not work"}, {"Suggestion", "An idea to improve the service"}, {"Complaint", "A complaint about a trip"}};
        for (String[] c : ct) commentTypes.add(o("id", commentTypes.size() + 1, "name", c[0], "description", c[1]));
        for (int[] r : new int[][]{{50, 5}, {100, 12}, {250, 35}}) rewardList.add(o("id", rewardList.size() + 1, "points", r[0], "reward_value", r[1], "currency_type", 1));
        Vehicle v = addVehicle("PA1234", 2, 1, 3, "Hiace", 2018, "blue", "Half Way Tree - Papine", LocalDate.now().plusYears(1), "Maria", "Brown", "8765550101");
        addDriver(v, "Devon", "Clarke", "DB-1001", "devon.clarke@example.com", "8765550111");
        addDriver(v, "Andre", "Lewis", "DB-1002", "andre.lewis@example.com", "8765550112");
        v = addVehicle("PB5678", 1, 2, 1, "Tiida", 2015, "white", "Portmore - Downtown", LocalDate.now().minusDays(10), "Paul", "Grant", "8765550102");
        addDriver(v, "Kerry", "Ann", "DB-2001", "kerry.ann@example.com", "8765550121");
    }

    Vehicle addVehicle(String reg, int licenceType, int make, int type, String model, int year, String color, String route,
                       LocalDate expires, String ownerFirst, String ownerLast, String ownerPhone) {
        Vehicle v = new Vehicle();
        v.id = nextVehicle++;
        v.registration = reg.toUpperCase(Locale.ROOT);
        v.licenceTypeId = licenceType; v.makeId = make; v.typeId = type; v.model = model; v.modelYear = year;
        v.color = color; v.route = route;
        v.issueDate = expires.minusYears(2).toString();
        v.deliverDate = expires.minusYears(2).plusDays(7).toString();
        v.expiryDate = expires.toString();
        v.ownerFirst = ownerFirst; v.ownerLast = ownerLast; v.ownerPhone = ownerPhone;
        v.creationType = 1; // registry record with owner data (TripIntentBuilder.java copies owner data only for 1)
        vehicles.put(v.registration, v);
        return v;
    }

    Driver addDriver(Vehicle v, String first, String last, String badge, String email, String phone) {
        Driver d = new Driver();
        d.id = nextDriver++;
        d.firstName = first; d.lastName = last; d.badgeNo = badge; d.email = email; d.phone = phone;
        v.drivers.add(d);
        return d;
    }

    // ---------------------------------------------------------------- helpers
    static String now() { return LocalDateTime.now().format(TS); }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    User userByNumber(String number) {
        for (User u : users.values()) if (u.number.equals(number)) return u;
        return null;
    }

    User userByReferral(String code) {
        for (User u : users.values()) if (u.referralCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    String newReferralCode(String firstName) {
        String prefix = (firstName.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT) + "TRV").substring(0, 3);
        String code;
        do code = prefix + (1000 + random.nextInt(9000)); while (userByReferral(code) != null);
        return code;
    }

    Trip ongoingTrip(User u) {
        Trip last = null;
        for (Trip t : trips.values()) if (t.userId == u.id && t.endTime.isEmpty()) last = t;
        return last;
    }

    /** 10 per user who registered with u's referral code, 2 per rated trip, 5 per completed trip. */
    int points(User u) {
        int p = 0;
        for (User x : users.values()) if (x.referredBy.equalsIgnoreCase(u.referralCode)) p += 10;
        for (Trip t : trips.values()) if (t.userId == u.id) p += (t.rating > 0 ? 2 : 0) + (t.isComplete == 1 ? 5 : 0);
        return p;
    }

    static boolean licenceExpired(Vehicle v) {
        return v != null && !v.expiryDate.isEmpty() && LocalDate.parse(v.expiryDate).isBefore(LocalDate.now());
    }

    static String licenceMessage(Vehicle v) {
        return licenceExpired(v) ? "The licence of vehicle " + v.registration + " expired on " + v.expiryDate + "." : "";
    }

    static String distance(Trip t) {
        if (t.fromLat == 0 && t.fromLng == 0 || t.toLat == 0 && t.toLng == 0) return "0";
        double dLat = Math.toRadians(t.toLat - t.fromLat), dLng = Math.toRadians(t.toLng - t.fromLng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(t.fromLat)) * Math.cos(Math.toRadians(t.toLat)) * Math.pow(Math.sin(dLng / 2), 2);
        return String.format(Locale.ROOT, "%.2f", 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static boolean selected(JsonObject c) {
        return !c.has("isSelected") || c.get("isSelected").isJsonNull() || c.get("isSelected").getAsBoolean();
    }

    // ---------------------------------------------------------------- JSON shapes
    /** verifyotp/UserDetails; "trips" only while the user has an ongoing trip. */
    JsonObject userJson(User u, String token, String baseUrl) {
        List<JsonObject> sos = new ArrayList<>();
        for (JsonObject c : u.contacts) if (selected(c)) sos.add(c);
        Trip t = ongoingTrip(u);
        JsonObject o = o("id", u.id, "first_name", u.firstName, "last_name", u.lastName, "mobile_number", u.number, "email", u.email,
                "dialing_code", u.numberCompanion, "referral_code", u.referralCode, "client_token", token, "type", u.type,
                "SOS_PRIMARY_NUMBER", sos.size() > 0 ? str(sos.get(0), "mobile_number") : "",
                "SOS_SECONDARY_NUMBER", sos.size() > 1 ? str(sos.get(1), "mobile_number") : "",
                "SMS_text", (u.firstName + " " + u.lastName).trim() + " may need help. Follow the trip with the link below.",
                "is_available_trip", t == null ? 0 : 1, "registeration_number", t == null || t.vehicle == null ? "" : t.vehicle.registration);
        if (t != null) o.add("trips", tripJson(t, Shape.USER, baseUrl));
        return o;
    }

    /** changeprofile/ChangeProfile. */
    JsonObject profileJson(User u) {
        return o("id", u.id, "first_name", u.firstName, "last_name", u.lastName, "mobile_number", u.number,
                "dialing_code", u.numberCompanion, "email", u.email, "referral_code", u.referralCode);
    }

    /** Which response class a trip is rendered for: verifyotp/Trips, triphistory/Mytrips, tripdetailsinfo, sendemail. */
    enum Shape { USER, HISTORY, DETAILS, EMAIL }

    JsonObject tripJson(Trip t, Shape shape, String baseUrl) {
        User u = users.get(t.userId);
        Vehicle v = t.vehicle;
        Driver d = t.driver;
        JsonObject o = o("id", t.id, "user_id", t.userId, "trip_id", t.tripId, "from_latitude", t.fromLat, "from_longitude", t.fromLng,
                "to_latitude", t.toLat, "to_longitude", t.toLng, "start_location", t.startLocation, "end_location", t.endLocation,
                "start_time", t.startTime, "end_time", t.endTime,
                "distance", shape == Shape.USER ? (Object) Double.valueOf(distance(t)) : distance(t), // Trips.distance is a Double
                "travel_time", t.travelTime, "fair_price", t.farePrice, "created_at", t.createdAt,
                "first_name", u.firstName, "last_name", u.lastName, "mobile_number", u.number, "email", u.email, "rating", t.rating);
        if (shape != Shape.EMAIL) o.addProperty("share_link", t.shareLink);
        if (shape == Shape.HISTORY) { // triphistory/Tripdetails
            o.addProperty("is_manual", t.isManual);
            o.addProperty("is_complete", t.isComplete);
            o.add("trip_details", o("id", v == null ? 0 : v.id, "registeration_number", v == null ? "" : v.registration,
                    "vehicle_name", v == null ? "" : (vehicleMakes.getOrDefault(v.makeId, "") + " " + v.model).trim(),
                    "vehicle_model", v == null ? 0 : v.modelYear, "driver_name", d == null ? "" : d.firstName + " " + d.lastName,
                    "driver_license", d == null ? "" : d.badgeNo, "driver_address", v == null ? "" : v.route));
            return o;
        }
        o.addProperty("trip_type", t.tripType);
        o.add("trip_details", vehicleJson(v, d, shape == Shape.EMAIL, 0));
        JsonArray fb = new JsonArray(), md = new JsonArray();
        for (Feedback f : t.feedback) fb.add(o("feedback_type_id", f.typeId, "description", f.description, "feedback_type_name", f.name));
        for (Media m : t.media) md.add(o("media_url", baseUrl + "media/" + m.id, "media_type", m.contentType));
        o.add("feedback", fb);
        o.add("media", md);
        if (shape == Shape.DETAILS) {
            o.addProperty("ownerPhotoImage", v == null ? "" : v.ownerPhoto);
            o.addProperty("driverPhotoImage", d == null ? "" : d.photo);
            o.addProperty("driverFirstName", d == null ? "" : d.firstName);
            o.addProperty("driverLastName", d == null ? "" : d.lastName);
            o.addProperty("driverBadgeNo", d == null ? "" : d.badgeNo);
        }
        return o;
    }

    /**
     * The vehicle record (vehicleinfo/BaseVehicleInfo.Data; its subsets verifyotp/TripDetails, sendemail/TripDetails,
     * tripdetailsinfo/TripDetailsInfo). licenceType is an Int only in sendemail/TripDetails, so numericLicence sends
     * the id there and the name elsewhere. driver_list items carry the fields of both DriverList classes.
     */
    JsonObject vehicleJson(Vehicle v, Driver chosen, boolean numericLicence, int tripId) {
        if (v == null) v = new Vehicle();
        Driver d = chosen != null ? chosen : !v.drivers.isEmpty() ? v.drivers.get(0) : new Driver();
        JsonObject o = o("id", v.id, "registeration_number", v.registration == null ? "" : v.registration,
                "licenceType", numericLicence ? (Object) v.licenceTypeId : licenceTypes.getOrDefault(v.licenceTypeId, ""),
                "vehicle_color", v.color, "issueDate", v.issueDate, "expiryDate", v.expiryDate, "tempLicenceFlag", "N",
                "licenceStatus", v.expiryDate.isEmpty() ? "" : licenceExpired(v) ? "Expired" : "Active", "deliverDate", v.deliverDate,
                "firstName", v.ownerFirst, "lastName", v.ownerLast, "mobilePhone", v.ownerPhone, "email", v.ownerEmail,
                "vehicle_creation_type", v.creationType, "routeDescription", v.route,
                "bodyTypeCode", vehicleTypes.getOrDefault(v.typeId, ""), "vehicleMakeCode", vehicleMakes.getOrDefault(v.makeId, ""),
                "modelDescription", v.model, "modelYear", v.modelYear,
                "driverBadgeNo", nz(d.badgeNo), "driverEmail", nz(d.email), "driverFirstName", nz(d.firstName),
                "driverLastName", nz(d.lastName), "driverPhoneNumber", nz(d.phone), "ownerPhotoImage", v.ownerPhoto,
                "driverPhotoImage", d.photo, "conductorBadgeNo", v.conductorBadge, "conductorPhotoImage", v.conductorPhoto);
        if (tripId > 0) o.addProperty("trip_id", tripId);
        JsonArray list = new JsonArray();
        for (Driver x : v.drivers) list.add(o("driverId", x.id, "firstName", x.firstName, "lastName", x.lastName,
                "driverBadgeNo", x.badgeNo, "driverEmail", x.email, "conductorPhotoImage", v.conductorPhoto));
        o.add("driver_list", list);
        return o;
    }

    private static String nz(String s) { return s == null ? "" : s; }

    /** updatetrip/UpdateTrip (fair_price is an Int there). */
    JsonObject updateTripJson(Trip t) {
        int fare = 0;
        try { fare = (int) Math.round(Double.parseDouble(t.farePrice)); } catch (NumberFormatException ignored) { }
        return o("user_id", t.userId, "trip_id", t.tripId, "from_latitude", t.fromLat, "from_longitude", t.fromLng,
                "to_latitude", t.toLat, "to_longitude", t.toLng, "start_location", t.startLocation, "end_location", t.endLocation,
                "start_time", t.startTime, "end_time", t.endTime, "distance", distance(t), "travel_time", t.travelTime,
                "fair_price", fare, "trip_type", t.tripType, "level", 1, "trip_action_status", t.isComplete, "approval_status", 1,
                "status_updated_by", t.userId, "action_updated_by", t.userId, "status_notes", t.endTime.isEmpty() ? "ongoing" : "ended",
                "created_at", t.createdAt, "trip_location_id", t.id);
    }

    /** createtrip/CreateTrip. */
    JsonObject createTripJson(Trip t) {
        return o("trip_id", t.tripId, "from_latitude", t.fromLat, "from_longitude", t.fromLng, "to_latitude", t.toLat,
                "to_longitude", t.toLng, "start_location", t.startLocation, "end_location", t.endLocation, "trip_type", t.tripType,
                "created_at", t.createdAt, "user_id", t.userId, "trip_location_id", t.id);
    }
}
