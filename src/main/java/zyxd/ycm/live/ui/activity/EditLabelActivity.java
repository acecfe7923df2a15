package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * Picking the own tags.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class EditLabelActivity extends BasePage {
}
