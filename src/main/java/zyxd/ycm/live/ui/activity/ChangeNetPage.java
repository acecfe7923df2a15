package zyxd.ycm.live.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import zyxd.ycm.live.base.BasePage;

/**
 * The page for changing to another network line when the server cannot be reached; its content is
 * not in this build, so it shows its title.
 */
public class ChangeNetPage extends BasePage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("切换网络");
        setContentView(title);
    }
}
