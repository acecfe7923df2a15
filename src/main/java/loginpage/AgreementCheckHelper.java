/*
 * Swaps the login page's agreement checkbox image between its checked and unchecked icons, and
 * does nothing when the view is null.
 */
package loginpage;

import android.widget.ImageView;

import zyxd.ycm.live.R;

/** The login page's agreement checkbox image. */
public class AgreementCheckHelper {
    /**
     * One shared instance; the helper keeps no state.
     */
    public static final AgreementCheckHelper instance = new AgreementCheckHelper();

    public void showChecked(ImageView view) {
        if (view != null) view.setImageResource(R.mipmap.agree_selected_icon);
    }

    public void showUnchecked(ImageView view) {
        if (view != null) view.setImageResource(R.mipmap.agree_not_selected_icon);
    }
}
