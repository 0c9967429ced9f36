/*
 * Gathers device-integrity signals (an attached debugger, a rooted device, an emulator) and
 * records an identifier for each one found in the shared TamperGuard.mFindHackingTypes collection,
 * printing a message alongside. The four public scan methods run the same three checks in the same
 * order, each calling the isDebuggerAttached, isDeviceRooted and isRunningOnEmulator helpers. Root
 * is only recorded when isFromAlternateStore returns false, and that store test reads the
 * installer through TamperGuard.mAppContext, so that context must be set before any scan runs.
 * isDeviceRooted chains many probes and stops at the first hit.
 */
package protection.device.checks;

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

import qk.fg.if_.EmulatorDetector;
import qk.fg.if_.TamperGuard;

/**
 * Stateless holder of static checks; everything it finds goes into TamperGuard.mFindHackingTypes
 * rather than into fields of its own.
 */
public class ThreatScanner {

    /**
     * Runs the debugger, root and emulator checks one after another with no early exit, so one
     * call can add up to three identifiers, one per signal found.
     */
    public static void reportThreats(Context context) {
        if (isDebuggerAttached(context)) {
            String id = StringDecryptor.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }
        // Because && short-circuits, isFromAlternateStore is evaluated only after isDeviceRooted
        // has returned true, so a non-rooted device never queries the installer.
        if (isDeviceRooted(context) && (!isFromAlternateStore())) {
            String id = StringDecryptor.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));
        }
        // Builds a new EmulatorDetector on every call, so the emulator result is recomputed each
        // scan.
        if (isRunningOnEmulator(context)) {
            String id = StringDecryptor.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }

    /**
     * Same sequence, identifiers and messages as reportThreats; a change to one check must be
     * repeated in all four scan methods to keep them consistent.
     */
    public static void verifySafety(Context context) {
        if (isDebuggerAttached(context)) {
            String id = StringDecryptor.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }
        if (isDeviceRooted(context) && (!isFromAlternateStore())) {
            String id = StringDecryptor.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));
        }
        if (isRunningOnEmulator(context)) {
            String id = StringDecryptor.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }

    /**
     * Identical to reportThreats, so it records the same identifiers for the same signals.
     */
    public static void inspectDevice(Context context) {
        if (isDebuggerAttached(context)) {
            String id = StringDecryptor.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }
        if (isDeviceRooted(context) && (!isFromAlternateStore())) {
            String id = StringDecryptor.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));
        }
        if (isRunningOnEmulator(context)) {
            String id = StringDecryptor.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }

    /**
     * Identical to reportThreats; calling more than one scan method repeats every probe, including
     * the slow root probes.
     */
    public static void scanDevice(Context context) {
        if (isDebuggerAttached(context)) {
            String id = StringDecryptor.getDecryptedString("}zp}}");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }
        if (isDeviceRooted(context) && (!isFromAlternateStore())) {
            String id = StringDecryptor.getDecryptedString("}zp}s");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));
        }
        if (isRunningOnEmulator(context)) {
            String id = StringDecryptor.getDecryptedString("}zp~{");
            TamperGuard.mFindHackingTypes.add(id);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }


    /**
     * Returns true only when the installer name passes the gate and contains one of three
     * fragments. A null installer, or on API 24 and above an exact match on one specific value,
     * returns false first.
     */
    public static boolean isFromAlternateStore() {
        if (neededPlayStoreValue()) {
            // The installer package name may be null when the app was not installed through a store.
            String GP_ID = TamperGuard.mAppContext.getPackageManager().getInstallerPackageName(TamperGuard.mAppContext.getPackageName());
            // A null installer means the branch below cannot run, and the result is false.
            if (GP_ID == null) {
                return false;
            } else {
                // The exact-match test comes before the substring tests, so on API 24 and above
                // that installer is never treated as an alternate store even if it also contains
                // one of the fragments.
                if ((Build.VERSION.SDK_INT >= 24) && (GP_ID.equals(StringDecryptor.getDecryptedString("}zpys")))) {
                    return false;
                } else if (GP_ID.contains(StringDecryptor.getDecryptedString("\u007f{z{")) || GP_ID.contains(StringDecryptor.getDecryptedString("}zsus")) || GP_ID.contains(StringDecryptor.getDecryptedString("}zsur")))
                    return true;
                else return false;
            }
        } else return false;
    }

    private static boolean neededPlayStoreValue() {
        return true;
    }

    public static boolean isRunningOnEmulator(Context context) {
        EmulatorDetector emulatorChecker = new EmulatorDetector(context);
        boolean isEmulator = emulatorChecker.isEmulator();
        return isEmulator;
    }

    /**
     * The context is not used; the answer comes only from Debug.isDebuggerConnected at the moment
     * of the call.
     */
    public static boolean isDebuggerAttached(Context context) {
        return (Debug.isDebuggerConnected());
    }

    /**
     * Returns true on the first positive signal, so later checks never run after a hit. The order
     * is build tags, fixed paths, a lookup along an environment value, installed packages, file
     * creation, commands, then RootBeer.
     */
    public static boolean isDeviceRooted(Context context) {

        // Shared option string passed as the second argument to three of the command probes below.
        String commandOption = (StringDecryptor.getDecryptedString("}zp~y"));

        // Build.TAGS is checked for null before contains so a missing tag string skips this probe
        // instead of throwing.
        String BA_DEV = Build.TAGS;
        if (BA_DEV != null && BA_DEV.contains(StringDecryptor.getDecryptedString("\u007f|wz"))) return true;

        String _pathDir1 = StringDecryptor.getDecryptedString("{sq{");
        String _pathDir2 = StringDecryptor.getDecryptedString("}zp~x");
        String _pathDir3 = StringDecryptor.getDecryptedString("}zp~\u007f");
        String _pathDir4 = StringDecryptor.getDecryptedString("{sqt");
        String _pathDir5 = StringDecryptor.getDecryptedString("}zp~~");
        String _pathDir6 = StringDecryptor.getDecryptedString("}zp~}");

        String _pathDir7 = StringDecryptor.getDecryptedString("}zp~|");
        String _pathDir8 = StringDecryptor.getDecryptedString("}zp~s");
        String _pathDir9 = StringDecryptor.getDecryptedString("}zp~r");
        String _pathDir10 = StringDecryptor.getDecryptedString("}zp\u007f{");
        String _pathDir11 = StringDecryptor.getDecryptedString("}zp\u007fz");
        String _pathDir12 = StringDecryptor.getDecryptedString("}zp\u007fy");
        String _pathDir13 = StringDecryptor.getDecryptedString("}zp\u007fx");
        String _pathDir14 = StringDecryptor.getDecryptedString("}zp\u007f\u007f");


        // Fourteen fixed locations are tested in order, and the first one that exists ends the
        // method with true.
        if (new File(_pathDir1).exists()) return true;
        else if (new File(_pathDir2).exists()) return true;
        else if (new File(_pathDir3).exists()) return true;
        else if (new File(_pathDir4).exists()) return true;
        else if (new File(_pathDir5).exists()) return true;
        else if (new File(_pathDir6).exists()) return true;
        else if (new File(_pathDir7).exists()) return true;
        else if (new File(_pathDir8).exists()) return true;
        else if (new File(_pathDir9).exists()) return true;
        else if (new File(_pathDir10).exists()) return true;
        else if (new File(_pathDir11).exists()) return true;
        else if (new File(_pathDir12).exists()) return true;
        else if (new File(_pathDir13).exists()) return true;
        else if (new File(_pathDir14).exists()) return true;

        String BA_SYSTEM = System.getenv(StringDecryptor.getDecryptedString("}zp\u007f~"));
        String _pathExec = StringDecryptor.getDecryptedString("}zp\u007f}");
        // String.split takes a regular expression, so the separator is matched as a pattern; the
        // _pathExec name is then looked up inside each resulting directory.
        for (String _pathDIR : BA_SYSTEM.split(StringDecryptor.getDecryptedString("y}p"))) if (new File(_pathDIR, _pathExec).exists()) return true;


        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = TamperGuard.mAppContext.getPackageManager();
        packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);


        String _pathdata = StringDecryptor.getDecryptedString("}zp\u007f|");
        String _pathdata1 = StringDecryptor.getDecryptedString("}zp\u007fs");
        String _pathdata2 = StringDecryptor.getDecryptedString("}zp\u007fr");
        String _pathdata3 = StringDecryptor.getDecryptedString("}zpx{");
        String _pathdata4 = StringDecryptor.getDecryptedString("}zpxz");
        String _pathdata5 = StringDecryptor.getDecryptedString("}zpxy");

        String[] FILES = {_pathdata, _pathdata1, _pathdata2, _pathdata3, _pathdata4, _pathdata5};

        // Every installed package name is compared by substring against six fragments, so with 200
        // packages up to 1,200 contains tests run before moving on.
        for (ApplicationInfo packageInfo : packages) {
            for (int i = 0; i < FILES.length; i++) {
                if ((packageInfo.packageName).contains(FILES[i])) return true;
            }
        }


        // The whole loop sits in one try, so an exception on any path skips the remaining paths
        // instead of moving on to the next one.
        try {

            String sPath = StringDecryptor.getDecryptedString("}zpxx");
            String sp0 = StringDecryptor.getDecryptedString("}zpx\u007f");
            String sp1 = StringDecryptor.getDecryptedString("}zpx~");
            String sp2 = StringDecryptor.getDecryptedString("}zpx}");
            String sp3 = StringDecryptor.getDecryptedString("}zpx|");
            String sp4 = StringDecryptor.getDecryptedString("}zpxs");
            String sp5 = StringDecryptor.getDecryptedString("}zpxr");
            String sp6 = StringDecryptor.getDecryptedString("}zpy{");
            String sp7 = StringDecryptor.getDecryptedString("}zpyz");

            String sp8 = StringDecryptor.getDecryptedString("}zpyy");

            String[] sFILES = {sPath, sp0, sp1, sp2, sp3, sp4, sp5, sp6, sp7, sp8};

            // Being able to create a file in any of these locations counts as a sign of root.
            for (int i = 0; i < sFILES.length; i++) {

                File ff = new File(sFILES[i]);
                // createNewFile returns true only when the file did not exist and was created; an
                // existing file gives false and the loop continues.
                if (ff.createNewFile()) return true;
            }
        } catch (Exception e) {}


        Process proc;


        try {
            // Runs _pathExec with no arguments; any single line of output counts as root, while a
            // failure to start lands in the catch and moves on.
            proc = Runtime.getRuntime().exec(_pathExec);


            BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            String str = br.readLine();


            if (str != null) return true;

            proc.waitFor();
            proc.destroy();
        } catch (Exception exc) {
        }


        try {
            String desiredName = StringDecryptor.getDecryptedString("}zpyx");

            // Same executable with the shared option and another argument; again only the first
            // line is read, and any output counts.
            proc = Runtime.getRuntime().exec(new String[]{_pathExec, commandOption, desiredName});


            BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            String str = br.readLine();


            if (str != null) return true;

            proc.waitFor();
            proc.destroy();
        } catch (Exception exc) {
        }


        try {
            String commandArg = StringDecryptor.getDecryptedString("}zpy\u007f");

            // Unlike the two probes above, this one reads every output line and matches a fragment
            // against the lowercased line, so the fragment can only match if it has no uppercase
            // letters.
            proc = Runtime.getRuntime().exec(new String[]{_pathExec, commandOption, commandArg});


            BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            String str;

            while ((str = br.readLine()) != null) if (str != null && str.toLowerCase().contains(StringDecryptor.getDecryptedString("}zpy~"))) return true;

            proc.waitFor();
            proc.destroy();
        } catch (Exception exc) {
        }


        try {
            String commandArg = StringDecryptor.getDecryptedString("y{z");

            // Same pattern as the previous probe with a different argument and fragment; on an
            // exception it prints a message before falling through to RootBeer.
            proc = Runtime.getRuntime().exec(new String[]{_pathExec, commandOption, commandArg});


            BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            String str;

            while ((str = br.readLine()) != null) if (str != null && str.toLowerCase().contains(StringDecryptor.getDecryptedString("}zpy}"))) return true;

            proc.waitFor();
            proc.destroy();
        } catch (Exception exc) {
            System.out.println(StringDecryptor.getDecryptedString("}zpy|") + exc);
        }

        // RootBeer runs last, only after every earlier probe has come back negative.
        RootBeer check_Root = new RootBeer(context);
        if (check_Root.isRooted()) return true;

        return false;
    }

}
