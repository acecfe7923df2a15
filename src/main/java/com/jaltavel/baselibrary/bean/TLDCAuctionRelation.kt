package com.jaltavel.baselibrary.bean

class TLDCAuctionRelation
