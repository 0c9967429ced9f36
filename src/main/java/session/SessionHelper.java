package session;

/**
 * The vehicle owner's details kept while a trip is being created from a known vehicle
 * (TripIntentBuilder fills them from the vehicle-info result).
 */
public final class SessionHelper {
    /** Owner's first name. */
    public String price;
    /** Owner's last name. */
    public String email;
    /** Owner's phone. */
    public String category;
    /** Owner's photo. */
    public String code;
}
