/*
 * Binds the list of second-level replies under a post into rows that show avatar, nickname,
 * distance, content and a marker for the current user's own replies, and wires tap and long-press
 * actions on each row. A tap on the content, or choosing type 2 in the long-press menu, opens the
 * shared reply input prefilled with the target's nickname. Sending with flag 1 posts a comment
 * through CommentApi; on success the page data singleton refetches the comments, and if a draft
 * exists it is cleared and the callback receives 1. Choosing type 1 in the menu removes that reply
 * from the list and the row from the view. The owner should call release when done so the reply
 * input is freed.
 */
package app.adapter;

import app.common.AppUtils;
import app.common.ImageLoader;
import app.common.Logger;
import app.live.utils.EtcNavigator;
import app.ui.CommentInputDialog;

import manager.DraftManager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCallback;
import api.CommentApi;

import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailCommentSecondInfo;
import com.jaltavel.baselibrary.callback.CallbackInt;

import java.util.List;

import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.activity.DynamicDetailPageData;
import zyxd.ycm.live.ui.view.CommentMenuDialog;

/**
 * Keeps the caller's list by reference, so a removal made from the long-press menu also changes
 * the list the caller holds.
 */
public class DynamicSecondCommentAdapter extends RecyclerView.Adapter<DynamicSecondCommentAdapter.CommentViewHolder> {

    //评论辅助类
    private final CommentInputDialog replyHelper = new CommentInputDialog();
    private final Activity activity;
    /**
     * Forwarded as is to the long-press menu each time it opens.
     */
    private boolean allowReply;
    private final RecyclerView recyclerView;
    private final View headerView;
    /**
     * Receives 1 after a successful send that found and cleared a draft.
     */
    private final CallbackInt callback;
    private final List<TLDCDynamicDetailCommentSecondInfo> comments;
    private final String dynamicId;

