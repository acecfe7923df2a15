/*
 * Plays the video given by the "path" extra through a proxy URL from the shared resolver, starting
 * at the "position" extra (0 by default) and then looping at half volume. Tapping the video closes
 * the page.
 */
package zyxd.ycm.live.ui.activity;

import app.manager.VideoProxyHolder;

import android.content.Intent;
import android.widget.VideoView;

import app.video.VideoUrlResolver;

import zyxd.ycm.live.R;
import zyxd.ycm.live.base.BaseActivity;

public class MyVideoPlayActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        Intent mIntent = getIntent();
        String path = mIntent.getStringExtra("path");
        int position = mIntent.getIntExtra("position", 0);
        VideoUrlResolver videoProxy = VideoProxyHolder.getInstance().getResolver(this);
        // Without a resolver the activity stays open with nothing playing.
        if (videoProxy == null) return;
        String vedioPath = videoProxy.getProxyUrl(path);

        VideoView videoView = findViewById(R.id.vv_all);
        videoView.setVideoPath(vedioPath);
        videoView.setOnPreparedListener(mp -> {
            // The seek is done once the player is prepared, and start waits for the seek to
            // complete, so playback begins at the requested position rather than at zero.
            mp.seekTo(position);
            // 设置OnSeekCompleteListener
            mp.setOnSeekCompleteListener(mediaPlayer -> {
                // 在seek完成后调用设置循环播放
                mp.setLooping(true);
                videoView.start();
                mp.setVolume(0.5f, 0.5f);
            });
        });

        videoView.setOnClickListener(v -> finish());
    }

    @Override
    public void initListeners() {

    }

}
