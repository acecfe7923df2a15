package app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltavel.baselibrary.bean.UserHelloContentVoV3
import zyxd.ycm.live.R
import zyxd.ycm.live.data.UserDataStore

/**
 * The grid of photo greetings: each cell shows the uploaded image (its path c under the file
 * store) with a delete button delPhotoIv.
 */
class PhotoAdapter(data: MutableList<UserHelloContentVoV3>) :
    BaseQuickAdapter<UserHelloContentVoV3, BaseViewHolder>(R.layout.item_hello_photo, data) {

    init {
        addChildClickViewIds(R.id.delPhotoIv)
    }

    override fun convert(holder: BaseViewHolder, item: UserHelloContentVoV3) {
        Glide.with(context).load(UserDataStore.mOssPath + item.c)
            .into(holder.getView<ImageView>(R.id.helloPhotoIv))
    }
}
