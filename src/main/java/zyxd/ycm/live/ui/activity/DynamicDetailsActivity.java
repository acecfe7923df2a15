package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * A dynamic's details; opened with the extras dynamicId, position, userId, source and showComments.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class DynamicDetailsActivity extends BasePage {
}
