package ext

/** Medals worn on avatars. */
object MedalUtils {
    /** A user wears a medal when the server sent a picture for it. */
    @JvmStatic
    fun hasMedal(medalUrl: String?): Boolean = !medalUrl.isNullOrBlank()
}
