package gif;

/**
 * Stand-in for Glide gifdecoder's GifFrame, whose fields are package-private in the served artifact:
 * only the fields the tree's GifDecoder writes.
 */
public final class GifFrame {
    public int left;
    public int top;
    public int width;
    public int height;
    public boolean interlace;
    public boolean transparency;
    public int disposal;
    public int transparentColorIndex;
    public int delay;
    public int bufferPosition;
    public int[] localColorTable;
}
