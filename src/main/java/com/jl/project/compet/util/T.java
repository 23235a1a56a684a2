/*
 * Shows msg as a short toast; call it from the main thread.
 */
package com.jl.project.compet.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class T {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
