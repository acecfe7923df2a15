package layout

import zyxd.ycm.live.R

/** The layouts of dialogs whose look depends on the brand. */
object DialogLayouts {
    /** Today's fate (FateAngelDialogManager). */
    @JvmStatic
    fun getFateAngelLayout(): Int = R.layout.dialog_fate_angel
}
