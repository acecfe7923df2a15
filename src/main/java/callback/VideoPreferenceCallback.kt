package callback

import com.jaltavel.baselibrary.bean.TLDCVideoPreferenceBean

/** Hears the video preferences the server lists. */
interface VideoPreferenceCallback {
    fun onSuccess(list: List<TLDCVideoPreferenceBean>)
}
