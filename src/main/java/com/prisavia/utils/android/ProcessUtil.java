/*
 * Looks up facts about Android processes: memory statistics and the running-process list come from
 * the ActivityManager system service reached through ContextUtil's context, while a process name
 * is read from /proc/<pid>/cmdline. isMainProcess compares the current process's name with the
 * package name, and isProcessRunning scans the running-process list for an exact name match.
 */
package com.prisavia.utils.android;

import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

public class ProcessUtil {
    public static Debug.MemoryInfo getProcessMemoryInfo(int pid) {
        android.app.ActivityManager manager = (android.app.ActivityManager) ContextUtil.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo[] memoryInfoArray = manager.getProcessMemoryInfo(new int[]{pid});
        // Only one pid is requested, so a non-empty result holds its entry at index 0; an empty
        // array gives null.
        if (memoryInfoArray.length > 0) {
            return memoryInfoArray[0];
        } else {
            return null;
        }
    }

    public static String getProcessName(int pid) {
        String cmdlineFilePath = "/proc/" + pid + "/cmdline";
        try (FileReader fileReader = new FileReader(cmdlineFilePath);
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            // readLine reads up to the first line break or the end of the file; trim() then
            // removes leading and trailing characters at or below U+0020, which includes NUL
            // characters.
            String processName = bufferedReader.readLine();
            if (processName != null) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
            // Any read failure, such as a pid whose /proc entry no longer exists, is printed and
            // gives an empty string rather than null.
            return "";
        }
    }

    public static List<android.app.ActivityManager.RunningAppProcessInfo> getRunningProcesses() {
        android.app.ActivityManager manager = (android.app.ActivityManager) ContextUtil.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        return manager.getRunningAppProcesses();
    }


    public static boolean isMainProcess() {
        String packageName = ContextUtil.getContext().getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        // A null name, which comes from an empty cmdline file, counts as the main process; the
        // empty string from a failed read does not equal the package name.
        return processName == null || processName.equals(packageName);
    }

    public static boolean isProcessRunning(String processName) {
        List<android.app.ActivityManager.RunningAppProcessInfo> processInfos = getRunningProcesses();
        for (android.app.ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            // Matching is exact and case-sensitive, and a null argument never matches.
            if (processInfo.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }
}
