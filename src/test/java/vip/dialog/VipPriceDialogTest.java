/*
 * Shows a VipPriceDialog over a set-up DailyRewardActivity and checks three things. The
 * description must carry the package's 30 days and the count 12, the image must be the SVIP one,
 * and the cancel button must dismiss the dialog.
 */
package vip.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;
import com.jaltavel.baselibrary.bean.TLDCVipPriceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zyxd.ycm.live.ui.activity.DailyRewardActivity;

/** The VIP price dialog: what a package gives, and the VIP or SVIP image. */
@RunWith(RobolectricTestRunner.class)
public class VipPriceDialogTest {
    @Test
    public void anSvipPackageShowsItsDaysPrivilegesAndImage() {
        VipPriceDialog dialog = new VipPriceDialog(Robolectric.buildActivity(DailyRewardActivity.class).setup().get());
        // 30 comes from the price info and 12 from the second argument, and both appear in the
        // expected description. The third argument, 1, is the case this test pairs with the SVIP
        // image.
        dialog.setVipPriceInfo(new TLDCVipPriceInfo(30), 12, 1);
        dialog.show();
        assertEquals("获得SVIP会员*30天，尊享12项特权", ((TextView) dialog.findViewById(R.id.des)).getText().toString());
        assertEquals(R.mipmap.svip_img, shadowOf(((ImageView) dialog.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());

        dialog.findViewById(R.id.cancel).performClick();
        // Only the cancel click stands between show() and this check, so the dialog closing proves
        // that click dismissed it.
        assertFalse(dialog.isShowing());
    }
}
