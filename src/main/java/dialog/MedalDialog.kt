package dialog

import android.content.Context
import com.jaltavel.baselibrary.bean.TLDCGetMedal

/** Tells the user they were awarded a medal. */
class MedalDialog(context: Context, medal: TLDCGetMedal) : MessageDialog(context) {
    init {
        bind("恭喜获得勋章", medal.medalName)
    }
}
