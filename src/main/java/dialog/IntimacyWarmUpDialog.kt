package dialog

import android.content.Context
import com.jaltavel.baselibrary.bean.TLDCIntimacyWarmUpMessage

/** Tells the user their intimacy with someone is warming up. */
class IntimacyWarmUpDialog(context: Context) : MessageDialog(context) {
    fun setData(body: TLDCIntimacyWarmUpMessage.Body?): IntimacyWarmUpDialog {
        bind(body?.nickname ?: "亲密度升温", body?.content)
        return this
    }
}
