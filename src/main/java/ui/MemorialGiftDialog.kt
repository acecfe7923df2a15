package ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fjchangliao.yikuo.R
import com.jaltavel.baselibrary.bean.TLDCGiftWallVOList

/**
 * A gift of a gift wall offered for sending: its picture, name and price, how many the sender has
 * given (when known); the send button hands the tap to onSend.
 */
class MemorialGiftDialog(private val activity: Activity, private val onSend: (View) -> Unit) : Dialog(activity) {
    private var gift: TLDCGiftWallVOList? = null
    private var giftNum = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_memorial_gift)
        findViewById<View>(R.id.giftSendTv).setOnClickListener { view ->
            onSend(view)
            dismiss()
        }
        bind()
    }

    /** The gift shown; giftNum below 0 shows no count. */
    fun setData(gift: TLDCGiftWallVOList, giftNum: Int) {
        this.gift = gift
        this.giftNum = giftNum
        if (findViewById<View>(R.id.giftSendTv) != null) bind()
    }

    private fun bind() {
        val gift = gift ?: return
        findViewById<TextView>(R.id.memorialGiftName).text = gift.a
        findViewById<TextView>(R.id.memorialGiftPrice).text = gift.price
        val count = findViewById<TextView>(R.id.memorialGiftCount)
        count.visibility = if (giftNum >= 0) View.VISIBLE else View.GONE
        count.text = "$giftNum/${gift.achieve}"
        Glide.with(activity).load(gift.b).into(findViewById<ImageView>(R.id.memorialGiftIcon))
    }
}
