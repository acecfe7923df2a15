package com.jaltavel.baselibrary.event.task;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The pages that take EventTask's messages; a page leaves when it closes. */
public class EventTask {
    private static final EventTask instance = new EventTask();
    private final Set<EventReceiver> receivers = new CopyOnWriteArraySet<>();

    public static EventTask getInstance() {
        return instance;
    }

    public void unregister(EventReceiver receiver) {
        receivers.remove(receiver);
    }
}
