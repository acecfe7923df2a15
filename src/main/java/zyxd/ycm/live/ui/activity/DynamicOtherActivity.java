package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * Another user's dynamics; opened with the extras userId and nickName.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class DynamicOtherActivity extends BasePage {
}
