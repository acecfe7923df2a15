// Stand-in for Umeng analytics (com.umeng.analytics), a vendor SDK no registry here serves: it
// keeps the events and the signed-in profile in memory instead of sending them.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** One event: its name and its properties. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> properties;

        Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private static volatile String profileId;

    public static void onEventObject(Context context, String name, Map<String, ?> properties) {
        events.add(new Event(name, properties == null ? new LinkedHashMap<>() : new LinkedHashMap<>(properties)));
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }

    /** The events recorded so far, oldest first. */
    public static List<Event> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static String profileId() {
        return profileId;
    }
}
