package model;

import java.util.List;

/**
 * Stand-in for Glide 4.16's private ModelLoaderRegistry.ModelLoaderCache.Entry: the cached loaders of
 * one model class (com.bumptech.glide.h_2).
 */
public final class ModelLoaderList {
    public final List loaders;

    public ModelLoaderList(List loaders) {
        this.loaders = loaders;
    }
}
