/*
 * Binds second-level replies into rows like the other reply list, but avatars load with a
 * special-user flag and an 8f radius, and the long-press menu offers only reply. Tapping the
 * content or choosing type 2 sends 3 then 4 to the callback and then opens the reply input. The
 * input's bottom offset is computed from the footer height, and every state change the input
 * reports is passed on to the same callback. Sending with flag 1 posts a comment through
 * CommentApi; on success the page data refetches comments, and if a draft exists it is cleared and
 * replyCallback receives 1. The owner should call release to free the input.
 */
package app.adapter;

import app.display.ImageRadius;

import app.common.ImageLoader;
import app.common.ScreenMetrics;

import app.common.AppUtils;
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
 * Holds the caller's list by reference and never changes it; rows only change when the caller
 * updates the list and notifies the adapter.
 */
public class DynamicSecondCommentListAdapter extends RecyclerView.Adapter<DynamicSecondCommentListAdapter.CommentViewHolder> {

    //评论辅助类
    private final CommentInputDialog replyHelper = new CommentInputDialog();
    private final Activity activity;
    private final boolean allowReply;
    private final RecyclerView recyclerView;
    private final View headerView;
    /**
     * Receives 1 after a successful send that found and cleared a draft.
     */
    private final CallbackInt replyCallback;
    private final List<TLDCDynamicDetailCommentSecondInfo> comments;
    private final String dynamicId;
    /**
     * Its current height, doubled, is part of the reply input's bottom offset, so it should be
     * laid out before a reply opens.
     */
    private final View footerView;
    /**
     * Receives 3 and 4 before each reply input opens, then every state type the input reports.
     */
    private final CallbackInt callback;

