/*
 * Turns a Play services error code into an Intent that can resolve it, and normalises availability
 * results. getErrorResolutionIntent picks one of three intent shapes from the error code, and
 * resolveErrorCode reports an in-progress install as code 18. INSTANCE is a shared instance of
 * this base class.
 */
package app.playservices;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import common.text.codec.StringDecoder;

import app.connect.UriConstants;

import com.google.android.gms.common.util.DeviceProperties;

import com.google.android.gms.common.wrappers.Wrappers;

public class BaseErrorHandler {
    /**
     * Appended as the first field of the details query value built in getErrorResolutionIntent.
     */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE;
    public static final BaseErrorHandler INSTANCE;

    static {
        AtomicBoolean atomicBoolean = PlayServicesUtil.sWarned;
        GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
        INSTANCE = new BaseErrorHandler();
    }

    /**
     * Codes 1 and 2 lead to a store-style intent, code 3 to an intent whose data is a Uri from
     * fromParts, and any other code returns null.
     */
    public Intent getErrorResolutionIntent(int errorCode, Context context, String tag) {
        String partValue = StringDecoder.decode("\u007f{zt");
        Intent intent;
        if (errorCode != 1 && errorCode != 2) {
            if (errorCode != 3) {
                return null;
            }
            Uri fromParts = Uri.fromParts(StringDecoder.decode("}|{t"), partValue, null);
            intent = new Intent(StringDecoder.decode("{|v~"));
            intent.setData(fromParts);
            return intent;
        }
        // A null context skips this branch. A wearable without a Play Store gets a
        // package-targeted intent with no details attached.
        if (context != null && DeviceProperties.isWearableWithoutPlayStore(context)) {
            intent = new Intent(StringDecoder.decode("{|v\u007f"));
            intent.setPackage(StringDecoder.decode("{|vx"));
            return intent;
        }
        // The four fields are joined with the separator, which is appended even when a field is
        // absent. For example, with a null tag and null context the value is the version code
        // followed by three separators.
        StringBuilder builder = new StringBuilder(StringDecoder.decode("{|vy"));
        builder.append(GOOGLE_PLAY_SERVICES_VERSION_CODE);
        String separator = StringDecoder.decode("x~z");
        builder.append(separator);
        if (!TextUtils.isEmpty(tag)) {
            builder.append(tag);
        }
        builder.append(separator);
        if (context != null) {
            builder.append(context.getPackageName());
        }
        builder.append(separator);
        if (context != null) {
            // If the package lookup fails, the version code is left out and the trailing separator
            // stays.
            try {
                builder.append(Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        String details = builder.toString();
        intent = new Intent(StringDecoder.decode("~|w}"));
        Uri baseUri = Uri.parse(StringDecoder.decode("{|vz"));
        Uri.Builder uriBuilder = baseUri.buildUpon().appendQueryParameter(StringDecoder.decode("y{z"), partValue);
        if (!TextUtils.isEmpty(details)) {
            uriBuilder.appendQueryParameter(StringDecoder.decode("{|v{"), details);
        }
        intent.setData(uriBuilder.build());
        intent.setPackage(StringDecoder.decode("\u007f{z{"));
        intent.addFlags(524288);
        return intent;
    }

    /**
     * Availability 18 passes through as 18, and so does 1 while the package is still installing.
     * Every other result is returned unchanged, so 1 becomes 18 only during an install.
     */
    public int resolveErrorCode(Context context, int minVersion) {
        int isGooglePlayServicesAvailable = PlayServicesUtil.isGooglePlayServicesAvailable(context, minVersion);
        return (isGooglePlayServicesAvailable == 18 || (isGooglePlayServicesAvailable == 1 && PlayServicesUtil.isInstallingPackage(context))) ? 18 : isGooglePlayServicesAvailable;
    }
}
