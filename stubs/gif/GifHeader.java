package gif;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Glide gifdecoder's GifHeader, whose fields are package-private in the served artifact:
 * only the fields the tree's GifDecoder (the GifHeaderParser copy) reads and writes.
 */
public final class GifHeader {
    public int[] globalColorTable = null;
    public int status = 0;
    public int frameCount = 0;
    public GifFrame currentFrame;
    public final List<GifFrame> frames = new ArrayList<>();
    public int width;
    public int height;
    public boolean hasGlobalColorTable;
    public int globalColorTableSize;
    public int backgroundColorIndex;
    public int backgroundColor;
}
