package zyxd.fish.chat.data

/** The conversation list's data: the signed-in user's own info and the conversations loaded. */
object ConversationData {
    @JvmField
    var myUserInfo: Any? = null

    private val conversations = ArrayList<Any>()

    fun clear() = conversations.clear()
}
