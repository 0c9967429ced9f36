/*
 * Provider whose get builds a new ImageHandler on every call; INSTANCE is shared.
 */
package image;

import javax.inject.Provider;

public final class ImageHandlerProvider implements Provider {
    public static final ImageHandlerProvider INSTANCE = new ImageHandlerProvider();

    @Override
    public final Object get() {
        return new ImageHandler();
    }
}
