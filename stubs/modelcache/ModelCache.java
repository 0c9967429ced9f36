package modelcache;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Glide 4.16's private ModelLoaderRegistry.ModelLoaderCache: model class to its cached
 * loaders (model.ModelLoaderList), as com.bumptech.glide.h_2 reads and clears it.
 */
public final class ModelCache {
    public final Map entries = new HashMap();
}
