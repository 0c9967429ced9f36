package registration;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Stand-in for Glide 4.16's private ResourceDecoderRegistry.Entry: the data class a ResourceDecoder
 * takes, the resource class it makes, and the decoder (com.bumptech.glide.h_2 reads all three).
 */
public final class BuilderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceDecoder builder;

    public BuilderEntry(Class dataClass, Class resourceClass, ResourceDecoder builder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.builder = builder;
    }
}
