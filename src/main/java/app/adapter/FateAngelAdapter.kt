/*
 * Binds each user to a row showing the avatar, the nickname and a tick icon picked from
 * selectState; the base adapter calls convert for every row it binds.
 */
package app.adapter

import android.widget.ImageView
import android.widget.TextView
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltavel.baselibrary.bean.TLDCChatUpUser2
import zyxd.ycm.live.R

/** Today's fate: the users to greet, each with its tick (selectState 0 ticked). */
class FateAngelAdapter(users: MutableList<TLDCChatUpUser2>) :
    BaseQuickAdapter<TLDCChatUpUser2, BaseViewHolder>(R.layout.item_fate_angel, users) {

    override fun convert(holder: BaseViewHolder, item: TLDCChatUpUser2) {
        ImageLoader.load(holder.getView<ImageView>(R.id.iv_avatar), item.avatar)
        // A null nickname is shown as empty text.
        holder.getView<TextView>(R.id.tv_nickname).text = item.nickname ?: ""
        // Only selectState 0 shows the ticked icon. Any other value shows the unticked one, and
        // both cases are set so that a recycled row never keeps an old tick.
        holder.getView<ImageView>(R.id.iv_select_state).setImageResource(
            if (item.selectState == 0) R.mipmap.icon_small_seclected else R.mipmap.icon_small_seclect
        )
    }
}
