package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Stand-in for Glide's ImageReader interface (com.bumptech.glide.load.resource.bitmap.ImageReader), which Glide
 * keeps package-private, with Glide's member names. app.data.DataHub (InputStream), MultiHolder (file
 * descriptor) and MultiTypeHolder (ByteBuffer) implement it.
 */
public interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    void stopGrowingBuffers();
}
