/*
 * Declares queries over the server's app-init config that take no argument: agreement page
 * addresses, default avatars, birthday bounds and default, two flags, a check-code length and the
 * whole AppInitResult.
 */
package zyxd.ycm.live.utils;

import com.jaltavel.baselibrary.bean.AppInitResult;

/**
 * What the server's app-init config answers (AppInit serves it).
 */
public interface AppInitImpl {
    boolean isNeedInviteCode();

    String privateAgreement();

    String userAgreement();

    String defaultIconGirl();

    String defaultIconBoy();

    String getDefaultIcon();

    String birthdayEarly();

    String birthdayLate();

    String birthdayDefault();

    AppInitResult getInitInfo();

    boolean isCheckServer();

    int checkCodeLength();
}
