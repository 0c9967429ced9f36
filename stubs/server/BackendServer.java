// Local stand-in for the app's REST backend, which can't be had. Serves every path of
// com.renrafen.travelpal.data.network.ApiHelper (relative to a base URL ending in /api/) from
// in-memory state, using the request keys the app's request jobs put into their maps.
//
// Keys: the app builds its form/query/part maps with hidden-string tokens passed through decoder
// classes (e.g. text.getDecryptedString("~x{{")). In this project those decoders return their
// argument unchanged, so the token literal IS the key that goes over the wire; the constants below
// are those literals, each with the app file that sends it. Where the app's code does not show
// the keys (create-trip: its job, SubmitUtilitiesCoroutine, is missing from the tree) the plain
// field names of ApiUtils are accepted as a fallback, and every key sent is kept as sent.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static server.Http.o;

import server.Http.ApiException;
import server.Http.FilePart;
import server.Http.Req;
import server.Store.Shape;
import server.Store.Trip;
import server.Store.User;

/**
 * Runs an in-memory JSON backend on the JDK's com.sun.net.httpserver. Every exchange goes to
 * handle, which parses it with Http.parse, runs dispatch while holding the Store's monitor, and
 * writes back a stored media file or a JSON envelope built by ok or error. dispatch routes on the
 * first path segment and checks the HTTP method; most routes also resolve the caller from a token
 * header through auth, then read request keys, validate them by throwing ApiException, and read or
 * change the shared Store. The calls depend on each other in order: send-otp then verify-otp
 * issues the token the other calls need. get-vehicle-info issues a trip id that create-trip
 * accepts, and the trip location id that create-trip returns is what edit-trip, rating,
 * location-sharing and update-feedback look up.
 */
public final class BackendServer {

    // ---- auth: ApiUtils.AUTH, set by every job that reads the stored token; AuthInterceptor.java
    //      adds the stored token under the header whose name is the token "~~uy". Either is accepted.
    static final String AUTH_HEADER = "X-Token-Auth";
    static final String AUTH_HEADER_TOKEN = "~~uy";

    // ---- request keys (token literals as the app sends them) ----
    /** The token the app sends for the phone number (the value typed in, checked for >= 6 characters in
     *  app/binding/PasswordFormBinding.java): app/plan/DataLoader.kt (check-phone, its only key),
     *  app/plan/DataSubmitter.kt, app/otp/LoadSignedRequestJob.kt (read back from the stored pref),
     *  app/changephone/DetailLoader.kt and app/sync3/DetailSubmitter.kt (the new number). */
    static final String K_NUMBER = "~x{{";
    /** Sent next to K_NUMBER by the same files, always with one fixed value (the initial value of
     *  VerifyNumberViewModel.phoneNumber). Kept per user and echoed as "dialing_code" (unsure). */
    static final String K_NUMBER_COMPANION = "~x{}";
    /** The token the app sends for the one-time code: LoadSignedRequestJob.kt (verify-otp) and
     *  app/sync3/DetailSubmitter.kt (account-settings); VerifyNumberObserver.java stores data.otp under it. */
    static final String K_OTP = "~\u007f{u";
    /** First name, last name, e-mail: app/viewmodel/profile/ProfileUpdateContinuation.kt (firstName,
     *  lastName, email fields), LoadSignedRequestJob.kt; e-mail also FieldsSubmitContinuation.kt. */
    static final String K_FIRST = "~xz|", K_LAST = "~xz}", K_EMAIL = "~xz~";
    /** Referral code: LoadSignedRequestJob.kt (optional, only when stored) and
     *  app/viewmodel/trip/LoadTripsJob.kt (the referral screen's query, sent to check-exists). */
    static final String K_REFERRAL = "~x{~";
    /** LoadSignedRequestJob.kt sends one of two fixed values here; echoed back as the user's "type" (unsure). */
    static final String K_MODE = "~~t~";
    /** Always sent to account-settings (ProfileUpdateContinuation.kt, DetailSubmitter.kt) and by DetailLoader.kt,
     *  with the stored pref "{\u007fq\u007f". Not needed here (the token identifies the user); ignored. */
    static final String K_ACCOUNT = "uzsy";
    /** The trip_location_id: CreateTripObserver.java:105 puts trip_location_id into subtitleField, which
     *  app/ui/listeners/DistinctTagsSaveContinuation.kt sends under this key. Same key in
     *  app/edittrip/PairLoadCoroutine.kt and app/triphistory/LoadTripPage.kt (rating),
     *  app/edittrip/MultiFieldLoadCoroutine.kt and app/triphistory/LoadTripDetails.kt (end trip),
     *  app/updatetrip/SubmitPlaceRequest.kt (update trip), app/triphistory/SearchTrips.kt and
     *  app/updatetrip/RemoveItemRequest.kt (location sharing), app/updatetrip/UpdateTagsRequest.kt. */
    static final String K_TRIP_LOC = "xstx";
    /** The trip_id from get-vehicle-info: TripIntentBuilder.java:145 -> CreateTripActivity.java:190/473
     *  (titleField) -> DistinctTagsSaveContinuation.kt; also UpdateTagsRequest.kt. */
    static final String K_TRIP = "xsu|";
    /** update-feedback: comma-separated feedback-type ids and the free text (DistinctTagsSaveContinuation.kt,
     *  UpdateTagsRequest.kt). */
    static final String K_FEEDBACK_IDS = "xsu}", K_FEEDBACK_TEXT = "}zv|";
    /** The rating value: PairLoadCoroutine.kt (entryField), LoadTripPage.kt (the stars picked in FareSubmitListener.java). */
    static final String K_RATING = "zrw}";
    /** End-trip marker, always 1: MultiFieldLoadCoroutine.kt, LoadTripDetails.kt. Its presence selects "end" on edit-trip. */
    static final String K_END_FLAG = "zrw|";
    /** Sent by both end-trip jobs (MultiFieldLoadCoroutine.kt infoField, LoadTripDetails.kt routeSource); in the
     *  trip-history flow it follows the fare typed in FareSubmitListener.java. Taken as the fare (unsure). */
    static final String K_END_VALUE = "~\u007fv}";
    /** Update-trip amount: SubmitPlaceRequest.kt (viewModel.amount, sent as a Double). Taken as the fare (unsure). */
    static final String K_UPDATE_AMOUNT = "~\u007fqu";
    /** Location-sharing duration in hours: SearchTrips.kt (query), RemoveItemRequest.kt (itemId); the value is the
     *  tag of the radio button picked in dialog_loaction_share_time (TripTypeCheckListener.java). */
    static final String K_SHARE_HOURS = "xsu~";
    /** my-trips page number: app/triphistory/LoadTripsWithLoading.kt. */
    static final String K_PAGE = "zrw~";
    /** get-vehicle-info: app/home/trip/LoadResourceWithParamsJob.kt; TripIntentBuilder.java uses the same token as
     *  the intent extra holding data.registeration_number. */
    static final String K_REGISTRATION = "~\u007ft~";
    /** send-comments text parts and file part: app/ui/feedback/UploadFileLambda.kt (contentField, countField =
     *  picked comment-type id, file part name). */
    static final String K_COMMENT_TEXT = "~\u007fq}", K_COMMENT_TYPE = "~\u007fq~", K_COMMENT_FILE = "~zq\u007f";
    /** send-contact-us: app/viewmodel/settings/FieldsSubmitContinuation.kt (name, message; e-mail is K_EMAIL). */
    static final String K_CONTACT_NAME = "}yrx", K_CONTACT_MESSAGE = "}zw\u007f";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /**
     * Ten minutes in milliseconds (10*60*1000 = 600000). It is added to the current time when a
     * code is sent, and consumeOtp compares against that sum.
     */
    private static final long OTP_TTL_MS = 10 * 60 * 1000;

