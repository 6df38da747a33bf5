/*
 * Standard video player with its own layout that ignores double taps and stops surface swipes from
 * seeking or changing volume or brightness. Everything else comes from the base player.
 */
package com.altelin.player.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.altelin.player.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 禁用触摸调节与双击暂停的播放器
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        //不需要双击暂停
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base call decides which swipe mode applies; clearing the three flags afterwards
        // cancels whatever it chose.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸滑动
        mChangePosition = false;
        //不给触摸声音
        mChangeVolume = false;
        //不给触摸亮度
        mBrightness = false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

}
