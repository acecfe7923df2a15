/*
 * Checks which placeholder avatar resource AvatarDefaults picks from the user's sex, a requested
 * sex, the rect or circle shape, and the new-head display switch in AppConfig2.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import com.jaltavel.baselibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zyxd.ycm.live.data.UserDataStore;

@RunWith(RobolectricTestRunner.class)
public class AvatarDefaultsTest {

    @Test
    public void ownIconFollowsTheUsersSexAndAnUnknownSexGetsTheOpposite() {
        AppConfig2.INSTANCE.setNewHeadDisplayEnabled(true);
        // With the user's sex set to 1, their own icon is the boy artwork, and a requested sex of
        // -1 gets the opposite, girl.
        UserDataStore.INSTANCE.setMSex(1);
        assertEquals(R.mipmap.fjchangliao_lib_iv_bg_rect_boy, AvatarDefaults.defaultRectIcon());
        assertEquals(R.mipmap.fjchangliao_lib_iv_bg_rect_girl, AvatarDefaults.rectIconFor(-1));
        assertEquals(R.mipmap.fjchangliao_lib_iv_bg_circle_girl, AvatarDefaults.iconFor(-1, true));
        // Explicit sexes map directly: 1 to boy and 0 to girl.
        assertEquals(R.mipmap.fjchangliao_lib_iv_bg_rect_boy, AvatarDefaults.rectIconFor(1));
        assertEquals(R.mipmap.fjchangliao_lib_iv_bg_rect_girl, AvatarDefaults.rectIconFor(0));

        // Old artwork when the new-head switch is off; sex 0 is a girl.
        AppConfig2.INSTANCE.setNewHeadDisplayEnabled(false);
        UserDataStore.INSTANCE.setMSex(0);
        assertEquals(R.mipmap.fjchangliao_lib_iv_bg_circle_girl_old, AvatarDefaults.defaultCircleIcon());
        // An unknown sex again gets the opposite of the user's sex, here boy.
        assertEquals(R.mipmap.fjchangliao_lib_iv_bg_circle_boy_old, AvatarDefaults.INSTANCE.circleIconFor(-1));
        // The boolean picks the shape: true gave a circle above, and false gives a rect.
        assertEquals(R.mipmap.fjchangliao_lib_iv_bg_rect_boy_old, AvatarDefaults.iconFor(1, false));
    }
}
