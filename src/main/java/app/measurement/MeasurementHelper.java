/*
 * Converts analytics payloads between Android Bundles, plain Maps and builder-based message
 * objects, and renders batches, filters and parameters as indented text. The static helpers
 * appendIndent, appendField, appendNumericLists and appendFilterDetails are the building blocks
 * that the instance formatters (formatEventList, formatEntry, appendEventDetails,
 * appendEventParams) call. Those formatters, and every other instance method, reach shared state
 * only through owner cast to AppMeasurement: its registry for name lookups, its logger, its
 * dispatcher flags and its context. Wherever a builder's q is mutated through a static call, the
 * check of r, the call to c() and the clearing of r must come first. Bit lists pack bit n into
 * word n / 64 at position n % 64.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.u8_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import app.strings.decrypt.text;
import events.AppUtils;
import events.EventNames;
import util.StringBuilders;

/**
 * Every instance method casts owner to AppMeasurement, so this component only works when its
 * LifecycleComponent owner is an AppMeasurement.
 */
public final class MeasurementHelper extends LifecycleComponent {

    public MeasurementHelper(EventUploader uploader, int type) {
        super(uploader);
    }

    @Override
    public final void cancelScheduled() {
    }

    /**
     * Scans event.q() for the first element whose t() equals name, so name must be non-null or
     * equals throws. It then builds a fresh param with that name and a value chosen by runtime
     * type. If a match was found, the fresh param replaces it at the same index, which keeps its
     * position; otherwise the param is appended with j. Example: names [a, b] and name b give
     * index 1 and a replacement, while name c gives -1 and a third entry.
     */
    public static final void addOrUpdateParam(com.google.android.gms.internal.measurement.d2_2 event, String name, Object value) {
        List params = event.q();
        int index = 0;

        while(true) {
            if(index >= params.size()) {
                // -1 marks "not found" and sends control to the append branch at the end.
                index = -1;
                break;
            }

            if(name.equals(((com.google.android.gms.internal.measurement.i2_2)params.get(index)).t())) {
                break;
            }
            index++;
        }

        com.google.android.gms.internal.measurement.h2_2 param = com.google.android.gms.internal.measurement.i2_2.r();
        param.j(name);
        // Only Long, String, Double and Bundle[] set a value; any other type still writes a param
        // that carries just the name.
        if(value instanceof Long) {
            param.i((Long)value);
        } else if(value instanceof String) {
            param.k((String)value);
        } else if(value instanceof Double) {
            param.h((Double)value);
        } else if(value instanceof Bundle[]) {
            // Each non-null bundle becomes one nested group, and groups with no Long, String or
            // Double entries are left out.
            ArrayList nestedParams = bundlesToParams((Bundle[])value);
            // The r check and c() call have to run before the static E call writes into param.q.
            if(param.r) {
                param.c();
                param.r = false;
            }

            com.google.android.gms.internal.measurement.i2_2.E((com.google.android.gms.internal.measurement.i2_2)param.q, nestedParams);
        }

        if(index >= 0) {
            // The same guard protects event.q before the static w call replaces the element in
            // place.
            if(event.r) {
                event.c();
                event.r = false;
            }

            com.google.android.gms.internal.measurement.e2_2.w((com.google.android.gms.internal.measurement.e2_2)event.q, index, (com.google.android.gms.internal.measurement.i2_2)param.a());
            return;
        }

        event.j(param);
    }

