package zyxd.fish.chat.base

import com.jaltavel.baselibrary.base.BaseSimpleActivity

/** A chat page: told when a web dialog opened over it has closed. */
abstract class BaseChatActivity : BaseSimpleActivity() {

    open fun onWebDialogClosed() {}
}
