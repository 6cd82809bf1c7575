package com.sw.chargingbox.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

public class ProcessUtil {

    /**
     * Whether this is the app's main process (its name is the package name). When the process
     * name can't be found, it counts as the main process.
     */
    public static boolean isMainProgress(Context context) {
        String name = getProcessName(context);
        return TextUtils.isEmpty(name) || TextUtils.equals(name, context.getPackageName());
    }

    private static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) return name;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return null;
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) return info.processName;
        }
        return null;
    }
}
