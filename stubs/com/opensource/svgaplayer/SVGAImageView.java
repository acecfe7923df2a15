// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves:
// an image view that plays a decoded animation once, frame by frame on the main thread, and then
// tells its callback that it finished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private int frame = -1;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (videoItem == null) return;
            frame++;
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) videoItem.getFrames());
            }
            if (frame + 1 < videoItem.getFrames()) {
                main.postDelayed(this, 1000L / videoItem.getFPS());
            } else {
                frame = -1;
                if (callback != null) callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public boolean isAnimating() {
        return frame >= 0;
    }

    public void startAnimation() {
        main.removeCallbacks(step);
        frame = -1;
        if (videoItem != null) main.post(step);
    }

    public void stopAnimation() {
        main.removeCallbacks(step);
        frame = -1;
    }

    /** Stops; clear also drops the animation. */
    public void stopAnimation(boolean clear) {
        stopAnimation();
        if (clear) videoItem = null;
    }

    /** Shows frame of the animation; andPlay plays on from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        main.removeCallbacks(step);
        if (videoItem == null) return;
        this.frame = Math.max(-1, Math.min(frame, videoItem.getFrames() - 1) - 1);
        if (andPlay) main.post(step); else this.frame = -1;
    }

    /** Stops and drops the animation. */
    public void clear() {
        stopAnimation();
        videoItem = null;
    }
}
