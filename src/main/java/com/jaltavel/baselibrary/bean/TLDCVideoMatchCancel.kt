package com.jaltavel.baselibrary.bean

/** The video-chat match was called off. */
class TLDCVideoMatchCancel
