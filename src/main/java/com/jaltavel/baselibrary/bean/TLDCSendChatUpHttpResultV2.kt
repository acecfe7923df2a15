package com.jaltavel.baselibrary.bean

class TLDCSendChatUpHttpResultV2
