package com.jaltavel.baselibrary.bean

import v6.e_2

/**
 * A single-field wrapper whose property is tagged with the short key "a".
 */
data class HelloData(
    @e_2(name = "a") val value: String,
)
