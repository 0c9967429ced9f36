/*
 * Resolves a typeface by key. A hit in the shared LRU cache returns at once; otherwise the family
 * is looked up through the provider, its status codes are reduced to one code, and on success a
 * typeface is built and cached. ResultDispatcher reads the pending-callback map under pendingLock,
 * taking out a key's callbacks when its result arrives.
 */
package app.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import graphics.TypefaceHelper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import provider.Holder;

public abstract class FontLoader {
    /**
     * Holds up to 16 typefaces keyed by the caller's name. LruCache counts each entry as size 1
     * unless sizeOf is overridden, so a 17th put evicts the least recently used one.
     */
    public static final LruCache typefaceCache = new LruCache(16);
    public static final ThreadPoolExecutor requestExecutor;
    public static final Object pendingLock;
    public static final SimpleArrayMap pendingCallbacks;

    static {
        AccountCallback accountCallback = new AccountCallback();
        // Core size 0, at most one thread, 10 s keep-alive and an unbounded queue, so queued tasks
        // run one at a time in arrival order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), accountCallback);
        // Lets the single worker exit after 10 s idle, so no thread stays alive between bursts of
        // requests.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        requestExecutor = threadPoolExecutor;
        pendingLock = new Object();
        pendingCallbacks = new SimpleArrayMap();
    }

    public static FontResult requestTypeface(String str, Context context, FontRequest request, int i) {
        LruCache cache = typefaceCache;
        // The cache key is only str, so a hit is returned even if style i differs from the one the
        // entry was built with.
        Typeface typeface = (Typeface) cache.get(str);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        ConfigHolder family;
        try {
            family = Holder.lookup(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package gives code -1 before any font status is looked at.
            return new FontResult(-1);
        }
        // 0 only if every font has code 0; no fonts gives 1, a negative code gives -3, a positive one is passed on
        int status;
        if (family.type == 0) {
            FontsContractCompat.FontInfo[] fonts = (FontsContractCompat.FontInfo[]) family.data;
            status = 1;
            if (fonts != null && fonts.length != 0) {
                status = 0;
                for (FontsContractCompat.FontInfo font : fonts) {
                    int code = font.getResultCode();
                    if (code != 0) {
                        status = code < 0 ? -3 : code;
                        break;
                    }
                }
            }
        } else if (family.type == 1) {
            status = -2;
        } else {
            status = -3;
        }
        // Any nonzero status returns without building a typeface. For example, type 0 with fonts
        // whose codes are 0 and then 3 stops at 3.
        if (status != 0) {
            return new FontResult(status);
        }
        FontsContractCompat.FontInfo[] fonts = (FontsContractCompat.FontInfo[]) family.data;
        // A null typeface is reported as -3 and is not cached, so the next request for the same
        // key retries the lookup.
        Typeface created = TypefaceHelper.impl.createFromFonts(context, fonts, i);
        if (created != null) {
            cache.put(str, created);
            return new FontResult(created);
        }
        return new FontResult(-3);
    }
}
