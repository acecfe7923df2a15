/*
 * Binds IMConversation items into one of two row layouts, chosen by getFixedType: any nonzero
 * value makes a head row, zero a peer conversation. getDefItemViewType, onCreateDefViewHolder and
 * convert all test fixedType the same way, so each row's layout matches its binder. For the
 * system-message and activity-helper rows, the preview comes from SystemConversationManager's
 * parsed notices. The other rows' previews and times come from AppImUtil. Taps are wired once in
 * the constructor and sent through onItemClick.
 */
package com.tencent.imsdk.conversation;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltavel.baselibrary.bean.TLDCSystemMsg;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import app.common.ImageLoader;
import app.route.AppRouter;
import app.route.Navigator;
import zyxd.ycm.live.R;
import zyxd.ycm.live.utils.AppImUtil;

/**
 * The rows of the conversation list: head rows (view type 0: system messages, activity helper,
 * family, online reminders) and one-to-one conversations (type 1: avatar, nickname, preview of the
 * last message, its time, the unread count, a pinned mark). Tapping a conversation opens its chat,
 * the system messages or activity helper row its notices' page.
 */
public class ConversationFraAdapter extends BaseQuickAdapter<IMConversation, BaseViewHolder> {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CONVERSATION = 1;

    private final Activity activity;
    /** 1 the chat tab's list, 3 the list shown inside another page. */
    private final int style;

    public ConversationFraAdapter(Activity activity, int style) {
        super(R.layout.item_conversation);
        this.activity = activity;
        this.style = style;
        // The item is looked up at tap time by position, and onItemClick copes with a null item.
        setOnItemClickListener((adapter, view, position) -> onItemClick(getItem(position)));
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Any nonzero fixedType counts as a head row, even one that ConversationHeadType does not
        // list; headTitle gives such a row an empty title.
        return getData().get(position).getFixedType() != 0 ? TYPE_HEAD : TYPE_CONVERSATION;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout passed to super only serves as the default; the layout is picked here per
        // view type.
        return createBaseViewHolder(parent, viewType == TYPE_HEAD ? R.layout.item_conversation_head : R.layout.item_conversation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IMConversation item) {
        // Must match the test in getDefItemViewType, or a row would be bound against the other
        // layout's view ids.
        if (item.getFixedType() != 0) {
            bindHead(holder, item);
        } else {
            bindConversation(holder, item);
        }
    }

    private void bindHead(BaseViewHolder holder, IMConversation item) {
        holder.setText(R.id.tv_head_title, headTitle(item.getFixedType()));
        // Head rows with no last message start from an empty preview, since
        // getConversationLastContent would return null for them.
        String content = item.getLastMessage() == null ? "" : ConversationUtil.getConversationLastContent(item);
        // Family and online-reminder rows get null here and keep the IM preview. parse inserts at
        // index 0, so get(0) below is the newest notice.
        List<TLDCSystemMsg> notices = item.getFixedType() == ConversationHeadType.SYSTEM_MESSAGE
                ? SystemConversationManager.getInstance().getSystemMessages()
                : item.getFixedType() == ConversationHeadType.ACTIVITY_HELPER
                ? SystemConversationManager.getInstance().getActivityMessages() : null;
        if (notices != null) {
            // The latest notice's text, not the IM's preview of its message.
            content = notices.isEmpty() ? "" : notices.get(0).getBody().getContent();
        }
        // Notice text may hold HTML markup, which fromHtml renders. The body's content can be
        // null, hence the guard.
        holder.setText(R.id.tv_head_content, content == null ? "" : Html.fromHtml(content));
        // Head rows show the raw unread count; peer rows pass theirs through unreadToShow first.
        setUnread(holder.getView(R.id.tv_head_unread), item.getUnreadMessageCount());
    }

    private static String headTitle(int type) {
        switch (type) {
            case ConversationHeadType.SYSTEM_MESSAGE:
                return "系统消息";
            case ConversationHeadType.ACTIVITY_HELPER:
                return "活动助手";
            case ConversationHeadType.FAMILY:
                return "我的家族";
            case ConversationHeadType.ONLINE_NOTIFY_4_3:
                return "在线提醒";
            default:
                return "";
        }
    }

    private void bindConversation(BaseViewHolder holder, IMConversation item) {
        // An empty nickname falls back to the peer's user id.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getC2cNickname()) ? item.getC2cUserID() : item.getC2cNickname());
        ImageLoader.load((ImageView) holder.getView(R.id.iv_avatar), item.getC2cFaceUrl());
        Message last = item.getLastMessage();
        TextView content = holder.getView(R.id.tv_content);
        if (last != null) {
            // AppImUtil works on V2TIMMessage, so the IM message is wrapped; the TextView is
            // passed along because AppImUtil may also style it.
            V2TIMMessage msg = new V2TIMMessage(last);
            content.setText(AppImUtil.getLastMsgContent(msg, content));
            holder.setText(R.id.tv_time, AppImUtil.getLastMsgTime(msg));
        } else {
            content.setText("");
            holder.setText(R.id.tv_time, "");
        }
        setUnread(holder.getView(R.id.tv_unread),
                ConversationAdapterManager.unreadToShow(item.getC2cUserID(), item.getUnreadMessageCount()));
        holder.setGone(R.id.iv_pinned, !item.isPinned());
        // The VIP mark shows when either the vip or the svip flag is set.
        holder.setGone(R.id.iv_vip, !item.isVip() && !item.isSVip());
    }

    private static void setUnread(TextView view, long count) {
        // A count of zero or below hides the badge; its text is still set.
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // For example, 150 shows "99+" and 99 shows "99".
        view.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    private void onItemClick(IMConversation item) {
        // Both of these head rows then fall through to the return below, because their fixedType
        // is not 0; family and online-reminder rows do nothing on tap.
        if (item != null && item.getFixedType() == ConversationHeadType.SYSTEM_MESSAGE) {
            AppRouter.openSystemActivity();
        } else if (item != null && item.getFixedType() == ConversationHeadType.ACTIVITY_HELPER) {
            AppRouter.openSystemTypedActivity();
        }
        if (item == null || item.getFixedType() != 0 || TextUtils.isEmpty(item.getC2cUserID())) {
            return;
        }
        // The chat opens by the peer's id read as a long, together with the avatar URL.
        Navigator.openChat(Long.parseLong(item.getC2cUserID()), item.getC2cFaceUrl());
    }
}