    /**
     * The only state the routes share. handle runs every dispatch while holding this object's
     * monitor, so the handlers and the Store's counters and maps are used by one request at a
     * time.
     */
    private final Store store = new Store();
    /**
     * Both fields are null while the server is not running; start, baseUrl and stop synchronize on
     * this instance to read and change them.
     */
    private HttpServer server;
    private ExecutorService executor;

    /**
     * The first argument is the port (8080 if none; a non-numeric one throws
     * NumberFormatException). The server binds every interface and the base URL is printed.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = new BackendServer();
        String url = s.start(port, "0.0.0.0");
        System.out.println(url);
    }

    /** Starts on 127.0.0.1 (port 0 = any free port); returns the base URL, e.g. http://127.0.0.1:PORT/api/ */
    public String start(int port) throws IOException {
        // Binds only the loopback interface. Port 0 lets the system pick a free port, and baseUrl
        // reports the port actually bound.
        return start(port, InetAddress.getLoopbackAddress().getHostAddress());
    }

    /**
     * Allowed once until stop is called; a second start throws IllegalStateException. A backlog of
     * 0 leaves the queue length to the system default.
     */
    public synchronized String start(int port, String bindHost) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(bindHost, port), 0);
        // Worker threads are daemons, so they alone do not keep the JVM running. The cached pool
        // grows with concurrent requests, but the store lock still serializes the route logic.
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        // A single context on "/" receives every path; routing by segment happens in dispatch, not
        // in the server.
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /**
     * Safe to call when not started, where it does nothing. stop(0) closes without waiting for
     * exchanges, and shutdownNow interrupts the workers. Clearing both fields lets start be called
     * again.
     */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    // ------------------------------------------------------------------ plumbing
    private void handle(HttpExchange ex) throws IOException {
        // Parsing sits inside the try, so an ApiException or RuntimeException from parsing turns
        // into a JSON error body, just like one from dispatch.
        try {
            Req r = Http.parse(ex);
            Object answer;
            // Only dispatch holds the lock. Parsing the request and writing the response happen
            // outside it, so a slow client does not block other requests' route logic.
            synchronized (store) {
                answer = dispatch(r);
            }
            // Only the media route returns a Store.Media. It is sent as raw bytes with its stored
            // content type, and every other answer is cast to JsonObject.
            if (answer instanceof Store.Media m) {
                ex.getResponseHeaders().set("Content-Type", m.contentType);
                write(ex, 200, m.data);
            } else {
                send(ex, 200, (JsonObject) answer);
            }
        } catch (ApiException e) {
            // A route error uses the status the handler chose (401, 404, 405, 410 or 422 in this
            // file). An IOException is not caught here; it propagates after the finally block
            // closes the exchange.
            send(ex, e.status, error(e.status, e.getMessage()));
        } catch (RuntimeException e) {
            // Any other runtime failure becomes a 500 whose error text includes the exception's
            // toString.
            send(ex, 500, error(500, "Server error: " + e));
        } finally {
            // Closed on every path, success or failure, which releases the connection for the
            // HttpServer.
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange ex, int status, byte[] bytes) throws IOException {
        // HttpExchange treats a length of 0 as a chunked body of unknown size and -1 as no body at
        // all. So an empty payload is declared with -1, and the output stream is opened only when
        // there are bytes to write.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Error body as BaseDataSource.kt parses it into data/model/Errors.kt: error (shown by the app), status_code, status, description. */
    static JsonObject error(int status, String message) {
        // The message is repeated under error, message and description, so a client reading any of
        // those fields gets the text.
        return o("status_code", status, "status", "error", "error", message, "message", message, "description", message);
    }

    /** Success body: BaseResponse fields (status_code, status, message, description) plus data. */
    static JsonObject ok(String message, JsonElement data) {
        // A null data becomes an empty object, so every success body carries a data member.
        return o("status_code", 200, "status", "success", "message", message, "description", "", "data", data == null ? new JsonObject() : data);
    }

    /**
     * Checks X-Token-Auth first, then the header named by the token constant. Each value is
     * trimmed and loses an optional case-insensitive "Bearer " prefix, e.g. " bearer abc " gives
     * "abc". A header whose token is unknown, or whose user id is gone, falls through to the next
     * header; only when both fail does it throw 401.
     */
    private User auth(Req r) {
        for (String h : new String[]{AUTH_HEADER, AUTH_HEADER_TOKEN}) {
            String v = r.header(h);
            if (v == null) continue;
            v = v.trim();
            if (v.regionMatches(true, 0, "Bearer ", 0, 7)) v = v.substring(7).trim();
            Integer id = store.tokens.get(v);
            if (id != null && store.users.containsKey(id)) return store.users.get(id);
        }
        throw new ApiException(401, "Unauthenticated. Please sign in again.");
    }

    /**
     * Compares the method exactly. user() calls this before auth, so a wrong method gets 405 even
     * when no token is sent.
     */
    private static void method(Req r, String m) {
        if (!r.method.equals(m)) throw new ApiException(405, "The " + r.method + " method is not supported for this route. Use " + m + ".");
    }

    private Req open(Req r, String m) { method(r, m); return r; }

    private User user(Req r, String m) { method(r, m); return auth(r); }

    /** One case per ApiHelper path (method as declared there; the token is required where ApiHelper passes ApiUtils.AUTH). */
    private Object dispatch(Req r) {
        // The first segment names the route and the second, if any, is its argument; e.g. segments
        // [trip-details, 7] give p "trip-details" and arg "7". No segments gives "", which falls
        // to the 404 default.
        String p = r.segments.isEmpty() ? "" : r.segments.get(0), arg = r.segments.size() > 1 ? r.segments.get(1) : null;
        switch (p) {
            case "check-phone": return checkPhone(open(r, "POST"));
            case "send-otp": return sendOtp(open(r, "POST"));
            case "verify-otp": return verifyOtp(open(r, "POST"));
            case "check-exists": return checkExists(open(r, "POST"));
            case "account-settings": return accountSettings(r, user(r, "POST"));
            case "create-trip": return createTrip(r, user(r, "POST"));
            case "edit-trip": return editTrip(r, user(r, "POST"));
            case "rating": return rating(r, user(r, "POST"));
            case "location-sharing": return locationSharing(r, user(r, "POST"));
            case "send-comments": return sendComments(r, user(r, "POST"));
            case "update-feedback": return updateFeedback(r, user(r, "POST"));
            case "send-contact-us": return sendContactUs(r, user(r, "POST"));
            case "update-contacts": return updateContacts(r, user(r, "POST"));
            case "my-trips": return myTrips(r, user(r, "GET"));
            case "trip-details": return tripDetails(r, user(r, "GET"), arg);
            case "send-trip-mail": return sendTripMail(user(r, "GET"), arg);
            case "get-vehicle-info": return vehicleInfo(r, user(r, "GET"));
            // These list routes call user only for its method and token checks; the caller does
            // not affect the list returned.
            case "get-vehicle-types": user(r, "GET"); return utilities(store.vehicleTypes);
            case "get-vehicle-makes": user(r, "GET"); return utilities(store.vehicleMakes);
            case "get-license-types": user(r, "GET"); return utilities(store.licenceTypes);
            case "rewards": return rewards(user(r, "GET"));
            case "comments-type-list": user(r, "GET"); return list(store.commentTypes);
            case "feedback-type-list": user(r, "GET"); return list(store.feedbackTypes);
            case "get-contacts": return getContacts(user(r, "GET"));
            // not in ApiHelper: files uploaded to create-trip / send-comments, and the links location-sharing hands out
            case "media": return mediaFile(open(r, "GET"), arg);
            case "share": return sharedTrip(open(r, "GET"), arg);
            default: throw new ApiException(404, "Not found: " + p);
        }
    }

    // ------------------------------------------------------------------ sign-in
    private JsonObject checkPhone(Req r) {
        // Only answers whether the number belongs to a user, with exists 1 or 0; its format is not
        // checked here.
        String number = r.require("mobile number", K_NUMBER);
        boolean known = store.userByNumber(number) != null;
        return ok(known ? "Mobile number is registered." : "Mobile number is not registered.", o("exists", known ? 1 : 0));
    }

    private JsonObject sendOtp(Req r) {
        String number = r.require("mobile number", K_NUMBER);
        // Accepts an optional leading + and then 5 to 20 digits, spaces, parentheses or hyphens,
        // e.g. "+44 (0) 1234" passes and "12ab" fails.
        if (!number.matches("\\+?[0-9 ()-]{5,20}")) throw new ApiException(422, "The mobile number format is invalid.");
        User owner = store.userByNumber(number);
        // Callers without a valid token can request a code for any number, which is how
        // registration and sign-in begin. A signed-in caller is refused a number that another
        // account owns, while a request for their own or an unused number proceeds.
        User caller = optionalAuth(r);
        if (caller != null && owner != null && owner.id != caller.id) {
            throw new ApiException(422, "This mobile number is already registered with another account.");
        }
        Store.Otp otp = new Store.Otp();
        // nextInt(9000) gives 0..8999, so the code is 1000..9999, always four digits. A new
        // request replaces any earlier code for the number, and the code is returned in data.otp.
        otp.code = String.valueOf(1000 + store.random.nextInt(9000));
        otp.expiresAt = System.currentTimeMillis() + OTP_TTL_MS;
        store.otps.put(number, otp);
        return ok("OTP sent to " + number + ".", o("otp", otp.code));
    }

    private User optionalAuth(Req r) {
        try {
            return auth(r);
        } catch (ApiException e) {
            return null;
        }
    }

    /**
     * Codes are keyed by number. A missing or expired code is removed and rejected; the check is
     * strict, so a code is still valid at the exact expiry millisecond. A wrong code throws but
     * keeps the entry, so the user can retry until expiry. A matching code is removed, which makes
     * each code usable once.
     */
    private void consumeOtp(String number, String code) {
        Store.Otp otp = store.otps.get(number);
        if (otp == null || otp.expiresAt < System.currentTimeMillis()) {
            store.otps.remove(number);
            throw new ApiException(422, "The OTP has expired or was not requested. Please request a new one.");
        }
        if (!otp.code.equals(code)) throw new ApiException(422, "The OTP is invalid.");
        store.otps.remove(number);
    }

    private static void checkEmail(String email) {
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiException(422, "The email must be a valid email address.");
    }

    /**
     * The email, referral code and first name are all checked before consumeOtp. A request
     * rejected for those reasons therefore leaves the code usable for a corrected retry.
     */
    private JsonObject verifyOtp(Req r) {
        String number = r.require("mobile number", K_NUMBER);
        String code = r.require("otp", K_OTP);
        User u = store.userByNumber(number);
        String first = r.pick(K_FIRST), last = r.pick(K_LAST), email = r.pick(K_EMAIL), ref = r.pick(K_REFERRAL);
        checkEmail(email);
        User referrer = null;
        // The referral code is checked only when registering a new user; an existing user's code
        // is ignored.
        if (u == null && ref != null) {
            referrer = store.userByReferral(ref);
            if (referrer == null) throw new ApiException(422, "The referral code is invalid.");
        }
        if (u == null && first == null) throw new ApiException(422, "The first name field is required.");
        consumeOtp(number, code);
        boolean created = false;
        if (u == null) {
            u = new User();
            u.id = store.nextUser++;
            u.number = number;
            u.firstName = first;
            u.lastName = last == null ? "" : last;
            u.email = email == null ? "" : email;
            u.referralCode = store.newReferralCode(first);
            u.referredBy = referrer == null ? "" : referrer.referralCode;
            store.users.put(u.id, u);
            created = true;
        } else {
            // For an existing user, sent names and email only fill fields that are still empty; a
            // value already set is never overwritten here.
            if (u.firstName.isEmpty() && first != null) u.firstName = first;
            if (u.lastName.isEmpty() && last != null) u.lastName = last;
            if (u.email.isEmpty() && email != null) u.email = email;
        }
        String companion = r.pick(K_NUMBER_COMPANION);
        if (companion != null) u.numberCompanion = companion;
        String mode = r.pick(K_MODE);
        if (mode != null) u.type = mode;
        // Every sent key except the code is kept in extra, including the number and keys this file
        // does not otherwise read.
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().equals(K_OTP)) u.extra.put(e.getKey(), e.getValue());
        }
        // Each sign-in adds a new token; nothing here removes the user's earlier tokens, so they
        // keep working too.
        String token = store.randomToken(20);
        store.tokens.put(token, u.id);
        return ok(created ? "Registration successful." : "Login successful.", o("user", store.userJson(u, token, r.baseUrl())));
    }

    private JsonObject checkExists(Req r) {
        String code = r.pick(K_REFERRAL);
        // With no referral key, a request carrying exactly one parameter uses that value, trimmed;
        // e.g. {code: " AB12 "} checks "AB12". A value under the referral key itself is not
        // trimmed.
        if (code == null && r.params.size() == 1) code = r.params.values().iterator().next().trim(); // tolerant: the only field sent
        if (code == null || code.isEmpty()) throw new ApiException(422, "The referral code field is required.");
        if (store.userByReferral(code) == null) throw new ApiException(422, "The referral code is invalid.");
        return ok("The referral code is valid.", new JsonObject());
    }

    // ------------------------------------------------------------------ profile
    private JsonObject accountSettings(Req r, User u) {
        String otp = r.pick(K_OTP), number = r.pick(K_NUMBER);
        // Takes the phone-change branch when a code is sent or the number differs from the current
        // one. The same number with no code falls through to the profile update, while the same
        // number with a code is rejected below.
        if (otp != null || (number != null && !number.equals(u.number))) { // phone change (DetailSubmitter.kt)
            if (number == null) throw new ApiException(422, "The mobile number field is required.");
            if (otp == null) throw new ApiException(422, "The otp field is required.");
            if (number.equals(u.number)) throw new ApiException(422, "This is already your mobile number.");
            // The ownership check runs before consumeOtp, so a number already taken does not burn
            // the code. The code must be one requested for the new number, since codes are keyed
            // by number.
            User other = store.userByNumber(number);
            if (other != null) throw new ApiException(422, "This mobile number is already registered with another account.");
            consumeOtp(number, otp);
            u.number = number;
            String companion = r.pick(K_NUMBER_COMPANION);
            if (companion != null) u.numberCompanion = companion;
            return ok("Mobile number changed successfully.", store.profileJson(u));
        }
        String first = r.pick(K_FIRST), last = r.pick(K_LAST), email = r.pick(K_EMAIL);
        checkEmail(email);
        // Only fields that are sent and differ are written. changed picks the message only, and
        // the email is validated before any field is touched.
        int changed = 0;
        if (first != null && !first.equals(u.firstName)) { u.firstName = first; changed++; }
        if (last != null && !last.equals(u.lastName)) { u.lastName = last; changed++; }
        if (email != null && !email.equals(u.email)) { u.email = email; changed++; }
        return ok(changed == 0 ? "Nothing to update." : "Profile updated successfully.", store.profileJson(u));
    }

    private JsonObject rewards(User u) {
        JsonArray list = new JsonArray();
        store.rewardList.forEach(list::add);
        // Points come from Store.points for this user. The list key is the hyphenated
        // "reward-list", with the same entries for every user.
        return ok("Rewards.", o("my_points", store.points(u), "reward-list", list));
    }

    private JsonObject getContacts(User u) {
        JsonArray a = new JsonArray();
        u.contacts.forEach(a::add);
        // data is the saved contacts as a bare array, empty when none have been stored.
        return ok(u.contacts.isEmpty() ? "No contacts saved." : "Contacts.", a);
    }

    /** JSON body: SelectedContactsPostRequest {"contacts":[ContactInfo{name, mobile_number, image_url, isSelected}]}. */
    private JsonObject updateContacts(Req r, User u) {
        // Needs a JSON object body with a contacts array.
        if (r.json == null || !r.json.isJsonObject() || !r.json.getAsJsonObject().has("contacts")
                || !r.json.getAsJsonObject().get("contacts").isJsonArray()) {
            throw new ApiException(422, "The contacts field is required.");
        }
        JsonArray in = r.json.getAsJsonObject().getAsJsonArray("contacts");
        // The list must hold 1 to 5 entries, and each must be an object with a non-blank
        // mobile_number. Validation finishes before the saved list is touched, so one bad entry
        // leaves the old contacts in place; on success the list is replaced, not merged.
        if (in.size() == 0 || in.size() > 5) throw new ApiException(422, "Select between 1 and 5 contacts.");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : in) {
            if (!e.isJsonObject()) throw new ApiException(422, "Each contact must be an object.");
            JsonObject c = e.getAsJsonObject();
            if (Store.str(c, "mobile_number").isBlank()) throw new ApiException(422, "Each contact needs a mobile_number.");
            out.add(o("name", Store.str(c, "name"), "mobile_number", Store.str(c, "mobile_number"),
                    "image_url", Store.str(c, "image_url"), "isSelected", Store.selected(c)));
        }
        u.contacts.clear();
        u.contacts.addAll(out);
        // E.g. one contact gives "1 contact saved." and three give "3 contacts saved."; the same
        // string is also sent as data.
        String msg = out.size() + (out.size() == 1 ? " contact saved." : " contacts saved.");
        return ok(msg, new JsonPrimitive(msg));
    }

    private JsonObject sendContactUs(Req r, User u) {
        // All three fields are required, and the email format is checked after presence. The
        // message is only appended to store.contactMessages with the caller's id and a timestamp.
        String name = r.require("name", K_CONTACT_NAME), email = r.require("email", K_EMAIL);
        String message = r.require("message", K_CONTACT_MESSAGE);
        checkEmail(email);
        store.contactMessages.add(o("user_id", u.id, "name", name, "email", email, "message", message, "created_at", Store.now()));
        return ok("Thank you for contacting us. We will get back to you soon.", new JsonObject());
    }

    // ------------------------------------------------------------------ lists
    private static JsonObject utilities(Map<Integer, String> m) {
        JsonArray a = new JsonArray();
        // Each map entry becomes {id, name}, in the map's own iteration order.
        m.forEach((id, name) -> a.add(o("id", id, "name", name)));
        return ok("List.", a);
    }

    private static JsonObject list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return ok("List.", a);
    }

    // ------------------------------------------------------------------ vehicles and trips
    private Store.Vehicle vehicleFor(String reg, boolean create) {
        // Whitespace is stripped and letters are upper-cased before the check, so "ab 12 cd" and
        // "AB12CD" name the same vehicle. The result must be 2 to 12 characters of A-Z, 0-9 or
        // hyphen.
        String key = reg.replaceAll("\\s+", "").toUpperCase();
        if (!key.matches("[A-Z0-9-]{2,12}")) throw new ApiException(422, "The registration number format is invalid.");
        Store.Vehicle v = store.vehicles.get(key);
        if (v == null && create) { // first seen here: kept with no registry data (vehicle_creation_type 2, unsure)
            v = new Store.Vehicle();
            v.id = store.nextVehicle++;
            v.registration = key;
            v.creationType = 2;
            store.vehicles.put(key, v);
        }
        return v;
    }

    private JsonObject vehicleInfo(Req r, User u) {
        // Accepts the token key or the plain field name; a number not seen before creates a
        // vehicle with creation type 2.
        Store.Vehicle v = vehicleFor(r.require("registration number", K_REGISTRATION, "registeration_number"), true);
        // Every lookup issues a new trip reference bound to this user and vehicle, even for the
        // same registration. Its id goes into the response through vehicleJson and is what
        // create-trip later accepts as the trip id.
        Store.TripRef ref = new Store.TripRef();
        ref.id = store.nextTripRef++;
        ref.userId = u.id;
        ref.vehicle = v;
        store.tripRefs.put(ref.id, ref);
        // The "not found" message is chosen only for a vehicle created here (type 2) that still
        // has no owner first name.
        JsonObject o = ok(v.creationType == 2 && v.ownerFirst.isEmpty() ? "Vehicle not found in the registry; please add its details."
                : "Vehicle found.", store.vehicleJson(v, null, false, ref.id));
        // These three members are added at the top level of the envelope, beside data rather than
        // inside it.
        o.addProperty("licence_message", Store.licenceMessage(v));
        o.addProperty("show_message", Store.licenceExpired(v) ? 1 : 0);
        o.addProperty("vehicle_creation_type", v.creationType);
        return o;
    }

    /**
     * An absent key gives 0. An unparsable value, or one whose magnitude exceeds the limit, gives
     * 422; e.g. "91" for a latitude (limit 90) fails, while "-90" passes.
     */
    private static double coord(Req r, String what, double limit, String... keys) {
        String v = r.pick(keys);
        if (v == null) return 0;
        try {
            double d = Double.parseDouble(v);
            if (Math.abs(d) > limit) throw new NumberFormatException();
            return d;
        } catch (NumberFormatException e) {
            throw new ApiException(422, "The " + what + " must be a valid coordinate.");
        }
    }

    /** Keys of create-trip are not visible in the app (SubmitUtilitiesCoroutine is missing): ApiUtils names are read,
     *  plus K_TRIP / K_REGISTRATION for the trip id and vehicle (unsure). Every part is also kept as sent. */
    private JsonObject createTrip(Req r, User u) {
        Store.TripRef ref = null;
        // A trip id must name a reference owned by the caller. A non-numeric id leaves ref null
        // and so gets the same 422 as an unknown or foreign one.
        String refId = r.pick(K_TRIP, "trip_id");
        if (refId != null) {
            try {
                ref = store.tripRefs.get(Integer.parseInt(refId));
            } catch (NumberFormatException ignored) { }
            if (ref == null || ref.userId != u.id) throw new ApiException(422, "The selected trip id is invalid.");
        }
        Store.Vehicle v = ref != null ? ref.vehicle : null;
        String reg = r.pick(K_REGISTRATION, "registeration_number");
        // A vehicle from the reference takes precedence over any registration sent. With neither,
        // the trip is stored with no vehicle and, below, no driver.
        if (v == null && reg != null) v = vehicleFor(reg, true);
        // Without a trip id a fresh reference is created, so every trip still has a tripId that
        // ownTrip's fallback lookup can match.
        if (ref == null) {
            ref = new Store.TripRef();
            ref.id = store.nextTripRef++;
            ref.userId = u.id;
            ref.vehicle = v;
            store.tripRefs.put(ref.id, ref);
        }
        Trip t = new Trip();
        t.id = store.nextTrip++;
        t.tripId = ref.id;
        t.userId = u.id;
        t.vehicle = v;
        applyTripFields(r, t);
        String driverId = r.pick("driver_id", "driverId");
        // A sent driver id must match one of the vehicle's drivers by its string form; otherwise
        // the vehicle's first driver is used, if it has any.
        if (v != null) for (Store.Driver d : v.drivers) if (String.valueOf(d.id).equals(driverId)) t.driver = d;
        if (t.driver == null && v != null && !v.drivers.isEmpty()) t.driver = v.drivers.get(0);
        t.started = LocalDateTime.now();
        // With no start_time sent, the start is the current time formatted with Store.TS.
        if (t.startTime.isEmpty()) t.startTime = t.started.format(Store.TS);
        t.createdAt = t.updatedAt = Store.now();
        // Every parameter is kept as sent, including the keys read above. Every uploaded file part
        // becomes a media entry linked to the trip.
        t.raw.putAll(r.params);
        for (FilePart f : r.files) t.media.add(addMedia(f));
        store.trips.put(t.id, t);
        return ok("Trip created successfully.", o("trip_location", store.createTripJson(t)));
    }

    /**
     * Only keys present in the request are written, so on edit-trip's update branch omitted fields
     * keep their old values. Coordinates go through coord, which re-reads the same key and
     * range-checks it.
     */
    private void applyTripFields(Req r, Trip t) {
        if (r.pick("from_latitude") != null) t.fromLat = coord(r, "from latitude", 90, "from_latitude");
        if (r.pick("from_longitude") != null) t.fromLng = coord(r, "from longitude", 180, "from_longitude");
        if (r.pick("to_latitude") != null) t.toLat = coord(r, "to latitude", 90, "to_latitude");
        if (r.pick("to_longitude") != null) t.toLng = coord(r, "to longitude", 180, "to_longitude");
        String s;
        if ((s = r.pick("start_location")) != null) t.startLocation = s;
        if ((s = r.pick("end_location")) != null) t.endLocation = s;
        if ((s = r.pick("trip_type")) != null) t.tripType = s;
        if ((s = r.pick("start_time")) != null) t.startTime = s;
    }

    /**
     * The bytes are kept as received, under the next media id; mediaFile serves them again at
     * media/{id}.
     */
    private Store.Media addMedia(FilePart f) {
        Store.Media m = new Store.Media();
        m.id = store.nextMedia++;
        m.contentType = f.contentType;
        m.fileName = f.fileName;
        m.data = f.data;
        store.media.put(m.id, m);
        return m;
    }

    private Trip ownTrip(User u, String idText, boolean alsoByTripId) {
        int id;
        try {
            // The id is parsed as a double and truncated, so "12", "12.0" and " 12.7 " all look up
            // 12. Any parse failure becomes 422.
            id = (int) Double.parseDouble(idText.trim());
        } catch (RuntimeException e) {
            throw new ApiException(422, "The trip id must be a number.");
        }
        Trip t = store.trips.get(id);
        // Used when the id may be a create-trip trip id rather than a trip location id, and only
        // if the direct lookup missed. The scan keeps the last match in the store's iteration
        // order.
        if (t == null && alsoByTripId) for (Trip x : store.trips.values()) if (x.tripId == id) t = x; // latest of that trip id
        // Another user's trip gets the same 404 as a missing one.
        if (t == null || t.userId != u.id) throw new ApiException(404, "Trip not found.");
        return t;
    }

    private JsonObject editTrip(Req r, User u) {
        Trip t = ownTrip(u, r.require("trip location id", K_TRIP_LOC, "trip_location_id"), false);
        String msg;
        // The mere presence of the end flag chooses the end branch, whatever its value. Only this
        // branch refuses a trip that is already complete.
        if (r.pick(K_END_FLAG) != null) { // end trip (MultiFieldLoadCoroutine.kt / LoadTripDetails.kt)
            if (t.isComplete == 1) throw new ApiException(422, "This trip has already been completed.");
            // The fare is optional; when sent it is normalised by number(), so an invalid one
            // rejects the whole request before anything changes.
            String fare = r.pick(K_END_VALUE, "fair_price");
            if (fare != null) t.farePrice = number(fare, "fare");
            if (t.endTime.isEmpty()) {
                t.ended = LocalDateTime.now();
                t.endTime = t.ended.format(Store.TS);
            }
            // Whole minutes between start and end, floored at 0, then written as hours and
            // minutes: a start at 10:00 and end at 11:35 gives 95 minutes, "01:35". Either time
            // missing gives "00:00".
            long min = t.started == null || t.ended == null ? 0 : Math.max(0, Duration.between(t.started, t.ended).toMinutes());
            t.travelTime = String.format("%02d:%02d", min / 60, min % 60);
            t.isComplete = 1;
            msg = "Trip ended successfully.";
        } else { // update trip (SubmitPlaceRequest.kt); its seven other keys are kept as sent only
            String amount = r.pick(K_UPDATE_AMOUNT, "fair_price");
            if (amount != null) t.farePrice = number(amount, "fare");
            applyTripFields(r, t);
            msg = "Trip updated successfully.";
        }
        // On both branches every sent parameter is kept as sent, overwriting earlier values under
        // the same key.
        t.raw.putAll(r.params);
        t.updatedAt = Store.now();
        return ok(msg, o("trip_location", store.updateTripJson(t)));
    }

    /**
     * Accepts zero and above. Whole values lose the decimal part and others keep it: "250.0"
     * becomes "250" and "12.5" stays "12.5"; "-1" or "abc" gives 422.
     */
    private static String number(String v, String what) {
        try {
            double d = Double.parseDouble(v);
            if (d < 0) throw new NumberFormatException();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        } catch (NumberFormatException e) {
            throw new ApiException(422, "The " + what + " must be a positive number.");
        }
    }

    private JsonObject rating(Req r, User u) {
        Trip t = ownTrip(u, r.require("trip location id", K_TRIP_LOC, "trip_location_id"), false);
        // Read with Req.requireInt under either key, then bounded to 1 to 5. The value is written
        // onto the trip and also appended as its own record, returned as "redeem".
        int value = r.requireInt("rating", K_RATING, "rating");
        if (value < 1 || value > 5) throw new ApiException(422, "The rating must be between 1 and 5.");
        t.rating = value;
        JsonObject rt = o("user_id", u.id, "rating", value, "trip_location_id", t.id, "created_by", u.id,
                "updated_at", Store.now(), "created_at", Store.now(), "id", store.nextRating++);
        store.ratings.add(rt);
        return ok("Thank you for rating your trip.", o("redeem", rt));
    }

    private JsonObject locationSharing(Req r, User u) {
        Trip t = ownTrip(u, r.require("trip location id", K_TRIP_LOC, "trip_location_id"), false);
        // Hours are checked to be 1 to 72 before the completion check, so an out-of-range value on
        // a finished trip reports the range error.
        int hours = r.requireInt("sharing time", K_SHARE_HOURS, "sharing_time");
        if (hours < 1 || hours > 72) throw new ApiException(422, "The sharing time must be between 1 and 72 hours.");
        if (t.isComplete == 1) throw new ApiException(422, "This trip has already been completed.");
        Store.Share s = new Store.Share();
        // Each call makes a new link token and replaces the trip's shareLink. Earlier tokens stay
        // in store.shares and keep working until they expire.
        s.token = store.randomToken(12);
        s.tripId = t.id;
        s.hours = hours;
        s.expires = LocalDateTime.now().plusHours(hours);
        store.shares.put(s.token, s);
        t.shareLink = r.baseUrl() + "share/" + s.token;
        // The message uses singular or plural, e.g. "for 1 hour" versus "for 3 hours"; data is the
        // link itself.
        JsonObject o = ok("Location shared for " + hours + (hours == 1 ? " hour" : " hours") + ", until " + s.expires.format(Store.TS) + ".",
                new JsonPrimitive(t.shareLink));
        // description is overwritten with the bare expiry time, unlike the empty description ok()
        // sets.
        o.addProperty("description", s.expires.format(Store.TS));
        return o;
    }

    private JsonObject sharedTrip(Req r, String token) {
        // Needs no token. An unknown token gives 404, and a known one past its expiry gives 410,
        // which tells a client the link existed.
        Store.Share s = token == null ? null : store.shares.get(token);
        if (s == null) throw new ApiException(404, "Link not found.");
        if (s.expires.isBefore(LocalDateTime.now())) throw new ApiException(410, "This link has expired.");
        JsonObject d = store.tripJson(store.trips.get(s.tripId), Shape.DETAILS, r.baseUrl());
        d.addProperty("expires_at", s.expires.format(Store.TS));
        return ok("Shared trip.", d);
    }

    private Store.Media mediaFile(Req r, String id) {
        Store.Media m = null;
        try {
            // A non-numeric or absent id makes parseInt throw, which is swallowed so it ends in
            // the same 404 as an unknown id.
            m = store.media.get(Integer.parseInt(id));
        } catch (RuntimeException ignored) { }
        if (m == null) throw new ApiException(404, "File not found.");
        return m;
    }

    private JsonObject myTrips(Req r, User u) {
        int page = 1;
        String p = r.pick(K_PAGE, "page");
        if (p != null) {
            try {
                page = Integer.parseInt(p);
            } catch (NumberFormatException e) {
                throw new ApiException(422, "The page must be a number.");
            }
        }
        if (page < 1) throw new ApiException(422, "The page must be at least 1.");
        List<Trip> mine = new ArrayList<>();
        // Inserting each match at index 0 reverses the store's iteration order.
        for (Trip t : store.trips.values()) if (t.userId == u.id) mine.add(0, t); // newest first
        // Ten trips per page, and last_page is never below 1. E.g. 23 trips give last = (23+9)/10
        // = 3, and page 3 covers indexes 20 to 22, reported as from 21 to 23.
        int per = 10, total = mine.size(), last = Math.max(1, (total + per - 1) / per);
        // A page past the end is not an error. Page 5 of 23 gives from 40 and to 23, so no items,
        // from and to report 0, next is null and prev points to page 4.
        int from = (page - 1) * per, to = Math.min(total, from + per);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) items.add(store.tripJson(mine.get(i), Shape.HISTORY, r.baseUrl()));
        // Page links reuse the page token as the query name, URL-encoded so its characters survive
        // in a query string.
        String path = r.baseUrl() + "my-trips", q = "?" + URLEncoder.encode(K_PAGE, StandardCharsets.UTF_8) + "=";
        JsonObject pg = o("total", total, "per_page", per, "current_page", page, "last_page", last,
                "from", from < to ? from + 1 : 0, "to", from < to ? to : 0, "next_page_url", page < last ? path + q + (page + 1) : null,
                "path", path, "prev_page_url", page > 1 ? path + q + (page - 1) : null); // triphistory/Pagination
        return ok(total == 0 ? "No trips yet." : "My trips.", o("pagination", pg, "my_trips", items));
    }

    private JsonObject tripDetails(Req r, User u, String id) {
        if (id == null) throw new ApiException(404, "Trip not found.");
        // Passing true accepts either a trip location id or a trip id from
        // get-vehicle-info/create-trip, the latter resolving through ownTrip's scan.
        Trip t = ownTrip(u, id, true);
        JsonObject o = ok("Trip details.", store.tripJson(t, Shape.DETAILS, r.baseUrl()));
        // Both licence members are derived from the trip's vehicle and added at the top level, as
        // vehicleInfo does.
        o.addProperty("licence_message", Store.licenceMessage(t.vehicle));
        o.addProperty("show_message", Store.licenceExpired(t.vehicle) ? 1 : 0);
        return o;
    }

    private JsonObject sendTripMail(User u, String id) {
        if (id == null) throw new ApiException(404, "Trip not found.");
        Trip t = ownTrip(u, id, true);
        // Needs an email on the profile. The trip is rendered in the EMAIL shape with an empty
        // base URL, and the send is only recorded in store.mails with the address and time.
        if (u.email.isEmpty()) throw new ApiException(422, "Add an email address to your profile first.");
        JsonObject d = store.tripJson(t, Shape.EMAIL, "");
        store.mails.add(o("to", u.email, "trip_location_id", t.id, "sent_at", Store.now()));
        return ok("Trip details have been sent to " + u.email + ".", d);
    }

    private JsonObject updateFeedback(Req r, User u) {
        String loc = r.pick(K_TRIP_LOC, "trip_location_id"), ref = r.pick(K_TRIP, "trip_id");
        if (loc == null && ref == null) throw new ApiException(422, "The trip location id field is required.");
        // A trip location id takes precedence. A trip id alone resolves to the matching trip
        // through ownTrip's scan.
        Trip t = loc != null ? ownTrip(u, loc, false) : ownTrip(u, ref, true);
        // Read straight from params, not through pick: the token key wins, then feedback_type_id,
        // then empty. E.g. "2, 5,," gives types 2 and 5, with the blank pieces skipped.
        String ids = r.params.getOrDefault(K_FEEDBACK_IDS, r.params.getOrDefault("feedback_type_id", ""));
        String text = r.pick(K_FEEDBACK_TEXT, "description");
        List<Store.Feedback> list = new ArrayList<>();
        for (String s : ids.split(",")) {
            if (s.isBlank()) continue;
            JsonObject type = null;
            for (JsonObject f : store.feedbackTypes) if (f.get("id").getAsString().equals(s.trim())) type = f;
            // An unknown id aborts before the trip's feedback changes. Sent text becomes every
            // selected entry's description; otherwise each entry takes its type's own description.
            if (type == null) throw new ApiException(422, "Unknown feedback type: " + s.trim());
            Store.Feedback f = new Store.Feedback();
            f.typeId = type.get("id").getAsInt();
            f.name = type.get("name").getAsString();
            f.description = text != null ? text : type.get("description").getAsString();
            list.add(f);
        }
        // The list is replaced, not merged, so a request with no ids clears the trip's feedback.
        t.feedback.clear();
        t.feedback.addAll(list);
        t.raw.putAll(r.params);
        return ok("Feedback updated successfully.", new JsonObject());
    }

    private JsonObject sendComments(Req r, User u) {
        String text = r.require("comment", K_COMMENT_TEXT, "description");
        String typeId = r.require("comment type", K_COMMENT_TYPE, "type");
        boolean known = false;
        // The type id is matched against each type's id as a string, so "3" matches id 3 but "03"
        // does not.
        for (JsonObject c : store.commentTypes) known |= c.get("id").getAsString().equals(typeId);
        if (!known) throw new ApiException(422, "The selected comment type is invalid.");
        FilePart file = null;
        // Takes the first file part, then moves to any later part whose name is the comment-file
        // key; with several such parts the last of them wins.
        for (FilePart f : r.files) if (file == null || f.name.equals(K_COMMENT_FILE)) file = f;
        // The image link points at the media route, which serves the stored upload without a
        // token; with no file the image is an empty string.
        JsonObject c = o("comments", text, "comments_type_id", typeId, "user_id", u.id, // sendcomment/BaseSendComment.Data
                "image", file == null ? "" : r.baseUrl() + "media/" + addMedia(file).id,
                "updated_at", Store.now(), "created_at", Store.now(), "id", store.nextComment++);
        store.comments.add(c);
        return ok("Thank you for your feedback.", c);
    }
}
