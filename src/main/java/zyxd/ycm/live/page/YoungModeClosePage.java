package zyxd.ycm.live.page;

import android.os.Bundle;
import android.widget.TextView;

import zyxd.ycm.live.base.BasePage;

/**
 * Shown instead of the login page while young mode is on: it has to be turned off (with its
 * password) before the app can be used; that page is not in this build, so it shows its title.
 */
public class YoungModeClosePage extends BasePage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("青少年模式");
        setContentView(title);
    }
}
