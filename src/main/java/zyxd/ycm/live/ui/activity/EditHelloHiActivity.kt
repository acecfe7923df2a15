/*
 * Lists the user's greeting entries fetched through EditHelloManager and lets them be added,
 * edited and deleted, or, when opened with "isHand", picked as the default by tapping a row.
 * onCreate reads the intent flags and then starts a load (or shows an offline empty view with
 * retry). It then sets up the title bar, the list and the click handlers. One overlay,
 * editHelloHiDialog, serves both adding (Save and Close visible) and editing (the editHiKeepLin
 * row visible), and mOriginalText decides whether closing asks first. Each finished add, edit or
 * delete goes through hideEditDialog, which reloads the list into mDatas, the same list instance
 * the adapter renders.
 */
package zyxd.ycm.live.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HelloAdapter
import api.ApiCallback
import app.common.AnalyticsTracker
import app.common.AppUtils
import app.common.Logger
import app.common.NetworkState
import app.common.ToastUtil
import ext.Timer2
import ext.applyText
import ext.gone
import ext.setOnSingleClick
import app.ui.EditHelloManager
import com.jaltavel.baselibrary.bean.TLDCAddHelloContentRequest
import com.jaltavel.baselibrary.bean.TLDCDelHelloContentRequest
import com.jaltavel.baselibrary.bean.TLDCEditHelloContentRequest
import com.jaltavel.baselibrary.bean.HelloContentListV3
import com.jaltavel.baselibrary.bean.UserHelloContentVoV3
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage
import zyxd.ycm.live.data.UserDataStore
import app.live.utils.ActivityUtils
import app.live.utils.DialogUtil
import app.live.utils.EtcNavigator
import app.live.utils.KeyboardHelper

/**
 * @description 挑选文字打招呼
 */
