package com.jaltavel.baselibrary.bean

class TLDCUploadPersonImage
