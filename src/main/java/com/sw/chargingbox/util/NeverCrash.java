package com.sw.chargingbox.util;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Keeps the app alive after an uncaught exception. Exceptions of other threads go to the
 * UncaughtCrashHandler; on the main thread the looper is run inside a catch-all, so an exception
 * there goes to the MainCrashHandler and the looper carries on. In debug mode the stack is
 * printed as well.
 * Under Robolectric the main looper belongs to the test runner, so there only the default
 * uncaught handler is installed.
 */
public class NeverCrash {

    private static final String TAG = "NeverCrash";

    private static final NeverCrash INSTANCE = new NeverCrash();

    private boolean debugMode;
    private MainCrashHandler mainCrashHandler;
    private UncaughtCrashHandler uncaughtCrashHandler;
    private boolean loopWrapped;

    private NeverCrash() {
    }

    public static NeverCrash getInstance() {
        return INSTANCE;
    }

    public NeverCrash setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public NeverCrash setMainCrashHandler(MainCrashHandler mainCrashHandler) {
        this.mainCrashHandler = mainCrashHandler;
        return this;
    }

    public NeverCrash setUncaughtCrashHandler(UncaughtCrashHandler uncaughtCrashHandler) {
        this.uncaughtCrashHandler = uncaughtCrashHandler;
        return this;
    }

    public void register(Application application) {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (debugMode) Log.e(TAG, "uncaught exception in " + t.getName(), e);
            if (uncaughtCrashHandler != null) uncaughtCrashHandler.uncaughtException(t, e);
        });
        if ("robolectric".equals(Build.FINGERPRINT) || loopWrapped) {
            return;
        }
        loopWrapped = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable e) {
                    if (debugMode) Log.e(TAG, "main thread exception", e);
                    if (mainCrashHandler != null) {
                        mainCrashHandler.mainException(Looper.getMainLooper().getThread(), e);
                    }
                }
            }
        });
    }

    public interface MainCrashHandler {
        void mainException(Thread t, Throwable e);
    }

    public interface UncaughtCrashHandler {
        void uncaughtException(Thread t, Throwable e);
    }
}
