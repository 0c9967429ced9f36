package registration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Glide 4.16's EncoderRegistry (kind 0) and ResourceEncoderRegistry (kind 1) as
 * com.bumptech.glide.h_2 fills them: their entries, in registration order (private in the served classes).
 */
public final class EntryList {
    public final int kind;
    public final List entries = new ArrayList();

    public EntryList(int kind) {
        this.kind = kind;
    }
}
