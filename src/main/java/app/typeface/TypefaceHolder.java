/*
 * Gathers many unrelated behaviours into one class. The kind field picks which behaviour an
 * instance serves, and target holds the object that behaviour works on, so each interface method
 * casts target to the type it expects. Typeface creation runs as a chain: createFromFontInfo picks
 * the closest entry through findBestMatch, opens that entry's content URI and hands the stream to
 * createFromInputStream. That method builds the Typeface from a file it deletes afterwards. Other
 * members wrap a ContentInfo, react to insets on a CoordinatorLayout, handle drawer and pager
 * actions, create objects from Glide's load packages, and copy a stream into a file through a
 * pooled buffer.
 */
package app.typeface;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.appcompat.widget.m4;
import androidx.appcompat.widget.y_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;


import c4.b0_2;
import c4.g0_2;
import c4.h0_2;
import c4.l_2;
import c4.w_2;
import c4.x_2;

import com.renrafen.travelpal.LogStub;
import com.bumptech.glide.load.data.j_2;

import e0.g_2;

import f0.m_2;

import f2.k_2;

import guard.runtime.if_.SecretText;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import m0.d0_2;
import m0.h_2;
import m0.j0_2;
import m0.j2_2;
import m0.l2_2;
import m0.v_2;

import n0.c0_2;

import y3.u_2;

public class TypefaceHolder implements v_2, m_2, h_2, c0_2, p4.a_2, x_2, c4.a_2, c4.c_2, w3.c_2, g0_2 {
    public static volatile TypefaceHolder instance;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Its runtime type depends on which constructor ran. A method meant for a different kind fails
     * with ClassCastException on its cast.
     */
    public final Object target;

