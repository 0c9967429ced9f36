/*
 * Collects device-threat reasons: each report method checks for an attached debugger, for root on
 * a device whose installer is not an accepted store, and for an emulator, and each hit adds a
 * decoded reason to TamperGuard.mFindHackingTypes and prints a decoded message. The four report
 * methods run the same checks with the same keys in the same order. isRooted and
 * isInstalledFromStore query packages through TamperGuard.mAppContext rather than their argument,
 * so that static field must be set before either runs. Every literal passes through
 * tnnv772vd36saet2o8knb39ltr.getDecryptedString, which caches each decoded value.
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

/**
 * Holds only static methods and no fields; results go to the shared TamperGuard collection, not to
 * return values.
 */
public class DeviceThreatChecker {

    /**
     * The three checks are independent, so one call can add up to three reasons, and each later
     * call adds them again.
     */
    public static void reportDeviceThreats(Context appContext) {

        // Checked first because it is a single platform query with no file or process work.
        if (isDebuggerAttached(appContext)) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}}");
            // The stored reason and the printed message below use different keys, so changing one
            // leaves the other as is.
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}|"));
        }


        // Root alone is not reported: && short-circuits, so isInstalledFromStore runs only once
        // isRooted is true, and a rooted device installed through an accepted store adds nothing.
        if (isRooted(appContext) && !isInstalledFromStore()) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}r"));
        }

        // Runs whatever the root result was, so a rooted emulator can add both reasons.
        if (isEmulator(appContext)) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~z"));
        }
    }

    /**
     * Same checks, keys and order as reportDeviceThreats; a change to one of the four report
     * methods has to be copied to the other three to keep them alike.
     */
    public static void reportDeviceThreatsSecond(Context appContext) {

        if (isDebuggerAttached(appContext)) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}|"));
        }


        if (isRooted(appContext) && !isInstalledFromStore()) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}r"));
        }

        if (isEmulator(appContext)) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~z"));
        }
    }

    /**
     * Identical to reportDeviceThreats in checks, keys and order.
     */
    public static void reportDeviceThreatsThird(Context appContext) {

        if (isDebuggerAttached(appContext)) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}|"));
        }


        if (isRooted(appContext) && !isInstalledFromStore()) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}r"));
        }

        if (isEmulator(appContext)) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~z"));
        }
    }

    /**
     * Identical to reportDeviceThreats in checks, keys and order.
     */
    public static void reportDeviceThreatsFourth(Context appContext) {

        if (isDebuggerAttached(appContext)) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}|"));
        }


        if (isRooted(appContext) && !isInstalledFromStore()) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp}r"));
        }

        if (isEmulator(appContext)) {
            String hackingReason;
            hackingReason = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(hackingReason);
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~z"));
        }
    }

    /**
     * Gives true only when an installer name is recorded, is not the one name rejected on API 24
     * and later, and contains one of three accepted substrings; with no recorded installer the
     * result is false, so a rooted device is then reported.
     */
    public static boolean isInstalledFromStore() {
        if (neededPlayStoreValue()) {
            PackageManager pacMgr = TamperGuard.mAppContext.getPackageManager();
            String store_check = pacMgr.getInstallerPackageName(TamperGuard.mAppContext.getPackageName());
            // getInstallerPackageName returns null when no installer is recorded; this check must
            // stay ahead of equals and contains.
            if (store_check == null)
                return false;
            // The exact-match rejection applies only from Android N (API 24); on older releases
            // the same name falls through to the substring test below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && store_check.equals(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpys")))
                return false;
            // Substring matches, not equality, so any installer name containing one of the three
            // keys is accepted.
            return (store_check.contains(tnnv772vd36saet2o8knb39ltr.getDecryptedString("\u007f{z{")) ||
                    store_check.contains(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zsus")) ||
                    store_check.contains(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zsur")));
        }
        // Reached only when neededPlayStoreValue returns false, which it never does as written.
        return false;
    }

    /**
     * Builds a fresh EmulatorDetector on every call, so repeated report calls repeat the detection
     * work.
     */
    public static boolean isEmulator(Context appContext) {
        EmulatorDetector test = new EmulatorDetector(appContext);
        boolean return_value = test.isEmulator();
        return return_value;
    }

    public static boolean isDebuggerAttached(Context appContext) {
        if (Debug.isDebuggerConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Checks run from cheapest to costliest: build tags, fixed paths, an environment-path search,
     * package names, write attempts, child processes, then RootBeer. The first hit returns
     * true and skips the rest.
     */
    public static boolean isRooted(Context appContext) {
        // Decoded once here and reused as the middle argument of the three array-form exec calls
        // below.
        String commandArgument = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~y");

        String buildTags = Build.TAGS;
        // Build.TAGS can be null, hence the guard before the substring test.
        if (buildTags != null && buildTags.contains(tnnv772vd36saet2o8knb39ltr.getDecryptedString("\u007f|wz"))) {
            return true;
        }

        // A file or directory at any one of these fixed paths counts as root.
        final String[] locations = {
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("{sq{"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~x"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~\u007f"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("{sqt"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~~"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~}"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~|"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~s"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp~r"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007f{"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007fz"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007fy"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007fx"),
                tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007f\u007f")
        };

        for (String location : locations) {
            if (new java.io.File(location).exists()) {
                return true;
            }
        }

        // Split an environment variable into directories and look for a file in each
        String envValue = System.getenv(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007f~"));
        // String.split takes a regular expression, so the decoded separator is read as a pattern;
        // an empty value gives one empty entry, and File with an empty parent resolves the name
        // against the filesystem root.
        String[] searchDirs = envValue.split(tnnv772vd36saet2o8knb39ltr.getDecryptedString("y}p"));

        String pathWhole;
        // Also used as the program name for the three array-form exec calls further down.
        pathWhole = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007f}");

        for(String dir: searchDirs){
            boolean fileExist = (new File(dir, pathWhole)).exists();
            if (fileExist)
                return true;
        }

        final PackageManager packageManager = TamperGuard.mAppContext.getPackageManager();
        final List<ApplicationInfo> packages;
        packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        String[] packageNameParts = new String[] {
            tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007f|"),
            tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007fs"),
            tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007fr"),
            tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpx{"),
            tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpxz"),
            tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpxy")
        };

        for(ApplicationInfo pckg : packages) {
            for (int i=0 ; i < packageNameParts.length ; i++) {
                // Substring test of every installed package name against all six keys; the first
                // match ends the method with true.
                boolean appEnd = pckg.packageName.contains(packageNameParts[i]);
                if (appEnd == true)
                    return true;
            }
        }

        try {
            String rootedFiles[] = {
                    tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpxx"),
                    tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpx\u007f"),
                    tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpx~"),
                    tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpx}"),
                    tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpx|"),
                    tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpxs"),
                    tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpxr"),
                    tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpy{"),
                    tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpyz"),
                    tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpyy")
            };
            // createNewFile gives true only when the file did not exist and was created; the first
            // exception leaves the loop and skips the remaining paths.
            for(int i=0; i < rootedFiles.length ; i++) {
                File fileRooted = new File(rootedFiles[i]);
                if (fileRooted.createNewFile())
                    return true;
            }
        }
        catch (Exception e){

        }

        // One Process variable is reused by all four command attempts below.
        Process process = null;

        try {
            String debugProcess;
            debugProcess = tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zp\u007f}");
            // The single-string form of exec splits the command on whitespace; any output line at
            // all counts as root.
            process = Runtime.getRuntime().exec(debugProcess);
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            if (in.readLine() != null) return true;
            // waitFor and destroy run only when the command printed nothing, since output returns
            // early.
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
            // Exception from Process
        }

        try {
            // The array form passes each argument as given, with no whitespace splitting.
            process = Runtime.getRuntime().exec(new String[] { pathWhole, commandArgument, tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpyx") });
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            if (in.readLine() != null) return true;
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
            // Exception from Process
        }

        try {
            process = Runtime.getRuntime().exec(new String[] { pathWhole, commandArgument, tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpy\u007f")});

            BufferedReader bufferedreader = new BufferedReader(
                    new InputStreamReader(process.getInputStream())
            );

            String line = "";
            while ((line = bufferedreader.readLine()) != null)
            {
                // Each output line is lower-cased before the substring test, so letter case in the
                // output does not matter.
                if (line != null && line.toLowerCase().contains(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpy~"))
                        ) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {

        }

        try {
            process = Runtime.getRuntime().exec(new String[] { pathWhole, commandArgument, tnnv772vd36saet2o8knb39ltr.getDecryptedString("y{z")});

            BufferedReader bufferedreader = new BufferedReader(
                    new InputStreamReader(process.getInputStream())
            );

            String line = "";
            while ((line = bufferedreader.readLine()) != null)
            {
                // Same line scan as the previous attempt, with a different argument and search
                // key.
                if (line != null && line.toLowerCase().contains(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpy}"))
                        ) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
            // Only this attempt prints its exception; the earlier three swallow theirs.
            System.out.println(tnnv772vd36saet2o8knb39ltr.getDecryptedString("}zpy|") + e);
        }

        // Last check, run only when all earlier ones found nothing; it uses the passed context
        // rather than TamperGuard.mAppContext.
        RootBeer rootDetector = new RootBeer(appContext);

        if (rootDetector.isRooted())
            return true;

        return false;
    }

    /**
     * Constant true, so isInstalledFromStore always performs the installer lookup.
     */
    private static boolean neededPlayStoreValue() {
        return true;
    }

}
