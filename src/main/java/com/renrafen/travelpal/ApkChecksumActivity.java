/*
 * Checks the installed APK against expected per-entry CRC values and reports each mismatch to a
 * remote endpoint. Each verify method opens the APK path taken from TelnenorSecurity.mAppContext
 * and walks its entries. It picks entries by name pattern, maps each name to a lookup key, and
 * asks isCrcValid whether the recorded CRC matches the value returned for that key. On each
 * mismatch, updateChecksumValidation records a check ID in TelnenorSecurity.mFindHackingTypes and
 * posts a message with the application GUID, app version and a device ID.
 * TelnenorSecurity.mAppContext must be set before any verify method runs, while mActivityContext
 * only changes where the device ID comes from.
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

import protection.strings.decoder.text;

/**
 * Every member is static and no lifecycle method is overridden, so the checks can run without an
 * instance of this activity.
 */
public class ApkChecksumActivity extends Activity {
	/**
	 * When null, updateChecksumValidation takes the device ID from TelnenorSecurity.
	 */
	public static Context mActivityContext = null;

	/**
	 * Scans every non-directory entry of the installed APK and compares its recorded CRC with the
	 * expected value. The context argument is not read. The APK path comes from
	 * TelnenorSecurity.mAppContext instead.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkCrcs(Context context) {
		// This is read before the try block, so a null mAppContext throws to the caller instead of
		// reaching the catches below.
		String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		// try-with-resources closes the ZipFile even when a check inside the loop throws.
		try (ZipFile zipFile = new ZipFile(apkPath)) {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry zipEntry = entries.nextElement();
				// Directory entries hold no data to compare, so only file entries reach the name
				// tests.
				if (!zipEntry.isDirectory()) {
					// The branches are tested in order and an entry is checked only under the
					// first pattern it matches. An entry that matches none is skipped without any
					// check.
					if (zipEntry.getName().startsWith(text.getDecryptedString("}zpz|")) && zipEntry.getName().endsWith(text.getDecryptedString("}zpzs"))) {
						// The key here is not the raw entry name: the matched prefix is swapped
						// for another string and a further substring is replaced, so the expected
						// value is looked up under the rewritten name. A mismatch does not stop
						// the scan, so later entries are still checked and each failure sends its
						// own report.
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))) {
							updateChecksumValidation();
						}
					} else if (zipEntry.getName().startsWith(text.getDecryptedString("x~{u"))) {
						// This uses the same rewrite as the first branch, but it needs only the
						// prefix to match, with no suffix test.
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))) {
							updateChecksumValidation();
						}
					} 
					else if (zipEntry.getName().startsWith(text.getDecryptedString("}zpzr")) && zipEntry.getName().endsWith(text.getDecryptedString("}zp{{"))) {
						// Entries in this branch and the next are looked up under their unchanged
						// names.
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName()))) {
							updateChecksumValidation();
						}
					} 
					else if (zipEntry.getName().equals(text.getDecryptedString("}zp{z"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName()))) {
							updateChecksumValidation();
						}
					}
				}
			}
			zipFile.close();
		} catch (IOException ie) {

		} catch (Exception ie) {

		}
	}

	/**
	 * This runs the same scan as verifyApkCrcs, with the same unread context argument and the same
	 * report on each mismatch.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkCrcsSecondary(Context context) {
		String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		try (ZipFile zipFile = new ZipFile(apkPath)) {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry zipEntry = entries.nextElement();
				if (!zipEntry.isDirectory()) {
					if (zipEntry.getName().startsWith(text.getDecryptedString("}zpz|")) && zipEntry.getName().endsWith(text.getDecryptedString("}zpzs"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))) {
							updateChecksumValidation();
						}
					} else if (zipEntry.getName().startsWith(text.getDecryptedString("x~{u"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))) {
							updateChecksumValidation();
						}
					} 
					else if (zipEntry.getName().startsWith(text.getDecryptedString("}zpzr")) && zipEntry.getName().endsWith(text.getDecryptedString("}zp{{"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName()))) {
							updateChecksumValidation();
						}
					} 
					else if (zipEntry.getName().equals(text.getDecryptedString("}zp{z"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName()))) {
							updateChecksumValidation();
						}
					}
				}
			}
			zipFile.close();
		} catch (IOException ie) {

		} catch (Exception ie) {

		}
	}

	/**
	 * This has the same body as verifyApkCrcs, so any change to the entry patterns must be made in
	 * all four verify methods to keep them matching.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkCrcsTertiary(Context context) {
		String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		try (ZipFile zipFile = new ZipFile(apkPath)) {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry zipEntry = entries.nextElement();
				if (!zipEntry.isDirectory()) {
					if (zipEntry.getName().startsWith(text.getDecryptedString("}zpz|")) && zipEntry.getName().endsWith(text.getDecryptedString("}zpzs"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))) {
							updateChecksumValidation();
						}
					} else if (zipEntry.getName().startsWith(text.getDecryptedString("x~{u"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))) {
							updateChecksumValidation();
						}
					} 
					else if (zipEntry.getName().startsWith(text.getDecryptedString("}zpzr")) && zipEntry.getName().endsWith(text.getDecryptedString("}zp{{"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName()))) {
							updateChecksumValidation();
						}
					} 
					else if (zipEntry.getName().equals(text.getDecryptedString("}zp{z"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName()))) {
							updateChecksumValidation();
						}
					}
				}
			}
			zipFile.close();
		} catch (IOException ie) {

		} catch (Exception ie) {

		}
	}

	/**
	 * This has the same body as verifyApkCrcs and the same precondition that
	 * TelnenorSecurity.mAppContext is set.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkCrcsQuaternary(Context context) {
		String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		try (ZipFile zipFile = new ZipFile(apkPath)) {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry zipEntry = entries.nextElement();
				if (!zipEntry.isDirectory()) {
					if (zipEntry.getName().startsWith(text.getDecryptedString("}zpz|")) && zipEntry.getName().endsWith(text.getDecryptedString("}zpzs"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))) {
							updateChecksumValidation();
						}
					} else if (zipEntry.getName().startsWith(text.getDecryptedString("x~{u"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"), text.getDecryptedString("}yrz"))))) {
							updateChecksumValidation();
						}
					} 
					else if (zipEntry.getName().startsWith(text.getDecryptedString("}zpzr")) && zipEntry.getName().endsWith(text.getDecryptedString("}zp{{"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName()))) {
							updateChecksumValidation();
						}
					} 
					else if (zipEntry.getName().equals(text.getDecryptedString("}zp{z"))) {
						if (!(isCrcValid(zipEntry.getCrc(),zipEntry.getName()))) {
							updateChecksumValidation();
						}
					}
				}
			}
			zipFile.close();
		} catch (IOException ie) {

		} catch (Exception ie) {

		}
	}

	/**
	 * The actual value is a string made by appending the decimal CRC to a prefix, so a CRC of
	 * 305419896 yields the prefix followed by "305419896". The result is true only if this equals
	 * the expected string for the filename and that expected string is not one reserved marker
	 * value. Any exception from the lookup reaches the caller's catch and ends the scan of the
	 * remaining entries.
	 */
	private static boolean isCrcValid(long crc32, String filename)throws Exception {
		String original_crc = text.getDecryptedString("x~") + crc32;

		String checksum = com.telnenor.security.tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1(filename);
		return  (original_crc.equals(checksum) &&
				!checksum.equals(text.getDecryptedString("}zptz")));
	}

