package text;

/**
 * Stand-in for the protection SDK's string decoder of this name, which can't be had: it decodes nothing
 * and returns its argument unchanged, so a hidden key stays the same token wherever it is set and read.
 */
public final class TextDecryptor {

    private TextDecryptor() {
    }

    public static String getDecryptedString(String key) {
        return key;
    }
}
