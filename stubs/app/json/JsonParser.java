package app.json;

import android.util.JsonReader;

import java.io.IOException;

/** Stand-in for firebase-crashlytics' report JSON ObjectParser (internal to it; not on the class path). */
public interface JsonParser {
    Object readJson(JsonReader jsonReader) throws IOException;
}
