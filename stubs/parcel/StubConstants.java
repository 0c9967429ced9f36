package parcel;

/** Stand-in for a Play Services internal constant holder (shrunk, no public name). */
public final class StubConstants {
    public static final int MARKER = 0;

    private StubConstants() {
    }
}
