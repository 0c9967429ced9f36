/*
 * Collects several helpers in one class that implements four callback interfaces; providerType
 * selects behavior in createCryptoInstance. Static methods compute tab-indicator rectangles,
 * validate indexes and detect the main thread, and updateIndicatorBounds slides an indicator
 * drawable between two tabs. As a Task continuation it logs a failed task's exception, and
 * onCreate logs when its tag is loggable at DEBUG. onEvent, onDestroy and getStatusMessage do
 * nothing or return null.
 */
package app.measurement;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.renrafen.travelpal.Logger3;
import com.google.android.material.tabs.TabLayout;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabViewAccess;
import events.EventSink;
import guard.strings.runtime.text;
import hooks.LifecycleHook;
import listeners.BundleListener;

public class TabIndicatorUtils implements LifecycleHook, Continuation, BundleListener, EventSink {
    /**
     * The convenience constructors fix this at 0, 1, 15, 18 or 23; only values 7 to 12 select an
     * engine other than Signature.
     */
    public int providerType;

    public TabIndicatorUtils(int providerType) {
        this.providerType = providerType;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String tag = text.getDecryptedString("}zvu");
        // Level 3 is Log.DEBUG, so the message is logged only when the tag is enabled at DEBUG or
        // a more verbose level.
        if (Log.isLoggable(tag, 3)) {
            Logger3.getReturnInt(tag, text.getDecryptedString("y|s\u007f"), null);
        }
    }

    /**
     * A null view gives an empty RectF. When the indicator is not full width and the view is a
     * TabView, the rectangle is centered on the tab, as wide as its content but at least 24dp, and
     * as tall as its content. Example: a tab spanning x 100 to 300, with content 30px wide and
     * 24dp equal to 48px, gives center 200 and half width 24, so left 176 and right 224. Otherwise
     * the view's own bounds are used.
     */
    public static RectF tabIndicatorBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && (view instanceof TabLayout.TabView)) {
            TabLayout.TabView tabView = (TabLayout.TabView) view;
            int contentWidth = TabViewAccess.getContentWidth(tabView);
            int contentHeight = TabViewAccess.getContentHeight(tabView);
            int minWidth = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
            int indicatorWidth = contentWidth < minWidth ? minWidth : contentWidth;
            int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
            int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
            int halfWidth = indicatorWidth / 2;
            // Integer halving drops a pixel on odd heights: a content height of 41 gives top
            // centerY-20 and bottom centerY+20.
            int top = centerY - contentHeight / 2;
            int bottom = contentHeight / 2 + centerY;
            return new RectF(centerX - halfWidth, top, halfWidth + centerX, bottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Valid element indexes run from 0 to size-1, so index equal to size throws here, unlike in
     * checkPositionIndex.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(new StringBuilder(text.getDecryptedString("y|rt")).append(index).append(text.getDecryptedString("y|ru")).append(size).toString());
        }
    }

    /**
     * A position may equal size, so for size 5 the accepted range is 0 to 5.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(new StringBuilder(text.getDecryptedString("y|rt")).append(index).append(text.getDecryptedString("y|ru")).append(size).toString());
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. Bounds outside 0..size are checked first and throw
     * IndexOutOfBoundsException; only then does start > end throw IllegalArgumentException.
     * Example: start 3, end 2, size 5 throws IllegalArgumentException, while start -1 throws
     * IndexOutOfBoundsException whatever end is.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String decryptedString = text.getDecryptedString("y|s|");
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException(new StringBuilder(decryptedString).append(start).append(text.getDecryptedString("y|s~")).append(end).append(text.getDecryptedString("y|ru")).append(size).toString());
        } else if (start > end) {
            throw new IllegalArgumentException(new StringBuilder(decryptedString).append(start).append(text.getDecryptedString("y|s}")).append(end).toString());
        }
    }

    /**
     * A thread without a Looper gets null from myLooper(), so it returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final void onEvent(String str, long time) {
    }

    /**
     * A failed task's exception is logged and success is ignored; the continuation result is null
     * either way.
     */
    @Override
    public final Object then(Task result) {
        if (!result.isSuccessful()) {
            Exception exception = result.getException();
            Logger3.getReturnInt(text.getDecryptedString("}zvu"), text.getDecryptedString("y|sx"), exception);
        }
        return null;
    }

    public float getScale(float from, float to) {
        return 1.0f;
    }

    @Override
    public final String getStatusMessage() {
        return null;
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * These constructors ignore their argument and only fix providerType: 15 here, then 0, 18 and
     * 1, and 23 for the no-argument form.
     */
    public TabIndicatorUtils(android.support.v4.media.b_2 mediaSource) {
        this(15);
    }

    public TabIndicatorUtils(ConfigLoader configLoader) {
        this(0);
    }

    public TabIndicatorUtils(ConnectionFailedListener connectionFailedListener) {
        this(18);
    }

    public TabIndicatorUtils(Object obj) {
        this(1);
    }

    public TabIndicatorUtils() {
        this(23);
    }

    /**
     * Only the left and right edges move; the drawable keeps its current top and bottom. RectF
     * edges are truncated to int before lerp. Example: bounds 176..224 and 376..424 at fraction
     * 0.5 give left 276 and right 324.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
        RectF tabIndicatorBounds = tabIndicatorBounds(tabLayout, view);
        RectF tabIndicatorBounds2 = tabIndicatorBounds(tabLayout, view2);
        drawable.setBounds(AnimationUtils.lerp((int) tabIndicatorBounds.left, (int) tabIndicatorBounds2.left, fraction), drawable.getBounds().top, AnimationUtils.lerp((int) tabIndicatorBounds.right, (int) tabIndicatorBounds2.right, fraction), drawable.getBounds().bottom);
    }

    public static TabIndicatorUtils primaryInstance;

    public static TabIndicatorUtils secondaryInstance;

    // Creates the JCA engine selected by providerType, from the given provider when one is set.
    public final Object createCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Any value outside 7 to 12, including every value the convenience constructors set, falls
        // through to Signature. A null provider uses the default provider lookup for the
        // algorithm.
        switch (this.providerType) {
            case 7:
                return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            case 8:
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            case 9:
                return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            case 10:
                return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
            case 11:
                return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
            case 12:
                return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
            default:
                return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        }
    }

}
