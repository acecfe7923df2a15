package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * Another user's album; opened with the extras userId and sex.
 * The page itself is not in the first commit; this is the page the profile screens open.
 */
public class AlbumActivity extends BasePage {
}