class EditHelloHiActivity : BasePage() {
    /**
     * Cap on entries, taken from thirdCount; it stays 0 until a load succeeds, so until then mNum
     * 0 >= mMax 0 and the add button only shows the limit toast.
     */
    private var mMax = 0
    private val mPageName = "自定义招呼--文字招呼页面"
    /**
     * Count of all thirdUsers in the last response, not the size of the filtered mDatas.
     */
    private var mNum: Int = 0
    /**
     * Chosen in onCreate before mAdapter is first touched, so the lazily built adapter receives
     * the final mode.
     */
    private var isText = false
    /**
     * Row of the last child click; the edit dialog, editHiKeep and editHiDelete all index mDatas
     * with it.
     */
    private var mSelectPos: Int = 0
    private val mPresenter = EditHelloManager()
    /**
     * The adapter keeps this instance, so loads clear and refill it in place.
     */
    private var mDatas = mutableListOf<UserHelloContentVoV3>() // 文字招呼数据
    /**
     * Snapshot of the input when a dialog opens; any difference at Close triggers the discard
     * prompt.
     */
    private var mOriginalText = ""
    /**
     * Server text shown at the add limit in place of the built-in message when not empty.
     */
    private var mNullTips = ""
    private val mSoftManager by lazy { KeyboardHelper(this).init() }
    private val mAdapter: HelloAdapter by lazy { HelloAdapter(mDatas, isText) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_hello_hi)
        // "isHand" switches the page into pick-a-default mode: filtered list, row taps select,
        // different title and button text.
        isText = intent.getBooleanExtra("isHand", false)
        val isVoice = intent.getBooleanExtra("autoInput", false)
        if(isText) {
            findViewById<TextView>(R.id.addHelloHiBtn).applyText("去添加文字打招呼语")
        }
        // "autoInput" taps the add button after 300 ms, which runs the full click handler
        // including the limit check.
        if(isVoice) {
            Timer2.runDelayed(300) {
                findViewById<TextView>(R.id.addHelloHiBtn)?.performClick()
            }
        }
        // Offline start: show the empty view with a retry callback instead of requesting.
        if (!NetworkState.isNetworkConnected) {
            mPresenter.updateEmptyView(this, 0, 0, mDatas) { position ->
                Logger.i(mPageName + "自定义文字招呼--无网络重试")
                loadHelloContentRequestData()
            }
        } else {
            loadHelloContentRequestData()
        }
        initTitleBar()
        clickView()
    }

    private fun clickView() {
        findViewById<TextView>(R.id.addHelloHiBtn).setOnClickListener {
            if(isText) {
                // "去添加文字打招呼语" opens the page that adds text greetings (isHand true would open
                // this chooser again).
                EtcNavigator.gotoEditHelloHiAt(this, isHand = false)
            } else {
                AnalyticsTracker.trackEventWithContext(this, "click_AddText_InSalutation_InHomepage")
                Logger.i("${mPageName}文字招呼最大值= $mMax" + "_" + "当前数量= $mNum")
                // For example mMax 5 and mNum 5 shows the toast and keeps the dialog closed; mNum
                // 4 opens it.
                if (mNum >= mMax) {
                    ToastUtil.show(
                        if (!TextUtils.isEmpty(mNullTips)) {
                            mNullTips
                        } else {
                            "文字招呼最多可添加${mMax}条"
                        }
                    )
                    return@setOnClickListener
                }
                // Add mode: Save and Close visible, the edit-mode row hidden.
                findViewById<View>(R.id.editHelloHiDialog).visibility = View.VISIBLE
                findViewById<View>(R.id.editHiSave).visibility = View.VISIBLE
                findViewById<View>(R.id.editHiClose).visibility = View.VISIBLE
                findViewById<View>(R.id.editHiKeepLin).visibility = View.GONE
                findViewById<EditText>(R.id.editHiTxt).setText("")
                // The snapshot is the just-cleared text, so any typed character makes Close ask
                // before discarding.
                mOriginalText = findViewById<EditText>(R.id.editHiTxt).text.toString()
            }
        }

        findViewById<View>(R.id.closeDialogIv).setOnSingleClick {
            findViewById<View>(R.id.editHelloHiDialog).gone()
        }

        findViewById<View>(R.id.backgroundTv).setOnClickListener {
            findViewById<View>(R.id.editHelloHiDialog).gone()
        }

        findViewById<View>(R.id.editHiClose).setOnClickListener {
            AnalyticsTracker.trackEventWithContext(this, "click_Cancel_InTextSalutationBox")
            if (mOriginalText != findViewById<EditText>(R.id.editHiTxt).text.toString()) {
                // When the callback reports 1 the overlay is reset exactly as in the unchanged
                // branch; any other value keeps editing.
                DialogUtil().showCloseDialog2(
                    this,
                    "文字内容暂未保存,离开将丢失",
                    "坚持离开",
                    "继续编辑"
                ) { close ->
                    if (close == 1) {
                        findViewById<View>(R.id.editHelloHiDialog).visibility = View.GONE
                        findViewById<View>(R.id.editHiSave).visibility = View.VISIBLE
                        findViewById<View>(R.id.editHiClose).visibility = View.VISIBLE
                        findViewById<View>(R.id.editHiKeepLin).visibility = View.GONE
                        hideKeyboard()
                    }
                }
            } else {
                findViewById<View>(R.id.editHelloHiDialog).visibility = View.GONE
                findViewById<View>(R.id.editHiSave).visibility = View.VISIBLE
                findViewById<View>(R.id.editHiClose).visibility = View.VISIBLE
                findViewById<View>(R.id.editHiKeepLin).visibility = View.GONE
                hideKeyboard()
            }
        }
        
        findViewById<View>(R.id.editHiSave).setOnClickListener {
            // Blocks the Save view for 2 s so a double tap sends one add request.
            AppUtils.disableClickFor(findViewById<View>(R.id.editHiSave), 2000)
            AnalyticsTracker.trackEventWithContext(this, "click_Save_InTextSalutationBox")
            // Built from the current user id and the typed text, with the other values fixed as
            // shown.
            val request = TLDCAddHelloContentRequest(
                UserDataStore.mUserId,
                2,
                findViewById<EditText>(R.id.editHiTxt).text.toString(),
                0,
                0,
                0
            )
            // Only status 1 closes and reloads; otherwise the dialog stays open with the text
            // kept.
            mPresenter.addHelloContent(this, request) { status ->
                if (status == 1) {
                    Logger.i("${mPageName}保存文字招呼成功")
                    hideEditDialog()
                }
            }
        }

        findViewById<View>(R.id.editHiKeep).setOnClickListener {
            // Edits the entry at mSelectPos by its a value, replacing its text with the input.
            val request = TLDCEditHelloContentRequest(
                UserDataStore.mUserId,
                mDatas[mSelectPos].a,
                findViewById<EditText>(R.id.editHiTxt).text.toString(),
                0
            )
            mPresenter.editHelloContent(this, request) { status ->
                if (status == 1) {
                    Logger.i("${mPageName}编辑--保存文字招呼成功")
                    hideEditDialog()
                }
            }
        }

        findViewById<View>(R.id.editHiDelete).setOnClickListener {
            DialogUtil().showCloseDialog2(
                this,
                "删除文字招呼，会降低回复 率，确认删除吗？",
                "坚持删除",
                "取消"
            ) { close ->
                if (close == 1) {
                    // Guards an empty list; the request still reads mDatas at mSelectPos.
                    if (mDatas.size > 0) {
                        val request = TLDCDelHelloContentRequest(
                            UserDataStore.mUserId,
                            mDatas[mSelectPos].a,
                            0
                        )
                        // Closes and reloads whatever status comes back.
                        mPresenter.deleteHelloContent(this, request) { status ->
                            Logger.i("${mPageName}删除文字招呼成功")
                            hideEditDialog()
                        }
                    }
                }
            }
        }
        initEdit()
    }


    private fun initEdit() {
        // Keeps the input's first existing filter and adds one that strips line breaks from
        // inserted text; indexing filters[0] requires the layout to declare at least one filter.
        findViewById<EditText>(R.id.editHiTxt).filters = arrayOf(findViewById<EditText>(R.id.editHiTxt).filters[0], InputFilter { source, _, _, _, _, _ ->
            source.toString().replace("\n", "")
        })
        findViewById<EditText>(R.id.editHiTxt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counter reads from the field itself, e.g. 12 characters shows "12/30".
                val length = findViewById<EditText>(R.id.editHiTxt).length().toString()
                findViewById<TextView>(R.id.editHiLength).text = "$length/30"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun showEditDialog() {
        // Ignores taps within 1 s of the last allowed click.
        if (!AppUtils.isClickAllowed(1000)) {
            return
        }
        // Entries whose b is 0 cannot be edited; the tap is ignored silently.
        if(mDatas[mSelectPos].b == 0) {
            return
        }

        Logger.i("${mPageName}编辑文字招呼")
        findViewById<View>(R.id.editHelloHiDialog).visibility = View.VISIBLE
        // Pre-fills from the rendered row's text view rather than mDatas, so the row must
        // currently have a view.
        val textView = mAdapter.getViewByPosition(mSelectPos, R.id.item_hello_hi_tv) as TextView
        findViewById<EditText>(R.id.editHiTxt).setText(textView.text)
        findViewById<View>(R.id.editHiSave).visibility = View.GONE
        findViewById<View>(R.id.editHiClose).visibility = View.GONE
        // Edit mode: Save and Close hidden, the editHiKeepLin row shown.
        findViewById<View>(R.id.editHiKeepLin).visibility = View.VISIBLE
        mOriginalText = findViewById<EditText>(R.id.editHiTxt).text.toString()
    }

    /**
     * 预设招呼语
     */
    private fun saveDefaultHello(hello: String) {
        // Sends the chosen entry's a value as the default greeting and toasts only on success.
        mPresenter.bindInvite(this, hello, object : ApiCallback() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, errno: Int) {
                super.onSuccess(data, msg, code, errno)
                ToastUtil.show("设置成功")
            }
        })
    }

    private fun hideKeyboard() {
        mSoftManager.hideKeyboard(findViewById<EditText>(R.id.editHiTxt))
    }

    /**
     * Hides the overlay and keyboard, then reloads so the list reflects the change.
     */
    private fun hideEditDialog() {
        findViewById<View>(R.id.editHelloHiDialog).visibility = View.GONE
        hideKeyboard()
        loadHelloContentRequestData()
    }

    private fun loadHelloContentRequestData() {
        mPresenter.requestUserHelloList(this, object : ApiCallback() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, errno: Int) {
                super.onSuccess(data, msg, code, errno)
                Logger.i("${mPageName}招呼列表请求成功= $data")
                // Reset first, so a response with null data leaves the count at 0.
                mNum = 0
                data?.let {
                    val myData = data as HelloContentListV3
                    mMax = myData.thirdCount
                    mNullTips = myData.thirdLabel
                    // An empty thirdUsers clears the list, which lets updateEmptyView show the
                    // empty state.
                    if (myData.thirdUsers.size > 0) {
                        mDatas.clear()
                        // Pick mode keeps only b == 1 entries, appends a system entry, then
                        // selects the row whose c equals footer; if footer matches the appended
                        // text, the last row is selected.
                        if(isText){
                            mDatas.addAll(myData.thirdUsers.filter {
                                it.b == 1
                            })
                            //新增系统随机拍一拍招呼语
                            mDatas.add(UserHelloContentVoV3(b = 1, c = "系统随机拍一拍招呼语"))
                            val systemHelloContent = mDatas.firstOrNull {
                                it.c == myData.footer
                            }
                            systemHelloContent?.let {
                                mAdapter.setSelectedPosition(mDatas.indexOf(systemHelloContent))
                            }
                        }else {
                            mDatas.addAll(myData.thirdUsers)
                        }
                        // Counts the unfiltered response, so in pick mode mNum can differ from
                        // mDatas.size.
                        mNum = myData.thirdUsers.size
                    } else {
                        mDatas.clear()
                    }
                }
                mPresenter.updateEmptyView(this@EditHelloHiActivity, 1, 0, mDatas, null)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.editHiRl).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@EditHelloHiActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // Row taps act only in pick mode: send the default, then mark and redraw the selection.
        mAdapter.setOnItemClickListener { _, _, position ->
            if(isText) {
                saveDefaultHello(mAdapter.getItem(position).a)
                mAdapter.setSelectedPosition(position)
                mAdapter.notifyDataSetChanged()
            }
        }

        // Stores the position for every child click; only the isEditHi view opens the editor.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            Logger.i("${mPageName}文字招呼编辑= $position")
            mSelectPos = position
            when (view.id) {
                R.id.isEditHi -> {
                    showEditDialog()
                }
            }
        }
    }

    private fun initTitleBar() {
        val title =  if(isText) {
                "拍一拍招呼"
            } else {
                "文字招呼"
            }
        // Title depends on the mode; this call also sets up the list, so it must follow the isText
        // assignment.
        ActivityUtils.initBackView(this, title, 0, false, null)
        initRecyclerView()
    }

    override fun onNetworkChanged(connected: Boolean?) {
        super.onNetworkChanged(connected)
        // Losing the network shows the empty view with retry; reconnecting triggers nothing here.
        if (connected == false) {
            mPresenter.updateEmptyView(this, 0, 0, mDatas) {
                loadHelloContentRequestData()
            }
        }
    }

}
