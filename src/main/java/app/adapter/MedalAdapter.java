/*
 * Binds medals to cells of a layout that the caller chooses; that layout must contain medal_name
 * and medal_icon views.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltavel.baselibrary.bean.TLDCMedalBean;

import app.common.ImageLoader;
import zyxd.ycm.live.R;

/** A user's medals: each its icon and name, greyed out until won. */
public class MedalAdapter extends BaseQuickAdapter<TLDCMedalBean, BaseViewHolder> {

    public MedalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TLDCMedalBean item) {
        holder.setText(R.id.medal_name, item.getA());
        ImageLoader.load(holder.getView(R.id.medal_icon), item.getB());
        // Status 1 draws the icon fully opaque and any other status draws it at 0.4 alpha. Alpha
        // is set on every bind, so a reused cell drops its old value.
        holder.getView(R.id.medal_icon).setAlpha(item.getStatus() == 1 ? 1f : 0.4f);
    }
}