    /**
     * Bit n sits in word n / 64 at position n % 64, and any bit past the last word reads as false.
     * Example: bit 70 is word 1, position 6; with only one word (64 bits) the range check fails
     * and the result is false. Expects a non-negative bit.
     */
    public static boolean isNamedPropertySet(int bit, com.google.android.gms.internal.measurement.s4_2 words) {
        if(bit < words.size() * 64) {
            long word = (Long)words.get(bit / 64);
            if((1L << bit % 64 & word) != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Linear scan over the h1() entries of batch.q that returns the first index whose s() equals
     * name, or -1 if none does. A null name throws on equals.
     */
    public static int indexOfName(com.google.android.gms.internal.measurement.m2_2 batch, String name) {
        for(int index = 0; index < ((com.google.android.gms.internal.measurement.n2_2)batch.q).h1(); index++) {
            if(name.equals(((com.google.android.gms.internal.measurement.n2_2)batch.q).w1(index).s())) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Looks up the first param named name through findParam, then returns its value in a fixed
     * priority: string when K(), long when I(), double when G(). Only if none of these is set and
     * it has nested children does it return a Bundle[]. Returns null when the param is missing or
     * carries nothing.
     */
    public static final Serializable getParamValue(com.google.android.gms.internal.measurement.e2_2 event, String name) {
        com.google.android.gms.internal.measurement.i2_2 param = findParam(event, name);
        if(param != null) {
            if(param.K()) {
                return param.u();
            }
            if(param.I()) {
                return param.q();
            }
            if(param.G()) {
                return param.n();
            }
            if(param.p() > 0) {
                // Each child turns into one Bundle holding only the child's string, long and
                // double entries, so deeper nesting is flattened away and lost.
                List children = param.v();
                ArrayList bundles = new ArrayList<>();
                for(com.google.android.gms.internal.measurement.i2_2 child : (List<com.google.android.gms.internal.measurement.i2_2>)children) {
                    if(child != null) {
                        Bundle bundle = new Bundle();
                        for(com.google.android.gms.internal.measurement.i2_2 entry : (Iterable<com.google.android.gms.internal.measurement.i2_2>)child.v()) {
                            if(entry.K()) {
                                bundle.putString(entry.t(), entry.u());
                            } else if(entry.I()) {
                                bundle.putLong(entry.t(), entry.q());
                            } else if(entry.G()) {
                                bundle.putDouble(entry.t(), entry.n());
                            }
                        }

                        // Bundles left empty are dropped. Example: three children where one has
                        // only nested entries give an array of length two, and an array of length
                        // zero rather than null when all are empty.
                        if(!bundle.isEmpty()) {
                            bundles.add(bundle);
                        }
                    }
                }

                return (Bundle[])bundles.toArray(new Bundle[bundles.size()]);
            }
        }

        return null;
    }

    /**
     * Appends the same indent unit depth times, so a depth of zero or less appends nothing.
     */
    public static final void appendIndent(StringBuilder builder, int depth) {
        for(int level = 0; level < depth; level++) {
            builder.append(text.getDecryptedString(""));
        }
    }

    /**
     * Appends one fixed piece for each true flag, in the order first, second, third. When all
     * three are false the result is the empty string, and formatEntry tests for exactly that to
     * skip the field.
     */
    public static final String buildFlagSuffix(boolean first, boolean second, boolean third) {
        StringBuilder builder = new StringBuilder();
        if(first) {
            builder.append(text.getDecryptedString(""));
        }

        if(second) {
            builder.append(text.getDecryptedString(""));
        }

        if(third) {
            builder.append(text.getDecryptedString(""));
        }

        return builder.toString();
    }

    /**
     * Writes a header at depth 3, then up to four sections at depth 4, each written only when its
     * count is non-zero: two Long lists, a list of pairs and a list of indexed Long lists. The
     * block ends with the closing text at depth 3. A null results writes nothing at all, which is
     * why formatEventList can pass audience.q() without checking it.
     */
    public static final void appendNumericLists(StringBuilder builder, String label, com.google.android.gms.internal.measurement.s2_2 results) {
        if(results == null) {
            return;
        }

        appendIndent(builder, 3);
        builder.append(label);
        builder.append(text.getDecryptedString(""));
        int firstCount = results.o();
        String separator = text.getDecryptedString("");
        if(firstCount != 0) {
            appendIndent(builder, 4);
            builder.append(text.getDecryptedString(""));
            int index = 0;
            for(Long value : (List<Long>)results.x()) {
                int next = index + 1;
                // The separator goes before every element except the first. Example: [5, 7, 9]
                // gives 5, separator, 7, separator, 9.
                if(index != 0) {
                    builder.append(separator);
                }

                builder.append(value);
                index = next;
            }

            // The two plain lists end with a newline, while the two structured sections below end
            // with the closing text.
            builder.append('\n');
        }

        if(results.q() != 0) {
            appendIndent(builder, 4);
            builder.append(text.getDecryptedString(""));
            Iterator iterator = results.z().iterator();
            int index = 0;

            while(iterator.hasNext()) {
                Long value = (Long)iterator.next();
                int next = index + 1;
                if(index != 0) {
                    builder.append(separator);
                }

                builder.append(value);
                index = next;
            }

            builder.append('\n');
        }

        int countsSize = results.n();
        String closing = text.getDecryptedString("");
        if(countsSize != 0) {
            appendIndent(builder, 4);
            builder.append(text.getDecryptedString(""));
            Iterator iterator = results.w().iterator();
            int index = 0;

            while(iterator.hasNext()) {
                com.google.android.gms.internal.measurement.c2_2 count = (com.google.android.gms.internal.measurement.c2_2)iterator.next();
                int next = index + 1;
                if(index != 0) {
                    builder.append(separator);
                }

                // A missing component is appended as a null Integer or Long, which
                // StringBuilder.append(Object) writes as the text "null", so the pair still keeps
                // its two slots.
                builder.append(count.u() ? Integer.valueOf(count.n()) : null);
                builder.append(text.getDecryptedString(""));
                builder.append(count.t() ? Long.valueOf(count.o()) : null);
                index = next;
            }

            builder.append(closing);
        }

        if(results.p() != 0) {
            appendIndent(builder, 4);
            builder.append(text.getDecryptedString(""));
            Iterator iterator = results.y().iterator();
            int index = 0;

            while(iterator.hasNext()) {
                com.google.android.gms.internal.measurement.u2_2 entry = (com.google.android.gms.internal.measurement.u2_2)iterator.next();
                int next = index + 1;
                if(index != 0) {
                    builder.append(separator);
                }

                builder.append(entry.v() ? Integer.valueOf(entry.o()) : null);
                builder.append(text.getDecryptedString(""));
                Iterator valueIterator = entry.s().iterator();
                int valueIndex = 0;

                // The inner Long list has its own counter, so its separators restart with each
                // entry and don't depend on the outer position.
                while(valueIterator.hasNext()) {
                    long value = (Long)valueIterator.next();
                    int nextValue = valueIndex + 1;
                    if(valueIndex != 0) {
                        builder.append(separator);
                    }

                    builder.append(value);
                    valueIndex = nextValue;
                }

                builder.append(text.getDecryptedString(""));
                index = next;
            }

            builder.append(closing);
        }

        appendIndent(builder, 3);
        builder.append(closing);
    }

    /**
     * Writes label at depth, then each present property one level deeper through appendField, and
     * closes at depth. A null filter writes nothing, not even the label.
     */
    public static final void appendFilterDetails(StringBuilder builder, int depth, String label, com.google.android.gms.internal.measurement.n1_2 filter) {
        if(filter == null) {
            return;
        }

        appendIndent(builder, depth);
        builder.append(label);
        builder.append(text.getDecryptedString(""));
        if(filter.t()) {
            int comparison = filter.y();
            String comparisonName;
            // Codes 1 to 4 each get their own name, and every other code, including 0 or
            // negatives, falls to the final default name.
            if(comparison != 1) {
                if(comparison != 2) {
                    if(comparison != 3) {
                        if(comparison != 4) {
                            comparisonName = text.getDecryptedString("");
                        } else {
                            comparisonName = text.getDecryptedString("");
                        }
                    } else {
                        comparisonName = text.getDecryptedString("");
                    }
                } else {
                    comparisonName = text.getDecryptedString("");
                }
            } else {
                comparisonName = text.getDecryptedString("");
            }

            appendField(builder, depth, text.getDecryptedString(""), comparisonName);
        }

        // Each property is printed only when its own presence check passes; appendField also drops
        // any null value that gets through.
        if(filter.v()) {
            Boolean flag = filter.s();
            appendField(builder, depth, text.getDecryptedString(""), flag);
        }

        if(filter.u()) {
            appendField(builder, depth, text.getDecryptedString(""), filter.p());
        }

        if(filter.x()) {
            appendField(builder, depth, text.getDecryptedString(""), filter.r());
        }

        if(filter.w()) {
            appendField(builder, depth, text.getDecryptedString(""), filter.q());
        }

        appendIndent(builder, depth);
        builder.append(text.getDecryptedString(""));
    }

    /**
     * A null value writes nothing, not even the indent or label, and this is how optional fields
     * disappear from every dump. Otherwise the field goes one level deeper than depth. Example:
     * depth 1 gives two indent units, then the label, the fixed separator, the value's string form
     * and a newline.
     */
    public static final void appendField(StringBuilder builder, int depth, String label, Object value) {
        if(value == null) {
            return;
        }

        appendIndent(builder, depth + 1);
        builder.append(label);
        builder.append(text.getDecryptedString(""));
        builder.append(value);
        builder.append('\n');
    }

    /**
     * Lazily creates the shared g4_2.b using double-checked locking, then merges all of bytes into
     * builder through f. The second check inside the lock means that when two threads race, only
     * the first stores an instance.
     */
    public static com.google.android.gms.internal.measurement.m4 mergeFromBytes(com.google.android.gms.internal.measurement.m4 builder, byte[] bytes) {
        com.google.android.gms.internal.measurement.g4_2 extensions = com.google.android.gms.internal.measurement.g4_2.b;
        if(extensions == null) {
            // lazily create the shared instance once
            synchronized(com.google.android.gms.internal.measurement.g4_2.class) {
                extensions = com.google.android.gms.internal.measurement.g4_2.b;
                if(extensions == null) {
                    // When k4_2.a() returns null, b stays null, so creation is tried again on
                    // every later call.
                    extensions = com.google.android.gms.internal.measurement.k4_2.a();
                    com.google.android.gms.internal.measurement.g4_2.b = extensions;
                }
            }
        }

        // If no shared instance could be made, the merge falls back to g4_2.a() instead.
        if(extensions != null) {
            builder.f(bytes, bytes.length, extensions);
            return builder;
        }

        builder.f(bytes, bytes.length, com.google.android.gms.internal.measurement.g4_2.a());
        return builder;
    }

    /**
     * Packs the BitSet into 64-bit words in the same layout that isNamedPropertySet reads.
     * BitSet.length() is the highest set bit plus one, so the word count is that value rounded up
     * to whole words. Example: bits {0, 65} give length 66, two words, word 0 = 1 and word 1 = 1
     * << 1 = 2. An empty set gives an empty list.
     */
    public static ArrayList bitSetToLongs(BitSet bits) {
        int wordCount = (bits.length() + 63) / 64;
        ArrayList words = new ArrayList<>(wordCount);
        for(int word = 0; word < wordCount; word++) {
            long value = 0L;
            for(int bit = 0; bit < 64; bit++) {
                int index = word * 64 + bit;
                // Every bit at or above length() is clear, so the scan of the last word can stop
                // early.
                if(index >= bits.length()) {
                    break;
                }

                if(bits.get(index)) {
                    value |= 1L << bit;
                }
            }

            words.add(Long.valueOf(value));
        }

        return words;
    }

    /**
     * The null check runs first, so matches is never called on null. matches needs the whole
     * string to fit the pattern, and the length limit of 310 is applied on top of that.
     */
    public static boolean isValidName(String name) {
        return name != null && name.matches(text.getDecryptedString("")) && name.length() <= 310;
    }

    /**
     * Recursive: each non-null param writes an opening marker at depth + 1, then its name, string,
     * long and double fields, then its children, and then a closing marker. Children are passed
     * childDepth, so every nesting level indents one unit further. A null list writes nothing.
     */
    public final void appendEventParams(StringBuilder builder, int depth, com.google.android.gms.internal.measurement.t4_2 params) {
        if(params == null) {
            return;
        }

        int childDepth = depth + 1;
        for(com.google.android.gms.internal.measurement.i2_2 param : (Iterable<com.google.android.gms.internal.measurement.i2_2>)params) {
            if(param != null) {
                appendIndent(builder, childDepth);
                builder.append(text.getDecryptedString(""));
                // The registry lookup happens only when J() is set; otherwise the name is null and
                // appendField leaves the line out.
                String paramName = param.J() ? ((AppMeasurement)this.owner).registry.lookupEventName(param.t()) : null;
                appendField(builder, childDepth, text.getDecryptedString(""), paramName);
                String stringValue = param.K() ? param.u() : null;
                appendField(builder, childDepth, text.getDecryptedString(""), stringValue);
                Long longValue = param.I() ? Long.valueOf(param.q()) : null;
                appendField(builder, childDepth, text.getDecryptedString(""), longValue);
                Double doubleValue = null;
                if(param.G()) {
                    doubleValue = param.n();
                }

                appendField(builder, childDepth, text.getDecryptedString(""), doubleValue);
                if(param.p() > 0) {
                    // The recursion ends at params with no children, so its depth equals the
                    // nesting depth of the data.
                    this.appendEventParams(builder, childDepth, param.v());
                }

                appendIndent(builder, childDepth);
                builder.append(text.getDecryptedString(""));
            }
        }
    }

    /**
     * Writes a filter block: an optional flag, an event name resolved through the registry, then a
     * string sub-block and a numeric sub-block at depth + 1, and finally the closing text at
     * depth. A null filter writes nothing.
     */
    public final void appendEventDetails(StringBuilder builder, int depth, com.google.android.gms.internal.measurement.k1_2 filter) {
        if(filter == null) {
            return;
        }

        appendIndent(builder, depth);
        builder.append(text.getDecryptedString(""));
        if(filter.u()) {
            Boolean flag = filter.t();
            appendField(builder, depth, text.getDecryptedString(""), flag);
        }

        if(filter.w()) {
            String eventName = ((AppMeasurement)this.owner).registry.lookupEventName(filter.r());
            appendField(builder, depth, text.getDecryptedString(""), eventName);
        }

        boolean hasStringFilter = filter.x();
        // The closing text is read once and reused for the expression list, the string sub-block
        // and the whole block.
        String closing = text.getDecryptedString("");
        if(hasStringFilter) {
            int childDepth = depth + 1;
            com.google.android.gms.internal.measurement.r1_2 stringFilter = filter.q();
            if(stringFilter != null) {
                appendIndent(builder, childDepth);
                builder.append(text.getDecryptedString(""));
                if(stringFilter.v()) {
                    String matchType;
                    // Codes 1 to 6 map to separate names, and any other code uses the default
                    // name.
                    switch(stringFilter.w()) {
                        case 1:
                            matchType = text.getDecryptedString("");
                            break;
                        case 2:
                            matchType = text.getDecryptedString("");
                            break;
                        case 3:
                            matchType = text.getDecryptedString("");
                            break;
                        case 4:
                            matchType = text.getDecryptedString("");
                            break;
                        case 5:
                            matchType = text.getDecryptedString("");
                            break;
                        case 6:
                            matchType = text.getDecryptedString("");
                            break;
                        default:
                            matchType = text.getDecryptedString("");
                            break;
                    }
                    appendField(builder, childDepth, text.getDecryptedString(""), matchType);
                }

                if(stringFilter.u()) {
                    appendField(builder, childDepth, text.getDecryptedString(""), stringFilter.q());
                }

                if(stringFilter.t()) {
                    Boolean flag = stringFilter.s();
                    appendField(builder, childDepth, text.getDecryptedString(""), flag);
                }

                // The expression list is written only when non-empty, with its header at
                // childDepth + 1 and each expression at childDepth + 2.
                if(stringFilter.n() > 0) {
                    appendIndent(builder, childDepth + 1);
                    builder.append(text.getDecryptedString(""));
                    for(String expression : (List<String>)stringFilter.r()) {
                        appendIndent(builder, childDepth + 2);
                        builder.append(expression);
                        builder.append(text.getDecryptedString(""));
                    }

                    builder.append(closing);
                }

                appendIndent(builder, childDepth);
                builder.append(closing);
            }
        }

        if(filter.v()) {
            // The numeric part is drawn by the shared appendFilterDetails one level deeper, which
            // puts its own fields at depth + 2.
            appendFilterDetails(builder, depth + 1, text.getDecryptedString(""), filter.p());
        }

        appendIndent(builder, depth);
        builder.append(closing);
    }

    /**
     * Returns the first param in event.v() whose t() equals name, or null when none does; name
     * itself may be null here, because equals is called on t().
     */
    public static final com.google.android.gms.internal.measurement.i2_2 findParam(com.google.android.gms.internal.measurement.e2_2 event, String name) {
        for(com.google.android.gms.internal.measurement.i2_2 param : (Iterable<com.google.android.gms.internal.measurement.i2_2>)event.v()) {
            if(param.t().equals(name)) {
                return param;
            }
        }

        return null;
    }

    public final boolean isNetworkConnected() {
        // ensureActive runs before the owner's context is used.
        this.ensureActive();
        ConnectivityManager connectivityManager = (ConnectivityManager)((AppMeasurement)this.owner).context.getSystemService(text.getDecryptedString(""));
        NetworkInfo networkInfo = null;
        if(connectivityManager != null) {
            try {
                // getActiveNetworkInfo throws SecurityException when the app lacks network-state
                // permission, and that case is reported as not connected.
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // treated as no connection
            }
        }

        // Only a present network that reports isConnected counts as connected; a missing
        // ConnectivityManager also gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Makes sure the flags object is initialized, digests the whole array and folds the digest
     * into a long through MeasurementUtils.bytesToLong. When no MessageDigest is available it logs
     * an error and returns 0, so callers can't tell that failure apart from a digest that folds to
     * 0.
     */
    public final long computeDigest(byte[] data) {
        MeasurementUtils flags = ((AppMeasurement) this.owner).flags;
        AppMeasurement.requireNonNull(flags);
        flags.ensureInitialized();
        MessageDigest messageDigest = MeasurementUtils.getMessageDigest();
        if (messageDigest == null) {
            AppLogger logger = ((AppMeasurement) this.owner).logger;
            AppMeasurement.requireInitialized(logger);
            String logKey = text.getDecryptedString("");
            logger.errorLogger.log(logKey);
            return 0L;
        }

        return MeasurementUtils.bytesToLong(messageDigest.digest(data));
    }

    /**
     * Null values keep their key as a null string, and Long and Double keep their type. ArrayList
     * values are kept only when includeNested is true; each item is then cast to Map, so a non-Map
     * item throws ClassCastException, and converted with includeNested false, which allows one
     * level of nesting. When includeNested is false, ArrayList values are dropped entirely.
     */
    public final Bundle mapToBundle(Map values, boolean includeNested) {
        Bundle bundle = new Bundle();
        for(String key : (Set<String>)values.keySet()) {
            Object value = values.get(key);
            if(value == null) {
                bundle.putString(key, null);
                continue;
            }

            if(value instanceof Long) {
                bundle.putLong(key, (Long)value);
                continue;
            }

            if(value instanceof Double) {
                bundle.putDouble(key, (Double)value);
                continue;
            }

            if(value instanceof ArrayList) {
                if(includeNested) {
                    u8_2.c();
                    // denyFlag picks how the nested bundles are stored: as a Parcelable array when
                    // it is set, or as a Parcelable ArrayList otherwise.
                    if(((AppMeasurement)this.owner).dispatcher.getFlag(null, ConfigFlags.denyFlag)) {
                        List items = (ArrayList)value;
                        ArrayList bundles = new ArrayList<>();
                        int size = items.size();
                        for(int index = 0; index < size; index++) {
                            bundles.add(this.mapToBundle((Map)items.get(index), false));
                        }

                        bundle.putParcelableArray(key, (Parcelable[])bundles.toArray(new Parcelable[0]));
                        continue;
                    }

                    List items = (ArrayList)value;
                    ArrayList bundles = new ArrayList<>();
                    int size = items.size();
                    for(int index = 0; index < size; index++) {
                        bundles.add(this.mapToBundle((Map)items.get(index), false));
                    }

                    bundle.putParcelableArrayList(key, bundles);
                }
                continue;
            }

            // Every remaining type is stored as its toString form. Example: Integer 3 becomes the
            // String "3", and Boolean true becomes "true".
            bundle.putString(key, value.toString());
        }

        return bundle;
    }

    /**
     * Returns null for null data. The Parcel is always recycled in finally, whether creation
     * succeeds, fails with ParseException (logged, returns null) or throws anything else, which
     * propagates.
     */
    public final Parcelable unmarshalParcelable(byte[] data, Parcelable.Creator creator) {
        if(data == null) {
            return null;
        }

        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            // unmarshall leaves the read position at the end of the data, so it has to be rewound
            // to 0 before the creator reads.
            parcel.setDataPosition(0);
            return (Parcelable)creator.createFromParcel(parcel);
        } catch (SafeParcelReader.ParseException e) {
            AppLogger logger = ((AppMeasurement) this.owner).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.log(text.getDecryptedString(""));
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public final EventParcel toEventParcel(com.google.android.gms.internal.measurement.b_2 event) {
        // The event's map is converted with nesting allowed, so lists of maps become arrays or
        // lists of Bundles.
        Bundle params = this.mapToBundle(event.c, true);
        String lookupKey = text.getDecryptedString("");
        Object lookupValue;
        String source;
        // The source comes from one fixed key when that key exists with a non-null value, and from
        // a fixed default otherwise.
        if(params.containsKey(lookupKey) && (lookupValue = params.get(lookupKey)) != null) {
            source = lookupValue.toString();
        } else {
            source = text.getDecryptedString("");
        }

        // The name is mapped through the paired sourceNames and targetNames tables, and the
        // original a is kept when resolveEventName finds no mapping and returns null.
        String mappedName = AppUtils.resolveEventName(event.a, EventNames.sourceNames, EventNames.targetNames);
        String name = mappedName == null ? event.a : mappedName;
        return new EventParcel(name, new EventParams(params), source, event.b);
    }

    /**
     * Walks batch.q(), writing one depth-1 block for each non-null entry: its scalar fields, then
     * nested property, audience and event blocks at depth 2. The loop only ends through the
     * return, which appends the final closing text once the iterator is exhausted. An empty batch
     * gives just the opening and the closing text.
     */
    public final String formatEventList(com.google.android.gms.internal.measurement.l2_2 batch) {
        StringBuilder builder = StringBuilders.of(text.getDecryptedString(""));
        Iterator iterator = batch.q().iterator();

        while(true) {
            boolean hasNext = iterator.hasNext();
            String closing = text.getDecryptedString("");
            if(!hasNext) {
                return builder.append(closing).toString();
            }

            com.google.android.gms.internal.measurement.n2_2 bundle = (com.google.android.gms.internal.measurement.n2_2)iterator.next();
            if(bundle != null) {
                appendIndent(builder, 1);
                builder.append(text.getDecryptedString(""));
                // Optional fields are guarded by their presence checks, while unguarded ones are
                // always written unless the value is null.
                if(bundle.W0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.e1());
                }

                appendField(builder, 1, text.getDecryptedString(""), bundle.x());
                if(bundle.S0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.n1());
                }

                if(bundle.c1()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.s1());
                }

                if(bundle.Q0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.l1());
                }

                if(bundle.l0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.j1());
                }

                appendField(builder, 1, text.getDecryptedString(""), bundle.u());
                appendField(builder, 1, text.getDecryptedString(""), bundle.x1());
                appendField(builder, 1, text.getDecryptedString(""), bundle.y1());
                appendField(builder, 1, text.getDecryptedString(""), bundle.o());
                if(bundle.j0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.M());
                }

                appendField(builder, 1, text.getDecryptedString(""), bundle.s());
                if(bundle.P0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.k1());
                }

                appendField(builder, 1, text.getDecryptedString(""), bundle.n());
                if(bundle.b1()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.r1());
                }

                if(bundle.Z0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.q1());
                }

                if(bundle.R0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.m1());
                }

