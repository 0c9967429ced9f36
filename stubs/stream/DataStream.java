package stream;

import java.io.IOException;

/** Stand-in for the stream type stream.Config reads from (no served equivalent found). */
public interface DataStream {
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
