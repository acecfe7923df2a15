package zyxd.ycm.av.ui.online

import android.app.Dialog
import android.content.Context

/** The list of users online in a voice room. */
class LantaRenOnlineDialog(context: Context) : Dialog(context)
