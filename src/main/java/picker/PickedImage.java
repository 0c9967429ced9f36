package picker;

/**
 * The image picked or taken on the owner/driver form: source is its file path (or the stored
 * path when the form is filled again). kind is always 2 for this role.
 */
public final class PickedImage {
    public final int kind;
    public Object source;

    public PickedImage(int kind) {
        this.kind = kind;
    }
}