    @Override
    public final Class a() {
        // Kind 25 reports ByteBuffer as its data class. Every other kind reports InputStream.
        switch (this.kind) {
            case 25:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    /**
     * Accepts only strings with the expected prefix whose text before the first comma ends with
     * the expected marker. It decodes everything after that comma using Base64 default flags. Each
     * failed check throws IllegalArgumentException, and Android's Base64.decode also throws that
     * exception on malformed payloads.
     */
    public static ByteArrayInputStream decodeDataUri(String uri) {
        if (uri.startsWith(SecretText.getDecryptedString(""))) {
            int commaIndex = uri.indexOf(44);
            if (commaIndex == -1) {
                throw new IllegalArgumentException(SecretText.getDecryptedString(""));
            } else if (uri.substring(0, commaIndex).endsWith(SecretText.getDecryptedString(""))) {
                int dataStart = commaIndex + 1;
                byte[] decoded = Base64.decode(uri.substring(dataStart), 0);
                return new ByteArrayInputStream(decoded);
            } else {
                throw new IllegalArgumentException(SecretText.getDecryptedString(""));
            }
        }
        throw new IllegalArgumentException(SecretText.getDecryptedString(""));
    }

    @Override
    public final ClipData b() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 i(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final j_2 q(AssetManager assetManager, String path) {
        return new j_2(assetManager, path, 0);
    }

    @Override
    public final int g() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final Object n() {
        m4 config = (m4) this.target;
        return new u_2((b4.d_2) config.a, (b4.d_2) config.b, (b4.d_2) config.c, (b4.d_2) config.d, (y3.v_2) config.e, (y3.x_2) config.f, (l0.d_2) config.g);
    }

    @Override
    public final l2_2 o(View view, l2_2 insets) {
        boolean hasTopInset;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        l2_2 lastInsets = coordinatorLayout.C;
        // Work happens only when the incoming insets differ from those stored in C. Repeated
        // identical dispatches therefore skip the relayout.
        if (!l0.b_2.a(lastInsets, insets)) {
            coordinatorLayout.C = insets;
            if (insets.e() > 0) {
                hasTopInset = true;
            } else {
                hasTopInset = false;
            }
            // D records whether insets.e() is positive. With no such value and no background, the
            // layout is marked will-not-draw.
            coordinatorLayout.D = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            j2_2 insetsImpl = insets.a;
            if (!insetsImpl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = coordinatorLayout.getChildAt(index);
                    WeakHashMap weakHashMap = m0.b1_2.a;
                    if (j0_2.b(childAt) && ((a0.f_2) childAt.getLayoutParams()).a != null && insetsImpl.m()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // Returns the insets unchanged, so they are not consumed here.
        return insets;
    }

    @Override
    public final w_2 f(b0_2 factory) {
        // Kind 24 builds a loader over an AssetManager. Kind 27 builds one over Resources and
        // delegates to the factory's Uri-to-InputStream loader. All other kinds wrap this holder
        // in h0_2.
        switch (this.kind) {
            case 24:
                return new c4.b_2((AssetManager) this.target, this);
            case 27:
                return new l_2((Resources) this.target, factory.b(Uri.class, InputStream.class));
            default:
                return new h0_2(this);
        }
    }

    /**
     * These two accessors supply findBestMatch with a font entry's weight (field c) and italic
     * flag (field d).
     */
    @Override
    public final int p(Object obj) {
        return ((j0.i_2) obj).c;
    }

    @Override
    public final boolean r(Object obj) {
        return ((j0.i_2) obj).d;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 5:
                return SecretText.getDecryptedString("") + ((ContentInfo) this.target) + SecretText.getDecryptedString("");
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean l(Object data, File file, w3.m_2 options) {
        // Stays false unless the whole stream is copied and the file is closed without an
        // IOException.
        boolean success = false;
        InputStream inputStream = (InputStream) data;
        String tag = SecretText.getDecryptedString("");
        OutputStream outputStream = null;
        z3.h_2 arrayPool = (z3.h_2) this.target;
        // Takes a 64 KiB byte array from the pool held in target. The finally block always returns
        // it, including after a failure.
        byte[] buffer = (byte[]) arrayPool.d(65536, byte[].class);
        try {
            outputStream = new FileOutputStream(file);
            // Copies chunk by chunk until read returns -1. Only the bytes actually read are
            // written each time.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(tag, 3)) {
                LogStub.getReturnInt(tag, SecretText.getDecryptedString(""), e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.h(buffer);
        }
        return success;
    }

    public Typeface createFromFontFamily(Context context, e0.f_2 family, Resources resources, int style) {
        i8.c_2 extractor = new i8.c_2(7, this);
        // Returns null when the family has no entries, so no typeface is loaded and nothing is
        // cached.
        g_2 bestEntry = (g_2) findBestMatch(family.a, style, extractor);
        if (bestEntry == null) {
            return null;
        }
        int resourceId = bestEntry.f;
        String fileName = bestEntry.a;
        Typeface typeface = f0.g_2.a.u(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            // Stores a freshly loaded typeface in the shared cache under a key built from
            // resources, id, file name and style.
            f0.g_2.b.c(f0.g_2.b(resources, resourceId, fileName, 0, style), typeface);
        }
        String message = SecretText.getDecryptedString("");
        String tag = SecretText.getDecryptedString("");
        long nativeHandle = 0;
        if (typeface != null) {
            try {
                // Reads a private Typeface field by reflection to get a numeric handle. A missing
                // or inaccessible field is only logged, and the handle stays 0.
                Field declaredField = Typeface.class.getDeclaredField(SecretText.getDecryptedString(""));
                declaredField.setAccessible(true);
                nativeHandle = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                LogStub.getReturnInt(tag, message, e);
            } catch (IllegalAccessException e2) {
                LogStub.getReturnInt(tag, message, e2);
            }
        }
        // Maps the handle to its font family in target, which must then be a ConcurrentHashMap
        // like the one the int constructor makes for kind 4. A zero handle skips the map entirely.
        if (nativeHandle != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeHandle), family);
        }
        return typeface;
    }

    @Override
    public final Object c(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final boolean e(View view) {
        boolean handled = true;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Kind 9 reports the action as unhandled when DrawerLayout.k rejects the view or g
            // returns 2. Otherwise it calls b on the view and reports success.
            case 9:
                DrawerLayout drawerLayout = (DrawerLayout) obj;
                if (!DrawerLayout.k(view) || drawerLayout.g(view) == 2) {
                    handled = false;
                } else {
                    drawerLayout.b(view);
                }
                return handled;
            default:
                ViewPager2 viewPager2 = (ViewPager2) view;
                k_2 provider = (k_2) obj;
                // Asks the provider's pager to move one item past the view's current item, but
                // only when its F flag is set. The action reports handled either way.
                int nextItem = viewPager2.getCurrentItem() + 1;
                ViewPager2 targetPager = provider.t;
                if (targetPager.F) {
                    targetPager.b(nextItem);
                }
                return handled;
        }
    }

    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        // Returns null when no file is available. Otherwise the file is deleted in finally, after
        // the Typeface has been created from its path or the attempt has failed.
        File tempFile = com.bumptech.glide.d_2.v(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // A false result or any RuntimeException yields null rather than a partly built
            // typeface.
            if (com.bumptech.glide.d_2.i(tempFile, inputStream)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createFromFontInfo(Context context, j0.i_2[] fonts, int style) {
        InputStream inputStream = null;
        // An empty array returns null before findBestFontInfo is reached, since findBestMatch
        // would return null for it.
        if (fonts.length < 1) {
            return null;
        }
        j0.i_2 bestFont = findBestFontInfo(style, fonts);
        try {
            // The chosen entry's field a is the URI to open. An IOException returns null, and the
            // stream, null or not, is always passed to d_2.e afterwards.
            inputStream = context.getContentResolver().openInputStream(bestFont.a);
            return createFromInputStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            com.bumptech.glide.d_2.e(inputStream);
        }
    }

    public Typeface createFromResourcesFontFile(Context context, Resources resources, int resourceId, String fileName, int style) {
        File tempFile = com.bumptech.glide.d_2.v(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (com.bumptech.glide.d_2.h(tempFile, resources, resourceId)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public j0.i_2 findBestFontInfo(int style, j0.i_2[] fonts) {
        // Builds a kind-3 holder as the extractor, so p and r read each entry's weight and italic
        // flag.
        return (j0.i_2) findBestMatch(fonts, style, new TypefaceHolder(3, this));
    }

    public TypefaceHolder(ContentInfo contentInfo) {
        this.kind = 5;
        // getClass on a null ContentInfo throws NullPointerException before target is set.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public TypefaceHolder(WindowInsetsController windowInsetsController) {
        this.kind = 6;
        this.target = new d0_2(windowInsetsController);
    }

    @Override
    public final int j() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final ContentInfo h() {
        return (ContentInfo) this.target;
    }

    public static Object findBestMatch(Object[] items, int style, m_2 extractor) {
        // Bit 0 of style selects weight 700 instead of 400. Bit 1 requests italic.
        int targetWeight = 400;
        if ((style & 1) != 0) {
            targetWeight = 700;
        }
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object item : items) {
            // The weight distance is doubled, so the italic mismatch (cost 1) only decides between
            // entries equally far from the target weight. For example, with style 3 the target is
            // 700 and italic: an italic 700 scores 0, a non-italic 600 scores 201.
            int score = (Math.abs(extractor.p(item) - targetWeight) * 2) + (extractor.r(item) == italic ? 0 : 1);
            // The comparison is strict, so on equal scores the earliest item wins. An empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = item;
                bestScore = score;
            }
        }
        return best;
    }

    public TypefaceHolder(View view) {
        this.kind = 6;
        // API 30 and above use d0_2 for the view; older versions use m0.b0_2.
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new d0_2(view);
        } else {
            this.target = new m0.b0_2(view);
        }
    }

    public TypefaceHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TypefaceHolder(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 8;
        // API 25 and above pick p0.e_2; older versions pick i2.e_2. Both receive the same three
        // arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new p0.e_2(contentUri, clipDescription, linkUri);
        } else {
            this.target = new i2.e_2(contentUri, clipDescription, linkUri);
        }
    }

    public TypefaceHolder(ViewGroup viewGroup) {
        this.kind = 12;
        this.target = viewGroup.getOverlay();
    }

    public TypefaceHolder(TextView textView) {
        this.kind = 11;
        if (textView != null) {
            this.target = new b1.i_2(textView);
            return;
        }
        // A null TextView is rejected before target is assigned.
        throw new NullPointerException(SecretText.getDecryptedString(""));
    }

    public TypefaceHolder() {
        this.kind = 10;
        this.target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    public TypefaceHolder(int kind) {
        this.kind = kind;
        // Kind 4 gets a ConcurrentHashMap, the type createFromFontFamily writes to. Every other
        // kind gets a plain HashSet.
        if (kind != 4) {
            this.target = new HashSet();
        } else {
            this.target = new ConcurrentHashMap();
        }
    }

    public final Set getUnmodifiableSet() {
        // Locks on the set only while the wrapper is created. The returned view reflects later
        // changes, so callers iterating it must lock on the same set themselves.
        synchronized (((Set) this.target)) {
            return Collections.unmodifiableSet((Set) this.target);
        }
    }

    public final y_2 buildFontInfo(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        Signature[] signatures = ((m7.f_2) this.target).A(packageManager, providerInfo.packageName);
        ArrayList arrayList = new ArrayList();
        // Collects every signature's bytes into one list. That list is then passed as the single
        // element of the outer list.
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        return new y_2(providerInfo.authority, providerInfo.packageName, SecretText.getDecryptedString(""), Collections.singletonList(arrayList));
    }
}
