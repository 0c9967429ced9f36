package app.storage;

import java.util.List;

import reflection.TypeCapture;

/**
 * Captures the generic list type so Gson can read the stored JSON back as a list of strings.
 */
public final class StringListType extends TypeCapture<List<? extends String>> {
}
