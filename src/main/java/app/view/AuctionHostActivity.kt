package app.view

import com.jaltavel.baselibrary.base.DialogContainer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A page of the auction rooms: it keeps the dialogs shown over it and the requests it started,
 * which end with it.
 */
interface AuctionHostActivity : DialogContainer {
    fun sendRequest(request: Disposable)
}
