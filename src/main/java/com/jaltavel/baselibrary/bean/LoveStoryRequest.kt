package com.jaltavel.baselibrary.bean

class LoveStoryRequest
