package com.jaltavel.baselibrary.event.task;

/** A page that takes EventTask's messages. */
public interface EventReceiver {
    void onReceiver(EventMsg msg);
}
