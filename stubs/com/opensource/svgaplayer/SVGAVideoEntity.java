// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves:
// a decoded animation. The stand-in does not read the SVGA format; every animation it decodes
// runs FRAMES frames at FPS frames a second.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public static final int FPS = 20;
    public static final int FRAMES = 20;

    final String name;

    SVGAVideoEntity(String name) {
        this.name = name;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return FRAMES;
    }
}
