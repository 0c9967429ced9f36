/*
 * Checks the installed APK against expected checksums and reports any entry that does not match.
 * Each scan method opens the APK, walks its zip entries and picks entries by four name patterns.
 * For each picked entry it compares the entry's recorded CRC-32 with an expected string looked up
 * by entry name. The first four scans use checksumMatches and reportTampering, the last four use
 * verifyChecksum and updateChecksumValidation, and the two families differ only in the lookup that
 * supplies the expected value. Every scan reads the APK path from TelnenorSecurity.mAppContext, so
 * that context must be set before any scan runs.
 */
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

import stringcrypt.util.decoder.text;

/**
 * Extends Activity, yet every member is static, so callers run the scans and reports without
 * creating or starting an instance.
 */
public class ApkIntegrityChecker extends Activity
{
    /**
     * Static context shared by both report methods; it starts as null and nothing in this class
     * assigns it, so it stays null until other code sets it.
     */
    public static Context mActivityContext = null;

    /**
     * Scans every file entry and sends one report per mismatching entry, so a scan with three
     * mismatches adds three IDs and sends three posts; the appContext argument plays no part in
     * the scan.
     */
    @SuppressLint("NewApi")
    public static void verifyLibEntries(Context appContext)
    {
        // This runs before the try block, so a null TelnenorSecurity.mAppContext throws
        // NullPointerException out to the caller instead of being swallowed below.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        // ZipFile reads the archive's central directory, which carries each entry's CRC without
        // inflating any data; if the file cannot be opened, the IOException is caught below and
        // nothing is reported.
        try (ZipFile zipFile = new ZipFile(apkPath)) {
            // The enumeration is tied to the open ZipFile, so it must be used up before the try
            // block closes the file.
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            // compare the CRC of selected APK entries with the stored checksums
            while (entries.hasMoreElements())
            {
                ZipEntry entry = entries.nextElement();

                // Directory entries carry no file content to compare, so only file entries reach
                // the name tests.
                if (entry.isDirectory())
                    continue;

                // The branches are tried in order as else-if, so an entry is checked at most once,
                // by the first pattern it fits; this pattern needs both the prefix and the suffix.
                if(entry.getName().startsWith(text.getDecryptedString("}zpz|")) &&
                        entry.getName().endsWith(text.getDecryptedString("}zpzs")))
                {
                    // The lookup key comes from two replace calls, and String.replace changes
                    // every occurrence of the text, not only the leading prefix; the rewritten
                    // name, not the stored name, is what checksumMatches looks up.
                    if (!checksumMatches(entry.getCrc(),
                                         entry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~"))
                                                        .replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))
                            reportTampering();
                }
                else if(entry.getName().startsWith(text.getDecryptedString("x~{u")))
                {
                    // Only the prefix is required here, so any file under that prefix is checked,
                    // and its name is rewritten the same way before lookup.
                    if (!checksumMatches(entry.getCrc(),
                                         entry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~"))
                                                        .replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))
                        reportTampering();
                }
                else if(entry.getName().startsWith(text.getDecryptedString("}zpzr")) &&
                        entry.getName().endsWith(text.getDecryptedString("}zp{{")))
                {
                    // Entries of this pattern are looked up by their stored name with no
                    // rewriting.
                    if (!checksumMatches(entry.getCrc(), entry.getName()))
                        reportTampering();
                }
                else if(entry.getName().equals(text.getDecryptedString("}zp{z")))
                {
                    // An exact name match, so this branch covers at most one entry in a valid
                    // archive.
                    if (!checksumMatches(entry.getCrc(), entry.getName()))
                        reportTampering();
                }
            }
            // ZipFile.close can be called more than once, so this call and the automatic close at
            // the end of the try block both run without error.
            zipFile.close();
        }
        catch (IOException e) {}
        catch (Exception e) { }
    }

