package zyxd.fish.chat.data

/** The chat sessions opened this login, by conversation id; cleared at logout. */
object ChatSessionData {
    private val sessions = HashMap<String, Any>()

    fun clear() = sessions.clear()
}
