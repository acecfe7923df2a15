package com.jaltavel.baselibrary.bean

class PersonaDynamicRespondList
