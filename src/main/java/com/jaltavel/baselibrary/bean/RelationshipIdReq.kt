package com.jaltavel.baselibrary.bean

class RelationshipIdReq
