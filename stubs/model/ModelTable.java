package model;

import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Glide 4.16's MultiModelLoaderFactory as com.bumptech.glide.h_2 (the Registry copy)
 * uses it; append and build are package-private in the served class. Factories are kept in order;
 * build asks each factory registered for the model class or a supertype for its loader, handing it a
 * served (empty) MultiModelLoaderFactory.
 */
public final class ModelTable {
    private final List<Object[]> entries = new ArrayList<>();
    private final MultiModelLoaderFactory multiFactory;

    public ModelTable(Pools.Pool throwableListPool) {
        this.multiFactory = new MultiModelLoaderFactory(throwableListPool);
    }

    public synchronized void append(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        entries.add(new Object[] {modelClass, dataClass, factory});
    }

    public synchronized List build(Class modelClass) {
        List loaders = new ArrayList();
        for (Object[] entry : entries) {
            if (((Class) entry[0]).isAssignableFrom(modelClass)) {
                loaders.add(((ModelLoaderFactory) entry[2]).build(multiFactory));
            }
        }
        return loaders;
    }
}
