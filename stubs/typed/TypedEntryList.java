package typed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;

import transcode.TranscoderEntry;

/**
 * Stand-in for Glide 4.16's TranscoderRegistry (kind 1, entries are transcode.TranscoderEntry) and
 * ImageHeaderParserRegistry (kind 2, entries are ImageHeaderParsers) as com.bumptech.glide.h_2 uses
 * them; their lists are private in the served classes. The lookups follow TranscoderRegistry: a
 * resource that already is the wanted class needs no transcoder (UnitTranscoder).
 */
public final class TypedEntryList {
    public final int kind;
    public final ArrayList entries = new ArrayList();

    public TypedEntryList(int kind) {
        this.kind = kind;
    }

    public synchronized ArrayList getTranscodeClasses(Class resourceClass, Class transcodeClass) {
        ArrayList result = new ArrayList();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            result.add(transcodeClass);
            return result;
        }
        for (Object entry : entries) {
            if (((TranscoderEntry) entry).handles(resourceClass, transcodeClass) && !result.contains(transcodeClass)) {
                result.add(transcodeClass);
            }
        }
        return result;
    }

    public synchronized ResourceTranscoder getTranscoder(Class resourceClass, Class transcodeClass) {
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return UnitTranscoder.get();
        }
        for (Object entry : entries) {
            if (((TranscoderEntry) entry).handles(resourceClass, transcodeClass)) {
                return ((TranscoderEntry) entry).transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }
}
