package action

/** An action chosen on a shared page, by its type. */
data class ShareAction(val type: Int)
