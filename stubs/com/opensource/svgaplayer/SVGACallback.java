// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves:
// what an SVGAImageView tells about the animation it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
