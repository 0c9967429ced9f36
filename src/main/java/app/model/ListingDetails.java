/*
 * Holds one listing's text fields and three untyped lists as plain public fields. The constructor
 * and reset() give all eleven string fields one shared starting value from StringDecoder. The
 * lists are never set here, so they stay null until outside code assigns them.
 */
package app.model;

import java.util.List;

import protect.text.codec.StringDecoder;

public final class ListingDetails {
    /**
     * The three lists are raw List types, so any element type can be stored and callers must cast
     * what they read.
     */
    public List primaryList;
    public List secondaryList;
    public List thirdList;
    public String title;
    public String subtitle;
    public String address;
    public String phone;
    public String website;
    public String hours;
    public String price;
    public String email;
    public String notes;
    public String category;
    public String code;

    public ListingDetails() {
        String initialValue = StringDecoder.decode("x~");
        this.title = initialValue;
        this.subtitle = initialValue;
        this.address = initialValue;
        this.phone = initialValue;
        this.website = initialValue;
        this.hours = initialValue;
        this.price = initialValue;
        this.email = initialValue;
        this.notes = initialValue;
        this.category = initialValue;
        this.code = initialValue;
    }

    public final void reset() {
        String initialValue = StringDecoder.decode("x~");
        this.title = initialValue;
        this.subtitle = initialValue;
        this.address = initialValue;
        this.phone = initialValue;
        this.website = initialValue;
        this.hours = initialValue;
        this.price = initialValue;
        this.email = initialValue;
        this.notes = initialValue;
        this.category = initialValue;
        this.code = initialValue;
    }
}
