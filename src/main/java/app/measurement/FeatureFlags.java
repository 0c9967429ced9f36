/*
 * Builds the app's catalogue of typed configuration flags in one static initializer. Each create
 * call makes a Flag from a StringCipher-decrypted name, a default value, a fallback value and an
 * optional FlagSupplier singleton, and appends it to the shared synchronized registry. Most of
 * these flags are also kept in public constants. Registry order is the order of the create calls.
 * Supplier classes read the registry before answering so that this static initializer has already
 * run. load obtains a map through f3_2 from the context's ContentResolver, falling back to an
 * empty map.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.j3_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import common.TimeSource;
import util.text.cipher.StringCipher;

/**
 * Abstract and holding only static members, so it is never instantiated. The first use of any of
 * its statics runs the whole static block once and registers every flag.
 */
public abstract class FeatureFlags {
    /**
     * Must stay declared above the static block: static initializers run in textual order, so if
     * it came later, create would call add on a null list and class initialization would fail. The
     * synchronized wrapper makes each single add or get call lock the list, but code that iterates
     * it must hold the list's lock itself. Because the List is raw, elements come back as Object
     * and need a cast to Flag.
     */
    public static final List registry = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each constant below is assigned exactly once in the static block. Registration order follows
     * the create calls there, not these declarations.
     */
    public static final Flag TIME_SOURCE_FLAG;
    public static final Flag TIME_FLAG_MODE_FLAG;
    public static final Flag LONG_VALUE_PROVIDER_FLAG;
    public static final Flag STRING_FLAG_SUPPLIER_FLAG;
    public static final Flag STRING_FLAG;
    public static final Flag INT_FLAG_SUPPLIER_D_FLAG;
    public static final Flag INT_FLAG_READER_D_FLAG;
    public static final Flag INT_FLAG_SUPPLIER_B_FLAG;
    public static final Flag ALT_INT_FLAG_SUPPLIER_FLAG;
    public static final Flag INT_FLAG_READER_A_FLAG;
    public static final Flag INT_FLAG_SUPPLIER_2_FLAG;
    public static final Flag INT_FLAG_PROVIDER_3_FLAG;
    public static final Flag INT_FLAG_PROVIDER_2_FLAG;
    public static final Flag INT_VALUE_PROVIDER_FLAG;
    public static final Flag INT_CONFIG_PROVIDER_FLAG;
    public static final Flag STRING_FLAG_READER_FLAG;
    public static final Flag LONG_FLAG_READER_A_FLAG;
    public static final Flag LONG_FLAG_READER_C_FLAG;
    public static final Flag LIFECYCLE_LONG_FLAG;
    public static final Flag LIFECYCLE_SHORT_FLAG;
    public static final Flag LONG_FLAG_SUPPLIER_3_FLAG;
    public static final Flag LONG_FLAG_SUPPLIER_ALT_FLAG;
    public static final Flag LONG_FLAG_SUPPLIER_4_FLAG;
    public static final Flag LONG_FLAG_PROVIDER_2_FLAG;
    public static final Flag DEFAULT_LONG_VALUE_FLAG;
    public static final Flag LONG_FLAG_SUPPLIER_5_FLAG;
    public static final Flag LONG_FLAG_PROVIDER_3_FLAG;
    public static final Flag SIX_FLAG_MODE_FLAG;
    public static final Flag LONG_FLAG_SUPPLIER_FLAG;
    public static final Flag INT_FLAG_SUPPLIER_C_FLAG;
    public static final Flag INT_FLAG_PROVIDER_FLAG;
    public static final Flag STATIC_INT_FLAG_25;
    public static final Flag STATIC_INT_FLAG_500;
    public static final Flag SECOND_STATIC_INT_FLAG_25;
    public static final Flag LONG_FLAG_PROVIDER_FLAG;
    public static final Flag BOOLEAN_FLAG_PROVIDER_A_FLAG;
    public static final Flag STRING_FLAG_PROVIDER_FLAG;
    public static final Flag LONG_FLAG_SUPPLIER_2_FLAG;
    public static final Flag INT_FLAG_SUPPLIER_FLAG;
    public static final Flag DOUBLE_FLAG_SUPPLIER_FLAG;
    public static final Flag INT_FLAG_READER_B_FLAG;
    public static final Flag INT_FLAG_READER_C_FLAG;
    public static final Flag LONG_FLAG_READER_B_FLAG;
    public static final Flag SECOND_BOOLEAN_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_ONE_FLAG;
    public static final Flag BOOLEAN_VALUE_PROVIDER_FLAG;
    public static final Flag STATIC_BOOLEAN_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_5_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_A2_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_C2_FLAG;
    public static final Flag BOOLEAN_FLAG_PROVIDER_4_FLAG;
    public static final Flag MUTE_FLAG_MODE_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_2_FLAG;
    public static final Flag BOOLEAN_FLAG_PROVIDER_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_E_FLAG;
    public static final Flag BOOLEAN_FLAG_PROVIDER_B_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_A_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_C_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_3_FLAG;
    public static final Flag ALT_BOOLEAN_FLAG_SUPPLIER_FLAG;
    public static final Flag BOOLEAN_FLAG_READER_A_FLAG;
    public static final Flag BOOLEAN_FLAG;
    public static final Flag INT_FLAG;
    public static final Flag OTHER_BOOLEAN_FLAG_SUPPLIER_2_FLAG;
    public static final Flag BOOLEAN_FLAG_PROVIDER_3_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_B3_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_D2_FLAG;
    public static final Flag API_BOOLEAN_FLAG_PROVIDER_FLAG;
    public static final Flag DISABLE_FLAG_MODE_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_B_FLAG;
    public static final Flag OTHER_BOOLEAN_FLAG_SUPPLIER_FLAG;
    public static final Flag BOOLEAN_FLAG_PROVIDER_C_FLAG;
    public static final Flag BOOLEAN_FLAG_PROVIDER_D_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_B2_FLAG;
    public static final Flag BOOLEAN_FLAG_SUPPLIER_D_FLAG;

