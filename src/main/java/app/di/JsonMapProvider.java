/*
 * Serves one of two values through Provider.get, chosen by switchingField. The map constructors
 * set it to 1 and keep an unmodifiable view of the given LinkedHashMap, which get returns as is.
 * The o0_2 constructor sets it to 0, and get then builds a new Gson on each call.
 */
package app.di;

import androidx.lifecycle.o0_2;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class JsonMapProvider implements Provider {
    public int switchingField;
    public final Object value;

    public JsonMapProvider(LinkedHashMap linkedHashMap) {
        this(linkedHashMap, 0);
    }

    public JsonMapProvider(LinkedHashMap linkedHashMap, int i) {
        this.switchingField = 1;
        this.value = Collections.unmodifiableMap(linkedHashMap);
    }

    @Override
    public final Object get() {
        switch (this.switchingField) {
            case 0:
                o0_2 owner = (o0_2) this.value;
                // getClass here only forces a NullPointerException when the owner is null.
                owner.getClass();
                GsonBuilder builder = new GsonBuilder();
                // Lenient parsing lets Gson accept malformed JSON, such as unquoted names or
                // single-quoted strings.
                builder.setLenient();
                // The obfuscated policy constant can't be told apart; every model field names its
                // JSON key with @SerializedName, which a naming policy does not override.
                builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
                return builder.create();
            default:
                return (Map) this.value;
        }
    }

    public JsonMapProvider(o0_2 module) {
        this.switchingField = 0;
        this.value = module;
    }
}
