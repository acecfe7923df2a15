package dialog

import android.content.Context
import com.jaltavel.baselibrary.bean.TLDCLevCharmLevUpgrade

/** Tells the user their wealth or charm level went up. */
class LevelUpgradeDialog(context: Context) : MessageDialog(context) {
    fun setData(body: TLDCLevCharmLevUpgrade.Body?): LevelUpgradeDialog {
        bind("等级提升", "${body?.levelName ?: ""}升至${body?.level ?: 0}级")
        return this
    }
}