    public DynamicSecondCommentListAdapter(Activity activity, RecyclerView recyclerView, View headerView, View footerView, List<TLDCDynamicDetailCommentSecondInfo> data, String dynamicId, CallbackInt replyCallback, boolean allowReply, CallbackInt callback) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.comments = data;
        this.dynamicId = dynamicId;
        this.replyCallback = replyCallback;
        this.allowReply = allowReply;
        this.callback = callback;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_dynamic_second_comment_list_layout, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CommentViewHolder holder, int position) {
        // The position indexes comments directly, so the list order is the row order.
        final TLDCDynamicDetailCommentSecondInfo comment = comments.get(position);
        //绑定头像点击事件
        bindAvatar(holder, comment);
        //昵称
        TextView nicknameTv = holder.findViewById(R.id.nickname_tv);
        nicknameTv.setText(comment.getD());
        //距离
        TextView distanceTv = holder.findViewById(R.id.distance_tv);
        distanceTv.setText(comment.getE());
        //内容
        bindContent(holder, comment);
        Logger.info("当前的二级评论信息,内容：" + comment.getC());
        //是否是自己
        bindSelfVisibility(holder, comment);
        //绑定回复点击事件
        bindReplyClick(holder, comment);

        //设置长按事件
        bindLongClick(holder, comment);
    }

    /**
     * 绑定长按事件
     */
    private void bindLongClick(@NonNull CommentViewHolder holder, TLDCDynamicDetailCommentSecondInfo comment) {
        // The raw id must name a view in item_dynamic_second_comment_list_layout; the tap listener
        // is bound to the same id.
        View contentView = holder.findViewById(2131300483);
        contentView.setOnLongClickListener(v -> onLongClick(comment, v));
    }

    /**
     * Only type 2 from the menu acts, opening the reply input; other types are ignored, so this
     * list never removes a row itself. Returns true so the tap listener does not also fire.
     */
    private boolean onLongClick(TLDCDynamicDetailCommentSecondInfo comment, View v) {
        CommentMenuDialog commentMenu = new CommentMenuDialog();
        String dynamicUserId = DynamicDetailPageData.getInstance().getDynamicUserId();
        commentMenu.show(activity, comment.getA(), dynamicUserId, comment.getB(),
                comment.isSelfComment(), allowReply, false, type -> {
                    if (type == 2/*点击回复*/) {
                        showReplyInput(comment);
                    }
                });
        return true;
    }

    //绑定自己是否可见
    private void bindSelfVisibility(@NonNull CommentViewHolder holder, TLDCDynamicDetailCommentSecondInfo comment) {
        TextView selfEndImg = holder.findViewById(R.id.self_end_img);
        // Hides the marker first so a recycled row does not keep it from an earlier comment.
        selfEndImg.setVisibility(View.GONE);
        Logger.info("当前数据的用户id:" + comment.getA() + "_" + DynamicDetailPageData.getInstance().getMyUserId());
        if (comment.getA() == DynamicDetailPageData.getInstance().getMyUserId()) {
            selfEndImg.setVisibility(View.VISIBLE);
        }
    }

    //绑定内容
    private void bindContent(@NonNull CommentViewHolder holder, TLDCDynamicDetailCommentSecondInfo comment) {
        // When getF() is non-empty the text is "回复 " + getF() + "：" + content, e.g. "回复 Ann：hi"
        // with "Ann：" in colour #8E8E93; otherwise only the content is shown.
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

    /**
     * 绑定回复
     */
    private void bindReplyClick(@NonNull CommentViewHolder holder, TLDCDynamicDetailCommentSecondInfo comment) {
        View contentView = holder.findViewById(2131300483);
        contentView.setOnClickListener(v -> onReplyClick(comment, v));
    }

    private void onReplyClick(TLDCDynamicDetailCommentSecondInfo comment, View v) {
        showReplyInput(comment);
    }

    //回复
    private void showReplyInput(TLDCDynamicDetailCommentSecondInfo comment) {
        // A null comment opens nothing and sends no callback events.
        if (comment == null) {
            return;
        }
        if (callback != null) {
            // The callback always receives 3 before 4, and both arrive before the input is shown.
            callback.onBack(3);
            callback.onBack(4);
        }
        String replyStr = "回复 ";
        String postNickname = comment.getD() + ":";
        replyStr += postNickname;
        // Sums twice the footer height, the app's bottom offset and 54 dp in pixels; e.g. a 100 px
        // footer, a 50 px offset and 54 dp at density 3 (162 px) give 200 + 50 + 162 = 412.
        int bottomTotal = footerView.getHeight() * 2 + AppUtils.getBottomOffset() + ScreenMetrics.INSTANCE.dpToPx(54f);
        replyHelper.show(activity, null, recyclerView, headerView, bottomTotal, 0,
                replyStr, dynamicId, comment.getB(), true, 5);
        // The input is shared by all rows, so each open replaces the send and state listeners and
        // only the reply opened last is answered.
        replyHelper.setOnSendListener((value, flag) -> {
            if (flag == 1) {
                //对二级评论的评论
                sendComment(comment, value);
            }
        });
        replyHelper.setOnStateListener(type -> notifyReplyCallback(type));
    }

    /**
     * Passes the type on unchanged, and drops it when no callback was given.
     */
    private void notifyReplyCallback(int type) {
        if (callback != null) {
            callback.onBack(type);
        }
    }

    /**
     * 绑定头像的操作
     */
    private void bindAvatar(@NonNull CommentViewHolder holder, TLDCDynamicDetailCommentSecondInfo comment) {
        //头像
        ImageView headPhotoImg = holder.findViewById(R.id.head_photo_img);
        // The flag from ImageRadius and getH() go to ImageLoader together with the fixed 8f
        // radius.
        boolean specialUser = ImageRadius.isSpecialUser(comment.getA());
        ImageLoader.load(headPhotoImg, comment.getG(), specialUser, 8f, 0, true, comment.getH());

        headPhotoImg.setOnClickListener(v -> onAvatarClick(comment, v));
    }

    private void onAvatarClick(TLDCDynamicDetailCommentSecondInfo comment, View v) {
        // Avatar taps do nothing when getH() equals UserDataStore's mSex value, or when the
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
                    replyCallback.onBack(1);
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
         * The cast is unchecked, so the caller must assign to a type that matches the layout's
         * view or a ClassCastException is thrown.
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
