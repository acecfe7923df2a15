package zyxd.ycm.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jaltavel.baselibrary.bean.TLDCCompleteInfoBar

/**
 * How complete the user's profile is, on the chat tab: a progress bar and what to fill in next;
 * gone once the profile is complete.
 */
class UserInfoProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
    private val tips = TextView(context)

    init {
        orientation = VERTICAL
        addView(tips)
        addView(bar)
    }

    fun setData(info: TLDCCompleteInfoBar) {
        visibility = if (info.progress >= 100) View.GONE else View.VISIBLE
        bar.progress = info.progress
        tips.text = "资料完成度${info.progress}%  ${info.tips ?: ""}"
    }
}
