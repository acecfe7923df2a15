package com.jaltavel.baselibrary.bean

class DynamicMineRequest
