package zyxd.ycm.live.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import api.ApiCallback
import api.CommentApi
import app.common.AppUtils
import app.common.ToastUtil
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage
import zyxd.ycm.live.utils.BusinessHelper

/**
 * 设置备注: the remark (the name the user gives another user) of the user the extras name, with its
 * name and present remark; saved on the server, where an empty one clears it.
 */
class RemarkActivity : BasePage() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remark)
        BusinessHelper.initBackView(this, "设置备注")
        val userId = AppUtils.toLongSafe(intent.getStringExtra("userId"))
        findViewById<TextView>(R.id.remarkName).text = intent.getStringExtra("name")
        val remark = findViewById<EditText>(R.id.remarkEdit)
        remark.setText(intent.getStringExtra("remark"))
        findViewById<View>(R.id.remarkSave).setOnClickListener {
            CommentApi.setRemark(userId, remark.text.toString().trim(), object : ApiCallback() {
                override fun onSuccess(obj: Any?, msg: String?, code: Int, flag: Int) {
                    super.onSuccess(obj, msg, code, flag)
                    finish()
                }

                override fun onFail(msg: String?, code: Int, flag: Int) {
                    super.onFail(msg, code, flag)
                    ToastUtil.show(msg)
                }
            })
        }
    }
}
