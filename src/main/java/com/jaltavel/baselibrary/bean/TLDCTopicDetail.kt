package com.jaltavel.baselibrary.bean

class TLDCTopicDetail
