/*
 * Appends a millisecond count to a StringBuilder as day, hour, minute, second and millisecond
 * parts, each number followed by its own decoded suffix.
 */
package app.ipc;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.strings.codec.text;

public abstract class DurationFormatter {

    public static final StringBuilder builder = new StringBuilder(33);

    static {
        Locale locale = Locale.ROOT;
        String format = "}|r}";

        new SimpleDateFormat(text.getDecryptedString(format), locale);

        format = "}|r~";
        new SimpleDateFormat(text.getDecryptedString(format), locale);
    }

    /**
     * Units are taken from largest to smallest by division and then remainder, and units with a
     * zero count are skipped; for example 90061001 ms gives 1 day with 3661001 left, then 1 hour
     * with 61001 left, 1 minute with 1001 left, 1 second with 1 left, and 1 millisecond.
     */
    public static void appendDuration(long millis, StringBuilder sb) {
        String encoded, suffix;

        // Zero gets its own fixed text, because every unit check below would skip it and append
        // nothing.
        if (millis == 0) {
            encoded = "}|r\u007f";
            sb.append(text.getDecryptedString(encoded));
            return;
        }

        sb.ensureCapacity(sb.length() + 27);
        boolean overflow = false;

        // Negative input writes a prefix and then formats the magnitude; Long.MIN_VALUE has no
        // positive counterpart, so it is clamped to Long.MAX_VALUE and flagged.
        if (millis < 0) {
            sb.append(text.getDecryptedString("x~z"));
            long negated = -millis;
            if (millis != Long.MIN_VALUE) {
                millis = negated;
            } else {
                millis = Long.MAX_VALUE;
                overflow = true;
            }
        }
        if (millis >= 86400000) {
            sb.append(millis / 86400000L);
            suffix = "}|rx";
            sb.append(text.getDecryptedString(suffix));
            millis %= 86400000L;
        }
        // For the flagged Long.MIN_VALUE case, the remainder below one day that was computed from
        // the clamped value is replaced with a fixed constant.
        if (true == overflow) {
            millis = 25975808;
        }
        if (millis >= 3600000) {
            sb.append(millis / 3600000L);
            suffix = "}|ry";
            sb.append(text.getDecryptedString(suffix));
            millis %= 3600000L;
        }
        if (millis >= 60000) {
            sb.append(millis / 60000L);
            sb.append(text.getDecryptedString("zyp"));
            millis %= 60000L;
        }
        if (millis >= 1000) {
            sb.append(millis / 1000L);
            sb.append(text.getDecryptedString("x{p"));
            millis %= 1000L;
        }
        if (millis > 0) {
            sb.append(millis);
            sb.append(text.getDecryptedString("}|rz"));
        }
    }
}
