/*
 * Shows each tag string in the tag_text view of a cell whose layout the caller passes in. The
 * caller's list is handed to the base adapter as its data.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import zyxd.ycm.live.R;

/** A user's love-character tags, one per cell. */
public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TagAdapter(List<String> tags, int layoutResId) {
        super(layoutResId, tags);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tag_text, item);
    }
}
