package com.jaltavel.baselibrary.event

/** The account userId was deregistered. */
class LoginOutEvent(val userId: Long)
