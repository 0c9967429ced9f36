package picker;

/**
 * Stands in for the contact-picker library's contact row (not on Maven Central): name, number and
 * the photo (imageUrl, which NewContactListActivity never fills).
 */
public final class RawContact {
    public final String name;
    public final String number;
    public String imageUrl;

    public RawContact(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
