package navigator

import com.jaltavel.baselibrary.bean.TLDCTipsHrefListBean
import com.jaltavel.baselibrary.callback.CallBackObj

/** What a module offers to open a jump type or a server href (AppRouter is the one). */
interface RouteNavigator {
    fun navigateTo(type: Int, url: String?, userId: String?, secondPage: Int?, id: String?, param: String?, time: Long)

    fun handleTips(bean: TLDCTipsHrefListBean?, callback: CallBackObj?)
}
