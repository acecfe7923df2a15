package com.jaltavel.baselibrary.bean

class AppInitResult
