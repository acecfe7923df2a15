package event

import com.tencent.imsdk.conversation.IMConversation

/**
 * Tells the conversation list what to do after a pin or delete: 0 reload, 1 remove conversation,
 * 2 reload shortly.
 */
class PinnedEvent(val type: Int, val conversation: IMConversation? = null)