                if(bundle.V0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.p1());
                }

                if(bundle.U0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.o1());
                }

                appendField(builder, 1, text.getDecryptedString(""), bundle.z1());
                appendField(builder, 1, text.getDecryptedString(""), bundle.y());
                appendField(builder, 1, text.getDecryptedString(""), bundle.r());
                if(bundle.T0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.g0());
                }

                appendField(builder, 1, text.getDecryptedString(""), bundle.w());
                appendField(builder, 1, text.getDecryptedString(""), bundle.q());
                appendField(builder, 1, text.getDecryptedString(""), bundle.z());
                if(bundle.a1()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.g1());
                }

                if(bundle.k0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.M0());
                }

                if(bundle.Y0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.h0());
                }

                appendField(builder, 1, text.getDecryptedString(""), bundle.v());
                // This field needs three things at once: flushFlag off, the presence check passing
                // and a non-zero value.
                if(!((AppMeasurement)this.owner).dispatcher.getFlag(null, ConfigFlags.flushFlag) && bundle.i0() && bundle.i1() != 0L) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.i1());
                }

                if(bundle.X0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.f1());
                }

                if(bundle.m0()) {
                    appendField(builder, 1, text.getDecryptedString(""), bundle.p());
                }

                List properties = bundle.C();
                // The same label is used for property names and for event names below.
                String nameLabel = text.getDecryptedString("");
                if(properties != null) {
                    for(com.google.android.gms.internal.measurement.w2_2 property : (List<com.google.android.gms.internal.measurement.w2_2>)properties) {
                        if(property != null) {
                            appendIndent(builder, 2);
                            builder.append(text.getDecryptedString(""));
                            Long timestamp = property.E() ? Long.valueOf(property.p()) : null;
                            appendField(builder, 2, text.getDecryptedString(""), timestamp);
                            // Property names are resolved with lookupParamName, while event names
                            // below are resolved with lookupFilterName.
                            appendField(builder, 2, nameLabel, ((AppMeasurement)this.owner).registry.lookupParamName(property.s()));
                            appendField(builder, 2, text.getDecryptedString(""), property.t());
                            Long longValue = property.D() ? Long.valueOf(property.o()) : null;
                            appendField(builder, 2, text.getDecryptedString(""), longValue);
                            Double doubleValue = property.C() ? Double.valueOf(property.n()) : null;
                            appendField(builder, 2, text.getDecryptedString(""), doubleValue);
                            appendIndent(builder, 2);
                            builder.append(closing);
                        }
                    }
                }

                List audiences = bundle.A();
                if(audiences != null) {
                    for(com.google.android.gms.internal.measurement.a2_2 audience : (List<com.google.android.gms.internal.measurement.a2_2>)audiences) {
                        if(audience != null) {
                            appendIndent(builder, 2);
                            builder.append(text.getDecryptedString(""));
                            if(audience.x()) {
                                appendField(builder, 2, text.getDecryptedString(""), audience.n());
                            }

                            if(audience.y()) {
                                appendField(builder, 2, text.getDecryptedString(""), audience.w());
                            }

                            // The first list is passed even when absent, since appendNumericLists
                            // writes nothing for null; the second is passed only when z() holds.
                            appendNumericLists(builder, text.getDecryptedString(""), audience.q());
                            if(audience.z()) {
                                appendNumericLists(builder, text.getDecryptedString(""), audience.r());
                            }

                            appendIndent(builder, 2);
                            builder.append(closing);
                        }
                    }
                }

                List events = bundle.B();
                if(events != null) {
                    for(com.google.android.gms.internal.measurement.e2_2 event : (List<com.google.android.gms.internal.measurement.e2_2>)events) {
                        if(event != null) {
                            appendIndent(builder, 2);
                            builder.append(text.getDecryptedString(""));
                            appendField(builder, 2, nameLabel, ((AppMeasurement)this.owner).registry.lookupFilterName(event.u()));
                            if(event.G()) {
                                appendField(builder, 2, text.getDecryptedString(""), event.q());
                            }

                            if(event.F()) {
                                appendField(builder, 2, text.getDecryptedString(""), event.p());
                            }

                            if(event.E()) {
                                appendField(builder, 2, text.getDecryptedString(""), event.n());
                            }

                            // Parameters are written only when the count is non-zero, so an event
                            // with none shows just its own fields.
                            if(event.o() != 0) {
                                this.appendEventParams(builder, 2, event.v());
                            }

                            appendIndent(builder, 2);
                            builder.append(closing);
                        }
                    }
                }

                appendIndent(builder, 1);
                builder.append(closing);
            }
        }
    }

    /**
     * Formats a single entry: an optional first field, a param name resolved through the registry,
     * the flag suffix, then the event details at depth 1 and a closing text.
     */
    public final String formatEntry(com.google.android.gms.internal.measurement.p1 entry) {
        StringBuilder builder = StringBuilders.of(text.getDecryptedString(""));
        if(entry.w()) {
            appendField(builder, 0, text.getDecryptedString(""), entry.n());
        }

        String paramName = ((AppMeasurement)this.owner).registry.lookupParamName(entry.r());
        appendField(builder, 0, text.getDecryptedString(""), paramName);
        String flags = buildFlagSuffix(entry.t(), entry.u(), entry.v());
        // buildFlagSuffix returns the empty string when no flag is set, and that case leaves the
        // field out.
        if(!flags.isEmpty()) {
            appendField(builder, 0, text.getDecryptedString(""), flags);
        }

        this.appendEventDetails(builder, 1, entry.o());
        return builder.append(text.getDecryptedString("")).toString();
    }

    /**
     * Always applies the static y, A, C and F calls to param.q, each behind the r/c() guard,
     * before setting a new value by type. String is checked before Long and Double here. Any
     * unsupported type is logged with its value and gets no new value, but the four calls have
     * already run by then.
     */
    public final void setValue(com.google.android.gms.internal.measurement.h2_2 param, Object value) {
        if(param.r) {
            param.c();
            param.r = false;
        }

        com.google.android.gms.internal.measurement.i2_2.y((com.google.android.gms.internal.measurement.i2_2)param.q);
        if(param.r) {
            param.c();
            param.r = false;
        }

        com.google.android.gms.internal.measurement.i2_2.A((com.google.android.gms.internal.measurement.i2_2)param.q);
        if(param.r) {
            param.c();
            param.r = false;
        }

        com.google.android.gms.internal.measurement.i2_2.C((com.google.android.gms.internal.measurement.i2_2)param.q);
        if(param.r) {
            param.c();
            param.r = false;
        }

        com.google.android.gms.internal.measurement.i2_2.F((com.google.android.gms.internal.measurement.i2_2)param.q);
        if(value instanceof String) {
            param.k((String)value);
        } else if(value instanceof Long) {
            param.i((Long)value);
        } else if(value instanceof Double) {
            param.h((Double)value);
        } else if(value instanceof Bundle[]) {
            ArrayList nestedParams = bundlesToParams((Bundle[])value);
            if(param.r) {
                param.c();
                param.r = false;
            }

            com.google.android.gms.internal.measurement.i2_2.E((com.google.android.gms.internal.measurement.i2_2)param.q, nestedParams);
        } else {
            AppLogger logger = ((AppMeasurement) this.owner).logger;
            AppMeasurement.requireInitialized(logger);
            String logKey = text.getDecryptedString("");
            logger.errorLogger.logWithValue(logKey, value);
        }
    }

    /**
     * Returns true when timestamp is 0 or interval is not positive. Otherwise it returns true only
     * when the distance from now exceeds interval. Example: an interval of 60000 with a timestamp
     * 30000 ms ago gives false, while 90000 ms ago gives true. Because of Math.abs, a timestamp
     * 90000 ms in the future also counts as elapsed.
     */
    public final boolean hasIntervalElapsed(long timestamp, long interval) {
        if(timestamp != 0L && interval > 0L) {
            if(Math.abs(System.currentTimeMillis() - timestamp) <= interval) {
                return false;
            }
        }

        return true;
    }

    public final byte[] gzip(byte[] data) throws IOException {
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            OutputStream gzipStream = new GZIPOutputStream(byteStream);
            gzipStream.write(data);
            // Closing the GZIPOutputStream writes the remaining compressed data and trailer;
            // reading byteStream before the close would give a truncated archive.
            gzipStream.close();
            byteStream.close();
            return byteStream.toByteArray();
        } catch (IOException e) {
            AppLogger logger = ((AppMeasurement) this.owner).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithValue(text.getDecryptedString(""), e);
            throw e;
        }
    }

    /**
     * Builds one group per non-null bundle, with one child for each Long, String or Double entry.
     * Example: {a: 1L, b: true} gives a group with a single child a. A null array throws on
     * length.
     */
    public static ArrayList bundlesToParams(Bundle[] bundles) {
        ArrayList params = new ArrayList<>();
        int length = bundles.length;

        for(int index = 0; index < length; index++) {
            Bundle bundle = bundles[index];
            if(bundle != null) {
                com.google.android.gms.internal.measurement.m4 group = com.google.android.gms.internal.measurement.i2_2.r();

                for(String key : bundle.keySet()) {
                    com.google.android.gms.internal.measurement.h2_2 param = com.google.android.gms.internal.measurement.i2_2.r();
                    param.j(key);
                    Object value = bundle.get(key);
                    if(value instanceof Long) {
                        param.i((Long) value);
                    } else if(value instanceof String) {
                        param.k((String) value);
                    } else {
                        if(!(value instanceof Double)) {
                            // Unsupported values skip the append, so no child without a value is
                            // added.
                            continue;
                        }

                        param.h((Double) value);
                    }

                    // The guard runs before the static D call writes into group.q.
                    if(group.r) {
                        group.c();
                        group.r = false;
                    }

                    com.google.android.gms.internal.measurement.i2_2.D((com.google.android.gms.internal.measurement.i2_2)group.q, (com.google.android.gms.internal.measurement.i2_2)param.a());
                }

                // Groups with no supported entries are left out, so the result can be shorter than
                // the input array.
                if(((com.google.android.gms.internal.measurement.i2_2) group.q).p() > 0) {
                    params.add((com.google.android.gms.internal.measurement.i2_2) group.a());
                }
            }
        }

        return params;
    }

    /**
     * Works on a copy, so the input list is left unchanged. Each listed bit is cleared in word bit
     * / 64 at position bit % 64. Negative bits, and bits whose word lies past the end, are logged
     * as warnings and skipped. Example: words [5, 1] with indexes [64] become [5, 0], which is
     * trimmed to [5].
     */
    public final List clearBits(com.google.android.gms.internal.measurement.s4_2 bits, List indexes) {
        ArrayList words = new ArrayList<>(bits);

        for(Integer bit : (List<Integer>)indexes) {
            if(bit.intValue() < 0) {
                AppLogger logger = ((AppMeasurement) this.owner).logger;
                AppMeasurement.requireInitialized(logger);
                String logKey = text.getDecryptedString("");
                logger.warnLogger.logWithValue(logKey, bit);
                continue;
            }

            int wordIndex = bit.intValue() / 64;
            if(wordIndex >= words.size()) {
                AppLogger logger = ((AppMeasurement) this.owner).logger;
                AppMeasurement.requireInitialized(logger);
                Integer wordCount = words.size();
                logger.warnLogger.logRange(bit, wordCount, text.getDecryptedString(""));
                continue;
            }

            words.set(wordIndex, (Long)words.get(wordIndex) & ~(1L << bit.intValue() % 64));
        }

        // drop trailing zero words
        int newSize = words.size();
        // Walks back from the last word; newSize ends at the first index of the run of trailing
        // zeros, so clearing every bit returns an empty list.
        int index = words.size() - 1;
        while(index >= 0 && ((Long)words.get(index)).longValue() == 0L) {
            newSize = index;
            index--;
        }

        // subList returns a view backed by the local copy, not a separate list.
        return words.subList(0, newSize);
    }

    /**
     * Copies plain values and drops null ones, so the round trip with mapToBundle (which keeps
     * null keys) doesn't preserve them. Nested values become a list of maps, one level deep, only
     * when includeNested is true; otherwise they are dropped.
     */
    public final HashMap bundleToMap(Bundle bundle, boolean includeNested) {
        HashMap map = new HashMap<>();

        for(String key : bundle.keySet()) {
            Object value = bundle.get(key);
            u8_2.c();
            // denyFlag decides which array kind counts as nested: any Parcelable[] when it is set,
            // only Bundle[] when it is not. ArrayList and Bundle count as nested either way.
            boolean isPlainValue = ((AppMeasurement)this.owner).dispatcher.getFlag(null, ConfigFlags.denyFlag)
                    ? !(value instanceof Parcelable[]) && !(value instanceof ArrayList) && !(value instanceof Bundle)
                    : !(value instanceof Bundle[]) && !(value instanceof ArrayList) && !(value instanceof Bundle);
            if(isPlainValue) {
                if(value != null) {
                    map.put(key, value);
                }
                continue;
            }

            if(includeNested) {
                ArrayList nestedMaps = new ArrayList<>();
                if(value instanceof Parcelable[]) {
                    for(Parcelable parcelable : (Parcelable[])value) {
                        // Only Bundle elements are converted, and other elements are skipped
                        // silently.
                        if(parcelable instanceof Bundle) {
                            nestedMaps.add(this.bundleToMap((Bundle)parcelable, false));
                        }
                    }
                } else if(value instanceof ArrayList) {
                    List items = (ArrayList)value;
                    int size = items.size();
                    for(int index = 0; index < size; index++) {
                        Object item = items.get(index);
                        if(item instanceof Bundle) {
                            nestedMaps.add(this.bundleToMap((Bundle)item, false));
                        }
                    }
                } else if(value instanceof Bundle) {
                    nestedMaps.add(this.bundleToMap((Bundle)value, false));
                }

                // The list is stored even when empty. Example: an ArrayList of Strings yields an
                // empty list under its key.
                map.put(key, nestedMaps);
            }
        }

        return map;
    }
}
