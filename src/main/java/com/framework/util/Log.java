/*
 * Forwards error-level messages to the Android system log under a tag.
 */
package com.framework.util;

public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
