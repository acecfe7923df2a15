package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * The verification centre page. The first commit holds nothing of it but its name: callers only
 * open it.
 */
public class VerifyCentreActivity extends BasePage {
}