    /**
     * Runs the same four-pattern scan as verifyLibEntries, entry for entry; the entries it checks
     * come from those patterns, not from its name, and the context argument is not read.
     */
    @SuppressLint("NewApi")
    public static void verifyAssetEntries(Context context)
    {
        // A null TelnenorSecurity.mAppContext throws here, outside the try, as in
        // verifyLibEntries.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        try (ZipFile zipFile = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            // compare the CRC of selected APK entries with the stored checksums
            while (entries.hasMoreElements())
            {
                ZipEntry entry = entries.nextElement();

                if (entry.isDirectory())
                    continue;

                // Same branch order as verifyLibEntries, so an entry that fits two patterns is
                // still checked only by the first.
                if(entry.getName().startsWith(text.getDecryptedString("}zpz|")) &&
                        entry.getName().endsWith(text.getDecryptedString("}zpzs")))
                {
                    if (!checksumMatches(entry.getCrc(),
                            entry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~"))
                                    .replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))
                        reportTampering();
                }
                else if(entry.getName().startsWith(text.getDecryptedString("x~{u")))
                {
                    if (!checksumMatches(entry.getCrc(),
                                         entry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~"))
                                                        .replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))
                        reportTampering();
                }
                else if(entry.getName().startsWith(text.getDecryptedString("}zpzr")) &&
                        entry.getName().endsWith(text.getDecryptedString("}zp{{")))
                {
                    if (!checksumMatches(entry.getCrc(), entry.getName()))
                        reportTampering();
                }
                else if(entry.getName().equals(text.getDecryptedString("}zp{z")))
                {
                    if (!checksumMatches(entry.getCrc(), entry.getName()))
                        reportTampering();
                }
            }
            zipFile.close();
        }
        catch (IOException e) {}
        catch (Exception e) { }
    }

    /**
     * Another copy of the same scan, with the same patterns, lookups and reporting; a change to
     * the patterns must be made in every copy for the scans to stay in step.
     */
    @SuppressLint("NewApi")
    public static void verifyMetaInfEntries(Context context)
    {
        // Path source and null behaviour are the same as in the other scans.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        try (ZipFile zipFile = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            // compare the CRC of selected APK entries with the stored checksums
            while (entries.hasMoreElements())
            {
                ZipEntry entry = entries.nextElement();

                if (entry.isDirectory())
                    continue;

                // The first pattern again needs both prefix and suffix before the entry is
                // rewritten and looked up.
                if(entry.getName().startsWith(text.getDecryptedString("}zpz|")) &&
                        entry.getName().endsWith(text.getDecryptedString("}zpzs")))
                {
                    if (!checksumMatches(entry.getCrc(),
                            entry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~"))
                                    .replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))
                        reportTampering();
                }
                else if(entry.getName().startsWith(text.getDecryptedString("x~{u")))
                {
                    if (!checksumMatches(entry.getCrc(),
                                         entry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~"))
                                                        .replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))
                        reportTampering();
                }
                else if(entry.getName().startsWith(text.getDecryptedString("}zpzr")) &&
                        entry.getName().endsWith(text.getDecryptedString("}zp{{")))
                {
                    if (!checksumMatches(entry.getCrc(), entry.getName()))
                        reportTampering();
                }
                else if(entry.getName().equals(text.getDecryptedString("}zp{z")))
                {
                    if (!checksumMatches(entry.getCrc(), entry.getName()))
                        reportTampering();
                }
            }
            zipFile.close();
        }
        catch (IOException e) {}
        catch (Exception e) { }
    }

    /**
     * Fourth copy of the scan that reports through reportTampering; it checks the same entries as
     * the three before it.
     */
    @SuppressLint("NewApi")
    public static void verifyRootEntries(Context context)
    {
        // Same precondition: TelnenorSecurity.mAppContext must be non-null, or this line throws to
        // the caller.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        try (ZipFile zipFile = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            // compare the CRC of selected APK entries with the stored checksums
            while (entries.hasMoreElements())
            {
                ZipEntry entry = entries.nextElement();

                if (entry.isDirectory())
                    continue;

                if(entry.getName().startsWith(text.getDecryptedString("}zpz|")) &&
                        entry.getName().endsWith(text.getDecryptedString("}zpzs")))
                {
                    if (!checksumMatches(entry.getCrc(),
                            entry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~"))
                                    .replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))
                        reportTampering();
                }
                else if(entry.getName().startsWith(text.getDecryptedString("x~{u")))
                {
                    if (!checksumMatches(entry.getCrc(),
                                         entry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~"))
                                                        .replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))
                        reportTampering();
                }
                else if(entry.getName().startsWith(text.getDecryptedString("}zpzr")) &&
                        entry.getName().endsWith(text.getDecryptedString("}zp{{")))
                {
                    if (!checksumMatches(entry.getCrc(), entry.getName()))
                        reportTampering();
                }
                else if(entry.getName().equals(text.getDecryptedString("}zp{z")))
                {
                    if (!checksumMatches(entry.getCrc(), entry.getName()))
                        reportTampering();
                }
            }
            zipFile.close();
        }
        catch (IOException e) {}
        catch (Exception e) { }
    }

    /**
     * Builds the current value from the CRC and compares it with an expected string looked up by
     * name; for CRC 305419896 the current value is the string for key x~ followed by the digits
     * 305419896.
     */
    private static boolean checksumMatches(long crcValue, String name) throws Exception
    {
        // getCrc returns an unsigned 32-bit value in a long, so the appended digits are never
        // negative and run from 0 to 4294967295 for entries read from the central directory.
        String currentChecksum = text.getDecryptedString("x~") + crcValue;

        // The expected value comes from a different text class in another package, keyed by the
        // entry name, so both classes must agree on the naming rules applied by the scan branches.
        String storedChecksum = com.telnenor.security.text.getDecryptedString(name);

        // A match needs equal strings and an expected value that differs from the string for key
        // }zptz, so an expected value equal to that string counts as a mismatch even when the
        // current value equals it.
        return currentChecksum.equals(storedChecksum) &&
               !storedChecksum.equals(
                 text.getDecryptedString("}zptz"));
    }

    /**
     * Records a tampering ID and posts it, with the app GUID, app version and a device ID, to a
     * path under TelnenorSecurity.getBaseURL(); it runs once per mismatching entry.
     */
    public static void reportTampering()
    {
        // The same ID string is used for every report, whichever entry failed, so the posted data
        // does not say which entry mismatched.
        String checkSumID = text.getDecryptedString("}zp{y");
        // The ID is added before any network call, so it is recorded even when the post later
        // fails.
        TelnenorSecurity.mFindHackingTypes.add(checkSumID);
        // report the detected tampering to the server

        String deviceId = text.getDecryptedString("x~");
        // With mActivityContext set, the device ID is read from Settings.Secure through that
        // context; otherwise the value comes from TelnenorSecurity.getDeviceID().
        if (mActivityContext != null)
            deviceId = Settings.Secure.getString(mActivityContext.getContentResolver(), text.getDecryptedString("y|z{"));
        else
            deviceId = TelnenorSecurity.getDeviceID();

        // The endpoint is the base URL with a fixed path string appended; no separator is added
        // here, so the two strings must join correctly as they are.
        String url = TelnenorSecurity.getBaseURL() + text.getDecryptedString("}zp{x");

        // The request body is built from fixed pieces around the GUID, version and device ID, in
        // that order.
        String params = text.getDecryptedString("}zp{\u007f") + TelnenorSecurity.getApplicationGUID() +
                        text.getDecryptedString("}zp{~") + TelnenorSecurity.getAppVersion() +
                        text.getDecryptedString("}zp{}") + deviceId + text.getDecryptedString("}zp{|");

        // String.replace swaps every occurrence of the placeholder text for a piece holding the
        // tampering ID; if the body holds no placeholder, it is sent unchanged and carries no ID.
        params = params.replace(text.getDecryptedString("}zp{s"), text.getDecryptedString("}zp{r") + checkSumID + text.getDecryptedString("}zpt{"));

        // Any failure from the post is swallowed, so a report that could not be sent leaves only
        // the entry in mFindHackingTypes.
        try {
            TelnenorSecurity.sendHttpsPostRequest(url, params);
        }
        catch (Exception e) { }
    }

    /*
     * Moved here from the split piece ApkIntegrityChecker.2.java, which declared this class a second time
     * (with the decoder protection.strings.decoder.text; the same keys go through this file's decoder):
     *
     * Scans the installed APK and compares the stored CRC of selected entries with an expected value
     * for each. Every mismatch is recorded and reported. All members are static, so no Activity
     * instance is needed to run a check.
     *
     * mActivityContext: when set, updateChecksumValidation reads the Android ID through this context.
     * When null, it uses TelnenorSecurity.getDeviceID() instead.
     */

    @SuppressLint("NewApi")
    public static void verifyApkEntries(final Context context) {
        // Same scan as the methods above, but expected values come from verifyChecksum and
        // mismatches go to updateChecksumValidation; a null TelnenorSecurity.mAppContext throws
        // here before the try block.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        // Open the APK file using ZipFile
        try (ZipFile zipFile = new ZipFile(apkPath)) {
            // Get the ZIP entries using enumeration
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Iterate through the ZIP entries
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Only file entries are tested; the same four patterns follow in the same order.
                if (!entry.isDirectory()) {
                    // An entry must have both the prefix and the suffix; the name is then
                    // rewritten by two replace calls, each changing every occurrence, to form the
                    // lookup key.
                    if (entry.getName().startsWith(text.getDecryptedString("}zpz|"))
                            && entry.getName().endsWith(text.getDecryptedString("}zpzs"))) {
                        // get originalFileNameAndFilePath
                        String originalFileNameAndFilePath = entry.getName().replace(text.getDecryptedString("}zpz|")
                                , text.getDecryptedString("x~"))
                                .replace(text.getDecryptedString("\u007f{s")
                                        , text.getDecryptedString("}yrz"));
                        // A false result sends one report for this entry, and the loop then goes
                        // on to the next entry, so later mismatches are reported too.
                        if (verifyChecksum(entry.getCrc(), originalFileNameAndFilePath) == false) {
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
                        // This pattern and the exact-name branch below look up the entry by its
                        // stored name unchanged.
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
     * Repeats verifyApkEntries with identical patterns, lookups and reporting; the context
     * argument is not read.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesSecondary(final Context context) {
        // Path source and null precondition match verifyApkEntries.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        // Open the APK file using ZipFile
        try (ZipFile zipFile = new ZipFile(apkPath)) {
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
                        // A mismatch here calls updateChecksumValidation, which adds the ID again
                        // on every call.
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
     * Third copy of the verifyChecksum-based scan; it checks the same entries as verifyApkEntries.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesTertiary(final Context context) {
        // Throws to the caller if TelnenorSecurity.mAppContext is null, as the other scans do.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        // Open the APK file using ZipFile
        try (ZipFile zipFile = new ZipFile(apkPath)) {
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
     * Fourth copy of the verifyChecksum-based scan, behaving the same in every branch.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesQuaternary(final Context context) {
        // Same path source and null behaviour as the other scans.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
        // Open the APK file using ZipFile
        try (ZipFile zipFile = new ZipFile(apkPath)) {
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
     * Same rule as checksumMatches, with a different lookup; for CRC 305419896 it returns true
     * only if the lookup for entryName gives the string for key x~ followed by 305419896, and that
     * result is not the string for key }zptz.
     */
    private static boolean verifyChecksum(long entryChecksum, String entryName) throws Exception {
        // The CRC is appended in decimal, so the expected values must be stored as decimal digits
        // after the same leading string.
        String currentFileChecksum = text.getDecryptedString("x~") + entryChecksum;
        // The expected value comes from the lookup method named here, keyed by the entry name
        // passed in, which for two patterns is the rewritten name.
        String secureStringChecksum = com.telnenor.security.tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1(entryName);
        // Any exception from the lookup leaves this method and ends the calling scan through its
        // catch block, so later entries go unchecked.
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
        // Uses the same ID string as reportTampering, so a record in mFindHackingTypes does not
        // show which reporting method added it.
        String checkSumID = text.getDecryptedString("}zp{y");
        TelnenorSecurity.mFindHackingTypes.add(checkSumID);
        String androidId = text.getDecryptedString("x~");
        // Device ID choice matches reportTampering: Settings.Secure through mActivityContext when
        // it is set, otherwise TelnenorSecurity.getDeviceID().
        if (mActivityContext != null)
            androidId = Settings.Secure.getString(mActivityContext.getContentResolver(), text.getDecryptedString("y|z{"));
        else
            androidId = TelnenorSecurity.getDeviceID();
        // Endpoint built the same way as in reportTampering, from the base URL plus a fixed path
        // string.
        String baseURL = TelnenorSecurity.getBaseURL() + text.getDecryptedString("}zp{x");

        // Body layout matches reportTampering: fixed pieces joined with the GUID, app version and
        // device ID.
        String postData = text.getDecryptedString("}zp{\u007f") + TelnenorSecurity.getApplicationGUID() + text.getDecryptedString("}zp{~") + TelnenorSecurity.getAppVersion() + text.getDecryptedString("}zp{}") + androidId + text.getDecryptedString("}zp{|");
        // Every placeholder occurrence is replaced by a piece carrying the checksum ID; without a
        // placeholder the body goes out with no ID.
        postData = postData.replace(text.getDecryptedString("}zp{s"), text.getDecryptedString("}zp{r") + checkSumID + text.getDecryptedString("}zpt{"));

        // Send failures are swallowed; the ID added above stays in mFindHackingTypes whatever the
        // outcome.
        try {
            TelnenorSecurity.sendHttpsPostRequest(baseURL, postData);
        } catch (Exception exception) {

        }
    }
}
