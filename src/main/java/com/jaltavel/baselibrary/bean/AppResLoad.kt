package com.jaltavel.baselibrary.bean

class AppResLoad
