package zyxd.fish.chat.data

/** Messages loaded this login, by conversation id; cleared at logout. */
object MessageData {
    private val messages = HashMap<String, List<Any>>()

    fun clear() = messages.clear()
}
