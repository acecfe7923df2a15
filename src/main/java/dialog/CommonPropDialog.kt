package dialog

import android.content.Context
import com.jaltavel.baselibrary.bean.TLDCCommonPropBody

/** Tells the user they were given a prop. */
class CommonPropDialog(context: Context) : MessageDialog(context) {
    fun setData(body: TLDCCommonPropBody): CommonPropDialog {
        bind("恭喜获得", "${body.propName ?: ""} x${body.propNum}")
        return this
    }
}
