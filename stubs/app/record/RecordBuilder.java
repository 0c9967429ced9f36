package app.record;

/** Stand-in for a firebase-crashlytics report record builder (not on the class path): the fields MultiplexedHandler kind 27 sets. */
public final class RecordBuilder {
    public final int kind;
    public String name;
    public long duration;
    public long timestamp;
    public String description;

    public RecordBuilder(int kind) {
        this.kind = kind;
    }

    public RecordBuilder build() {
        return this;
    }
}
