package com.jaltavel.baselibrary.bean

import v6.e_2

/**
 * Three parallel groups share key suffixes: a1/b1/c1 users, a2/b2/c2 counts, a3/b3/c3 labels.
 * Every field is non-null.
 */
data class HelloContentListV3(
    @e_2(name = "a") val title: String,
    @e_2(name = "b") val subtitle: String,
    @e_2(name = "c") val caption: String,
    @e_2(name = "a1") val firstUsers: List<UserHelloContentVoV3>,
    @e_2(name = "b1") val secondUsers: List<UserHelloContentVoV3>,
    @e_2(name = "c1") val thirdUsers: List<UserHelloContentVoV3>,
    @e_2(name = "a2") val firstCount: Int,
    @e_2(name = "b2") val secondCount: Int,
    @e_2(name = "c2") val thirdCount: Int,
    @e_2(name = "a3") val firstLabel: String,
    @e_2(name = "b3") val secondLabel: String,
    @e_2(name = "c3") val thirdLabel: String,
    @e_2(name = "d") val footer: String,
)
