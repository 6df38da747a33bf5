// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served: a plain stand-in that lets the app's
// code run. It reads an animation's size, frame rate and frame count and times its play, but draws
// no frames.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.entities.SVGARect;

/** A decoded animation: its view box, frame rate and frame count. */
public class SVGAVideoEntity {
    private SVGARect videoSize;
    private int FPS;
    private int frames;
    private boolean mute;

    public SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.videoSize = new SVGARect(width, height);
        this.FPS = fps;
        this.frames = frames;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Lets go of what the animation holds. */
    @Override
    public void finalize() {
        frames = 0;
    }
}
