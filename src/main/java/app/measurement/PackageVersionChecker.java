/*
 * Decides whether a particular installed package is new enough. It reads the package info through
 * the PackageManagerWrapper and compares versionCode with a fixed threshold. Every failure path
 * logs verbosely and returns false: no wrapper, or any exception from the lookup.
 */
package app.measurement;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import util.text.codec.TextDecoder;
import wrappers.PackageHelper;

public final class PackageVersionChecker {
    public final AppMeasurement app;

    public PackageVersionChecker(final ServiceContext baseService) {
        // Only the AppMeasurement is kept from the context.
        this.app = baseService.appContext;
    }

    public final boolean isPlayServicesCompatible() {
        final AppMeasurement registry = this.app;
        try {
            final PackageManagerWrapper packageManagerWrapper = PackageHelper.getPackageManagerWrapper(registry.context);
            if (packageManagerWrapper == null) {
                final AppLogger logger = registry.logger;
                AppMeasurement.requireInitialized(logger);
                logger.verboseLogger.log(TextDecoder.getDecryptedString("zzt~"));
                return false;
            }
            // The installed package needs at least version code 80837300
            return packageManagerWrapper.a(128, TextDecoder.getDecryptedString("\u007f{z{")).versionCode >= 80837300;
        } catch (Exception e) {
            final AppLogger logger2 = registry.logger;
            AppMeasurement.requireInitialized(logger2);
            logger2.verboseLogger.logWithArg(TextDecoder.getDecryptedString("zzt\u007f"), e);
            return false;
        }
    }
}
