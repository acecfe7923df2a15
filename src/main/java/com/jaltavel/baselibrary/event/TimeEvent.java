package com.jaltavel.baselibrary.event;

/**
 * Posted on the event bus by CallLimiter once a second while keys are counted; subscribers read
 * the counts from CallLimiter.
 */
public class TimeEvent {
}
