package zyxd.ycm.live.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import zyxd.ycm.live.base.BasePage;

/**
 * The 视频认证 page, which VerifyNavigator opens; its content is not in this build, so it shows its
 * title.
 */
public class VideoSureActivity extends BasePage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("视频认证");
        setContentView(title);
    }
}
