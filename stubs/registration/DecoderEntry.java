package registration;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Stand-in for Glide 4.16's private ResourceEncoderRegistry.Entry: a resource class and its
 * ResourceEncoder.
 */
public final class DecoderEntry {
    public final Class resourceClass;
    public final ResourceEncoder encoder;

    public DecoderEntry(Class resourceClass, ResourceEncoder encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
