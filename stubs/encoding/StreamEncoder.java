package encoding;

import java.io.OutputStream;
import java.util.Map;

import encoders.ObjectEncoder;

/** Stand-in for firebase-encoders-proto's encoder context (not on the class path): an output with its encoders. */
public final class StreamEncoder {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public StreamEncoder(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
