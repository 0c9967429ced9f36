package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

import com.renrafen.travelpal.LogStub;

import app.util.strings.text;

public final class MemorySizeCalculator {
    public int arrayPoolSize;
    public int bitmapPoolSize;
    public int memoryCacheSize;

    public MemorySizeCalculator() {
        this.bitmapPoolSize = 0;
        this.memoryCacheSize = 0;
        this.arrayPoolSize = 0;
    }

    public MemorySizeCalculator(SizeCalculatorBuilder builder) {
        int maxSize;
        Context context = builder.a;
        ActivityManager activityManager = builder.b;
        boolean isLowRamDevice = activityManager.isLowRamDevice();
        int arrayPoolBytes = builder.h;
        if (isLowRamDevice) {
            // Low-RAM devices get half the array pool budget.
            arrayPoolBytes /= 2;
        }
        this.arrayPoolSize = arrayPoolBytes;
        if (activityManager.isLowRamDevice()) {
            // The cap is a fraction of the memory class in bytes: a class of 256 with factor 0.4
            // gives about 107,374,182 bytes.
            maxSize = Math.round(activityManager.getMemoryClass() * 1048576 * builder.g);
        } else {
            maxSize = Math.round(activityManager.getMemoryClass() * 1048576 * builder.f);
        }
        DisplayMetrics displayMetrics = (DisplayMetrics) builder.c.q;
        // One screen at 4 bytes per pixel: 1080 x 1920 gives 8,294,400 bytes.
        float screenBytes = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
        float bitmapPoolScreens = builder.e;
        int bitmapPoolTarget = Math.round(bitmapPoolScreens * screenBytes);
        float memoryCacheScreens = builder.d;
        int memoryCacheTarget = Math.round(screenBytes * memoryCacheScreens);
        // The array pool comes out of the cap before the two targets are compared.
        int availableSize = maxSize - arrayPoolBytes;
        int requestedSize = memoryCacheTarget + bitmapPoolTarget;
        if (requestedSize <= availableSize) {
            this.memoryCacheSize = memoryCacheTarget;
            this.bitmapPoolSize = bitmapPoolTarget;
        } else {
            // Split the available memory proportionally between the memory cache and the bitmap pool
            float bytesPerScreen = availableSize / (bitmapPoolScreens + memoryCacheScreens);
            // Example: 60 MB available, 4 pool screens and 2 cache screens gives 10 MB per screen,
            // so the cache gets 20 MB and the pool 40 MB.
            this.memoryCacheSize = Math.round(memoryCacheScreens * bytesPerScreen);
            this.bitmapPoolSize = Math.round(bytesPerScreen * bitmapPoolScreens);
        }
        String tag = text.getDecryptedString("y}");
        // Sizes are formatted only when debug logging is enabled for this tag.
        if (Log.isLoggable(tag, 3)) {
            StringBuilder sb = new StringBuilder();
            sb.append(text.getDecryptedString("y|"));
            sb.append(Formatter.formatFileSize(context, this.memoryCacheSize));
            sb.append(text.getDecryptedString("ys"));
            sb.append(Formatter.formatFileSize(context, this.bitmapPoolSize));
            sb.append(text.getDecryptedString("yr"));
            sb.append(Formatter.formatFileSize(context, arrayPoolBytes));
            sb.append(text.getDecryptedString("z{"));
            sb.append(requestedSize > maxSize);
            sb.append(text.getDecryptedString("zz"));
            sb.append(Formatter.formatFileSize(context, maxSize));
            sb.append(text.getDecryptedString("zy"));
            sb.append(activityManager.getMemoryClass());
            sb.append(text.getDecryptedString("zx"));
            sb.append(activityManager.isLowRamDevice());
            LogStub.getReturnInt(tag, sb.toString());
        }
    }
}
