/*
 * Reads and writes strings in one private preferences file named kz_wrapper, looked up again from
 * the given context on each call.
 */
package com.sohu.kuaizhan.wrapper.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的SharedPreferences存取
 */
public class SharedPreferencesUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("kz_wrapper", Context.MODE_PRIVATE);
    }

    // null when nothing is saved under the key
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes the file in the background, so no success result
        // comes back.
        prefs(context).edit().putString(key, value).apply();
    }
}
