package com.renrafen.travelpal;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telnenor.security.TelnenorSecurity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The APK CRC check after TelnenorSecurity's start, on an APK whose checked entry has no matching stored CRC. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkIntegrityCheckerTest {

    @After
    public void tearDown() {
        TelnenorSecurity.mFindHackingTypes.clear();
    }

    @Test
    public void crcMismatchIsRecordedAndTheFailedReportIsSwallowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TelnenorSecurity.initialize(app);
        File apk = File.createTempFile("app", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("}zp{z"));   // the entry the fourth rule checks, by its hidden name
            zip.write(1);
            zip.closeEntry();
        }
        app.getApplicationInfo().sourceDir = apk.getPath();

        ApkIntegrityChecker.verifyApkEntries(app);

        // The checksum ID is recorded; the report's URL is hidden, so sending fails and the scan goes on
        assertEquals(java.util.Arrays.asList("}zp{y"), TelnenorSecurity.mFindHackingTypes);
    }
}
