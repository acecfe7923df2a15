package zyxd.ycm.live.imlib.base

/**
 * An IM custom message with an action and a business id; action 12 is an activity-list entry
 * whose subTitle is its preview.
 */
data class CallModelTwo(
    val action: Int = 0,
    val businessID: String? = null,
    val subTitle: String? = null,
)
