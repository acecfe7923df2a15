package com.jaltavel.baselibrary.event;

/** Posted when a video call to the user whose page is open was asked for. */
public class UserInfoCallClick {
}
