package zyxd.ycm.live.ui.memorial;

import zyxd.ycm.live.base.BasePage;

/**
 * A user's memorial wall; opened with the extra key_user_id.
 * The page itself is not in the first commit; this is the page the chat page and the router open.
 */
public class MemorialWallActivity extends BasePage {
}
