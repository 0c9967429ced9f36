package androidx.emoji2.text;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the access that the R8-merged ContentObserver app.cursor.ChangeObserver (kind 1) had
 * to emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the observer that the loader's
 * retry registers on the font provider's Uri calls the loader's loadInternal() again on a change.
 * That class is private to FontRequestEmojiCompatConfig, so javac won't let a copy name it; this
 * calls the member on the served class by its name.
 */
public final class FontRequestLoaderAccess {
    private FontRequestLoaderAccess() {
    }

    public static void loadInternal(Object loader) {
        try {
            Method method = loader.getClass().getDeclaredMethod("loadInternal");
            method.setAccessible(true);
            method.invoke(loader);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
