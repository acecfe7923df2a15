package com.jaltavel.baselibrary.event

/** What a PageEvent asks. */
enum class PageEventType { FINISH_LOGIN_PAGE, FINISH_PHONE_PAGE }
