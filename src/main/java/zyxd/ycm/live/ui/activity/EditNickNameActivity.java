package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * Editing the nickname; it opens with the name now in the extra editNickName.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class EditNickNameActivity extends BasePage {
}
