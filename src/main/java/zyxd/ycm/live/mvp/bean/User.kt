package zyxd.ycm.live.mvp.bean

/** A user, by id, as requests about that user send it. */
data class User(
    val userId: Long,
)
