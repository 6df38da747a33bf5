// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: a plain stand-in that lets the app's
// code run; it decodes nothing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
