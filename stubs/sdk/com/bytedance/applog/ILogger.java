/*
 * Stand-in for the ByteDance AppLog SDK (com.bytedance.applog), which Maven Central does not
 * serve; the real SDK also starts device-id and network reporting work at init.
 * ILogger: receives the SDK's log lines (a functional interface; the app passes a lambda).
 */
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable throwable);
}
