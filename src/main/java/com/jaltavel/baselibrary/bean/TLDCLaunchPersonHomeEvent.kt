package com.jaltavel.baselibrary.bean

/** Posted just before someone's home page opens. */
class TLDCLaunchPersonHomeEvent
