package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * The verification centre.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class VerifyCentreActivity extends BasePage {
}
