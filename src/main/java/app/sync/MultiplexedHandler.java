/*
 * One class implements many callback interfaces, and the kind given to the constructor picks each
 * callback's behaviour. apply maps SQLite databases and cursors to results: a query mapped through
 * a kind 6 handler, record lists, counts, booleans, merged blobs, or SynchronizationException
 * wrappers. create builds components from a DependencyResolver, readJson parses JSON objects by
 * kind, wrap turns DirectCallbacks into ForwardingCallbacks, and dump prints a fixed message.
 * Callers must build it with the kind that matches the interface they invoke; a kind outside a
 * method's cases falls to that method's fallback branch.
 */
package app.sync;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.cache.CacheCleanupTask;
import app.callbacks.CallbacksWrapper;
import app.callbacks.ConnectionFailedCallbacks;
import app.callbacks.DirectCallbacks;
import app.callbacks.ForwardingCallbacks;
import app.codec.EnumIndexMap;
import app.components.DependencyResolver;
import app.components.InstanceFactory;
import app.data.DataHub;
import app.data.MultiTypeHolder;
import app.events.SourceListener;
import app.sync2.ValueSource;
import app.factory.DataHubFactory;
import app.format.FormatConfig;
import app.json.JsonParser;
import app.json.JsonReaders;
import app.mapping.ValueMapper;
import app.model.NamedPayload;
import app.model.TextCharsets;
import app.record.RecordBuilder;
import app.store.Mapper;
import app.store.SqlStore;
import app.tasks.DispatcherListener;
import app.tasks.TaskDispatcher;
import app.transform.Transformer;
import app.typeface.StoredEvent;
import app.typeface.StringPair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import text.EncodedStrings;

import v4.StoreConfig;

