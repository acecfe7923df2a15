package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * Picking an occupation; the choice comes back to the edit page through PurchaseState.pendingCareer.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class ActivityProfession extends BasePage {
}
