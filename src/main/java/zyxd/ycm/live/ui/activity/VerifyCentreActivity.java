package zyxd.ycm.live.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import zyxd.ycm.live.base.BasePage;

/**
 * The verification centre (认证中心) page, which VerifyNavigator and the love-story home open. The
 * first commit holds nothing of it but its name, so it shows its title.
 */
public class VerifyCentreActivity extends BasePage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("认证中心");
        setContentView(title);
    }
}