    public DynamicSecondCommentAdapter(Activity activity, RecyclerView recyclerView, View headerView, List<TLDCDynamicDetailCommentSecondInfo> data, String dynamicId, boolean allowReply, CallbackInt callback) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.comments = data;
        this.dynamicId = dynamicId;
        this.callback = callback;
        this.allowReply = allowReply;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_dynamic_second_comment_layout, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CommentViewHolder holder, int position) {
        // The position is used directly as an index into comments, so it must match the list's
        // order.
        final TLDCDynamicDetailCommentSecondInfo comment = comments.get(position);
        //头像
        ImageView headPhotoImg = holder.findViewById(R.id.head_photo_img);
        ImageLoader.load(headPhotoImg, comment.getG());
        //绑定头像点击事件
        bindAvatar(holder, comment);
        //昵称
        TextView nicknameTv = holder.findViewById(R.id.nickname_tv);
        nicknameTv.setText(comment.getD());
        //距离
        TextView distanceTv = holder.findViewById(R.id.distance_tv);
        distanceTv.setText(comment.getE());
        //绑定是否是自己
        bindSelfVisibility(holder, comment);
        //内容
        bindContent(holder, comment);
        Logger.info("当前的二级评论信息,内容：" + comment.getC());
        //回复
        bindReplyClick(holder, comment);

        //设置长按事件
        bindLongClick(holder, comment);
    }

    /**
     * 绑定长按事件
     */
    private void bindLongClick(@NonNull CommentViewHolder holder, TLDCDynamicDetailCommentSecondInfo comment) {
        View contentView = holder.findViewById(R.id.content_view);
        // The long-press handler returns true, which consumes the event so the tap listener on the
        // same view does not also fire on release.
        contentView.setOnLongClickListener(v -> onLongClick(comment, holder, v));
    }

    /**
     * Opens a fresh comment menu for this reply; the menu's result type picks the action: 2 opens
     * the reply input, 1 removes the reply, other types do nothing.
     */
    private boolean onLongClick(TLDCDynamicDetailCommentSecondInfo comment, @NonNull CommentViewHolder holder, View v) {
        CommentMenuDialog commentMenu = new CommentMenuDialog();
        String dynamicUserId = DynamicDetailPageData.getInstance().getDynamicUserId();
        commentMenu.show(activity, comment.getA(), dynamicUserId, comment.getB(), comment.isSelfComment(), allowReply, false, type -> {
            if (type == 2/*点击回复*/) {
                showReplyInput(comment);
            } else if (type == 1) {
                if (comments != null) {
                    // The position in this adapter (the post page joins it to the comments' list) is
                    // read when the menu acts, before the removal, so removals made earlier still
                    // map to the right row.
                    int position = holder.getBindingAdapterPosition();
                    //删除
                    comments.remove(comment);
                    // Notifies only the removed row, so the rows after it shift up without
                    // rebinding the whole list.
                    notifyItemRemoved(position);
                }
            }
        });
        return true;
    }

    //绑定内容
    private void bindContent(@NonNull CommentViewHolder holder, TLDCDynamicDetailCommentSecondInfo comment) {
        // When getF() is non-empty the text becomes "回复 " + getF() + "：" + content, e.g. getF()
        // "Ann" and content "hi" give "回复 Ann：hi" with "Ann：" drawn in colour #8E8E93; otherwise
        // the content is shown alone.
        String content = comment.getC();
        String nickname = comment.getF();

        TextView contentTv = holder.findViewById(R.id.content_tv);
        if (!TextUtils.isEmpty(nickname)) {
            String replyStr = "回复 ";
            String postNickname = nickname + "：";
            replyStr += postNickname;
            replyStr += content;
            contentTv.setText(replyStr);
            AppUtils.setHighlightText(contentTv, replyStr, postNickname, "#8E8E93");
        } else {
            contentTv.setText(content);
        }
    }

    //绑定自己是否可见
    private void bindSelfVisibility(@NonNull CommentViewHolder holder, TLDCDynamicDetailCommentSecondInfo comment) {
        TextView selfEndImg = holder.findViewById(R.id.self_end_img);
        // Hides the marker first so a recycled row does not keep the marker from the comment it
        // showed before.
        selfEndImg.setVisibility(View.GONE);
        if (comment.getA() == DynamicDetailPageData.getInstance().getMyUserId()) {
            selfEndImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定回复
     */
    private void bindReplyClick(@NonNull CommentViewHolder holder, TLDCDynamicDetailCommentSecondInfo comment) {
        View contentView = holder.findViewById(R.id.content_view);
        contentView.setOnClickListener(v -> onReplyClick(comment, v));
    }

    private void onReplyClick(TLDCDynamicDetailCommentSecondInfo comment, View v) {
        showReplyInput(comment);
    }

    //回复
    private void showReplyInput(final TLDCDynamicDetailCommentSecondInfo comment) {
        // Builds the prefill from getD() with an ASCII colon, e.g. "回复 Bob:", unlike the
        // full-width colon used in bindContent.
        String replyStr = "回复 ";
        String postNickname = comment.getD() + ":";
        replyStr += postNickname;
        replyHelper.show(activity, headerView, recyclerView, null, 0, 0, replyStr, dynamicId, comment.getB(),
                true, 6);
        // The input helper is shared by all rows, so each open replaces the send listener and only
        // the reply opened last is answered.
        replyHelper.setOnSendListener((value, flag) -> {
            if (flag == 1) {
                sendComment(comment, value);
            }
        });
    }

    /**
     * 绑定头像的操作
     */
    private void bindAvatar(@NonNull CommentViewHolder holder, TLDCDynamicDetailCommentSecondInfo comment) {
        ImageView headIv = holder.findViewById(R.id.head_photo_img);
        ImageLoader.load(headIv, comment.getG());
        headIv.setOnClickListener(v -> onAvatarClick(comment, v));
    }

    private void onAvatarClick(TLDCDynamicDetailCommentSecondInfo comment, View v) {
        // Avatar taps do nothing when getH() equals the value in UserDataStore's mSex, or when the
        // activity is no longer valid.
        if (comment.getH() == UserDataStore.INSTANCE.getMSex()) {
            return;
        }
        if (AppUtils.isActivityInvalid(activity)) {
            return;
        }
        EtcNavigator.INSTANCE.gotoUserInfoActivity(activity, comment.getA());
    }

    /**
     * 评论数量
     */
    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (comments != null) {
            Logger.info("当前的二级评论信息 size:" + comments.size());
            return comments.size();
        }
        return 0;
    }

    /**
     * 发送评论
     */
    private void sendComment(TLDCDynamicDetailCommentSecondInfo postUser, String content) {
        // The request carries the current user's id, this post's dynamicId, the target reply's
        // getB() and the typed text.
        final TLDCDynamicCommentRequest request = new TLDCDynamicCommentRequest(UserDataStore.INSTANCE.getMUserId(), dynamicId, postUser.getB(), content);
        CommentApi.postComment(request, new ApiCallback() {
            @Override
            public void onSuccess(Object o, String msg, int code, int requestCode) {
                super.onSuccess(o, msg, code, requestCode);
                //提示
                Logger.info("评论提交成功");
                //重新获取评论
                DynamicDetailPageData.getInstance().refreshComments(UserDataStore.INSTANCE.getMUserId(), dynamicId);
                //清除草稿
                if(DraftManager.getDraft() != null){
                    DraftManager.saveDraft(activity,null);
                    DraftManager.setDraft(null);
                    callback.onBack(1);
                }
            }
        });
    }

    //内部类
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * The cast is unchecked, so the caller must assign to a type that matches the view in the
         * layout or a ClassCastException is thrown at the assignment.
         */
        public <T extends View> T findViewById(int viewId) {
            return (T) itemView.findViewById(viewId);
        }
    }

    //释放资源
    public void release(){
        // Frees the shared reply input.
        replyHelper.release();
    }
}
