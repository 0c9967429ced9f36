package text;

/**
 * Stand-in for the protection SDK's string decoder of this name, which can't be had: it decodes nothing
 * and returns its argument unchanged, so a hidden key stays the same token wherever it is set and read.
 */
public final class EncodedStrings {

    private EncodedStrings() {
    }

    public static String decode(String key) {
        return key;
    }
}
