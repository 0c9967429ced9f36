/*
 * Keeps process-wide static state for an app-side security layer: the application and activity
 * contexts, a list of reported issue labels and a flag for the issue screen. The initialize
 * overloads store the contexts, run static methods by reflection from a class and method name, and
 * register a clipboard listener that blanks copied text. Issues added to mFindHackingTypes are
 * turned into a numeric code by getHackingTypeCode. showSecurityIssueWindow then launches
 * InsecureDeviceActivity with that code, and ActivityLifeCycle launches it again on each resume
 * once the flag is set. postHackingReport builds a query string from the labels, stores it in
 * shared preferences, and would post it over HTTPS only when cloudThreatsRreportMode returns true,
 * which it does not here.
 */
package com.telnenor.security;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.renrafen.travelpal.Logger3;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.net.ssl.HttpsURLConnection;

import protect.strings.text.StringDecoder;
import qk.fg.if_.InsecureDeviceActivity;

public class TelnenorSecurity {

    /**
     * Replaced on every activity resume by ActivityLifeCycle. It is weak so a finished activity
     * can still be collected. It stays null until the first resume, and recordHackingIssue and
     * showSecurityIssueWindow test for that.
     */
    private static WeakReference<Activity> currentActivity;

    public static String[] mChecksumClassArr = new String[]{StringDecoder.getDecryptedString("}zsxs"), StringDecoder.getDecryptedString("}zsxr"), StringDecoder.getDecryptedString("}zsy{"), StringDecoder.getDecryptedString("}zsyz")} ;

    public static String[] mChecksumMethoddArr = new String[]{StringDecoder.getDecryptedString("}zsyy"), StringDecoder.getDecryptedString("}zsyx"), StringDecoder.getDecryptedString("}zsy\u007f"), StringDecoder.getDecryptedString("}zsy~")} ;

    /**
     * deviceCheck reads this array and mDeviceMethoddArr at the same index, taken from getIndex.
     * That index is 0, so only the first class and first method are used.
     */
    public static String[] mDeviceClassArr = new String[]{StringDecoder.getDecryptedString("}zsy}"), StringDecoder.getDecryptedString("}zsy|"), StringDecoder.getDecryptedString("}zsys"), StringDecoder.getDecryptedString("}zsyr")} ;

    public static String[] mDeviceMethoddArr = new String[]{StringDecoder.getDecryptedString("}zsz{"), StringDecoder.getDecryptedString("}zszz"), StringDecoder.getDecryptedString("}zszy"), StringDecoder.getDecryptedString("}zszx")} ;

    /**
     * Labels are kept in the order they were added, and duplicates are kept because add is
     * unconditional. getHackingTypeCode looks only at element 0, while postHackingReport walks all
     * of them and drops repeats.
     */
    public static ArrayList<String> mFindHackingTypes = new ArrayList<String>();

    /**
     * Set by the initialize overloads that take an Activity and cleared by onActivityDestroyed
     * when that same instance is destroyed. showSecurityIssueWindow uses it as the launcher when
     * the weak current activity is missing.
     */
    public static Activity mActivityContext = null;
    public static Context mAppContext = null;
    /**
     * Set to true by showSecurityIssueWindow and never reset in this class. From then on every
     * activity resume launches the issue screen again.
     */
    public static boolean mSecurityIssueWindow = false;

    /**
     * Written only when recordHackingIssue runs before both the application context and a resumed
     * activity exist.
     */
    public static String lastIssueIdentified = null;

    /**
     * Lets the clipboard listener ignore its own write. When the listener replaces text "abc" with
     * an empty clip it sets this to true. The change event fired by that write sees empty text and
     * sets it back to false instead of blanking again.
     */
    public static boolean mTelnenorClipboardReset = false;

    // INITIALIZATION

    public static void initialize(Activity ctx){

        // Unlike the other two overloads, this one runs no reflective calls. It only stores the
        // activity, its application context and the clipboard listener.
        mActivityContext = ctx;
        mAppContext = ctx.getApplicationContext();
        disableClipboardData(ctx);
    }

