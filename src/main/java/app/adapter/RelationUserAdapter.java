/*
 * Binds relations to rows of item_relation_user, filling one image and two texts from each item.
 * The adapter starts with no data, so items reach it later through the base adapter.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltavel.baselibrary.bean.TLDCAuctionRelation;

import app.common.ImageLoader;
import zyxd.ycm.live.R;

/** A user's relations: the other user's avatar and name, and the relation's name. */
public class RelationUserAdapter extends BaseQuickAdapter<TLDCAuctionRelation, BaseViewHolder> {

    public RelationUserAdapter() {
        super(R.layout.item_relation_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, TLDCAuctionRelation item) {
        // The avatar address goes to ImageLoader as the item gives it, with no further handling
        // here.
        ImageLoader.load(holder.getView(R.id.relation_avatar), item.getAvatar());
        holder.setText(R.id.relation_name, item.getNickName());
        holder.setText(R.id.relation_type, item.getRelationName());
    }
}
