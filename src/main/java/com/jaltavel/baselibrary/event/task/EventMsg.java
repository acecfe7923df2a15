package com.jaltavel.baselibrary.event.task;

/** A message handed to the pages registered with EventTask. */
public class EventMsg {
}
