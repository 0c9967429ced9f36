package stream;

import java.io.IOException;

/** Stand-in for a library callback of unknown origin (no served equivalent found) that app.data.MultiHolder implements. */
public interface Config {
    void readFully(DataStream stream, int length) throws IOException;
}
