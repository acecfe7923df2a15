package zyxd.ycm.live.ui.activity;

import zyxd.ycm.live.base.BasePage;

/**
 * The earlier login page, which LoginActivityNew replaced; nothing starts it in this build, and
 * logout only checks for it.
 */
public class LoginActivity extends BasePage {
}
