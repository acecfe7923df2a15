package callback

import android.app.Dialog

/**
 * A page that hears the summon dialog's choice: mode 1 a tier's gold (0 the light-speed tier), mode
 * 2 gold typed in.
 */
interface DialogCallback {
    fun onSummon(dialog: Dialog, mode: Int, gold: Int)
}
