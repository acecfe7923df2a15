package zyxd.fish.chat.data

/**
 * What the chat tab keeps while it is open: whether it is in the foreground.
 */
object ChatDataHolder {
    @Volatile
    private var foreground = false

    @JvmStatic
    fun isForeground(): Boolean = foreground

    @JvmStatic
    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
    }

    /** The chat tab's view is gone. */
    @JvmStatic
    fun clear() {
        foreground = false
    }
}
