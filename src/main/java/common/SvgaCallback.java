package common;

import com.opensource.svgaplayer.SVGACallback;

/** An SVGA callback that only cares about the end of the animation. */
public abstract class SvgaCallback implements SVGACallback {
    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
