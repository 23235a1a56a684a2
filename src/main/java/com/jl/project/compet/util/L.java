/*
 * Error-level logging under the tag "compet" unless a tag is given; String.valueOf turns a null
 * message into "null".
 */
package com.jl.project.compet.util;

import android.util.Log;

/**
 * 日志
 */
public class L {

    private static final String TAG = "compet";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
