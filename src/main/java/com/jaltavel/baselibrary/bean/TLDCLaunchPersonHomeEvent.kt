package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Posted before a profile page is opened. */
class TLDCLaunchPersonHomeEvent
