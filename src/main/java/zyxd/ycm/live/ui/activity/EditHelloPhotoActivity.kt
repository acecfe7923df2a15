/*
 * Shows the user's photo greetings in a three-column grid, with an add button that opens an image
 * picker and uploads the result, and a delete icon on each item. Every change (a successful
 * upload, a deletion, a network retry) ends in loadData, which refetches the list, refills mList
 * in place and notifies the adapter. The limit and count from the last fetch decide whether adding
 * is allowed. onCreate starts the request in initData before initTitle wires up the grid.
 */
package zyxd.ycm.live.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PhotoAdapter
import api.ApiCallback
import app.common.AppUtils
import app.common.Logger
import app.common.NetworkState
import app.common.ToastUtil
import app.common.UploadIconManager
import app.ui.EditHelloManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaltavel.baselibrary.bean.TLDCDelHelloContentRequest
import com.jaltavel.baselibrary.bean.HelloContentListV3
import com.jaltavel.baselibrary.bean.UserHelloContentVoV3
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage
import zyxd.ycm.live.data.UserDataStore
import app.live.utils.ActivityUtils

class EditHelloPhotoActivity : BasePage() {

    private val TAG = "自定义招呼--文字招呼页面"
    /**
     * The adapter is built over this same instance, so loadData clears and refills it; assigning a
     * new list here would leave the grid showing the old one.
     */
    private var mList  = mutableListOf<UserHelloContentVoV3>()
    /**
     * Both the limit and the count start at 0, so before the first successful fetch the check 0 >=
     * 0 holds and the add button only shows the limit toast.
     */
    private var mMaxCount = 0
    private var mMaxCountTip = ""
    private var mPhotoCount = 0
    private val mEditHelloManager = EditHelloManager()
    private var mPosition = 0

    override fun onNetworkChanged(netWorkState: Boolean?) {
        super.onNetworkChanged(netWorkState)
        // Only an explicit false shows the empty state (type 0) with a retry; null and true are
        // ignored.
        if (netWorkState == false) {
            //网络不可用
            mEditHelloManager.updateEmptyState(this,
                0, mList) {
                loadData()
            }
        }
    }

    private val mPhotoAdapter by lazy {
        PhotoAdapter(mList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_photo_hello)
        initData()
        initTitle()
        initView()
    }

    private fun initData() {
        if (!NetworkState.isConnected(this)) {
            // 未联网
            mEditHelloManager.updateEmptyState(this, 0, mList) {
                Logger.i("${TAG}自定义图片招呼--无网络重试")
                loadData()
            }
        } else {
            loadData()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.addHelloPhotoBtn).setOnClickListener {
            Logger.i("${TAG}相册招呼最大值= $mMaxCount" + "_招呼数量= $mPhotoCount")
            if (mPhotoCount >= mMaxCount) {
                // The server's label wins when it is not blank; otherwise, with a limit of 9, the
                // fallback reads the text with 9 inserted.
                ToastUtil.show(if (!TextUtils.isEmpty(mMaxCountTip)) mMaxCountTip else "最多只能上传${mMaxCount}张哦~")
            } else {
                UploadIconManager().startIconUpload(
                    this,
                    {
                        // An empty path from the picker shows a prompt instead of uploading.
                        if (!TextUtils.isEmpty(it)) {
                            mEditHelloManager.uploadImageHello(this@EditHelloPhotoActivity,
                                it) { type ->
                                if (type == 1) {
                                    Logger.i("${TAG}上传图片到后端成功--刷新列表")
                                    loadData()
                                }
                            }
                        } else {
                            ToastUtil.show("请选择心仪的图片上传")
                        }
                    },
                    false
                )
            }
        }
    }

    private fun loadData() {
        mEditHelloManager.requestUserHelloList(this,
            object : ApiCallback() {

                override fun onSuccess(
                    data: Any?,
                    message: String?,
                    code: Int,
                    requestCode: Int
                ) {
                    super.onSuccess(data, message, code, requestCode)
                    Logger.i("${TAG}招呼列表请求成功= $data")
                    // The count is reset before parsing, but when data is null, mList, mMaxCount
                    // and mMaxCountTip keep their values from the previous load.
                    mPhotoCount = 0
                    data?.let {
                        // Any non-null payload of another type throws ClassCastException here.
                        val temp = data as HelloContentListV3
                        mMaxCount = temp.secondCount
                        mMaxCountTip = temp.secondLabel
                        if (temp.secondUsers.isNotEmpty()) {
                            mList.clear()
                            mList.addAll(temp.secondUsers)
                            mPhotoCount = temp.secondUsers.size
                        } else {
                            mList.clear()
                        }
                    }
                    // Type 1 with no retry action marks the page as loaded, empty or not.
                    mEditHelloManager.updateEmptyState(this@EditHelloPhotoActivity,
                        1, mList, null)
                    mPhotoAdapter.notifyDataSetChanged()
                }
            })
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.helloPhotoRl).apply {
            adapter = mPhotoAdapter
            layoutManager = GridLayoutManager(this@EditHelloPhotoActivity, 3, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
        }
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            Logger.i("${TAG}删除图片招呼= $position")
            mPosition = position
            // Only taps on the delete icon that also pass AppUtils.isClickAllowed(1000) act.
            if (view.id == R.id.delPhotoIv && AppUtils.isClickAllowed(1000)) {
                // items whose b is 0 are not deleted
                if (mList[mPosition]?.b == 0) {
                    return@setOnItemChildClickListener
                }
                if (mList.size > 0) {
                    // Sends the current user id, the tapped item's a and 0; the list is reloaded
                    // on success, so positions match fresh data for the next tap.
                    val request = TLDCDelHelloContentRequest(UserDataStore.mUserId, mList[mPosition].a, 0)
                    mEditHelloManager.deleteHelloContent(this,
                        request) {
                        Logger.i("${TAG}删除图片招呼成功")
                        loadData()
                    }
                }
            }
        }
    }

    private fun initTitle() {
        ActivityUtils.initBackView(this, "相册招呼", 0, false, null)
        // The grid is set up here, so within onCreate it runs after initData has already started
        // loading.
        initRecyclerView()
    }

}
