package com.renrafen.travelpal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.telnenor.security.TelnenorSecurity;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import protection.strings.decoder.text;

/**
 * Scans the installed APK and compares the stored CRC of selected entries with an expected value
 * for each. Every mismatch is recorded and reported. All members are static, so no Activity
 * instance is needed to run a check.
 */
public class ApkIntegrityChecker extends Activity {

    /**
     * When set, updateChecksumValidation reads the Android ID through this context. When null, it
     * uses TelnenorSecurity.getDeviceID() instead.
     */
    public static Context mActivityContext = null;

    @SuppressLint("NewApi")
    public static void verifyApkEntries(final Context context) {
        // sourceDir is the path of the installed base APK, which is opened read-only as a zip
        // archive.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        try {
            // Open the APK file using ZipFile
            ZipFile zipFile = new ZipFile(apkPath);
            // Get the ZIP entries using enumeration
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Iterate through the ZIP entries
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Directory entries hold no file data, so they are skipped.
                if (!entry.isDirectory()) {
                    // The four branches are tested in order and the first match wins. Entries that
                    // match none are not checked. The two prefix branches rewrite the name before
                    // lookup, so the key matches the one under which the expected value is stored.
                    // The other two branches look up the raw entry name.
                    if (entry.getName().startsWith(text.getDecryptedString("}zpz|"))
                            && entry.getName().endsWith(text.getDecryptedString("}zpzs"))) {
                        // get originalFileNameAndFilePath
                        String originalFileNameAndFilePath = entry.getName().replace(text.getDecryptedString("}zpz|")
                                , text.getDecryptedString("x~"))
                                .replace(text.getDecryptedString("\u007f{s")
                                        , text.getDecryptedString("}yrz"));
                        // Zip CRCs are unsigned 32-bit, so the value passed is between 0 and
                        // 4294967295 and is never negative. For example, CRC 0x1A2B3C4D is passed
                        // as 439041101.
                        if (verifyChecksum(entry.getCrc(), originalFileNameAndFilePath) == false) {
                            // Each failing entry triggers its own report. Three mismatches mean
                            // three additions of the same ID and three posts.
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().startsWith(text.getDecryptedString("x~{u"))) {
                        // get originalFileNameAndFilePath
                        String originalFileNameAndFilePath = entry.getName().
                                replace(text.getDecryptedString("x~{u")
                                        , text.getDecryptedString("x~"))
                                .replace(text.getDecryptedString("\u007f{s")
                                        , text.getDecryptedString("}yrz"));
                        if (verifyChecksum(entry.getCrc(), originalFileNameAndFilePath) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().startsWith(text.getDecryptedString("}zpzr"))
                            && entry.getName().endsWith(text.getDecryptedString("}zp{{"))) {
                        if (verifyChecksum(entry.getCrc(), entry.getName()) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().equals(text.getDecryptedString("}zp{z"))) {
                        if (verifyChecksum(entry.getCrc(), entry.getName()) == false) {
                            updateChecksumValidation();
                        }
                    }
                }
            }

            // Close the ZipFile
            zipFile.close();
        } catch (IOException ioException) {

        } catch (Exception exception) {

        }
    }

    /**
     * Same scan as verifyApkEntries. The four variants must be kept identical when the matching
     * rules change.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesSecondary(final Context context) {
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        try {
            // Open the APK file using ZipFile
            ZipFile zipFile = new ZipFile(apkPath);
            // Get the ZIP entries using enumeration
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Iterate through the ZIP entries
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory()) {
                    if (entry.getName().startsWith(text.getDecryptedString("}zpz|"))
                            && entry.getName().endsWith(text.getDecryptedString("}zpzs"))) {
                        // get originalFileNameAndFilePath
                        String originalFileNameAndFilePath = entry.getName().replace(text.getDecryptedString("}zpz|")
                                        , text.getDecryptedString("x~"))
                                .replace(text.getDecryptedString("\u007f{s")
                                        , text.getDecryptedString("}yrz"));
                        if (verifyChecksum(entry.getCrc(), originalFileNameAndFilePath) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().startsWith(text.getDecryptedString("x~{u"))) {
                        // get originalFileNameAndFilePath
                        String originalFileNameAndFilePath = entry.getName()
                                .replace(text.getDecryptedString("x~{u")
                                        , text.getDecryptedString("x~"))
                                .replace(text.getDecryptedString("\u007f{s")
                                        , text.getDecryptedString("}yrz"));
                        if (verifyChecksum(entry.getCrc(), originalFileNameAndFilePath) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().startsWith(text.getDecryptedString("}zpzr"))
                            && entry.getName().endsWith(text.getDecryptedString("}zp{{"))) {
                        if (verifyChecksum(entry.getCrc(), entry.getName()) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().equals(text.getDecryptedString("}zp{z"))) {
                        if (verifyChecksum(entry.getCrc(), entry.getName()) == false) {
                            updateChecksumValidation();
                        }
                    }
                }
            }

            // Close the ZipFile
            zipFile.close();
        } catch (IOException ioException) {

        } catch (Exception exception) {

        }
    }

    /**
     * Same scan as verifyApkEntries. Keep in step with the other variants.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesTertiary(final Context context) {
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        try {
            // Open the APK file using ZipFile
            ZipFile zipFile = new ZipFile(apkPath);
            // Get the ZIP entries using enumeration
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Iterate through the ZIP entries
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory()) {
                    if (entry.getName().startsWith(text.getDecryptedString("}zpz|"))
                            && entry.getName().endsWith(text.getDecryptedString("}zpzs"))) {
                        // get originalFileNameAndFilePath
                        String originalFileNameAndFilePath = entry.getName().replace(text.getDecryptedString("}zpz|")
                                        , text.getDecryptedString("x~"))
                                .replace(text.getDecryptedString("\u007f{s")
                                        , text.getDecryptedString("}yrz"));
                        if (verifyChecksum(entry.getCrc(), originalFileNameAndFilePath) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().startsWith(text.getDecryptedString("x~{u"))) {
                        // get originalFileNameAndFilePath
                        String originalFileNameAndFilePath = entry.getName()
                                .replace(text.getDecryptedString("x~{u")
                                        , text.getDecryptedString("x~"))
                                .replace(text.getDecryptedString("\u007f{s")
                                        , text.getDecryptedString("}yrz"));
                        if (verifyChecksum(entry.getCrc(), originalFileNameAndFilePath) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().startsWith(text.getDecryptedString("}zpzr"))
                            && entry.getName().endsWith(text.getDecryptedString("}zp{{"))) {
                        if (verifyChecksum(entry.getCrc(), entry.getName()) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().equals(text.getDecryptedString("}zp{z"))) {
                        if (verifyChecksum(entry.getCrc(), entry.getName()) == false) {
                            updateChecksumValidation();
                        }
                    }
                }
            }

            // Close the ZipFile
            zipFile.close();
        } catch (IOException ioException) {

        } catch (Exception exception) {

        }
    }

    /**
     * Same scan as verifyApkEntries. Keep in step with the other variants.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesQuaternary(final Context context) {
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        try {
            // Open the APK file using ZipFile
            ZipFile zipFile = new ZipFile(apkPath);
            // Get the ZIP entries using enumeration
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Iterate through the ZIP entries
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory()) {
                    if (entry.getName().startsWith(text.getDecryptedString("}zpz|"))
                            && entry.getName().endsWith(text.getDecryptedString("}zpzs"))) {
                        // get originalFileNameAndFilePath
                        String originalFileNameAndFilePath = entry.getName().replace(text.getDecryptedString("}zpz|")
                                        , text.getDecryptedString("x~"))
                                .replace(text.getDecryptedString("\u007f{s")
                                        , text.getDecryptedString("}yrz"));
                        if (verifyChecksum(entry.getCrc(), originalFileNameAndFilePath) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().startsWith(text.getDecryptedString("x~{u"))) {
                        // get originalFileNameAndFilePath
                        String originalFileNameAndFilePath = entry.getName()
                                .replace(text.getDecryptedString("x~{u")
                                        , text.getDecryptedString("x~"))
                                .replace(text.getDecryptedString("\u007f{s")
                                        , text.getDecryptedString("}yrz"));
                        if (verifyChecksum(entry.getCrc(), originalFileNameAndFilePath) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().startsWith(text.getDecryptedString("}zpzr"))
                            && entry.getName().endsWith(text.getDecryptedString("}zp{{"))) {
                        if (verifyChecksum(entry.getCrc(), entry.getName()) == false) {
                            updateChecksumValidation();
                        }
                    } else if (entry.getName().equals(text.getDecryptedString("}zp{z"))) {
                        if (verifyChecksum(entry.getCrc(), entry.getName()) == false) {
                            updateChecksumValidation();
                        }
                    }
                }
            }

            // Close the ZipFile
            zipFile.close();
        } catch (IOException ioException) {

        } catch (Exception exception) {

        }
    }

    /**
     * Returns true only when the decimal CRC string equals the stored value, and that value is not
     * the reserved literal. A stored value equal to that literal always fails, even if the strings
     * match.
     */
    private static boolean verifyChecksum(long entryChecksum, String entryName) throws Exception {
        // The long is appended in decimal after the decoded prefix. For example, CRC 439041101
        // yields the prefix followed by "439041101".
        String currentFileChecksum = text.getDecryptedString("x~") + entryChecksum;
        String secureStringChecksum = com.telnenor.security.tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1(entryName);
        if (currentFileChecksum.equals(secureStringChecksum) && !secureStringChecksum.equals(text.getDecryptedString("}zptz"))) {
            return true;
        }
        return false;
    }

    /**
     * Adds the checksum ID to TelnenorSecurity.mFindHackingTypes on every call, then posts it with
     * app and device details.
     */
    public static void updateChecksumValidation() {
        String checkSumID = text.getDecryptedString("}zp{y");
        TelnenorSecurity.mFindHackingTypes.add(checkSumID);
        String androidId = text.getDecryptedString("x~");
        if (mActivityContext != null)
            androidId = Settings.Secure.getString(mActivityContext.getContentResolver(), text.getDecryptedString("y|z{"));
        else
            androidId = TelnenorSecurity.getDeviceID();
        // The endpoint is the configured base URL with a fixed path appended.
        String baseURL = TelnenorSecurity.getBaseURL() + text.getDecryptedString("}zp{x");

        // The body is built from the app GUID, app version and device ID, placed between fixed
        // literals.
        String postData = text.getDecryptedString("}zp{\u007f") + TelnenorSecurity.getApplicationGUID() + text.getDecryptedString("}zp{~") + TelnenorSecurity.getAppVersion() + text.getDecryptedString("}zp{}") + androidId + text.getDecryptedString("}zp{|");
        // Replaces a placeholder in the body with the checksum ID wrapped in two literals. If the
        // placeholder is absent, the body stays unchanged.
        postData = postData.replace(text.getDecryptedString("}zp{s"), text.getDecryptedString("}zp{r") + checkSumID + text.getDecryptedString("}zpt{"));

        try {
            // Exceptions from the post are caught here, so a failed report does not stop the scan.
            TelnenorSecurity.sendHttpsPostRequest(baseURL, postData);
        } catch (Exception exception) {

        }
    }
}
