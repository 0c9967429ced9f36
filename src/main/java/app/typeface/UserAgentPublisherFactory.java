package app.typeface;

import app.components.DependencyResolver;
import app.typeface.StringPair;
import app.typeface.TypefaceHolder;
import app.typeface.TypefaceRegistry;

import java.util.Set;

/**
 * The user-agent publisher role of app.sync.MultiplexedHandler.create (its kinds other than 0 and 1),
 * moved here with its lines unchanged. It needs TypefaceHolder, which is not in the build, so this file
 * stays out with it (it is listed in build.excluded); MultiplexedHandler throws for those kinds until it
 * comes in.
 */
public final class UserAgentPublisherFactory {

    public Object create(DependencyResolver resolver) {
            Set set = resolver.resolveAll(StringPair.class);
            TypefaceHolder holder = TypefaceHolder.instance;
            // Lazy creation of the shared TypefaceHolder. Re-reading it under the class lock stops
            // two threads from each installing their own holder.
            if (holder == null) {
                synchronized (TypefaceHolder.class) {
                    holder = TypefaceHolder.instance;
                    if (holder == null) {
                        holder = new TypefaceHolder(0);
                        TypefaceHolder.instance = holder;
                    }
                }
            }
            return new TypefaceRegistry(set, holder);
    }
}
