/*
 * Shows one post and its comments, all rendered from whatever the shared DynamicDetailPageData
 * singleton last loaded. onCreate registers onLoaded and asks for a load; each answer goes to
 * show, which fills the header, sorts the comments into two lists and reopens the input. Sending a
 * comment and liking the post both ask DynamicDetailPageData for a reload instead of changing the
 * page directly. The listener is shared by every detail page, so a page ignores posts that are not
 * its own and, in onDestroy, clears the listener only while it is still its own.
 */
package zyxd.ycm.live.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiCallback
import api.CommentApi
import app.adapter.DynamicSecondCommentAdapter
import app.adapter.DynamicSecondCommentListAdapter
import app.api.ApiService
import app.common.AppUtils
import app.common.CoroutineLauncher
import app.common.ImageLoader
import app.common.ToastUtil
import app.ui.CommentInputDialog
import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailCommentSecondInfo
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRespond
import com.jaltavel.baselibrary.bean.TLDCLikeDynamicRequest
import com.jaltavel.baselibrary.callback.CallbackInt
import events.DynamicLikeEvent
import manager.DraftManager
import org.greenrobot.eventbus.EventBus
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage
import zyxd.ycm.live.data.UserDataStore

/**
 * A post's page (extras dynamicId, dynamicUserId): its text and images, then its comments as
 * DynamicDetailPageData loads them: those on the post through DynamicSecondCommentListAdapter, the
 * answers to comments through DynamicSecondCommentAdapter. The input comments on the post itself
 * until a comment is tapped to answer it; the post loads again after each comment, answer and like
 * (a like is told to the other pages as DynamicLikeEvent).
 */
class DynamicDetailActivityNew : BasePage() {
    /**
     * Entries whose f is empty; show refills this list on every load.
     */
    private val comments = mutableListOf<TLDCDynamicDetailCommentSecondInfo>()
    /**
     * Entries whose f is set, shown after the comments.
     */
    private val answers = mutableListOf<TLDCDynamicDetailCommentSecondInfo>()
    private lateinit var commentAdapter: DynamicSecondCommentListAdapter
    private lateinit var answerAdapter: DynamicSecondCommentAdapter
    private val postInput = CommentInputDialog()
    private var dynamicId: String? = null
    private var post: TLDCDynamicDetailRespond? = null
    /**
     * Kept as one fixed instance so that onDestroy can compare it by identity with the singleton's
     * current listener.
     */
    private val onLoaded: (TLDCDynamicDetailRespond) -> Unit = { show(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_detail)
        dynamicId = intent.getStringExtra("dynamicId")
        val list = findViewById<RecyclerView>(R.id.dynamic_detail_comments)
        val header = findViewById<View>(R.id.dynamic_detail_header)
        val footer = findViewById<View>(R.id.comment_input)
        // A callback that does nothing, handed to both adapters.
        val none = CallbackInt { }
        commentAdapter = DynamicSecondCommentListAdapter(this, list, header, footer, comments, dynamicId, none, true, none)
        answerAdapter = DynamicSecondCommentAdapter(this, list, header, answers, dynamicId, true, none)
        list.layoutManager = LinearLayoutManager(this)
        // One list: every comment first, then every answer.
        list.adapter = ConcatAdapter(commentAdapter, answerAdapter)
        findViewById<View>(R.id.dynamic_detail_like_tv).setOnClickListener { like() }
        // The listener is set before the load starts, so the answer cannot arrive with no one to
        // receive it.
        DynamicDetailPageData.getInstance().onLoaded = onLoaded
        DynamicDetailPageData.getInstance().refreshComments(UserDataStore.mUserId, dynamicId)
    }

    private fun show(post: TLDCDynamicDetailRespond) {
        // The singleton can deliver a post another detail page asked for; any post whose a differs
        // from this page's dynamicId is ignored.
        if (post.a != dynamicId) return
        this.post = post
        val like = findViewById<TextView>(R.id.dynamic_detail_like_tv)
        // The label is chosen by h (liked or not), and the count g is passed to it as a format
        // argument.
        like.text = getString(if (post.h) R.string.dynamic_detail_liked else R.string.dynamic_detail_like, post.g)
        like.isSelected = post.h
        // Runs on every load, so the input is reset to commenting on the post.
        commentOnPost()
        findViewById<TextView>(R.id.dynamic_detail_content_tv).text = post.c
        val images = findViewById<LinearLayout>(R.id.dynamic_detail_images_ll)
        images.removeAllViews()
        // 96 dp converted to pixels; at a density of 3 each image is 288×288 px.
        val size = (96 * resources.displayMetrics.density).toInt()
        post.d?.forEach { key ->
            val image = ImageView(this)
            images.addView(image, LinearLayout.LayoutParams(size, size))
            // Each key in d is expanded to a full path before loading.
            ImageLoader.load(image, AppUtils.getCompletePath(key))
        }
        comments.clear()
        answers.clear()
        // An entry whose f is null or empty counts as a comment on the post; one with f set counts
        // as an answer to a comment.
        post.f?.forEach { if (it.f.isNullOrEmpty()) comments.add(it) else answers.add(it) }
        commentAdapter.notifyDataSetChanged()
        answerAdapter.notifyDataSetChanged()
    }

    /** The input comments on the post (its author is told); an empty text sends nothing. */
    private fun commentOnPost() {
        postInput.show(this, null, null, null, 0, 0, getString(R.string.dynamic_detail_comment_hint), dynamicId, null, false, 5)
        postInput.setOnSendListener { text, flag ->
            if (flag != 1) return@setOnSendListener
            CommentApi.postComment(TLDCDynamicCommentRequest(UserDataStore.mUserId, dynamicId, "", text), object : ApiCallback() {
                override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                    super.onSuccess(obj, msg, code, reqCode)
                    // The draft is cleared both in storage and in memory, but only after the
                    // server accepts the comment, so a failed send keeps the text.
                    DraftManager.saveDraft(this@DynamicDetailActivityNew, null)
                    DraftManager.setDraft(null)
                    // Reloads the post so the new comment shows.
                    DynamicDetailPageData.getInstance().refreshComments(UserDataStore.mUserId, dynamicId)
                }
            })
        }
    }

    private fun like() {
        // Taps do nothing until the first load has set post.
        val post = post ?: return
        CoroutineLauncher.launchOnMain {
            val result = ApiService.getApi().likeDynamic(TLDCLikeDynamicRequest(UserDataStore.mUserId, post.a))
            if (!result.isSuccess) {
                ToastUtil.show(result.msg)
                return@launchOnMain
            }
            // The other pages learn the new count, g plus one, without a reload; this page reloads
            // to get the server's figures.
            EventBus.getDefault().post(DynamicLikeEvent(post.a, true, post.g + 1))
            DynamicDetailPageData.getInstance().refreshComments(UserDataStore.mUserId, dynamicId)
        }
    }

    override fun onDestroy() {
        postInput.release()
        commentAdapter.release()
        answerAdapter.release()
        // A detail page opened later may have taken over the listener; it is cleared only if it is
        // still this page's.
        if (DynamicDetailPageData.getInstance().onLoaded === onLoaded) {
            DynamicDetailPageData.getInstance().onLoaded = null
        }
        super.onDestroy()
    }
}
