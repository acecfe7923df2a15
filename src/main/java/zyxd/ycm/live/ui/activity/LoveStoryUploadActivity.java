/*
 * Native screen where the user writes and uploads a story. It passes everything to
 * LoveStoryUploadPageManager, which works on the draft in LoveStoryUploadPageData filled by the
 * earlier screens. onCreate runs the setup calls after the layout is set, the back key goes
 * through startBackOut, and the keyboard listener is set again on every resume.
 */
package zyxd.ycm.live.ui.activity;

import android.os.Bundle;

import com.fjchangliao.yikuo.R;

import zyxd.ycm.live.base.BasePage;

/**
 * 上传
 */
public class LoveStoryUploadActivity extends BasePage {
    @Override
    public void onBackPressed() {
        // Back goes through the manager's exit handling instead of closing the screen directly.
        LoveStoryUploadPageManager.getInstance().startBackOut(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fjcl_share_love_layout);

        /*
            退出
         */
        LoveStoryUploadPageManager.getInstance().initBackOut(this);
        /*
            上传照片、视频
         */
        LoveStoryUploadPageManager.getInstance().initUploadPhotoVideo(this);
        /*
            计算字符个数
         */
        LoveStoryUploadPageManager.getInstance().calculateContentCount(this);
        /*
            结婚照片
         */
        LoveStoryUploadPageManager.getInstance().initMarryPhoto(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        LoveStoryUploadPageManager.getInstance().setKeyBordListener(this);
    }
}
