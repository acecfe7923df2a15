package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * Editing the love sign; it opens with the sign now in the extra editSign.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class ActivitySignTrueLove extends BasePage {
}
