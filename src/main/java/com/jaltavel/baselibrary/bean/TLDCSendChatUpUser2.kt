package com.jaltavel.baselibrary.bean

class TLDCSendChatUpUser2
