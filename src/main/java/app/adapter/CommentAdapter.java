package app.adapter;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg;

import java.util.List;

import app.common.ImageLoader;
import zyxd.ycm.live.R;

/**
 * The rows of an interaction-notification list: who, what they wrote (or that they liked the
 * post), when, and the post. type 1 lists comments, which can be answered (reply_tv); type 0 likes.
 */
public class CommentAdapter extends BaseQuickAdapter<TLDCDynamicNotifyMsg, BaseViewHolder> {
    private final int type;

    public CommentAdapter(List<TLDCDynamicNotifyMsg> data, int type) {
        super(R.layout.item_dynamic_notify, data);
        this.type = type;
        addChildClickViewIds(R.id.reply_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TLDCDynamicNotifyMsg item) {
        ImageLoader.load((ImageView) holder.getView(R.id.head_photo_img), item.getC(), false, 0f, 0, true, -1);
        holder.setText(R.id.nickname_tv, item.getB());
        holder.setText(R.id.content_tv, type == 1 ? item.getD() : "赞了你的动态");
        holder.setText(R.id.time_tv, DateUtils.getRelativeTimeSpanString(item.getE()));
        holder.setText(R.id.tv_dynamic, item.getJ() ? "该动态已被删除" : item.getF());
        holder.setGone(R.id.reply_tv, type != 1);
        holder.setGone(R.id.tv_dynamic, !item.getJ() && TextUtils.isEmpty(item.getF()));
    }
}
