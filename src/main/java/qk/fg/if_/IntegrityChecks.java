/*
 * Detects a debugger, a rooted device and an emulator, and for each condition found adds a marker
 * string to the shared collection TamperGuard.mFindHackingTypes and prints a line. The four public
 * run methods carry out the same three checks in the same order and differ only in name.
 * isDeviceRooted runs up to ten tests in sequence and returns true at the first hit: build tags,
 * file paths, PATH lookup, installed packages, file creation, three shell commands, and finally
 * the RootBeer library. TamperGuard.mAppContext must be set before isFromTrustedStore or
 * isDeviceRooted runs, because both read it instead of the context passed in.
 */
package qk.fg.if_;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;

import com.scottyab.rootbeer.RootBeer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

public class IntegrityChecks {

    /**
     * Each check that fires adds one entry, so a single call adds between zero and three entries
     * to the shared collection.
     */
    public static void runIntegrityChecks(Context appContext) {
        // Debugger attached ?
        if (isDebuggerAttached(appContext)) {
            String debugID = StringDecryptor.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(debugID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }

        // Rooted and not installed from a trusted store ?
        if (isDeviceRooted(appContext) && !isFromTrustedStore()) {
            String rootID = StringDecryptor.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(rootID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));
        }
        // Is emulator ?
        if (isEmulator(appContext)) {
            String emulatorID = StringDecryptor.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }


    /**
     * Has the same body as runIntegrityChecks, so calling it adds the same markers again when the
     * same conditions hold.
     */
    public static void runIntegrityChecksSecond(Context appContext) {
        // Debugger attached ?
        if (isDebuggerAttached(appContext)) {
            String debugID = StringDecryptor.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(debugID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }

        // Rooted and not installed from a trusted store ?
        if (isDeviceRooted(appContext) && !isFromTrustedStore()) {
            String rootID = StringDecryptor.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(rootID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));
        }
        // Is emulator ?
        if (isEmulator(appContext)) {
            String emulatorID = StringDecryptor.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }


    /**
     * Has the same checks and the same effect on TamperGuard.mFindHackingTypes as the other run
     * methods.
     */
    public static void runIntegrityChecksThird(Context appContext) {
        // Debugger attached ?
        if (isDebuggerAttached(appContext)) {
            String debugID = StringDecryptor.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(debugID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }

        // Rooted and not installed from a trusted store ?
        if (isDeviceRooted(appContext) && !isFromTrustedStore()) {
            String rootID = StringDecryptor.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(rootID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));
        }
        // Is emulator ?
        if (isEmulator(appContext)) {
            String emulatorID = StringDecryptor.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }


    /**
     * Has the same checks and the same effect on TamperGuard.mFindHackingTypes as the other run
     * methods.
     */
    public static void runIntegrityChecksFourth(Context appContext) {
        // Debugger attached ?
        if (isDebuggerAttached(appContext)) {
            String debugID = StringDecryptor.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(debugID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }

        // Rooted and not installed from a trusted store ?
        if (isDeviceRooted(appContext) && !isFromTrustedStore()) {
            String rootID = StringDecryptor.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(rootID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));
        }
        // Is emulator ?
        if (isEmulator(appContext)) {
            String emulatorID = StringDecryptor.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }


    /**
     * neededPlayStoreValue always returns true, so the installer branch always runs and the final
     * return false is never reached. A null installer name gives false. On API 24 and above, one
     * exact installer name is rejected outright. Otherwise the result is true when the name
     * contains any of three substrings.
     */
    public static boolean isFromTrustedStore() {
        if (neededPlayStoreValue()) {
            String store_check = TamperGuard.mAppContext.getPackageManager().getInstallerPackageName(TamperGuard.mAppContext.getPackageName());
            if (store_check == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= 24 && store_check.equals(StringDecryptor.getDecryptedString("}zpys"))) {
                return false;
            }
            return store_check.contains(StringDecryptor.getDecryptedString("\u007f{z{"))
                    || store_check.contains(StringDecryptor.getDecryptedString("}zsus"))
                    || store_check.contains(StringDecryptor.getDecryptedString("}zsur"));
        }
        return false;
    }

    public static boolean isEmulator(Context appContext) {
        // A new detector is built on every call, and its answer is returned unchanged.
        EmulatorDetector emulatorDetector = new EmulatorDetector(appContext);
        boolean return_value = emulatorDetector.isEmulator();
        return return_value;
    }


    /**
     * Debug.isDebuggerConnected reports whether a debugger is currently attached to this process
     * at the moment of the call.
     */
    public static boolean isDebuggerAttached(Context appContext) {
        return Debug.isDebuggerConnected();
    }

    public static boolean isDeviceRooted(Context appContext) {
        // This value becomes the second argument of the command arrays in Tests 7, 8 and 9.
        String which = StringDecryptor.getDecryptedString("}zp~y");
        // Test1
        String buildTags = android.os.Build.TAGS;
        // The null guard matters because Build.TAGS can be null on some builds, and the contains
        // call would throw on a null value.
        if (buildTags != null && buildTags.contains(StringDecryptor.getDecryptedString("\u007f|wz"))) {
            return true;
        }

        // Test2
        String[] paths = {StringDecryptor.getDecryptedString("{sq{"),
                StringDecryptor.getDecryptedString("}zp~x"),
                StringDecryptor.getDecryptedString("}zp~\u007f"),
                StringDecryptor.getDecryptedString("{sqt"),
                StringDecryptor.getDecryptedString("}zp~~"),
                StringDecryptor.getDecryptedString("}zp~}"),
                StringDecryptor.getDecryptedString("}zp~|"),
                StringDecryptor.getDecryptedString("}zp~s"),
                StringDecryptor.getDecryptedString("}zp~r"),
                StringDecryptor.getDecryptedString("}zp\u007f{"),
                StringDecryptor.getDecryptedString("}zp\u007fz"),
                StringDecryptor.getDecryptedString("}zp\u007fy"),
                StringDecryptor.getDecryptedString("}zp\u007fx"),
                StringDecryptor.getDecryptedString("}zp\u007f\u007f")};
        // Each path is only checked for existence, and the first one that exists ends the method
        // with true.
        for (String path : paths) {
            if ((new File(path)).exists()) {
                return true;
            }
        }

        // Test3
        // Binary looked up in every PATH directory and run as a command below
        String binaryName = StringDecryptor.getDecryptedString("}zp\u007f}");
        // The environment variable is split on the given separator, and each resulting directory
        // is checked for a file named binaryName.
        for (String pathDir : System.getenv(StringDecryptor.getDecryptedString("}zp\u007f~")).split(StringDecryptor.getDecryptedString("y}p"))) {
            if ((new File(pathDir, binaryName)).exists()) {
                return true;
            }
        }

        // Test4
        List<ApplicationInfo> packages;
        PackageManager pm;
        // Test 4 reads the installed-application list through TamperGuard.mAppContext and matches
        // by substring. Any installed package name that contains any of the six fragments returns
        // true immediately.
        pm = TamperGuard.mAppContext.getPackageManager();
        packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        String[] fileList = {StringDecryptor.getDecryptedString("}zp\u007f|"),
                StringDecryptor.getDecryptedString("}zp\u007fs"),
                StringDecryptor.getDecryptedString("}zp\u007fr"),
                StringDecryptor.getDecryptedString("}zpx{"),
                StringDecryptor.getDecryptedString("}zpxz"),
                StringDecryptor.getDecryptedString("}zpxy") };
        for (ApplicationInfo packageInfo : packages) {
            for (int fileCount = 0; fileCount < fileList.length; fileCount++) {
                if (packageInfo.packageName.contains((fileList[fileCount]))) {
                    return true;
                }
            }
        }

        // Test5
        try {
            // The try block encloses the whole loop, so the first exception, such as an
            // IOException from createNewFile, skips every remaining path in this test.
            String[] rootedFilePaths = {StringDecryptor.getDecryptedString("}zpxx"),
                    StringDecryptor.getDecryptedString("}zpx\u007f"),
                    StringDecryptor.getDecryptedString("}zpx~"),
                    StringDecryptor.getDecryptedString("}zpx}"),
                    StringDecryptor.getDecryptedString("}zpx|"),
                    StringDecryptor.getDecryptedString("}zpxs"),
                    StringDecryptor.getDecryptedString("}zpxr"),
                    StringDecryptor.getDecryptedString("}zpy{"),
                    StringDecryptor.getDecryptedString("}zpyz"),
                    StringDecryptor.getDecryptedString("}zpyy") };
            for (int fileCount = 0; fileCount < rootedFilePaths.length; fileCount++) {
                File SUFile = new File(rootedFilePaths[fileCount]);
                // createNewFile returns true only when it actually created the file. A path that
                // already exists returns false and moves on to the next entry.
                boolean isSUPresent = SUFile.createNewFile();
                if (isSUPresent) {
                    return true;
                }
            }
        } catch (Exception e) {
        }

        // Test6
        
        try {
            // Test 6 runs binaryName as a command, and any single line on its standard output
            // counts as root. If the command cannot be started, exec throws, the catch swallows
            // it, and the method goes on to the next test.
            Process process = Runtime.getRuntime().exec(binaryName);
            BufferedReader in = null;
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));

            if (in.readLine() != null) return true;
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }
        

        // Test7
        
        try {
            // Test 7 uses the same single-line rule as Test 6, but runs binaryName with `which`
            // and a third argument as separate array elements, so no shell splitting takes place.
            Process process = Runtime.getRuntime().exec(new String[]{binaryName, which, StringDecryptor.getDecryptedString("}zpyx")});
            BufferedReader in = null;
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));

            if (in.readLine() != null) return true;
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }
        

        // Test8
        
        try {
            Process process = Runtime.getRuntime().exec(new String[]{binaryName, which, StringDecryptor.getDecryptedString("}zpy\u007f")});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;

            // Test 8 reads output lines until the stream ends, lower-casing each one and returning
            // true as soon as a line contains the marker.
            while ((line = in.readLine()) != null) {

                if ((line != null) && line.toLowerCase().contains(StringDecryptor.getDecryptedString("}zpy~"))) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }
        

        //Test9
        try {
            // Test 9 follows the same line-scanning pattern with a different argument and marker,
            // and it is the only command test that prints the caught exception.
            Process process = Runtime.getRuntime().exec(new String[]{binaryName, which, StringDecryptor.getDecryptedString("y{z")});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;

            while ((line = in.readLine()) != null) {

                if ((line != null) && line.toLowerCase().contains(StringDecryptor.getDecryptedString("}zpy}"))) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
            System.out.println(StringDecryptor.getDecryptedString("}zpy|") + e);
        }

        //Test10
        RootBeer rootBeer = new RootBeer(appContext);
        // Last test, delegated to RootBeer with the passed appContext.
        if (rootBeer.isRooted()) {
            return true;
        }
        // False is returned only after all ten tests have run without a match.
        return false;

    }

    /**
     * Always returns true, which makes the installer check in isFromTrustedStore unconditional.
     */
    private static boolean neededPlayStoreValue() {
        boolean storeValue = true;
        return storeValue;
    }
}
