package listener

/** Hears the ids of users who came online. */
interface OnlineUserListener {
    fun onUserIdsLoaded(list: List<Long>)
}
