package zyxd.ycm.live.ui.family.giftwall

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiService
import com.jaltavel.baselibrary.bean.TLDCGiftWallVOList
import com.jaltavel.baselibrary.bean.TLDCHttpResult
import com.jaltavel.baselibrary.bean.TLDCUserIdReq

/** The gift wall of a user's profile page. */
class FamilyGiftWallViewModel : ViewModel() {
    /** The gifts userId received; a failed request gives a result with code -1. */
    fun getGiftWall(userId: Long): LiveData<TLDCHttpResult<MutableList<TLDCGiftWallVOList>>> = liveData {
        val result = try {
            ApiService.getApi().getFamilyGiftWall(TLDCUserIdReq(userId))
        } catch (e: Exception) {
            TLDCHttpResult(-1, e.message, mutableListOf())
        }
        emit(result)
    }
}
