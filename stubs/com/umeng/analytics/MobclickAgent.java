/*
 * Stand-in for Umeng (an analytics and crash service, not served here): logs what it gets.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        // Logs only; Umeng would send the event.
        Log.i("UMLog", "onEventObject " + eventId + " " + map);
    }
}
