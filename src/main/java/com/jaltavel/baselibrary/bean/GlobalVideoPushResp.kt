package com.jaltavel.baselibrary.bean

class GlobalVideoPushResp
