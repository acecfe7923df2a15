package com.jaltavel.baselibrary.bean

class Follow