	/**
	 * This is called once per failing entry, so one scan can add the check ID and post a report
	 * several times.
	 */
	public static void updateChecksumValidation() {
		String checkSumID = text.getDecryptedString("}zp{y");

		TelnenorSecurity.mFindHackingTypes.add(checkSumID);

		String deviceId = text.getDecryptedString("x~");
		// Uses the Settings.Secure value only when mActivityContext is set. Otherwise it falls
		// back to TelnenorSecurity.getDeviceID().
		if(mActivityContext != null){
			// Settings.Secure.getString returns null when the setting is absent, and the
			// concatenation below then inserts the text "null".
			deviceId = Settings.Secure.getString(mActivityContext.getContentResolver(),
                                                         text.getDecryptedString("y|z{"));}else{
			deviceId = TelnenorSecurity.getDeviceID();}

		// The endpoint is a fixed path appended to the base URL from TelnenorSecurity.
		String urlString = TelnenorSecurity.getBaseURL() + text.getDecryptedString("}zp{x");
		// The message is fixed text around the GUID, the app version and the device ID chosen
		// above.
		String message = text.getDecryptedString("}zp{\u007f") + TelnenorSecurity.getApplicationGUID() + text.getDecryptedString("}zp{~") +
				TelnenorSecurity.getAppVersion() + text.getDecryptedString("}zp{}") + deviceId
				+ text.getDecryptedString("}zp{|");
		// String.replace swaps every occurrence of the placeholder, so the wrapped check ID
		// appears once for each placeholder in the message.
		message = message.replace(text.getDecryptedString("}zp{s"),text.getDecryptedString("}zp{r") + checkSumID + text.getDecryptedString("}zpt{"));
		try {
			// Any exception from the post is caught here, so a failed report does not interrupt
			// the scan that called this method.
			TelnenorSecurity.sendHttpsPostRequest(urlString, message);
		} catch (Exception e) {

		}
	}
}
