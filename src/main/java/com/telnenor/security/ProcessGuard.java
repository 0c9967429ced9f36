package com.telnenor.security;

import android.os.Process;

/**
 * Ends the processes the SDK hands it. handleRunningProcesses passes every running process of the app
 * (ActivityManager.getRunningAppProcesses lists only the caller's own), so this ends the app.
 */
public class ProcessGuard {

    public static void handleProcess(int pid) {
        Process.killProcess(pid);
    }
}
