package zyxd.ycm.business.data

/**
 * A VIP bought as a gift: the goods' kind and name (for the payment report), the goods id, the pay
 * type and the user who gets it.
 */
data class TLDCGiftVipSendRequest(
    val type: String? = null,
    val name: String? = null,
    val id: Int = 0,
    val payType: Int = 0,
    val targetUser: Long = 0L,
)
