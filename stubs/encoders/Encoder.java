package encoders;

import java.io.IOException;

import encoding.StreamEncoder;

/** Stand-in for firebase-encoders' Encoder (not on the class path): encodes a value into a context. */
public interface Encoder {
    void encode(Object value, StreamEncoder context) throws IOException;
}
