package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Umeng's analytics SDK (not on Maven Central; it reports to Umeng's servers). Here
 * the profile sign-in and sign-out and the events are taken and sent nowhere.
 */
public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> properties) {
    }
}
