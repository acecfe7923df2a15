package zyxd.ycm.live.ui.main.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import api.ApiCallback
import api.PersonaRequester
import app.common.AvatarDefaults
import app.common.ImageLoader
import app.live.utils.ActivityUtils
import app.live.utils.EtcNavigator
import app.route.AppRouter
import app.ui.HomeDialogFlags
import app.ui.HomeMineDialogHelper
import com.jaltavel.baselibrary.base.BaseSimpleFragment
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond
import zyxd.ycm.live.R
import zyxd.ycm.live.data.UserDataStore

/**
 * A bottom tab of the main screen (我的): the own avatar and nickname, which open the profile
 * editor, and the rows of the routed pages nothing else opens (打招呼设置, 设置). Each time it shows,
 * the tab's prompt (HomeMineDialogHelper) is asked for and the own profile is loaded again.
 */
class MineFragment : BaseSimpleFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView(view: View) {
        view.findViewById<View>(R.id.mineInfo).setOnClickListener { EtcNavigator.gotoEditActivity(activity, false) }
        view.findViewById<View>(R.id.mineHello).setOnClickListener { AppRouter.navigate(11, "") }
        view.findViewById<View>(R.id.mineSetting).setOnClickListener { AppRouter.navigate(31, "") }
    }

    override fun onResume() {
        super.onResume()
        if (!HomeDialogFlags.videoDialogShowing) HomeMineDialogHelper.showVideoDialog(requireActivity())
        val myId = UserDataStore.mUserId
        addDisposable(PersonaRequester().requestPersona(myId, myId, object : ApiCallback() {
            override fun onSuccess(obj: Any?, msg: String?, code: Int, reqCode: Int) {
                super.onSuccess(obj, msg, code, reqCode)
                val me = obj as? TLDCPersonaRespond ?: return
                val view = view ?: return
                view.findViewById<TextView>(R.id.mineNick).text = me.a
                ImageLoader.loadCircle(view.findViewById<ImageView>(R.id.mineAvatar),
                    ActivityUtils.getUrlPath(context, me.l), AvatarDefaults.defaultCircleIcon())
            }
        }))
    }
}