    public static void initialize(Context ctx){

        mAppContext = ctx;
        // The four no-argument reflective calls below run in this fixed order on one class. Each
        // call swallows its own failures, so a missing method does not stop the ones after it.
        String className = StringDecoder.getDecryptedString("}zs{z");
        randamMethodCall(className, StringDecoder.getDecryptedString("}zs{y"));
        randamMethodCall(className, StringDecoder.getDecryptedString("}zs{x"));
        randamMethodCall(className, StringDecoder.getDecryptedString("}zs{\u007f"));
        randamMethodCall(className, StringDecoder.getDecryptedString("}zs{~"));
        // Every initialize call registers another listener on the clipboard service, so repeated
        // calls stack listeners.
        disableClipboardData(ctx);
    }

    public static void initialize(Activity act, Context ctx){

        // Does the same work as the Context overload and also keeps the activity for
        // showSecurityIssueWindow.
        mAppContext = ctx;
        mActivityContext = act;
        String className = StringDecoder.getDecryptedString("}zs{z");
        randamMethodCall(className, StringDecoder.getDecryptedString("}zs{y"));
        randamMethodCall(className, StringDecoder.getDecryptedString("}zs{x"));
        randamMethodCall(className, StringDecoder.getDecryptedString("}zs{\u007f"));
        randamMethodCall(className, StringDecoder.getDecryptedString("}zs{~"));
        disableClipboardData(ctx);

    }


    // INITIALIZATION END

    // PROTECTION

    public static void prepareGlobalState() {

    }

    public static void checkJailbreakState(){

    }


    // PROTECTION END

    public static android.content.Context getAppContext(){
        // Null until one of the initialize overloads has run.
        return mAppContext;
    }

    // DETECTION

    static public void addHackingType() {
        mFindHackingTypes.add(StringDecoder.getDecryptedString("}zp}y"));
    }

    static public void recordHackingIssue() {
        // The label is recorded on every call, whether or not setup has finished.
        mFindHackingTypes.add(StringDecoder.getDecryptedString("}zs{{"));
        // Remember the issue when the app is not set up yet
        if(mAppContext == null || currentActivity == null){
            lastIssueIdentified = StringDecoder.getDecryptedString("}zs{{");
        }
    }

    static public int getHackingTypeCount(){
        // Duplicates are counted, so two calls to addHackingType give 2.
        return mFindHackingTypes.size();
    }

    public static int getIndex(){
        // Always 0, which ties deviceCheck to the first entry of both device arrays.
        return 0;
    }

    public static void detectIssues() {

    }

    // Invokes a static method found by reflection

