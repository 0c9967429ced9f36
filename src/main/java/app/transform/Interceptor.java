/*
 * Declares one operation that maps a Glide Resource to another using load Options.
 */
package app.transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Interceptor {
    Resource transform(Resource e, Options serviceCache);
}
