/*
 * Decides whether the app runs under a debugger, on a rooted device or in an emulator. Each
 * finding is reported by adding a decrypted ID string to the shared TamperGuard.mFindHackingTypes
 * collection and printing a decrypted message. The four runHackingChecks entry points call the
 * same three detectors in the same order: isDebuggerAttached, then isDeviceRooted gated by
 * isInstalledFromStore, then isEmulator. isDeviceRooted tries cheap file and package checks first,
 * then launches processes, and last defers to RootBeer, returning at the first positive. Every
 * literal passes through StringDecryptor, and both isInstalledFromStore and isDeviceRooted read
 * TamperGuard.mAppContext, so that field must be set before any check runs.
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
 * Stateless, since every method is static and there are no fields; results leave only through
 * return values and TamperGuard.mFindHackingTypes.
 */
public class TamperDetector
{
    // Records debugger, root and emulator findings in TamperGuard.mFindHackingTypes.
    public static void runHackingChecks(Context context)
    {
        // Only a positive result touches the collection; a negative one adds nothing and prints
        // nothing.
        if(isDebuggerAttached(context))
        {
            String debugID = StringDecryptor.getDecryptedString("}zp}}");

            TamperGuard.mFindHackingTypes.add(debugID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }

        // isDeviceRooted is evaluated first, and the store check runs only if it returns true; a
        // store install then suppresses the root finding, so a rooted device with a recognised
        // installer is not reported.
        if((isDeviceRooted(context)) && (!isInstalledFromStore()))
        {
            String rootID = StringDecryptor.getDecryptedString("}zp}s");

            TamperGuard.mFindHackingTypes.add(rootID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));

        }

        // Runs whatever the earlier results were, so one call can add up to three IDs.
        if(isEmulator(context))
        {
            String emulatorID = StringDecryptor.getDecryptedString("}zp~{");

            TamperGuard.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }

    // Records debugger, root and emulator findings in TamperGuard.mFindHackingTypes.
    public static void runHackingChecksAlt1(Context context)
    {
        // Repeats runHackingChecks exactly, with the same IDs and messages, so any change to one
        // entry point must be copied to the others to keep their reports consistent.
        if(isDebuggerAttached(context))
        {
            String debugID = StringDecryptor.getDecryptedString("}zp}}");

            TamperGuard.mFindHackingTypes.add(debugID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }

        if((isDeviceRooted(context)) && (!isInstalledFromStore()))
        {
            String rootID = StringDecryptor.getDecryptedString("}zp}s");

            TamperGuard.mFindHackingTypes.add(rootID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));

        }

        if(isEmulator(context))
        {
            String emulatorID = StringDecryptor.getDecryptedString("}zp~{");

            TamperGuard.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }

    // Records debugger, root and emulator findings in TamperGuard.mFindHackingTypes.
    public static void runHackingChecksAlt2(Context context)
    {
        // Same sequence and strings as runHackingChecks; keep it in step with that method.
        if(isDebuggerAttached(context))
        {
            String debugID = StringDecryptor.getDecryptedString("}zp}}");

            TamperGuard.mFindHackingTypes.add(debugID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }

        if((isDeviceRooted(context)) && (!isInstalledFromStore()))
        {
            String rootID = StringDecryptor.getDecryptedString("}zp}s");

            TamperGuard.mFindHackingTypes.add(rootID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));

        }

        if(isEmulator(context))
        {
            String emulatorID = StringDecryptor.getDecryptedString("}zp~{");

            TamperGuard.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }

    // Records debugger, root and emulator findings in TamperGuard.mFindHackingTypes.
    public static void runHackingChecksAlt3(Context context)
    {
        // Same sequence and strings as runHackingChecks; keep it in step with that method.
        if(isDebuggerAttached(context))
        {
            String debugID = StringDecryptor.getDecryptedString("}zp}}");

            TamperGuard.mFindHackingTypes.add(debugID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}|"));
        }

        if((isDeviceRooted(context)) && (!isInstalledFromStore()))
        {
            String rootID = StringDecryptor.getDecryptedString("}zp}s");

            TamperGuard.mFindHackingTypes.add(rootID);
            System.out.println(StringDecryptor.getDecryptedString("}zp}r"));

        }

        if(isEmulator(context))
        {
            String emulatorID = StringDecryptor.getDecryptedString("}zp~{");

            TamperGuard.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecryptor.getDecryptedString("}zp~z"));
        }
    }

    /**
     * Returns true only when an installer package name is recorded and contains one of three
     * decrypted substrings; a missing installer, or one specific decrypted installer name on API
     * 24 and later, yields false.
     */
    public static boolean isInstalledFromStore()
    {
        // neededPlayStoreValue always returns true, so the installer lookup always runs and the
        // final return false is reached only if that helper changes.
        boolean tf = neededPlayStoreValue();

        if(tf)
        {
            final String store_check = TamperGuard.mAppContext.getPackageManager().getInstallerPackageName(TamperGuard.mAppContext.getPackageName());

            if(store_check == null)
            {
                return false;
            }

            // The exact-match rejection applies only from Android N (API 24) on; older versions go
            // straight to the substring test.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                if(store_check.equals(StringDecryptor.getDecryptedString("}zpys")))
                {
                    return false;
                }
            }

            // Substring matching, so an installer name that contains one of the decrypted values
            // inside a longer string still counts as a store install.
            return store_check.contains(StringDecryptor.getDecryptedString("\u007F{z{")) ||
                    store_check.contains(StringDecryptor.getDecryptedString("}zsus")) ||
                    store_check.contains(StringDecryptor.getDecryptedString("}zsur"));
        }

        return false;
    }

    /**
     * Builds a new EmulatorDetector on every call, so no emulator result is cached between runs.
     */
    public static boolean isEmulator(Context context)
    {
        final EmulatorDetector emulatorDetector = new EmulatorDetector(context);
        final boolean return_value = emulatorDetector.isEmulator();

        return return_value;
    }

    /**
     * The context is unused; Debug.isDebuggerConnected reflects only the moment of the call, so a
     * debugger attached afterwards is not seen.
     */
    public static boolean isDebuggerAttached(Context context)
    {
        return Debug.isDebuggerConnected();
    }

    /**
     * Runs its checks in a fixed order and returns true at the first that fires, so the costlier
     * process launches run only when every earlier check was negative; false means all checks,
     * RootBeer included, came back negative.
     */
    public static boolean isDeviceRooted(Context context)
    {
        // strOne is used later as the first argument of the multi-argument process launches.
        final String strOne = StringDecryptor.getDecryptedString("}zp~y");
        final String strTwo = Build.TAGS;

        // A null TAGS value is tolerated; the decrypted substring anywhere in the build tags
        // counts as rooted.
        if(null != strTwo && strTwo.contains(StringDecryptor.getDecryptedString("\u007F|wz")))
            return true;

        final String rootPath1 = StringDecryptor.getDecryptedString("{sq{");
        final String rootPath2 = StringDecryptor.getDecryptedString("}zp~x");
        final String rootPath3 = StringDecryptor.getDecryptedString("}zp~\u007F");
        final String rootPath4 = StringDecryptor.getDecryptedString("{sqt");
        final String rootPath5 = StringDecryptor.getDecryptedString("}zp~~");
        final String rootPath6 = StringDecryptor.getDecryptedString("}zp~}");
        final String rootPath7 = StringDecryptor.getDecryptedString("}zp~|");
        final String rootPath8 = StringDecryptor.getDecryptedString("}zp~s");
        final String rootPath9 = StringDecryptor.getDecryptedString("}zp~r");
        final String rootPath10 = StringDecryptor.getDecryptedString("}zp\u007F{");
        final String rootPath11 = StringDecryptor.getDecryptedString("}zp\u007Fz");
        final String rootPath12 = StringDecryptor.getDecryptedString("}zp\u007Fy");
        final String rootPath13 = StringDecryptor.getDecryptedString("}zp\u007Fx");
        final String rootPath14 = StringDecryptor.getDecryptedString("}zp\u007F\u007F");

        final String bTest1File = StringDecryptor.getDecryptedString("}zp\u007F|");
        final String bTest4File = StringDecryptor.getDecryptedString("}zp\u007Fs");
        final String bTest5File = StringDecryptor.getDecryptedString("}zp\u007Fr");
        final String bTest6File = StringDecryptor.getDecryptedString("}zpx{");
        final String bTest7File = StringDecryptor.getDecryptedString("}zpxz");
        final String bTest8File = StringDecryptor.getDecryptedString("}zpxy");

        final String[] paths =
                {
                        rootPath1, rootPath2, rootPath3,
                        rootPath4, rootPath5, rootPath6, rootPath7,
                        rootPath8, rootPath9, rootPath10,
                        rootPath11, rootPath12, rootPath13,
                        rootPath14
                };

        // Fourteen fixed paths; File.exists is true for directories as well as files, so either
        // kind at any path counts.
        for (final String path : paths)
        {
            final File file = new File(path);

            if(file.exists())
                return true;
        }

        final String filePaths = System.getenv(StringDecryptor.getDecryptedString("}zp\u007F~"));

        // Looks for the binary in every directory of the environment path list
        final String[] fPaths = filePaths.split(StringDecryptor.getDecryptedString("y}p"));
        // The directory scan below and the process launches further down use this same binary
        // name.
        final String binaryName = StringDecryptor.getDecryptedString("}zp\u007F}");

        for (final String path : fPaths)
        {
            final File file = new File(path, binaryName);

            if(file.exists())
                return true;
        }

        // Package listing goes through TamperGuard.mAppContext rather than the context argument.
        final PackageManager pm = TamperGuard.mAppContext.getPackageManager();
        final List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        final String[] rootedFileList =
                {
                        bTest1File, bTest4File,
                        bTest5File, bTest6File,
                        bTest7File, bTest8File
                };

        // Each installed package name is tested against all six decrypted substrings, and a
        // partial match inside a longer name is enough.
        for (final ApplicationInfo packageInfo : packages)
        {
            for (int i = 0; i < rootedFileList.length; i++)
                if(packageInfo.packageName.contains(rootedFileList[i]))
                    return true;
        }

        try
        {
            final String bypassName1 = StringDecryptor.getDecryptedString("}zpxx");
            final String bypassName2 = StringDecryptor.getDecryptedString("}zpx\u007F");
            final String bypassName3 = StringDecryptor.getDecryptedString("}zpx~");
            final String bypassName4 = StringDecryptor.getDecryptedString("}zpx}");
            final String bypassName5 = StringDecryptor.getDecryptedString("}zpx|");
            final String bypassName6 = StringDecryptor.getDecryptedString("}zpxs");
            final String bypassName7 = StringDecryptor.getDecryptedString("}zpxr");
            final String bypassName8 = StringDecryptor.getDecryptedString("}zpy{");
            final String bypassName9 = StringDecryptor.getDecryptedString("}zpyz");
            final String bypassName10 = StringDecryptor.getDecryptedString("}zpyy");

            final String bypassFile1 = bypassName1;
            final String bypassFile2 = bypassName2;
            final String bypassFile3 = bypassName3;
            final String bypassFile4 = bypassName4;
            final String bypassFile5 = bypassName5;
            final String bypassFile6 = bypassName6;
            final String bypassFile7 = bypassName7;
            final String bypassFile8 = bypassName8;
            final String bypassFile9 = bypassName9;
            final String bypassFile10 = bypassName10;

            File bypassList;

            final String[] bypassFileList =
                    {
                            bypassFile1, bypassFile2,
                            bypassFile3,
                            bypassFile4, bypassFile5,
                            bypassFile6, bypassFile7,
                            bypassFile8, bypassFile9,
                            bypassFile10
                    };

            // Being able to create any of these files means the protected locations are writable
            for (int i = 0; i < bypassFileList.length; i++)
            {
                bypassList = new File(bypassFileList[i]);

                // createNewFile returns true only when the file did not exist and was just made,
                // so a file already present does not count; the catch wraps the whole loop, so an
                // exception on any path skips every remaining path.
                if(bypassList.createNewFile())
                    return true;
            }
        }
        catch (final Exception ignored)
        {
        }

        try
        {
            // Runs the binary by name alone; any first output line counts as rooted, while an
            // exception, such as the binary not being found, just moves on to the next check.
            final Process process = Runtime.getRuntime().exec(binaryName);
            final BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
            final String checkRootMethod = input.readLine();

            if(null != checkRootMethod)
                return true;

            // waitFor and destroy run only on the negative path, because a positive result returns
            // first.
            process.waitFor();
            process.destroy();
        }
        catch (final Exception ignored)
        {
        }

        try
        {
            // Passing the command as an array keeps binaryName, strOne and the decrypted argument
            // as separate arguments with no shell splitting; any output line counts as rooted.
            final Process process = Runtime.getRuntime().exec(new String[] { binaryName, strOne, StringDecryptor.getDecryptedString("}zpyx") });
            final BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));

            if(null != input.readLine())
                return true;

            process.waitFor();
            process.destroy();
        }
        catch (final Exception ignored)
        {
        }

