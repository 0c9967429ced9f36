/*
 * Keeps a trace tag of zero and, once at class load on devices below API 29, checks that one
 * static field and four methods of android.os.Trace can be looked up by name, logging any failure.
 */
package tracing;

import android.os.Build;
import android.os.Trace;

import com.renrafen.travelpal.LogStub;

import protect.strings.runtime.text;

public abstract class TraceCompat {
    public static final int TRACE_TAG;

    static {
        // Set to 0 whether or not the lookups below succeed.
        TRACE_TAG = 0;
        // Probe Trace members through reflection on releases before API 29
        if (Build.VERSION.SDK_INT < 29) {
            try {
                // getLong(null) reads a static field; the value is discarded, because only the
                // lookup matters.
                Trace.class.getField(text.getDecryptedString("y~py")).getLong(null);
                Trace.class.getMethod(text.getDecryptedString("y~pz"), Long.TYPE);
                Trace.class.getMethod(text.getDecryptedString("y~p{"), new Class[]{Long.TYPE, String.class, Integer.TYPE});
                Trace.class.getMethod(text.getDecryptedString("y~pt"), new Class[]{Long.TYPE, String.class, Integer.TYPE});
                Trace.class.getMethod(text.getDecryptedString("y~pu"), new Class[]{Long.TYPE, String.class, Integer.TYPE});
            } catch (Exception e) {
                LogStub.getReturnInt(text.getDecryptedString("y~q|"), text.getDecryptedString("y~q}"), e);
            }
        }
    }
}