    public static void randamMethodCall(Context ctx, String mAppClassName, String mAppClassMethod) {
        try
        {
            // When the name starts with this prefix, exactly one leading character is dropped. The
            // replace then runs on every occurrence in what remains.
            if (mAppClassName.startsWith(StringDecoder.getDecryptedString("zsw{")))
            {
                mAppClassName=mAppClassName.substring(1);
            }
            mAppClassName=mAppClassName.replace(StringDecoder.getDecryptedString("\u007f{s"),StringDecoder.getDecryptedString("y"));
            // Class.forName can also throw ExceptionInInitializerError or LinkageError, and the
            // catch below does not cover those.
            Class<?> ClassNameObj = Class.forName(mAppClassName);
            // getDeclaredMethod matches only methods declared in that class itself, with exactly
            // one Context parameter. Inherited methods and overloads taking Activity are not
            // found.
            Method Methodd = ClassNameObj.getDeclaredMethod(mAppClassMethod, Context.class);
            Methodd.setAccessible(true);
            // A null receiver works only for static methods. An instance method makes invoke throw
            // NullPointerException, which the catch does not list.
            Methodd.invoke(null,  ctx);

        }
        catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassNotFoundException ex)
        {
        }
    }


    /**
     * Same resolution steps as the Context variant, but the target method must take exactly one
     * Activity parameter.
     */
    public static void randamMethodCall(Activity ctx, String mAppClassName, String mAppClassMethod) {
        try
        {
            if (mAppClassName.startsWith(StringDecoder.getDecryptedString("zsw{")))
            {
                mAppClassName=mAppClassName.substring(1);
            }
            mAppClassName=mAppClassName.replace(StringDecoder.getDecryptedString("\u007f{s"),StringDecoder.getDecryptedString("y"));
            Class<?> ClassNameObj = Class.forName(mAppClassName);
            Method Methodd = ClassNameObj.getDeclaredMethod(mAppClassMethod, Activity.class);
            Methodd.setAccessible(true);
            Methodd.invoke(null,  ctx);

        }
        catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassNotFoundException ex)
        {
        }

    }

    public static void randamMethodCall(String mAppClassName, String mAppClassMethod) {
        try
        {
            if (mAppClassName.startsWith(StringDecoder.getDecryptedString("zsw{")))
            {
                mAppClassName=mAppClassName.substring(1);
            }

            // Prints the name after the prefix strip but before the replace, so the printed name
            // can differ from the one that is loaded.
            System.out.println(StringDecoder.getDecryptedString("}zst}") + mAppClassName + StringDecoder.getDecryptedString("y") + mAppClassMethod + StringDecoder.getDecryptedString("~rvt"));
            mAppClassName=mAppClassName.replace(StringDecoder.getDecryptedString("\u007f{s"),StringDecoder.getDecryptedString("y"));
            Class<?> ClassNameObj = Class.forName(mAppClassName);
            // Looks up a declared method with no parameters and calls it statically.
            Method Methodd = ClassNameObj.getDeclaredMethod(mAppClassMethod);
            Methodd.setAccessible(true);
            Methodd.invoke(null);
        }
        catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassNotFoundException ex)
        {
        }

    }

    /**
     * writeBytes sends only the low byte of each char, so only single-byte text arrives unchanged.
     * The streams and the connection are closed when the call ends, also on an exception.
     */
    public static String sendHttpsPostRequest(String url, String data) throws Exception {
        URL obj = new URL(url);
        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

        // The socket factory must be set before the connection opens, which happens at
        // getOutputStream below. After that point it would not apply.
        SecureSocketFactory mDCross = new SecureSocketFactory();

        con.setSSLSocketFactory(mDCross);

        con.setRequestMethod(StringDecoder.getDecryptedString("x\u007frx"));
        con.setRequestProperty(StringDecoder.getDecryptedString("}zstr"), StringDecoder.getDecryptedString("}zsu{"));
        con.setRequestProperty(StringDecoder.getDecryptedString("~yt\u007f"), StringDecoder.getDecryptedString("yztt"));

        // Needed to write a request body. Without it getOutputStream throws.
        con.setDoOutput(true);
        DataOutputStream wr = null;
        BufferedReader in = null;
        try {
            wr = new DataOutputStream(con.getOutputStream());
            wr.writeBytes(data);
            wr.flush();
            wr.close();

            in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String inputLine;
            StringBuffer response = new StringBuffer();

            // readLine strips line endings, so a response of "a", newline, "b" comes back as "ab".
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
            in.close();

            return response.toString();
        } finally {
            if (wr != null) {
                try { wr.close(); } catch (IOException ignored) { }
            }
            if (in != null) {
                try { in.close(); } catch (IOException ignored) { }
            }
            con.disconnect();
        }
    }

    public static boolean cloudThreatsRreportMode(){

        // Returning false here keeps postHackingReport from calling activateThreatReport and from
        // sending anything.
        return false;
    }

    /**
     * Reads a Settings.Secure value under a fixed key, preferring the application context over the
     * activity context. The result can be null.
     */
    public static String getDeviceID(){
        String android_id ;

        String tagId = StringDecoder.getDecryptedString("y|z{");
        if(mAppContext != null)
            android_id = Settings.Secure.getString(mAppContext.getContentResolver(), tagId);
        else
            android_id = Settings.Secure.getString(mActivityContext.getContentResolver(), tagId);


        return android_id ;
    }

    /**
     * Has an effect only after it is registered with
     * Application.registerActivityLifecycleCallbacks. Only the resume and destroy callbacks do any
     * work.
     */
    public static class ActivityLifeCycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
        
        @Override
        public void onActivityStarted(Activity activity) {}
        
        @Override
        public void onActivityResumed(Activity activity)
        {
            // Updated before the flag check, so showSecurityIssueWindow sees the activity that
            // just resumed.
            currentActivity = new WeakReference<>(activity);

            // Shows the security issue window once an issue was reported
            if(mSecurityIssueWindow) {

                // Worked out again on every resume from whatever element 0 of the issue list is at
                // that moment.
                int type = getHackingTypeCode();

                showSecurityIssueWindow(type);
            }


        }

        @Override
        public void onActivityPaused(Activity activity)
        {

        }
        
        @Override
        public void onActivityStopped(Activity activity) {}
        
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        
        @Override
        public void onActivityDestroyed(Activity activity) {
            // This is an identity comparison. Destroying some other activity leaves
            // mActivityContext as it is.
            if (activity == mActivityContext) {
                mActivityContext = null;
            }
        }
    }

    public static void showSecurityIssueWindow(int type){

        System.out.println(StringDecoder.getDecryptedString("}zsuz"));

        // The flag is set before the early return, so even a skipped launch makes later resumes
        // try again.
        mSecurityIssueWindow = true;

        Activity mCurActivity = null;

        // Leaves without launching when the issue screen is already in front, so it is not stacked
        // on itself.
        if(TelnenorSecurity.currentActivity != null && TelnenorSecurity.currentActivity.get() instanceof InsecureDeviceActivity){
            return;
        }
        else if(TelnenorSecurity.currentActivity == null && mActivityContext == null && mAppContext == null){
            // Waits up to five seconds for the application to be set up
            for(int i=0;i<5;i++){
                try
                {
                    // Polls once per second on the calling thread. An interrupt is ignored and
                    // polling continues.
                    Thread.sleep(1000);
                }
                catch (InterruptedException ex)
                {
                }
                if(TelnenorSecurity.currentActivity != null || mActivityContext != null || mAppContext != null)
                    break;
            }

        }

        System.out.println(StringDecoder.getDecryptedString("}zsuy") + type);

        if(TelnenorSecurity.currentActivity != null){

            // get() returns null once the activity has been collected, which sends control into
            // the fallbacks below.
            mCurActivity = TelnenorSecurity.currentActivity.get();
        }
        String mName = StringDecoder.getDecryptedString("}zsux");
        String mType = StringDecoder.getDecryptedString("~~t~");


        // Picks one of three paths. With only an application context, the screen starts in a new,
        // cleared task; a non-activity context needs NEW_TASK to start an activity. With no
        // context at all, it logs and posts a runnable that does nothing, so no screen appears.
        // Otherwise an activity starts it.
        if(mCurActivity == null && mActivityContext == null) {

            if (mAppContext != null) {

                System.out.println(StringDecoder.getDecryptedString("}zsu\u007f"));
                Intent in = new Intent(mAppContext, InsecureDeviceActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                in.putExtra(mType, type);
                in.putExtra(mName, mInsecureAppName);
                mAppContext.startActivity(in);


            } else {

                System.out.println(StringDecoder.getDecryptedString("}zsu~"));
                Logger3.getReturnInt(StringDecoder.getDecryptedString("}zsu}"),StringDecoder.getDecryptedString("}zsu~"));
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {


                    }
                });
            }

        }
        else {

            if (mCurActivity == null) {
                // Falls back to the initialized activity when the weak reference was never set or
                // has been cleared.
                mCurActivity = mActivityContext;
            }
            System.out.println(StringDecoder.getDecryptedString("}zsu|"));
            Intent in = new Intent(mCurActivity, InsecureDeviceActivity.class);
            // setFlags replaces any earlier flags, and the two addFlags calls then OR in more.
            in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            in.putExtra(mType, type);
            in.putExtra(mName, mInsecureAppName);
            mCurActivity.startActivity(in);
            // The launching activity is finished after it starts the issue screen.
            mCurActivity.finish();

        }


    }

    // Maps the first reported issue to a type code

    private static int getHackingTypeCode()
    {
        // Stays 0 when the list is empty, when its first element is null, or when no key matches.
        int hackType = 0;

        if(mFindHackingTypes != null && mFindHackingTypes.size() > 0) {

            String issue = mFindHackingTypes.get(0);

            if (issue != null) {

                // Only element 0 is checked, and the first key it contains wins. If it contains
                // the keys for 1 and 3, the result is 1, so the order of this chain matters.
                if(issue.contains(StringDecoder.getDecryptedString("}zp|{")))
                    hackType = 1;
                else if(issue.contains(StringDecoder.getDecryptedString("}zp|z")))
                    hackType = 2;
                else if(issue.contains(StringDecoder.getDecryptedString("}zp|y")))
                    hackType = 3;
                else if(issue.contains(StringDecoder.getDecryptedString("}zp|x")))
                    hackType = 4;
                else if(issue.contains(StringDecoder.getDecryptedString("}zp|\u007f")))
                    hackType = 5;
                else if(issue.contains(StringDecoder.getDecryptedString("}zp|~")))
                    hackType = 6;
                else if(issue.contains(StringDecoder.getDecryptedString("}zp|}")))
                    hackType = 7;
                else if(issue.contains(StringDecoder.getDecryptedString("}zp||")))
                    hackType = 8;
                else if(issue.contains(StringDecoder.getDecryptedString("}zp|s")))
                    hackType = 9;
                else if(issue.contains(StringDecoder.getDecryptedString("}zp|r")))
                    hackType = 10;

            }
            else
            {
                System.out.println(StringDecoder.getDecryptedString("}zp}{"));

            }


        }
        else
        {

            System.out.println(StringDecoder.getDecryptedString("}zp}z"));
        }

        return hackType;
    }



    public static void handleRunningProcesses(){

        // Requires mAppContext, and a null context throws NullPointerException here.
        ActivityManager manager = (ActivityManager)mAppContext.getSystemService(StringDecoder.getDecryptedString("x{t"));
        List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();


        for (int i = 0; i < procInfos.size(); i++) {

            // Each process id in the returned list is passed in turn to
            // ProcessGuard.handleProcess.
            ProcessGuard.handleProcess(procInfos.get(i).pid);

        }

    }



    public static String getCurrentTime(){
        String time;
        Date date = new Date();
        String strDateFormat = StringDecoder.getDecryptedString("~|p|");
        // Splits Date.toString() on a separator and returns the fourth piece. With fewer than four
        // pieces this throws ArrayIndexOutOfBoundsException.
        time = date.toString().split(strDateFormat)[3];
        return time;
    }

    public static boolean isInstalledFromStore()
    {
        String store_check = mAppContext.getPackageManager().getInstallerPackageName(mAppContext.getPackageName());
        // A null installer name means no installer was recorded, and that counts as not installed
        // from a store.
        if(store_check == null)
            return false;

        // Any of the three substrings anywhere in the installer name counts as a match.
        if(store_check.contains(StringDecoder.getDecryptedString("\u007f{z{")) || store_check.contains(StringDecoder.getDecryptedString("}zsus")) || store_check.contains(StringDecoder.getDecryptedString("}zsur")))
            return true;
        else
            return false;
    }


    public static int checkGoogleAppSign(){

        boolean isSignedWithGoogleCert = true;

        try {

            ApplicationInfo app = mAppContext.getPackageManager().getApplicationInfo(mAppContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = app.metaData;
            // The value is read and thrown away. Bundle.getInt returns 0 for a missing key instead
            // of throwing, so the flag becomes false only when the lookup fails or metaData is
            // null.
            data.getInt(StringDecoder.getDecryptedString("}zsz\u007f"));

        } catch (Exception e){
            isSignedWithGoogleCert = false;
        }


        boolean isValidated = false;
        if(isInstalledFromStore() && isSignedWithGoogleCert)
            isValidated = true;



        // Returns 1 only when both the store check and the metadata lookup pass, and 0 otherwise.
        return isValidated ? 1 : 0;

    }

    public static void postHackingReport(){

        try {

            String encryptUrl = getBaseURL() + StringDecoder.getDecryptedString("}zs{}");
            String queryString = StringDecoder.getDecryptedString("}zs{|") + getApplicationGUID() + StringDecoder.getDecryptedString("}zs{s") + getAppVersion() + StringDecoder.getDecryptedString("}zs{r") + getDeviceID() + StringDecoder.getDecryptedString("}zst{");

            int dtetype = mFindHackingTypes.size();

            String hackingTypes = StringDecoder.getDecryptedString("x~");
            String returnVal = hackingTypes; // Default Value
            if (dtetype != 0) {

                for (int i = 0;i < mFindHackingTypes.size();i++){
                    // contains tests substrings of the list built so far. Exact repeats are
                    // skipped, and so is any label that already appears inside an earlier one.
                    if (!hackingTypes.contains(mFindHackingTypes.get(i))) {
                        hackingTypes += StringDecoder.getDecryptedString("\u007fxr") +mFindHackingTypes.get(i);

                    }

                }

                // Drops the first character of the built list before it is put into the query.
                hackingTypes = hackingTypes.substring(1);
                // Runs only when labels exist, so with no issues the placeholder stays in the
                // query unchanged.
                queryString = queryString.replace(StringDecoder.getDecryptedString("xyr|"), StringDecoder.getDecryptedString("}xz\u007f") + hackingTypes +StringDecoder.getDecryptedString("\u007fru"));

            }

            if(cloudThreatsRreportMode() && mFindHackingTypes.size() > 0){
                activateThreatReport();

            }

            Context mContext = null;
            if(mActivityContext != null)
                mContext = mActivityContext;
            else
                mContext = mAppContext;



            if(mContext != null) {
                String mSharedPref = StringDecoder.getDecryptedString("}zstz");
                String sharedDataQixxiApply = StringDecoder.getDecryptedString("}zsty");

                // Mode 0 is MODE_PRIVATE. The activity context is preferred, but both read the
                // same per-app preferences file.
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(mSharedPref, 0);
                // Gets the previously stored query, or the start value when none has been saved
                // yet.
                returnVal = sharedPreferences.getString(sharedDataQixxiApply, returnVal);

                System.out.println(StringDecoder.getDecryptedString("}zstx") + returnVal);

                SharedPreferences.Editor edit = sharedPreferences.edit();

                edit.putString(sharedDataQixxiApply,queryString);
                // commit writes synchronously and returns whether it succeeded, and that result is
                // not checked.
                edit.commit();

            }

             if(cloudThreatsRreportMode() && returnVal != queryString) {
                 System.out.println(StringDecoder.getDecryptedString("}zst\u007f") + queryString);
                 // Never reached while cloudThreatsRreportMode returns false.
                 sendHttpsPostRequest(encryptUrl, queryString);
            }

        } catch (Exception e) {


            // Any failure, whether from building the URL, the preferences or the network, is
            // printed and swallowed. Callers never see an error.
            System.out.println(StringDecoder.getDecryptedString("}zst~") + e);

        }




    }

    /**
     * Calling this before its native library is loaded throws UnsatisfiedLinkError.
     */
    public static native void fridainit();

    // Entry points of the SDK's native library, like fridainit (the security event handler calls them for
    // the activation and secure-process-authentication events); no Java body exists for them.
    public static native void actvn4av1s07a0466halh2rc931();

    public static native void secj1ekth61973mmbdjk4tpfm22();


    public static  void detectFrida() {

        try {



            // The catch covers only Exception, so a missing native library is not swallowed here.
            fridainit();

        } catch (Exception e){

        }

    }



    public static void disableClipboardData(final Context ctx) {

        // Checked once per initialize call. Changing it later does not remove a listener that is
        // already registered.
        if(mdisableClipboard) {
            final android.content.ClipboardManager clipBoard = (android.content.ClipboardManager) ctx.getSystemService(StringDecoder.getDecryptedString("~}p"));
            if(clipBoard != null) {
                // Clears text copied to the clipboard
                clipBoard.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                    public void onPrimaryClipChanged() {
                        if (clipBoard.hasPrimaryClip()) {
                            // Only the first item of the clip is looked at.
                            ClipData.Item i = clipBoard.getPrimaryClip().getItemAt(0);
                            ClipData ClipData = clipBoard.getPrimaryClip();

                            String label = "";
                            ClipData.getDescription();
                            if(i == null)
                                return;

                            if(i.getText() == null)
                                return;

                            String clipMessage = i.getText().toString();

                            if(clipMessage.isEmpty() || clipMessage == "" || mTelnenorClipboardReset == true){
                                mTelnenorClipboardReset = false;
                            }
                            else{


                                ClipData mainText = android.content.ClipData.newPlainText(label, "");
                                clipBoard.setPrimaryClip(mainText);
                                mTelnenorClipboardReset = true;

                            }
                            try
                            {
                                // clearPrimaryClip exists from API 28 on, so older devices keep
                                // the empty clip set above. Any exception from the call is
                                // ignored.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
                                    clipBoard.clearPrimaryClip();
                            }
                            catch(Exception e)
                            {
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * Sent to InsecureDeviceActivity as the name extra on both launch paths.
     */
    public static String mInsecureAppName = StringDecoder.getDecryptedString("x~");
    public static boolean mdisableClipboard = true;


    public static void deviceCheck(){

        // Passes mAppContext as the single argument, so a target method called before initialize
        // receives null.
        randamMethodCall(mAppContext,mDeviceClassArr[getIndex()], mDeviceMethoddArr[getIndex()]);

    }

    public static void secureFeatureCheck(){
        // Calls one fixed class and method by reflection with the application context, failing
        // silently like the other reflective calls.
        randamMethodCall(mAppContext, StringDecoder.getDecryptedString("}zst|"), StringDecoder.getDecryptedString("}zsts"));

    }

    public static void assetCheck(){

    }

    public static void crashCheck(){

    }

    public static void hackingCheck(){

    }

    public static void malwareCheck(){

    }

    public static void securityCheck(){

    }

    // Counts the APK's non-directory entries under the given prefix

    public static int countApkAssetFiles() {

        int mBasepathCountAssets = 0;
        String mBasepth = mAppContext.getApplicationInfo().sourceDir;

        // try-with-resources closes the archive even when an exception is thrown.
        try (ZipFile zipfile = new ZipFile(mBasepth)) {
            Enumeration<? extends ZipEntry> zipentries = zipfile.entries();
            while (zipentries.hasMoreElements()) {
                ZipEntry zipentry = zipentries.nextElement();
                String zipentryname = zipentry.getName();
                // Counts files whose entry path starts with the prefix. Directory entries are
                // skipped because they end in a slash.
                if (!zipentry.isDirectory() && zipentryname.startsWith(StringDecoder.getDecryptedString("}zszs"))) {
                    mBasepathCountAssets++;

                }

            }
            zipfile.close();
        } catch (IOException ex) {
        } catch (Exception ex) {
        }

        // Returns 0 both when nothing matches and when the archive cannot be read.
        return mBasepathCountAssets;
    }

    public static String getFrameworkKey(){

        return StringDecoder.getDecryptedString("}zszr");
    }

    public static String getApplicationGUID(){

        // A fixed identifier that postHackingReport puts into the report query together with
        // getAppVersion and getDeviceID.
        return StringDecoder.getDecryptedString("}zsz~");
    }

    public static String getAppVersion(){
        return StringDecoder.getDecryptedString("~zv");
    }


    public static String getDeveloperEmailID(){
        return StringDecoder.getDecryptedString("}zsz|");
    }

    public static String getBaseURL(){
        // The base that postHackingReport adds a fixed path to when it builds the request URL.
        String cloudApi = StringDecoder.getDecryptedString("}zsz}");
        return cloudApi;
    }

    public void DeveloperOption(){

    }

    public void emulator(){

    }

    public void copyPasteProtection(){

    }

    public void UnknownSources(){

    }

    public void rootedDevice(){

    }

    public void debugger(){

    }

    public void removeDebugInfo(){



    }

    public void blurApplicationScreen(){


    }

    public void disableScreenshots(){
        

    }

    /**
     * Called only from postHackingReport, and only when report mode is on and issues exist.
     */
    public static void activateThreatReport(){


    }

}
