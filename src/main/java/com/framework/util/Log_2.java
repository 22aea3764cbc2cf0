package com.framework.util;

import android.util.Log;

public class Log_2 {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