    static {
        Collections.synchronizedSet(new HashSet<>());
        // The L suffix makes both values box to Long when passed as Object. Without it, an Integer
        // would be registered instead, a different boxed type for any code that casts the value.
        TIME_SOURCE_FLAG = create(
                StringCipher.getDecryptedString(""),
                10000L,
                10000L,
                TimeSource.FLAG_SUPPLIER);
        TIME_FLAG_MODE_FLAG = create(
                StringCipher.getDecryptedString(""),
                86400000L,
                86400000L,
                TimeFlagMode.INSTANCE);
        // The only flag here whose default and fallback differ: 86400000 is the default and
        // 3600000 the fallback. Its supplier returns a boxed long, which matches these Long
        // values.
        LONG_VALUE_PROVIDER_FLAG = create(
                StringCipher.getDecryptedString(""),
                86400000L,
                3600000L,
                LongValueProvider.INSTANCE);
        // The name and the default are decrypted separately. The one default String object then
        // fills both value slots, so default and fallback are the same reference.
        String stringSupplierName = StringCipher.getDecryptedString("");
        String stringSupplierDefault = StringCipher.getDecryptedString("");
        STRING_FLAG_SUPPLIER_FLAG = create(
                stringSupplierName,
                stringSupplierDefault,
                stringSupplierDefault,
                StringFlagSupplier.INSTANCE);
        // Same pattern as the previous string flag: one decrypted default is reused for both value
        // slots.
        String stringFlagName = StringCipher.getDecryptedString("");
        String stringFlagDefault = StringCipher.getDecryptedString("");
        STRING_FLAG = create(
                stringFlagName,
                stringFlagDefault,
                stringFlagDefault,
                StringFlag.INSTANCE);
        // Plain int literals box to Integer, so from here through INT_CONFIG_PROVIDER_FLAG the
        // registered values are Integer, not Long.
        INT_FLAG_SUPPLIER_D_FLAG = create(
                StringCipher.getDecryptedString(""),
                100,
                100,
                IntFlagSupplierD.INSTANCE);
        INT_FLAG_READER_D_FLAG = create(
                StringCipher.getDecryptedString(""),
                65536,
                65536,
                IntFlagReaderD.INSTANCE);
        INT_FLAG_SUPPLIER_B_FLAG = create(
                StringCipher.getDecryptedString(""),
                65536,
                65536,
                IntFlagSupplierB.INSTANCE);
        ALT_INT_FLAG_SUPPLIER_FLAG = create(
                StringCipher.getDecryptedString(""),
                1000,
                1000,
                AltIntFlagSupplier.INSTANCE);
        INT_FLAG_READER_A_FLAG = create(
                StringCipher.getDecryptedString(""),
                100000,
                100000,
                IntFlagReaderA.INSTANCE);
        INT_FLAG_SUPPLIER_2_FLAG = create(
                StringCipher.getDecryptedString(""),
                1000,
                1000,
                IntFlagSupplier2.INSTANCE);
        INT_FLAG_PROVIDER_3_FLAG = create(
                StringCipher.getDecryptedString(""),
                50000,
                50000,
                IntFlagProvider3.INSTANCE);
        INT_FLAG_PROVIDER_2_FLAG = create(
                StringCipher.getDecryptedString(""),
                10000,
                10000,
                IntFlagProvider2.INSTANCE);
        // IntValueProvider narrows a library long to int, so its boxed Integer result has the same
        // type as the Integer 10 passed here.
        INT_VALUE_PROVIDER_FLAG = create(
                StringCipher.getDecryptedString(""),
                10,
                10,
                IntValueProvider.INSTANCE);
        INT_CONFIG_PROVIDER_FLAG = create(
                StringCipher.getDecryptedString(""),
                100000,
                100000,
                IntConfigProvider.INSTANCE);
        // Same shape as the other string flags: a separate decrypted name and one shared default
        // reference.
        String stringReaderName = StringCipher.getDecryptedString("");
        String stringReaderDefault = StringCipher.getDecryptedString("");
        STRING_FLAG_READER_FLAG = create(
                stringReaderName,
                stringReaderDefault,
                stringReaderDefault,
                StringFlagReader.INSTANCE);
        // Long values resume here. Every flag from this one through LONG_FLAG_PROVIDER_3_FLAG is
        // registered with L-suffixed literals.
        LONG_FLAG_READER_A_FLAG = create(
                StringCipher.getDecryptedString(""),
                43200000L,
                43200000L,
                LongFlagReaderA.INSTANCE);
        LONG_FLAG_READER_C_FLAG = create(
                StringCipher.getDecryptedString(""),
                3600000L,
                3600000L,
                LongFlagReaderC.INSTANCE);
        // Suppliers need not come from this package: this flag and the next take static members of
        // androidx.lifecycle classes o0_2 and y0_2. The compiler accepts them only because those
        // members are FlagSupplier types.
        LIFECYCLE_LONG_FLAG = create(
                StringCipher.getDecryptedString(""),
                3600000L,
                3600000L,
                androidx.lifecycle.o0_2.z);
        LIFECYCLE_SHORT_FLAG = create(
                StringCipher.getDecryptedString(""),
                10000L,
                10000L,
                androidx.lifecycle.y0_2.q);
        // This supplier and the next are read from a static field named longInstance rather than
        // INSTANCE.
        LONG_FLAG_SUPPLIER_3_FLAG = create(
                StringCipher.getDecryptedString(""),
                1000L,
                1000L,
                LongFlagSupplier3.longInstance);
        LONG_FLAG_SUPPLIER_ALT_FLAG = create(
                StringCipher.getDecryptedString(""),
                500L,
                500L,
                LongFlagSupplierAlt.longInstance);
        LONG_FLAG_SUPPLIER_4_FLAG = create(
                StringCipher.getDecryptedString(""),
                60000L,
                60000L,
                LongFlagSupplier4.INSTANCE);
        LONG_FLAG_PROVIDER_2_FLAG = create(
                StringCipher.getDecryptedString(""),
                86400000L,
                86400000L,
                LongFlagProvider2.INSTANCE);
        DEFAULT_LONG_VALUE_FLAG = create(
                StringCipher.getDecryptedString(""),
                604800000L,
                604800000L,
                DefaultLongValue.INSTANCE);
        LONG_FLAG_SUPPLIER_5_FLAG = create(
                StringCipher.getDecryptedString(""),
                15000L,
                15000L,
                LongFlagSupplier5.INSTANCE);
        LONG_FLAG_PROVIDER_3_FLAG = create(
                StringCipher.getDecryptedString(""),
                1800000L,
                1800000L,
                LongFlagProvider3.INSTANCE);
        // Without an L suffix, 6 boxes to Integer, even though the flags on either side hold Long
        // values.
        SIX_FLAG_MODE_FLAG = create(
                StringCipher.getDecryptedString(""),
                6,
                6,
                SixFlagMode.INSTANCE);
        // 2419200000 is larger than Integer.MAX_VALUE (2147483647), so the L suffix is required;
        // without it the literal would not compile.
        LONG_FLAG_SUPPLIER_FLAG = create(
                StringCipher.getDecryptedString(""),
                2419200000L,
                2419200000L,
                LongFlagSupplier.INSTANCE);
        // This flag and the next three go back to Integer values.
        INT_FLAG_SUPPLIER_C_FLAG = create(
                StringCipher.getDecryptedString(""),
                4,
                4,
                IntFlagSupplierC.INSTANCE);
        INT_FLAG_PROVIDER_FLAG = create(
                StringCipher.getDecryptedString(""),
                200,
                200,
                IntFlagProvider.INSTANCE);
        // First of three int flags built with a null FlagSupplier (25, 500, then 25 again). Each
        // Flag gets only its name and two values.
        STATIC_INT_FLAG_25 = create(
                StringCipher.getDecryptedString(""),
                25,
                25,
                null);
        STATIC_INT_FLAG_500 = create(
                StringCipher.getDecryptedString(""),
                500,
                500,
                null);
        SECOND_STATIC_INT_FLAG_25 = create(
                StringCipher.getDecryptedString(""),
                25,
                25,
                null);
        // A single Long flag between the supplier-less Integer flags and the first Boolean flag.
        LONG_FLAG_PROVIDER_FLAG = create(
                StringCipher.getDecryptedString(""),
                5000L,
                5000L,
                LongFlagProvider.INSTANCE);
        // Boolean literals box to Boolean. In every boolean flag here the default equals the
        // fallback; some are true and some are false.
        BOOLEAN_FLAG_PROVIDER_A_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagProviderA.INSTANCE);
        // Another string flag: the default is decrypted once and passed as both default and
        // fallback.
        String stringProviderName = StringCipher.getDecryptedString("");
        String stringProviderDefault = StringCipher.getDecryptedString("");
        STRING_FLAG_PROVIDER_FLAG = create(
                stringProviderName,
                stringProviderDefault,
                stringProviderDefault,
                StringFlagProvider.INSTANCE);
        // Negative values are stored as given. -1L boxes to Long, -2 to Integer and -3.0 to
        // Double, so these three neighbouring flags hold three different boxed types.
        LONG_FLAG_SUPPLIER_2_FLAG = create(
                StringCipher.getDecryptedString(""),
                -1L,
                -1L,
                LongFlagSupplier2.INSTANCE);
        INT_FLAG_SUPPLIER_FLAG = create(
                StringCipher.getDecryptedString(""),
                -2,
                -2,
                IntFlagSupplier.INSTANCE);
        DOUBLE_FLAG_SUPPLIER_FLAG = create(
                StringCipher.getDecryptedString(""),
                -3.0,
                -3.0,
                DoubleFlagSupplier.INSTANCE);
        INT_FLAG_READER_B_FLAG = create(
                StringCipher.getDecryptedString(""),
                50,
                50,
                IntFlagReaderB.INSTANCE);
        INT_FLAG_READER_C_FLAG = create(
                StringCipher.getDecryptedString(""),
                100,
                100,
                IntFlagReaderC.INSTANCE);
        LONG_FLAG_READER_B_FLAG = create(
                StringCipher.getDecryptedString(""),
                604800000L,
                604800000L,
                LongFlagReaderB.INSTANCE);
        SECOND_BOOLEAN_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                SecondBooleanFlag.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_ONE_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagSupplierOne.INSTANCE);
        // BooleanValueProvider returns a boxed boolean, which matches this flag's Boolean false.
        BOOLEAN_VALUE_PROVIDER_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanValueProvider.INSTANCE);
        // Registered only; no field keeps this flag.
        create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagSupplierAlt.instance);
        // The only boolean flag built with a null supplier. The unnamed create call just above
        // still takes a registry slot between BOOLEAN_VALUE_PROVIDER_FLAG and this flag.
        STATIC_BOOLEAN_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                null);
        BOOLEAN_FLAG_SUPPLIER_5_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagSupplier5.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_A2_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagSupplierA2.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_C2_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagSupplierC2.INSTANCE);
        BOOLEAN_FLAG_PROVIDER_4_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagProvider4.INSTANCE);
        // Registry position here follows call order alone. Boolean flags with true and false
        // values are interleaved, and the registry keeps no grouping by value.
        MUTE_FLAG_MODE_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                MuteFlagMode.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagSupplier.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_2_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagSupplier2.INSTANCE);
        BOOLEAN_FLAG_PROVIDER_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagProvider.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_E_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagSupplierE.INSTANCE);
        BOOLEAN_FLAG_PROVIDER_B_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagProviderB.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_A_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagSupplierA.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_C_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagSupplierC.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_3_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagSupplier3.INSTANCE);
        ALT_BOOLEAN_FLAG_SUPPLIER_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                AltBooleanFlagSupplier.INSTANCE);
        // After this flag, one more boolean flag is created without a field. Code that walks the
        // registry counts it, but no constant can reach it.
        BOOLEAN_FLAG_READER_A_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagReaderA.INSTANCE);
        // Registered only; no field keeps this flag.
        create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagReaderB.INSTANCE);
        // BOOLEAN_FLAG is followed by INT_FLAG, an Integer flag among the boolean ones. Its 203600
        // has no L suffix, so it boxes to Integer.
        BOOLEAN_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlag.INSTANCE);
        INT_FLAG = create(
                StringCipher.getDecryptedString(""),
                203600,
                203600,
                IntFlag.INSTANCE);
        // Registered only; no field keeps this flag.
        create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagSupplierTwo.INSTANCE);
        // Registered only; no field keeps this flag.
        create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagSupplier4.instance);
        // Registered after two unnamed boolean flags, which still take registry slots ahead of it.
        OTHER_BOOLEAN_FLAG_SUPPLIER_2_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                OtherBooleanFlagSupplier2.INSTANCE);
        BOOLEAN_FLAG_PROVIDER_3_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagProvider3.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_B3_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagSupplierB3.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_D2_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagSupplierD2.INSTANCE);
        // Every flag from here to the end of the block is Boolean. Two carry false values, the
        // rest are true, and one of the false ones has no field.
        API_BOOLEAN_FLAG_PROVIDER_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                ApiBooleanFlagProvider.INSTANCE);
        DISABLE_FLAG_MODE_FLAG = create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                DisableFlagMode.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_B_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagSupplierB.INSTANCE);
        OTHER_BOOLEAN_FLAG_SUPPLIER_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                OtherBooleanFlagSupplier.INSTANCE);
        // Registered only; no field keeps this flag.
        create(
                StringCipher.getDecryptedString(""),
                false,
                false,
                BooleanFlagProvider2.INSTANCE);
        // Comes right after an unnamed boolean flag. Its position in the registry therefore counts
        // that flag even though no constant refers to it.
        BOOLEAN_FLAG_PROVIDER_C_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagProviderC.INSTANCE);
        BOOLEAN_FLAG_PROVIDER_D_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagProviderD.INSTANCE);
        BOOLEAN_FLAG_SUPPLIER_B2_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagSupplierB2.INSTANCE);
        // Last flag created. It ends the registry as filled by this static block; any later create
        // calls from elsewhere append after it.
        BOOLEAN_FLAG_SUPPLIER_D_FLAG = create(
                StringCipher.getDecryptedString(""),
                true,
                true,
                BooleanFlagSupplierD.INSTANCE);
    }

    /**
     * Builds and registers in one step, so every Flag made here is in the registry. A List keeps
     * duplicates, so a repeated name adds a second entry. The values are typed Object, so nothing
     * here checks that default, fallback and supplier result share a type.
     */
    public static Flag create(String name, Object defaultValue, Object fallbackValue, FlagSupplier flagSupplier) {
        Flag addFlag = new Flag(name, defaultValue, fallbackValue, flagSupplier);
        // The add runs under the list's lock, so create calls from other threads after
        // initialization do not interleave inside the list.
        registry.add(addFlag);
        return addFlag;
    }

    /**
     * Uses the context only for its ContentResolver, which goes with j3_2.a() to f3_2.a to get a
     * loader. The map comes from that loader's b().
     */
    public static Map load(Context context) {
        f3_2 loader = f3_2.a(context.getContentResolver(), j3_2.a());
        // When no loader is returned, Collections.emptyMap() gives an immutable empty map. Callers
        // never receive null, but they also cannot add to that result.
        return loader == null ? Collections.emptyMap() : loader.b();
    }
}
