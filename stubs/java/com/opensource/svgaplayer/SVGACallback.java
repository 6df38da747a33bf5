// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served: a plain stand-in that lets the app's
// code run. It reads an animation's size, frame rate and frame count and times its play, but draws
// no frames.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
