package zyxd.ycm.live.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DynamicSecondCommentAdapter
import app.adapter.DynamicSecondCommentListAdapter
import app.common.AppUtils
import app.common.ImageLoader
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailCommentSecondInfo
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRespond
import com.jaltavel.baselibrary.callback.CallbackInt
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage
import zyxd.ycm.live.data.UserDataStore

/**
 * A post's page (extras dynamicId, dynamicUserId): its text and images, then its comments as
 * DynamicDetailPageData loads them: those on the post through DynamicSecondCommentListAdapter, the
 * answers to comments through DynamicSecondCommentAdapter. Tapping a comment answers it; the post
 * loads again after each answer.
 */
class DynamicDetailActivityNew : BasePage() {
    private val comments = mutableListOf<TLDCDynamicDetailCommentSecondInfo>()
    private val answers = mutableListOf<TLDCDynamicDetailCommentSecondInfo>()
    private lateinit var commentAdapter: DynamicSecondCommentListAdapter
    private lateinit var answerAdapter: DynamicSecondCommentAdapter
    private var dynamicId: String? = null
    private val onLoaded: (TLDCDynamicDetailRespond) -> Unit = { show(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_detail)
        dynamicId = intent.getStringExtra("dynamicId")
        val list = findViewById<RecyclerView>(R.id.dynamic_detail_comments)
        val header = findViewById<View>(R.id.dynamic_detail_header)
        val footer = findViewById<View>(R.id.comment_input)
        val none = CallbackInt { }
        commentAdapter = DynamicSecondCommentListAdapter(this, list, header, footer, comments, dynamicId, none, true, none)
        answerAdapter = DynamicSecondCommentAdapter(this, list, header, answers, dynamicId, true, none)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ConcatAdapter(commentAdapter, answerAdapter)
        DynamicDetailPageData.getInstance().onLoaded = onLoaded
        DynamicDetailPageData.getInstance().refreshComments(UserDataStore.mUserId, dynamicId)
    }

    private fun show(post: TLDCDynamicDetailRespond) {
        if (post.a != dynamicId) return
        findViewById<TextView>(R.id.dynamic_detail_content_tv).text = post.c
        val images = findViewById<LinearLayout>(R.id.dynamic_detail_images_ll)
        images.removeAllViews()
        val size = (96 * resources.displayMetrics.density).toInt()
        post.d?.forEach { key ->
            val image = ImageView(this)
            images.addView(image, LinearLayout.LayoutParams(size, size))
            ImageLoader.load(image, AppUtils.getCompletePath(key))
        }
        comments.clear()
        answers.clear()
        post.f?.forEach { if (it.f.isNullOrEmpty()) comments.add(it) else answers.add(it) }
        commentAdapter.notifyDataSetChanged()
        answerAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        commentAdapter.release()
        answerAdapter.release()
        if (DynamicDetailPageData.getInstance().onLoaded === onLoaded) {
            DynamicDetailPageData.getInstance().onLoaded = null
        }
        super.onDestroy()
    }
}
