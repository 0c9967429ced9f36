/*
 * Keeps the components used to load and decode images: model loader factories, encoders, resource
 * encoders, bucketed decoders, data rewinder factories, transcoders and image header parsers. Each
 * kind lives in its own field and is changed only while holding that field's lock. The constructor
 * fixes the bucket order that decoder lookup follows. Registration methods only add entries. The
 * lookups read them back: g maps a model to the loaders that handle it through a per-class cache
 * that a clears, e pairs bucket-ordered decoders with a transcoder into decode paths, and h picks
 * a rewinder for a data object.
 */
package com.bumptech.glide;

import androidx.lifecycle.a0_2;

import app.strings.decode.StringDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Encoder;

import com.google.android.gms.internal.measurement.g3_2;

import app.data.MultiTypeHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.engine.DecodePath;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import model.ModelLoaderList;
import model.ModelTable;

import modelcache.ModelCache;

import androidx.core.util.Pools;

import registration.BuilderEntry;
import registration.DecoderEntry;
import registration.EncoderEntry;
import registration.EntryList;
import registration.RegistryCache;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import transcode.TranscoderEntry;

import typed.TypedEntryList;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public final g3_2 h = new g3_2(22);
    public final RegistryCache i = new RegistryCache();
    /**
     * Shared by the model loader wrapper in a and passed as the last argument to every DecodePath
     * that e builds.
     */
    public final MultiTypeHolder j;
    /**
     * Holds a ModelTable in q and a per-class ModelCache in r; a writes the table and clears the
     * cache, g reads the cache and fills it from the table.
     */
    public final g3_2 a;
    public final EntryList b;
    /**
     * Bucket table: q holds the ordered bucket names and r maps each name to its BuilderEntry
     * list; d adds entries and e reads them in q's order.
     */
    public final g3_2 c;
    public final EntryList d;
    /**
     * Rewinder factories keyed by data class in its map a; i writes it and h reads it.
     */
    public final a0_2 e;
    public final TypedEntryList f;
    public final TypedEntryList g;

    public h_2() {
        // The pool keeps at most 20 recycled objects and, with the two helpers, backs the holder
        // shared as j.
        Pools.SynchronizedPool recyclePool = new Pools.SynchronizedPool(20);
        com.google.crypto.tink.shaded.protobuf.i_2 listFactory = new com.google.crypto.tink.shaded.protobuf.i_2(14);
        com.google.crypto.tink.shaded.protobuf.i_2 mapSupplier = new com.google.crypto.tink.shaded.protobuf.i_2(15);
        this.j = new MultiTypeHolder(4, recyclePool, listFactory, mapSupplier);
        this.a = new g3_2(this.j);
        this.b = new EntryList(0);
        this.c = new g3_2(23);
        this.d = new EntryList(1);
        this.e = new a0_2();
        this.f = new TypedEntryList(1);
        this.g = new TypedEntryList(2);

        // After framing, the bucket order has five names: the leading bucket, these three defaults
        // in this order, then the trailing bucket.
        List<String> defaultBuckets = Arrays.asList(
                StringDecoder.getDecryptedString("~rz}"),
                StringDecoder.getDecryptedString("~rz~"),
                StringDecoder.getDecryptedString("~rz\u007f")
        );

        // The default buckets are framed by one leading and one trailing bucket.
        List<String> priorityBuckets = new ArrayList<>(defaultBuckets.size());
        priorityBuckets.add(StringDecoder.getDecryptedString("~rzx"));
        for (String bucket : defaultBuckets) {
            priorityBuckets.add(bucket);
        }
        priorityBuckets.add(StringDecoder.getDecryptedString("~rzy"));

        // Buckets registered earlier keep their place after the new priority order.
        g3_2 bucketTable = this.c;
        // The table's lock keeps a concurrent d or e from seeing a half-rewritten order. For
        // example, if q held [A, B] with B among the five new names, q ends as the five names
        // followed by A.
        synchronized (bucketTable) {
            ArrayList<String> oldPriorities = new ArrayList<>((List) bucketTable.q);
            ((List) bucketTable.q).clear();
            for (String bucket : priorityBuckets) {
                ((List) bucketTable.q).add(bucket);
            }
            for (String bucket : oldPriorities) {
                if (!priorityBuckets.contains(bucket)) {
                    ((List) bucketTable.q).add(bucket);
                }
            }
        }
    }

    /**
     * The cache is cleared because lists that g built earlier would otherwise leave out the new
     * factory.
     */
    public final void a(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        g3_2 loaderRegistry = this.a;
        synchronized (loaderRegistry) {
            ((ModelTable) loaderRegistry.q).append(modelClass, dataClass, factory);
            ((ModelCache) loaderRegistry.r).entries.clear();
        }
    }

    /**
     * Appends only, so registering the same class twice keeps both entries in order.
     */
    public final void b(Class resourceClass, Encoder encoder) {
        EntryList encoders = this.b;
        synchronized (encoders) {
            encoders.entries.add(new EncoderEntry(resourceClass, encoder));
        }
    }

    /**
     * Like b, it only appends; nothing is replaced or removed.
     */
    public final void c(Class dataClass, ResourceEncoder decoder) {
        EntryList decoders = this.d;
        synchronized (decoders) {
            decoders.entries.add(new DecoderEntry(dataClass, decoder));
        }
    }

    /**
     * The decoder goes to the end of this bucket's list, and e later reads that list after the
     * lists of every bucket named before it in q.
     */
    public final void d(ResourceDecoder builder, Class dataClass, Class resourceClass, String bucket) {
        g3_2 loaderCache = this.c;
        synchronized (loaderCache) {
            loaderCache.v(bucket).add(new BuilderEntry(dataClass, resourceClass, builder));
        }
    }

    /**
     * Builds one DecodePath for every pair of registered resource class and transcode class
     * reachable from the given data and resource classes. The result is empty when no pair
     * matches.
     */
    public final ArrayList e(Class dataClass, Class resourceClass, Class transcodeClass) {
        ArrayList result = new ArrayList<>();
        // Every candidate pair gets one DecodePath, even when no registered decoder matches and
        // its decoder list is empty.
        for (Class registeredResourceClass : (ArrayList<Class>) this.c.x(dataClass, resourceClass)) {
            for (Class registeredTranscodeClass : (ArrayList<Class>) this.f.getTranscodeClasses(registeredResourceClass, transcodeClass)) {

                ArrayList loaders;
                g3_2 loaderCache = this.c;
                // Decoders are collected under the table lock, bucket by bucket, so those from
                // earlier buckets come first in the path.
                synchronized (loaderCache) {
                    loaders = new ArrayList<>();
                    for (String bucket : (List<String>) loaderCache.q) {
                        List registeredEntries = (List) ((Map) loaderCache.r).get(bucket);
                        // A bucket named in q may have no entry list in r yet; it is skipped.
                        if (registeredEntries == null) {
                            continue;
                        }
                        for (BuilderEntry entry : (List<BuilderEntry>) registeredEntries) {
                            // The entry's data class must be the given class or a supertype of it,
                            // and the entry's resource class must be the candidate or a subtype.
                            // For example, an entry for InputStream matches FileInputStream data.
                            if (entry.dataClass.isAssignableFrom(dataClass) && registeredResourceClass.isAssignableFrom(entry.resourceClass)) {
                                loaders.add(entry.builder);
                            }
                        }
                    }
                }

                ResourceTranscoder transcoder = this.f.getTranscoder(registeredResourceClass, registeredTranscodeClass);
                result.add(new DecodePath(dataClass, registeredResourceClass, registeredTranscodeClass, loaders, transcoder, this.j));
            }
        }

        return result;
    }

    /**
     * Returns the registered list itself rather than a copy, and throws while no parser has been
     * registered through k.
     */
    public final ArrayList f() {
        TypedEntryList parsers = this.g;
        ArrayList parserList;
        synchronized (parsers) {
            parserList = parsers.entries;
        }
        if (parserList.isEmpty()) {
            throw new Registry.NoImageHeaderParserException();
        }
        return parserList;
    }

    /**
     * Two steps: first the list for the model's exact runtime class, taken from the cache or built
     * from the table, then the loaders whose handles accepts this particular object.
     */
    public final List g(Object resource) {
        g3_2 receiver = this.a;
        receiver.getClass();
        Class resourceClass = resource.getClass();
        List modelLoaderList;

        synchronized (receiver) {
            ModelCache cache = (ModelCache) receiver.r;
            ModelLoaderList cachedEntry = (ModelLoaderList) cache.entries.get(resourceClass);
            modelLoaderList = cachedEntry == null ? null : cachedEntry.loaders;
            // On a miss, the table builds the list and it is stored unmodifiable. If put returns
            // an earlier value, the class was filled twice during one locked miss, and that is
            // treated as a state error.
            if (modelLoaderList == null) {
                modelLoaderList = Collections.unmodifiableList(((ModelTable) receiver.q).build(resourceClass));
                ModelCache cache2 = (ModelCache) receiver.r;
                cache2.getClass();

                ModelLoaderList cachedList = new ModelLoaderList(modelLoaderList);
                ModelLoaderList previous = (ModelLoaderList) cache2.entries.put(resourceClass, cachedList);
                if (previous != null) {
                    throw new IllegalStateException(new StringBuilder(StringDecoder.getDecryptedString("~rzz")).append(resourceClass).toString());
                }
            }
        }

        // With no loaders for the class, the exception carries only the model. If loaders exist
        // but none handles this object, the exception also carries the class-level list.
        if (modelLoaderList.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(resource);
        }

        int size = modelLoaderList.size();
        // Stays the shared empty list until the first match. After that, the capacity covers the
        // remaining loaders: with 5 loaders and the first match at index 2, capacity is 3.
        List filteredLoaders = Collections.emptyList();
        boolean first = true;

        for (int index = 0; index < size; index++) {
            ModelLoader loader = (ModelLoader) modelLoaderList.get(index);
            if (loader.handles(resource)) {
                if (first) {
                    filteredLoaders = new ArrayList<>(size - index);
                    first = false;
                }
                filteredLoaders.add(loader);
            }
        }

        if (filteredLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(resource, modelLoaderList);
        }

        return filteredLoaders;
    }

    /**
     * The lookup tries the exact class key first. Next it takes the first factory whose data class
     * is a supertype, in the map's iteration order. Otherwise it uses the fallback held on the
     * table's class. The rewinder is built while the lock is still held.
     */
    public final com.bumptech.glide.load.data.DataRewinder h(Object data) {
        a0_2 rewinders = this.e;
        synchronized (rewinders) {
            Intrinsics.checkNotNull(data);
            Class dataClass = data.getClass();
            com.bumptech.glide.load.data.DataRewinder.Factory foundFactory = (com.bumptech.glide.load.data.DataRewinder.Factory) rewinders.a.get(dataClass);

            if (foundFactory == null) {
                for (Object value : rewinders.a.values()) {
                    com.bumptech.glide.load.data.DataRewinder.Factory currentFactory = (com.bumptech.glide.load.data.DataRewinder.Factory) value;
                    if (currentFactory.getDataClass().isAssignableFrom(dataClass)) {
                        foundFactory = currentFactory;
                        break;
                    }
                }
            }

            if (foundFactory == null) {
                foundFactory = a0_2.b;
            }

            return foundFactory.build(data);
        }
    }

    /**
     * The factory is keyed by its own data class, so a later factory for the same class replaces
     * the earlier one.
     */
    public final void i(com.bumptech.glide.load.data.DataRewinder.Factory factory) {
        a0_2 rewinders = this.e;
        synchronized (rewinders) {
            Class targetClass = factory.getDataClass();
            rewinders.a.put(targetClass, factory);
        }
    }

    /**
     * Appends only; e asks f for the transcoder of each resource and transcode class pair.
     */
    public final void j(Class resourceClass, Class transcodeClass, ResourceTranscoder transcoder) {
        TypedEntryList transcoders = this.f;
        synchronized (transcoders) {
            transcoders.entries.add(new TranscoderEntry(resourceClass, transcodeClass, transcoder));
        }
    }

    /**
     * Once one parser is added here, f stops throwing.
     */
    public final void k(ImageHeaderParser parser) {
        TypedEntryList imageHeaderParsers = this.g;
        synchronized (imageHeaderParsers) {
            imageHeaderParsers.entries.add(parser);
        }
    }
}