public final class MultiplexedHandler
        implements InstanceFactory, DispatcherListener, Mapper, CallbacksWrapper, Transformer, ValueMapper,
        StoredEvent, SourceListener, JsonParser {
    /**
     * Fixed at construction, this selects the branch used in apply, create and readJson.
     */
    public final int kind;

    public MultiplexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        int index = 0;
        if (kind == 2) {
            SQLiteDatabase database = (SQLiteDatabase) obj;
            // reading the field forces the store's static initialization
            StoreConfig config = SqlStore.CONFIG;
            // The argument array is empty, so the fixed query must contain no bound placeholders.
            String[] selectionArgs = new String[0];
            // kind 2 runs the fixed query and maps its cursor through a kind 6 handler, yielding a
            // list of built records.
            return (List) SqlStore.mapCursor(database.rawQuery(
            EncodedStrings.decode("}|s|"), selectionArgs), new MultiplexedHandler(6));
        } else if (kind == 3) {
            // kinds 3 and 5 wrap the incoming Throwable in SynchronizationException, each with its
            // own message, and never return.
            Throwable error = (Throwable)obj;
            StoreConfig config = SqlStore.CONFIG;
            throw new SynchronizationException(
            EncodedStrings.decode("}|ru"), error);
        } else if (kind == 4) {
            // kind 4 returns the first row's column 0 as a Long, or 0 when the cursor is empty.
            Cursor cursor = (Cursor)obj;
            StoreConfig config = SqlStore.CONFIG;
            if (cursor.moveToNext()) {
                return Long.valueOf(cursor.getLong(0));
            }
            return Long.valueOf(0L);
        } else if (kind == 5) {
            Throwable error = (Throwable)obj;
            StoreConfig config = SqlStore.CONFIG;
            throw new SynchronizationException(
            EncodedStrings.decode("}|rt"), error);
        } else if (kind == 6) {
            // kind 6 builds one record per row from columns 1, 2 and 3. Column 0 is not read.
            Cursor cursor = (Cursor)obj;
            StoreConfig config = SqlStore.CONFIG;
            ArrayList events = new ArrayList();
            while (cursor.moveToNext()) {
                DataHub builder = DataHubFactory.newBuilder();
                builder.setKey(cursor.getString(1));
                // The integer in column 2 is mapped to an enum value through
                // EnumIndexMap.fromIndex.
                builder._weighted = EnumIndexMap.fromIndex(cursor.getInt(2));
                String string = cursor.getString(3);
                byte[] extra;
                // A null column 3 leaves _secondary null instead of decoding it. Base64 flag 0 is
                // DEFAULT.
                if (string == null) {
                    extra = null;
                } else {
                    extra = Base64.decode(string, 0);
                }
                builder._secondary = extra;
                events.add(builder.build());
            }
            return events;
        } else if (kind == 7) {
            Cursor cursor = (Cursor)obj;
            StoreConfig config = SqlStore.CONFIG;
            boolean hasRows;
            // kind 7 returns true when the cursor has any rows, without moving it.
            if (cursor.getCount() > 0) {
                hasRows = true;
            } else {
                hasRows = false;
            }
            return Boolean.valueOf(hasRows);
        } else if (kind == 8) {
            // kind 8 advances the cursor and reports whether a row exists. It reads no column and
            // doesn't touch SqlStore.CONFIG.
            return Boolean.valueOf(((Cursor)obj).moveToNext());
        } else if (kind != 9) {
            // Kinds 0, 1 and 10 and above land here. This returns the first row's column 0 as a
            // Long, or null when the cursor is empty, unlike kind 4, which returns 0.
            Cursor cursor = (Cursor)obj;
            StoreConfig config = SqlStore.CONFIG;
            if (cursor.moveToNext()) {
                return Long.valueOf(cursor.getLong(0));
            }
            return null;
        } else {
            // kind 9 concatenates the column 0 blobs of all rows in row order. Chunks of 3 and 5
            // bytes give totalLength 8 and are copied at offsets 0 and 3.
            Cursor cursor = (Cursor)obj;
            StoreConfig config = SqlStore.CONFIG;
            ArrayList chunks = new ArrayList();
            int totalLength = 0;
            while (cursor.moveToNext()) {
                byte[] blob = cursor.getBlob(0);
                chunks.add(blob);
                totalLength += blob.length;
            }
            // Sizes are summed in the first pass so that merged is allocated once, at its exact
            // size.
            byte[] merged = new byte[totalLength];
            int offset = 0;
            while (index < chunks.size()) {
                byte[] chunk = (byte[])chunks.get(index);
                System.arraycopy(chunk, 0, merged, offset, chunk.length);
                offset += chunk.length;
                index++;
            }
            return merged;
        }
    }

    @Override
    public ConnectionFailedCallbacks wrap(ConnectionFailedCallbacks callbacks) {
        // Only DirectCallbacks are rewrapped, as ForwardingCallbacks over their target. Any other
        // callbacks object is returned as is.
        if (!(callbacks instanceof DirectCallbacks)) {
            return callbacks;
        } else {
            return new ForwardingCallbacks(((DirectCallbacks)callbacks).target);
        }
    }

    @Override
    public void dump(TaskDispatcher dispatcher) {
        // Kotlin's parameter check throws NullPointerException on a null dispatcher before
        // anything is printed.
        Intrinsics.checkNotNullParameter(dispatcher,
        EncodedStrings.decode("{|{"));
        System.out.print(
        EncodedStrings.decode("}|s}"));
    }

    @Override
    public Object create(DependencyResolver resolver) {
        int kind = this.kind;
        // kind 0 builds a TransportRegistrar, kind 1 hands the resolver to
        // FirebaseInstallationsRegistrar.a, and any other kind throws.
        if (kind != 0) {
            if (kind == 1) {
                return FirebaseInstallationsRegistrar.a(resolver);
            }
            // The user-agent publisher needs app.typeface.TypefaceHolder (the library-version
            // registrar), which is not in the build; this kind's code waits in
            // app.typeface.UserAgentPublisherFactory, out of the build with it.
            throw new UnsupportedOperationException("MultiplexedHandler create: TypefaceHolder not in the build");
        }
        // Reading the static field initializes TransportRegistrar's class, and with it the shared
        // thread factory.
        Object factory = TransportRegistrar.threadFactory;
        // Context must be resolvable. It is handed to the registrar, which builds its transport
        // from it.
        Context context = (Context) resolver.resolve(Context.class);
        resolver.resolveAll(SyncListener.class);
        return new TransportRegistrar(context);
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        // Any Throwable, checked or not, is rethrown unchanged through rethrow, so an IOException
        // still reaches callers as declared.
        try{
            // One shared message, used for null string values in kinds 26 and 27.
            String nullMessage = EncodedStrings.decode("}|s~");
            switch (this.kind) {
                case 22:
                    return JsonReaders.readEntry(jsonReader);
                case 23: {
                    FormatConfig settings = JsonReaders.SETTINGS;
                    // kind 23 reads an object with two known keys, a string and a NO_WRAP Base64
                    // payload, into a CacheCleanupTask used as a holder. Any other keys are
                    // skipped.
                    CacheCleanupTask callback = new CacheCleanupTask(5);
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        key.getClass();
                        if (!key.equals(EncodedStrings.decode("}|st"))) {
                            if (!key.equals(EncodedStrings.decode("}|su"))) {
                                jsonReader.skipValue();
                            } else {
                                // Base64 flag 2 is NO_WRAP.
                                byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                                if (bytes != null) {
                                    callback.payload = bytes;
                                } else {
                                    throw new NullPointerException(EncodedStrings.decode("}|p|"));
                                }
                            }
                        } else {
                            String value = jsonReader.nextString();
                            if (value != null) {
                                callback.name = value;
                            } else {
                                throw new NullPointerException(EncodedStrings.decode("}|p}"));
                            }
                        }
                    }
                    jsonReader.endObject();
                    String str;
                    // After the object closes, str collects a message for each missing field. Only
                    // when str ends up empty is a NamedPayload returned; otherwise
                    // IllegalStateException is thrown with str appended.
                    if ((String) callback.name == null) {
                        str = EncodedStrings.decode("}|p~");
                    } else {
                        str = EncodedStrings.decode("x~");
                    }
                    if ((byte[]) callback.payload == null) {
                        str = str + EncodedStrings.decode("}|p\u007f");
                    }
                    if (str.isEmpty()) {
                        return new NamedPayload((String) callback.name, (byte[]) callback.payload);
                    }
                    throw new IllegalStateException(EncodedStrings.decode("}\u007fw") + str);
                }
                case 24:
                    // Kinds 24 and 25 share the same reader.
                    return JsonReaders.readItem(jsonReader);
                case 25:
                    return JsonReaders.readItem(jsonReader);
                case 26: {
                    FormatConfig settings = JsonReaders.SETTINGS;
                    // kind 26 fills a MultiTypeHolder from three keys: a nested list, a string and
                    // an int. It then returns the request built from it.
                    MultiTypeHolder multiTypeHolder = new MultiTypeHolder(8, 0);
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        key.getClass();
                        // The key's hashCode is checked before equals to pick slot c. The initial
                        // 65535 (char's maximum) marks unknown keys, which are skipped.
                        int hashCode = key.hashCode();
                        char c = 65535;
                        if (hashCode != -1266514778) {
                            if (hashCode != 3373707) {
                                if (hashCode == 2125650548 && key.equals(EncodedStrings.decode("}|sz"))) {
                                    c = 2;
                                }
                            } else if (key.equals(EncodedStrings.decode("}yrx"))) {
                                c = 1;
                            }
                        } else if (key.equals(EncodedStrings.decode("}|s{"))) {
                            c = 0;
                        }
                        if (c != 0) {
                            if (c != 1) {
                                if (c != 2) {
                                    jsonReader.skipValue();
                                } else {
                                    multiTypeHolder.secondary = jsonReader.nextInt();
                                }
                            } else {
                                String value = jsonReader.nextString();
                                if (value != null) {
                                    multiTypeHolder.primary = value;
                                } else {
                                    throw new NullPointerException(nullMessage);
                                }
                            }
                        } else {
                            // Each list element goes through a kind 28 handler. 28 has no case in
                            // readJson, so it falls to JsonReaders.readObject.
                            multiTypeHolder.tertiary = JsonReaders.readList(jsonReader, new MultiplexedHandler(28));
                        }
                    }
                    jsonReader.endObject();
                    return multiTypeHolder.buildRequest();
                }
                case 27: {
                    FormatConfig settings = JsonReaders.SETTINGS;
                    // kind 27 fills a RecordBuilder from four keys: a string name, a long
                    // duration, Base64 text and a long timestamp. Unknown keys are skipped.
                    RecordBuilder record = new RecordBuilder(14);
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        key.getClass();
                        char c2 = 65535;
                        switch (key.hashCode()) {
                            case 3373707:
                                if (key.equals(EncodedStrings.decode("}yrx"))) {
                                    c2 = 0;
                                    break;
                                }
                                break;
                            case 3530753:
                                if (key.equals(EncodedStrings.decode("}|sy"))) {
                                    c2 = 1;
                                    break;
                                }
                                break;
                            case 3601339:
                                if (key.equals(EncodedStrings.decode("}|sx"))) {
                                    c2 = 2;
                                    break;
                                }
                                break;
                            case 1153765347:
                                if (key.equals(EncodedStrings.decode("}|s\u007f"))) {
                                    c2 = 3;
                                    break;
                                }
                                break;
                        }
                        if (c2 != 0) {
                            if (c2 != 1) {
                                if (c2 != 2) {
                                    if (c2 != 3) {
                                        jsonReader.skipValue();
                                    } else {
                                        record.timestamp = jsonReader.nextLong();
                                    }
                                } else {
                                    Object bytes = Base64.decode(jsonReader.nextString(), 2);
                                    // The NO_WRAP-decoded bytes are turned into a String with
                                    // TextCharsets.DEFAULT before they are stored.
                                    record.description = new String((byte[]) bytes, TextCharsets.DEFAULT);
                                }
                            } else {
                                record.duration = jsonReader.nextLong();
                            }
                        } else {
                            String value = jsonReader.nextString();
                            if (value != null) {
                                record.name = value;
                            } else {
                                throw new NullPointerException(nullMessage);
                            }
                        }
                    }
                    jsonReader.endObject();
                    return record.build();
                }
                default:
                    // Any kind without a case here, including 28, reads the value with readObject.
                    return JsonReaders.readObject(jsonReader);
            }
        }catch (Throwable t){
            throw rethrow(t);
        }
    }

    /**
     * Ignores every event for all kinds.
     */
    @Override
    public void onEvent(ValueSource source) {
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The return
     * type exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
