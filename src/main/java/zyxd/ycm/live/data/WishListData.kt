package zyxd.ycm.live.data

import com.jaltavel.baselibrary.bean.TLDCGiftWallVOList

/** A user's wish list: the gifts they wish for, each with how many they got and want. */
data class WishListData(
    val userId: Long = 0L,
    val wishList: List<TLDCGiftWallVOList>? = null,
)
