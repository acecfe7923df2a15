package contract

import com.jaltavel.baselibrary.bean.TLDCSettingInfo

/** The settings page as SetPresenter answers it. */
interface SetView {
    fun onError(code: Int, subCode: Int, msg: String)

    fun onSettingInfo(settingInfo: TLDCSettingInfo)
}
