// Stand-in for the LeanCloud v4 push SDK, which no reachable registry serves.
package com.avos.avoscloud;

import android.app.Activity;
import android.content.Context;

public class PushService {
    /** Records the channel with the activity that its pushes open. */
    public static void subscribe(Context context, String channel, Class<? extends Activity> activity) {
        context.getSharedPreferences("avoscloud_push", Context.MODE_PRIVATE)
                .edit().putString(channel, activity.getName()).apply();
    }
}
