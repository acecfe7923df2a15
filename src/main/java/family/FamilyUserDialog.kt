/*
 * Fills a member card dialog from an optional user and wires its buttons: the profile button
 * closes the card before opening that user's profile, and close only dismisses it.
 */
package family

import android.view.View
import android.widget.TextView
import app.live.utils.EtcNavigator
import base.BaseDialog
import com.jaltavel.baselibrary.base.BaseSimpleActivity
import com.jaltavel.baselibrary.bean.TLDCFamilyGiftUser
import zyxd.ycm.live.R

/** A family member's card: their id, a way to their profile page, and close. */
class FamilyUserDialog(private val activity: BaseSimpleActivity, private val user: TLDCFamilyGiftUser?) :
    BaseDialog(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_family_user

    override fun onCreate() {
        // A null user shows the id as 0.
        findViewById<TextView>(R.id.family_user_id_tv).text = "ID：" + (user?.userId ?: 0L)
        findViewById<View>(R.id.family_user_home_tv).setOnClickListener {
            dismiss()
            // With no user, the profile button only closes the card.
            user?.let { EtcNavigator.gotoUserInfoActivity(activity, it.userId) }
        }
        findViewById<View>(R.id.family_user_close_tv).setOnClickListener { dismiss() }
    }
}