        try
        {
            final Process process = Runtime.getRuntime().exec(new String[] { binaryName, strOne, StringDecryptor.getDecryptedString("}zpy\u007F") });
            final BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String indLine;

            // Reads every output line and lowercases it before the substring test, so the match
            // ignores case only if the decrypted needle is itself lowercase.
            while ((indLine = input.readLine()) != null)
            {
                if(indLine != null)
                {
                    if(indLine.toLowerCase().contains(StringDecryptor.getDecryptedString("}zpy~")))
                        return true;
                }
            }

            process.waitFor();
            process.destroy();
        }
        catch (final Exception ignored)
        {
        }

        try
        {
            // Same pattern as the previous launch, with a different decrypted argument and needle.
            final Process process = Runtime.getRuntime().exec(new String[] { binaryName, strOne, StringDecryptor.getDecryptedString("y{z") });
            final BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String indLine;

            while ((indLine = input.readLine()) != null)
            {
                if(indLine != null)
                {
                    if(indLine.toLowerCase().contains(StringDecryptor.getDecryptedString("}zpy}")))
                        return true;
                }
            }

            process.waitFor();
            process.destroy();
        }
        catch (final Exception e)
        {
            // Unlike the earlier launches, a failure here is printed with a decrypted prefix
            // before control falls through to RootBeer.
            System.out.println(StringDecryptor.getDecryptedString("}zpy|") + e);
        }

        // RootBeer's own checks are the last resort, consulted only after every local check was
        // negative.
        final RootBeer rootBeer = new RootBeer(context);

        if(rootBeer.isRooted())
            return true;

        return false;
    }

    /**
     * Always true, which makes isInstalledFromStore query the installer on every call.
     */
    private static boolean neededPlayStoreValue()
    {
        return true;
    }
}
