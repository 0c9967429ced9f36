/*
 * A Gson type token that keeps the element type of List of String at runtime, for fromJson.
 */
package app.storage;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListType extends TypeToken<List<? extends String>> {
}
