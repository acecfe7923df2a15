package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * The own dynamics.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class DynamicSelfActivity extends BasePage {
}
