/*
 * Creates view models for the Android lifecycle library from a map of classes to Providers. The
 * CreationExtras overload ignores its extras and delegates to the one-argument create. That method
 * looks the class up exactly, then falls back to a scan. When nothing matches, it throws
 * IllegalArgumentException with the class appended to the message.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Iterator;
import java.util.Map;

import guard.strings.codec.text;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map creators;

    public ViewModelFactory(Map map) {
        String decryptedString = text.getDecryptedString("tyw\u007f");
        Intrinsics.checkNotNullParameter(map, decryptedString);
        this.creators = map;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }

    @Override
    public final ViewModel create(Class cls) {
        String decryptedString = text.getDecryptedString("}y{");
        Intrinsics.checkNotNullParameter(cls, decryptedString);
        Map map = this.creators;
        Provider provider2 = (Provider) map.get(cls);
        // Without an exact match, use the first provider registered for a subtype of the requested class.
        if (provider2 == null) {
            // Iteration follows the map's own order, so when several keys are subtypes the first
            // in that order wins. For example, asking for ViewModel itself, when it is not a key,
            // returns whichever entry comes first.
            Iterator it = map.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    provider2 = null;
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (cls.isAssignableFrom((Class) entry.getKey())) {
                    provider2 = (Provider) entry.getValue();
                    break;
                }
            }
        }
        // The provider's result must be non-null; it is cast to ViewModel without checking it against
        // cls.
        if (provider2 != null) {
            // Each call simply returns whatever the provider gives, so a fresh instance per call
            // depends on that provider.
            Object obj = provider2.get();
            String decryptedString2 = text.getDecryptedString("tywx");
            Intrinsics.checkNotNull(obj, decryptedString2);
            return (ViewModel) obj;
        }
        throw new IllegalArgumentException(text.getDecryptedString("tywy") + cls);
    }
}
