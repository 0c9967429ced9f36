package app.json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.format.FormatConfig;

/**
 * Stand-in for firebase-crashlytics' report JSON transform (internal; not on the class path): only the members
 * app.sync.MultiplexedHandler calls. readList reads an array with the given parser; the report shapes the others read
 * are Crashlytics' own, so they read nothing.
 */
public final class JsonReaders {
    public static final FormatConfig SETTINGS = new FormatConfig();

    public static List readList(JsonReader jsonReader, JsonParser parser) throws IOException {
        List list = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            list.add(parser.readJson(jsonReader));
        }
        jsonReader.endArray();
        return list;
    }

    public static Object readEntry(JsonReader jsonReader) {
        throw new UnsupportedOperationException("Crashlytics report JSON is not on the class path");
    }

    public static Object readItem(JsonReader jsonReader) {
        throw new UnsupportedOperationException("Crashlytics report JSON is not on the class path");
    }

    public static Object readObject(JsonReader jsonReader) {
        throw new UnsupportedOperationException("Crashlytics report JSON is not on the class path");
    }
}
