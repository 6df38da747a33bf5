// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served: a plain stand-in that lets the app's
// code run. It reads an animation's size, frame rate and frame count and times its play, but draws
// no frames.
package com.opensource.svgaplayer;

import java.util.HashMap;
import java.util.Map;

/** Texts and images put in place of parts of an animation, by part key. */
public class SVGADynamicEntity {
    private final Map<String, Object> dynamicObjects = new HashMap<>();

    public void clearDynamicObjects() {
        dynamicObjects.clear();
    }
}
