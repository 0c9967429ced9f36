package app.model;

import java.nio.charset.Charset;

/** Stand-in for firebase-crashlytics' report charset constant (not on the class path): UTF-8. */
public final class TextCharsets {
    public static final Charset DEFAULT = Charset.forName("UTF-8");
}
