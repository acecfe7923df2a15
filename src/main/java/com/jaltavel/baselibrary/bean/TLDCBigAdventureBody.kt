package com.jaltavel.baselibrary.bean

/** What a truth-or-dare message shows: the preview its receiver sees in the conversation list. */
data class TLDCBigAdventureBody(val convListPreviewReceiver: String? = null)
