package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * The own album, where photos are added and deleted.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class AlbumOwnActivity extends BasePage {
}
