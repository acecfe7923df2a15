package zyxd.ycm.live.ui.medal;

import zyxd.ycm.live.base.BasePage;

/**
 * A user's medals; opened with the extra key_user_id.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class MedalListActivity extends BasePage {
}
