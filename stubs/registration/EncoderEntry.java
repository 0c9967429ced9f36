package registration;

import com.bumptech.glide.load.Encoder;

/**
 * Stand-in for Glide 4.16's private EncoderRegistry.Entry: a data class and its Encoder.
 */
public final class EncoderEntry {
    public final Class dataClass;
    public final Encoder encoder;

    public EncoderEntry(Class dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
