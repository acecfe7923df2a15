package zyxd.ycm.live.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import zyxd.ycm.live.base.BasePage;

/**
 * The 编辑资料 page, which VerifyNavigator opens; its content is not in this build, so it shows its
 * title.
 */
public class EditMyInfoActivity extends BasePage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("编辑资料");
        setContentView(title);
    }
}
