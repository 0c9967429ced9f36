package app.di;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import java.util.Iterator;
import java.util.Map;

import common.ExtrasBundle;

import guard.strings.codec.text;

import inject.Provider2;

import util.AppUtils;

/**
 * Creates view models from a map of class to provider, with a fallback to subtype matches.
 */
public final class ViewModelFactory implements x0_2 {
    public final Map creators;

    public ViewModelFactory(Map map) {
        String decryptedString = text.getDecryptedString("tyw\u007f");
        AppUtils.checkParameterNotNull(decryptedString, map);
        this.creators = map;
    }

    @Override
    public final v0_2 k(Class cls, ExtrasBundle extras) {
        return android.support.v4.media.b_2.a(this, cls, extras);
    }

    @Override
    public final v0_2 b(Class cls) {
        String decryptedString = text.getDecryptedString("}y{");
        AppUtils.checkParameterNotNull(decryptedString, cls);
        Map map = this.creators;
        Provider2 provider2 = (Provider2) map.get(cls);
        // Without an exact match, use the first provider registered for a subtype of the requested class.
        if (provider2 == null) {
            // The map's iteration order decides which subtype wins when several match.
            Iterator it = map.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    provider2 = null;
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (cls.isAssignableFrom((Class) entry.getKey())) {
                    provider2 = (Provider2) entry.getValue();
                    break;
                }
            }
        }
        // The provider's result must be non-null; it is cast to v0_2 without checking it against
        // cls.
        if (provider2 != null) {
            Object obj = provider2.get();
            String decryptedString2 = text.getDecryptedString("tywx");
            AppUtils.checkNotNull(decryptedString2, obj);
            return (v0_2) obj;
        }
        // Neither an exact nor a subtype match: fails with IllegalArgumentException naming the
        // class.
        throw new IllegalArgumentException(text.getDecryptedString("tywy") + cls);
    }
}
