package transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Stand-in for Glide 4.16's private TranscoderRegistry.Entry: a resource class, the class it is
 * transcoded to, and the ResourceTranscoder.
 */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }

    public boolean handles(Class resourceClass, Class transcodeClass) {
        return fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(toClass);
    }
}
