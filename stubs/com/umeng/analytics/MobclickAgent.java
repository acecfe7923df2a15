package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Umeng analytics (com.umeng.umsdk:common is not served here). Nothing is sent to
 * Umeng: events and profile sign-ins are counted in memory, as a session's local event store.
 */
public class MobclickAgent {
    private static final Map<String, Integer> counts = new java.util.HashMap<>();
    private static String profileId;

    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> props) {
        counts.merge(eventId, 1, Integer::sum);
    }

    public static synchronized void onProfileSignIn(String id) {
        profileId = id;
    }

    public static synchronized void onProfileSignOff() {
        profileId = null;
    }
}
