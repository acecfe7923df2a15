package ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ImageLoader
import com.fjchangliao.yikuo.R
import com.jaltavel.baselibrary.bean.GiftWallVOList

/**
 * A memorial gift from the gift wall: its picture, name, price and how many have been lit
 * (giftNum, -1 when not given); the send button (giftSendTv) hands the tap to onSend.
 */
class MemorialGiftDialog(activity: Activity, private val onSend: (View) -> Unit) : Dialog(activity) {
    private var gift: GiftWallVOList? = null
    private var giftNum = -1

    fun setData(gift: GiftWallVOList, giftNum: Int) {
        this.gift = gift
        this.giftNum = giftNum
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_memorial_gift)
        val current = gift
        if (current != null) {
            ImageLoader.load(findViewById<ImageView>(R.id.memorialGiftImage), current.giftResourceUrl)
            findViewById<TextView>(R.id.memorialGiftName).text = current.giftName ?: ""
            findViewById<TextView>(R.id.memorialGiftPrice).text = "${current.price ?: "0"}金币"
            findViewById<TextView>(R.id.memorialGiftCount).text = if (giftNum >= 0) "已点亮${giftNum}个" else ""
        }
        findViewById<View>(R.id.giftSendTv).setOnClickListener { view ->
            dismiss()
            onSend(view)
        }
    }
}
