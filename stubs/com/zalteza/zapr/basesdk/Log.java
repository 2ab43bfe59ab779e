// Stand-in for the video ad SDK's logger: writes to android.util.Log only the messages that the
// level set allows. Nothing is logged until a level other than none is set.
package com.zalteza.zapr.basesdk;

public final class Log {
    public enum LOG_LEVEL { verbose, debug, info, warn, error, none }

    private static LOG_LEVEL sLogLevel = LOG_LEVEL.none;

    private Log() {}

    public static void setLogLevel(LOG_LEVEL logLevel) {
        sLogLevel = logLevel;
    }

    public static void i(String tag, String msg) {
        if (sLogLevel.compareTo(LOG_LEVEL.info) <= 0) {
            android.util.Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (sLogLevel.compareTo(LOG_LEVEL.error) <= 0) {
            android.util.Log.e(tag, msg);
        }
    }
}
