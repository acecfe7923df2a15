/*
 * Shows a VIP offer dialog with a description and a VIP or SVIP picture. The caller stores the
 * data with setVipPriceInfo, and onCreate reads it, so the setter must run first or the defaults
 * apply.
 */
package vip.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.jaltavel.baselibrary.bean.TLDCVipPriceInfo
import base.BaseDialog
import com.fjchangliao.yikuo.R
import ext.ViewUtils

class VipPriceDialog(activity: Activity) : BaseDialog(activity) {
    override fun getLayoutId(): Int {
        return R.layout.vip_dialog_layout
    }

    private var priceInfo: TLDCVipPriceInfo? = null
    private var privilegeCount = 0
    private var vipType = 0

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.cancel)?.setOnClickListener {
            this@VipPriceDialog.dismiss()
        }

        // Without price info the description keeps its layout text. Example: vipType 1, day 30,
        // privilegeCount 5 gives "获得SVIP会员*30天，尊享5项特权".
        priceInfo?.let {
            val s: String = "获得"+(if (vipType == 0) "VIP" else "SVIP")+"会员*"+it.day+"天，" +
                "尊享${privilegeCount}项特权"
            ViewUtils.setText(findViewById(R.id.des), s)
        }

        val img:ImageView = findViewById(R.id.img)
        // Only 0 selects the VIP image; any other type shows SVIP, matching the text.
        if (vipType == 0){
            img.setImageResource(R.mipmap.vip_img)
        }
        else {
            img.setImageResource(R.mipmap.svip_img)
        }
    }

    fun setVipPriceInfo(priceInfo: TLDCVipPriceInfo?, privilegeCount: Int, vipType: Int) {
        this.privilegeCount = privilegeCount
        this.vipType = vipType
        this.priceInfo = priceInfo
    }
}
