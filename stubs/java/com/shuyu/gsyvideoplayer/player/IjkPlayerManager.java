// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: a plain stand-in that lets the app's
// code run; it decodes nothing.
package com.shuyu.gsyvideoplayer.player;

/** The ijk kernel; only its log level is kept. */
public class IjkPlayerManager implements IPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
