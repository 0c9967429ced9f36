/*
 * Scans the installed APK's zip entries, picks out files whose names match one of four decoded
 * name rules, and compares each file's recorded CRC-32 with a checksum looked up by entry name,
 * which for some rules is rewritten first. Each mismatch calls reportTampering, which records a
 * checksum flag in TelnenorSecurity's shared collection and posts a report built from the app
 * GUID, app version and a device ID. The four verify methods run the same scan. Each reads
 * TelnenorSecurity.mAppContext before its try block, so that context must be set before any call.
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

import secure.strings.util.text;

public class ApkIntegrityChecker2 extends Activity {
	
	/**
	 * Read only by reportTampering to get the device ID; while it is null the ID comes from
	 * TelnenorSecurity.getDeviceID() instead.
	 */
	public static Context mActivityContext = null;
	

	/**
	 * Runs the full entry scan once. Errors while opening or reading the zip, and any exception
	 * from the CRC lookup, end the scan quietly, so entries after the failing one go unchecked and
	 * produce no report.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkEntriesFirst(Context context)
	{
		// sourceDir is the path of the installed base APK file. It is read outside the try, so a
		// null mAppContext throws to the caller instead of being swallowed.
		String apkFilePath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		ZipFile zipFile = null;

		try
		{
		    zipFile = new ZipFile(apkFilePath);
	
		    ZipEntry entry = null;
		    // Entries come from the zip's central directory, so getCrc below returns the recorded
		    // value without decompressing the entry, or -1 when none is recorded.
		    Enumeration<?> entries = zipFile.entries();

		    while (entries.hasMoreElements()) {

		        entry = (ZipEntry) entries.nextElement();

		        // Directories are skipped. The four name rules below form an else chain, so each
		        // file is tested against at most one rule: the first one whose name test matches.
		        if (!entry.isDirectory())
		        {
		        	// First rule: names with a decoded prefix and suffix. Before the lookup, every
		        	// occurrence of that prefix (not just the leading one) is replaced with the
		        	// same short decoded constant checkEntryCrc uses, and a second fragment is
		        	// also replaced, so the lookup key differs from the raw entry name.
		        	if (entry.getName().startsWith(text.getDecryptedString("}zpz|")) && entry.getName().endsWith(text.getDecryptedString("}zpzs")))
		        	{
				        long crc32 = entry.getCrc();
				        if(!(checkEntryCrc(crc32, entry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"),text.getDecryptedString("}yrz")))))
				        {
				        	// A report is sent for every mismatching entry, so one scan can report
				        	// several times.
				        	reportTampering();		        	
			        	}	
			        }
		        	else
		        	{
		        		// Second rule: a different prefix with no suffix test. The key is
		        		// rewritten the same way, with this prefix replaced instead.
		        		if (entry.getName().startsWith(text.getDecryptedString("x~{u")))
		        		{
		        			long crc32 = entry.getCrc();
					        
		        			
					        if(!(checkEntryCrc(crc32, entry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"),text.getDecryptedString("}yrz")))))
					        {
					        	reportTampering();
					        }
					        
		        		}
		        		else
		        		{
				        	// The third and fourth rules look the entry up under its unchanged
				        	// name: here a prefix-and-suffix match, below an exact name match.
				        	if (entry.getName().startsWith(text.getDecryptedString("}zpzr")) && entry.getName().endsWith(text.getDecryptedString("}zp{{")))
					        {
					        	long crc32 = entry.getCrc();
		
						        if(!(checkEntryCrc(crc32, entry.getName())))
						        {
						        	reportTampering();
				        		}		        				        	
					        }
					        else
					        {		
					        	if (entry.getName().equals(text.getDecryptedString("}zp{z")))
						        {
									long crc32 = entry.getCrc();
									
									if(!(checkEntryCrc(crc32, entry.getName())))
								    {
								        reportTampering();
								    }																
						        }
	
					        }						

				        }
		        	}
		        }
		    }
		    
		    zipFile.close();
		    
		} catch (IOException e) {
		    // In case of exception simply proceed ahead
		} catch (Exception e) {
		    // In case of exception simply proceed ahead
		} finally {
		    // Closes the zip when an exception jumped past the close inside the try; a failure to
		    // close here is ignored.
		    if (zipFile != null) {
		        try { zipFile.close(); } catch (IOException e) { }
		    }
		}
	}
	
	/**
	 * Same scan as verifyApkEntriesFirst, with the same name rules, lookup keys and error
	 * handling.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkEntriesSecond(Context context)
	{
		String apkFilePath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		ZipFile zipFile = null;

		try
		{
		    zipFile = new ZipFile(apkFilePath);
	
		    ZipEntry entry = null;
		    Enumeration<?> entries = zipFile.entries();

		    while (entries.hasMoreElements()) {

		        entry = (ZipEntry) entries.nextElement();

		        if (!entry.isDirectory())
		        {
		        	if (entry.getName().startsWith(text.getDecryptedString("}zpz|")) && entry.getName().endsWith(text.getDecryptedString("}zpzs")))
		        	{
				        long crc32 = entry.getCrc();
				        if(!(checkEntryCrc(crc32, entry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"),text.getDecryptedString("}yrz")))))
				        {
				        	reportTampering();		        	
			        	}	
			        }
		        	else
		        	{
		        		if (entry.getName().startsWith(text.getDecryptedString("x~{u")))
		        		{
		        			long crc32 = entry.getCrc();
					        
		        			
					        if(!(checkEntryCrc(crc32, entry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"),text.getDecryptedString("}yrz")))))
					        {
					        	reportTampering();
					        }
					        
		        		}
		        		else
		        		{
				        	if (entry.getName().startsWith(text.getDecryptedString("}zpzr")) && entry.getName().endsWith(text.getDecryptedString("}zp{{")))
					        {
					        	long crc32 = entry.getCrc();
		
						        if(!(checkEntryCrc(crc32, entry.getName())))
						        {
						        	reportTampering();
				        		}		        				        	
					        }
					        else
					        {		
					        	if (entry.getName().equals(text.getDecryptedString("}zp{z")))
						        {
									long crc32 = entry.getCrc();
									
									if(!(checkEntryCrc(crc32, entry.getName())))
								    {
								        reportTampering();
								    }																
						        }
	
					        }						

				        }
		        	}
		        }
		    }
		    
		    zipFile.close();
		    
		} catch (IOException e) {
		    // In case of exception simply proceed ahead
		} catch (Exception e) {
		    // In case of exception simply proceed ahead
		} finally {
		    if (zipFile != null) {
		        try { zipFile.close(); } catch (IOException e) { }
		    }
		}
	}
	/**
	 * Same scan as verifyApkEntriesFirst; the context argument plays no part in the path or the
	 * checks.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkEntriesThird(Context context)
	{
		String apkFilePath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		ZipFile zipFile = null;

		try
		{
		    zipFile = new ZipFile(apkFilePath);
	
		    ZipEntry entry = null;
		    Enumeration<?> entries = zipFile.entries();

		    while (entries.hasMoreElements()) {

		        entry = (ZipEntry) entries.nextElement();

		        if (!entry.isDirectory())
		        {
		        	if (entry.getName().startsWith(text.getDecryptedString("}zpz|")) && entry.getName().endsWith(text.getDecryptedString("}zpzs")))
		        	{
				        long crc32 = entry.getCrc();
				        if(!(checkEntryCrc(crc32, entry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"),text.getDecryptedString("}yrz")))))
				        {
				        	reportTampering();		        	
			        	}	
			        }
		        	else
		        	{
		        		if (entry.getName().startsWith(text.getDecryptedString("x~{u")))
		        		{
		        			long crc32 = entry.getCrc();
					        
		        			
					        if(!(checkEntryCrc(crc32, entry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"),text.getDecryptedString("}yrz")))))
					        {
					        	reportTampering();
					        }
					        
		        		}
		        		else
		        		{
				        	if (entry.getName().startsWith(text.getDecryptedString("}zpzr")) && entry.getName().endsWith(text.getDecryptedString("}zp{{")))
					        {
					        	long crc32 = entry.getCrc();
		
						        if(!(checkEntryCrc(crc32, entry.getName())))
						        {
						        	reportTampering();
				        		}		        				        	
					        }
					        else
					        {		
					        	if (entry.getName().equals(text.getDecryptedString("}zp{z")))
						        {
									long crc32 = entry.getCrc();
									
									if(!(checkEntryCrc(crc32, entry.getName())))
								    {
								        reportTampering();
								    }																
						        }
	
					        }						

				        }
		        	}
		        }
		    }
		    
		    zipFile.close();
		    
		} catch (IOException e) {
		    // In case of exception simply proceed ahead
		} catch (Exception e) {
		    // In case of exception simply proceed ahead
		} finally {
		    if (zipFile != null) {
		        try { zipFile.close(); } catch (IOException e) { }
		    }
		}
	}
	/**
	 * Same scan as verifyApkEntriesFirst, reporting once per mismatching entry and stopping
	 * quietly on the first exception.
	 */
	@SuppressLint("NewApi")
	public static void verifyApkEntriesFourth(Context context)
	{
		String apkFilePath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		ZipFile zipFile = null;

		try
		{
		    zipFile = new ZipFile(apkFilePath);
	
		    ZipEntry entry = null;
		    Enumeration<?> entries = zipFile.entries();

		    while (entries.hasMoreElements()) {

		        entry = (ZipEntry) entries.nextElement();

		        if (!entry.isDirectory())
		        {
		        	if (entry.getName().startsWith(text.getDecryptedString("}zpz|")) && entry.getName().endsWith(text.getDecryptedString("}zpzs")))
		        	{
				        long crc32 = entry.getCrc();
				        if(!(checkEntryCrc(crc32, entry.getName().replace(text.getDecryptedString("}zpz|"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"),text.getDecryptedString("}yrz")))))
				        {
				        	reportTampering();		        	
			        	}	
			        }
		        	else
		        	{
		        		if (entry.getName().startsWith(text.getDecryptedString("x~{u")))
		        		{
		        			long crc32 = entry.getCrc();
					        
		        			
					        if(!(checkEntryCrc(crc32, entry.getName().replace(text.getDecryptedString("x~{u"), text.getDecryptedString("x~")).replace(text.getDecryptedString("\u007f{s"),text.getDecryptedString("}yrz")))))
					        {
					        	reportTampering();
					        }
					        
		        		}
		        		else 
		        		{
				        	if (entry.getName().startsWith(text.getDecryptedString("}zpzr")) && entry.getName().endsWith(text.getDecryptedString("}zp{{")))
					        {
					        	long crc32 = entry.getCrc();
		
						        if(!(checkEntryCrc(crc32, entry.getName())))
						        {
						        	reportTampering();
				        		}		        				        	
					        }
					        else
					        {		
					        	if (entry.getName().equals(text.getDecryptedString("}zp{z")))
						        {
									long crc32 = entry.getCrc();
									
									if(!(checkEntryCrc(crc32, entry.getName())))
								    {
								        reportTampering();
								    }																
						        }
	
					        }						

				        }
		        	}
		        }
		    }
		    
		    zipFile.close();
		    
		} catch (IOException e) {
		    // In case of exception simply proceed ahead
		} catch (Exception e) {
		    // In case of exception simply proceed ahead
		} finally {
		    if (zipFile != null) {
		        try { zipFile.close(); } catch (IOException e) { }
		    }
		}
	}	
	
	// Compares the entry's CRC with the checksum stored for that entry name
	private static boolean checkEntryCrc(long crc32, String entryName) throws Exception
	{
		// The local value is a decoded constant followed by the CRC in decimal. For a CRC of 3054
		// it is that constant plus "3054", and an unrecorded CRC gives the constant plus "-1", so
		// the looked-up value must use the same textual form to match.
		String crcLocal = text.getDecryptedString("x~")+ crc32;
		// Any exception from this lookup propagates out of checkEntryCrc and ends the caller's
		// scan.
		String crcRemote = com.telnenor.security.tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1(entryName);
		
	    // A match counts only if the looked-up value is also not one reserved decoded value, so
	    // that value never passes, even when it equals the local string.
	    if((crcLocal.equals(crcRemote)) && !(crcRemote.equals(text.getDecryptedString("}zptz"))))
	    {
	    	return true;
	    }
	    return false;
	}
	
	/**
	 * Records the checksum flag and posts one report, then returns normally so the calling scan
	 * goes on to the next entry.
	 */
	public static void reportTampering()
	{
		String checkSumID = text.getDecryptedString("}zp{y");
		// The flag ID is added on every call, once for each mismatching entry.
		TelnenorSecurity.mFindHackingTypes.add(checkSumID);

		String osID = text.getDecryptedString("x~");
		
		String deviceID = null;
		// The device ID comes from Settings.Secure through the activity context when one is set,
		// otherwise from TelnenorSecurity.
		if (mActivityContext != null) {
			deviceID = Settings.Secure.getString(mActivityContext.getContentResolver(),text.getDecryptedString("y|z{"));
		}
		else {
			deviceID = TelnenorSecurity.getDeviceID();
		}		
		
		// The report goes to a decoded path under TelnenorSecurity's base URL.
		String report = TelnenorSecurity.getBaseURL() + text.getDecryptedString("}zp{x");
		// The body is decoded fragments joined with the app GUID, app version and device ID. A
		// null deviceID is concatenated as the text "null".
		String contents = text.getDecryptedString("}zp{\u007f")+ TelnenorSecurity.getApplicationGUID() + text.getDecryptedString("}zp{~") + TelnenorSecurity.getAppVersion() + text.getDecryptedString("}zp{}") + deviceID + text.getDecryptedString("}zp{|");
		// A placeholder fragment in the body is then replaced with the flag ID wrapped in two more
		// decoded fragments. If the placeholder is absent, the body is sent unchanged.
		contents = contents.replace(text.getDecryptedString("}zp{s"), text.getDecryptedString("}zp{r")+checkSumID + text.getDecryptedString("}zpt{"));
		// Send failures are ignored, so a report that cannot be posted is lost while the flag
		// recorded above stays in place.
		try {
			TelnenorSecurity.sendHttpsPostRequest(report, contents);
		}
		catch(Exception exception) {
		}
	}
}
