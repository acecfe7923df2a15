/*
 * Shows the splash layout, starts LoginActivityNew and then finishes itself, so Back does not
 * return to this page.
 */
package zyxd.ycm.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fjchangliao.yikuo.R;

import zyxd.ycm.live.base.BasePage;

/**
 * 启动页
 */
public class SplashPageNew extends BasePage{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fjcl_splash_page_new_layout);
        startActivity(new Intent(this, LoginActivityNew.class));
        finish();

    }
}
