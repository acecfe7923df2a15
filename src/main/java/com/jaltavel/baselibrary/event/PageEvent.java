package com.jaltavel.baselibrary.event;

/** Posted to the open profile page; it carries nothing. */
public class PageEvent {
}
