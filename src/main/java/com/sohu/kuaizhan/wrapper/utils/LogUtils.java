/*
 * Writes debug messages to Android's log under one fixed tag.
 */
package com.sohu.kuaizhan.wrapper.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "KZApplication";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
