/*
 * Plays queued items one after another in a single view. addOneSvga enqueues an item and starts
 * the next one when nothing is playing. The callback installed in the constructor turns each
 * onFinished into a posted finishPlayback, which clears isAnimating, starts the next item and
 * frees memory. An empty queue hides the view. Optional listeners hear of each finished item and
 * whether a king-type border should show.
 */
package com.lib.config.widget.svga;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.utils.KLog;
import com.opensource.svgaplayer.SVGACallback;

import java.util.LinkedList;
import java.util.Queue;

public class SVGAQueueView extends MySVGAImageView {
    private final Queue<SvgaBean> svgaQueue = new LinkedList<>();
    /**
     * True from the moment an item is taken off the queue until its finish handler runs. It keeps
     * a second item from starting early.
     */
    private boolean isAnimating;
    private IPlayFinished iPlayFinished;
    private boolean openEffects = true;
    private IShowKingBorderBg iShowKingBorderBg;
    /**
     * Created with the constructing thread's looper, so finishPlayback runs on that thread.
     */
    private final Handler handler = new Handler();

    public SVGAQueueView(Context context) {
        this(context, null);
    }

    public SVGAQueueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAQueueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPadding(0, 0, 0, 0);
        setLoops(1);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setCallback(new SVGACallback() {
            private void finishPlayback() {
                if (iPlayFinished != null) {
                    iPlayFinished.onFinished();
                    KLog.e("svga-----iPlayFinished---");
                }
                isAnimating = false;
                checkAndStartAnimation();
                freeMemory();
            }

            @Override
            public void onFinished() {
                // The next item starts in a posted task, after this callback has returned.
                handler.post(this::finishPlayback);
                if (iShowKingBorderBg != null) {
                    boolean isKingBorder = isKingMarkSvga();
                    // The border stays only if more items are waiting and the item just finished
                    // is king type.
                    iShowKingBorderBg.onShowKingBorderBg(svgaQueue.size() > 0 && isKingBorder);
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    private void checkAndStartAnimation() {
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        // poll removes the head of the queue and returns null when the queue is empty.
        SvgaBean svgaBean = svgaQueue.poll();
        if (svgaBean == null) {
            KLog.e("svga--svgaBean == null");
            isAnimating = false;
            setVisibility(GONE);
        } else {
            KLog.e("svga--svgaBean != null");
            if (iShowKingBorderBg != null) {
                //判断是否是王者的svga动画
                iShowKingBorderBg.onShowKingBorderBg(svgaBean.isKingSvgaType());
            }
            // With effects off the item still plays, but the view is not made visible.
            if (openEffects) {
                setVisibility(VISIBLE);
                KLog.e("svga--svgaBean != null,View.VISIBLE");
            }
            setSvgaBean(svgaBean);
            start();
        }
    }

    public SVGAQueueView addOneSvga(SvgaBean voiceList) {
        KLog.e("-----addOneSvga----");
        svgaQueue.add(voiceList);
        checkAndStartAnimation();
        return this;
    }

    /**
     * 清除释放内存
     **/
    public void clearQueueFreeMemory() {
        clearSavgView();
        if (svgaQueue != null) svgaQueue.clear();
    }

    /**
     * View.VISIBLE ：开启音效动画
     **/
    public void setOpenEffects(int visible) {
        setVisibility(visible);
        // Only VISIBLE enables effects; INVISIBLE and GONE both disable them.
        openEffects = visible == VISIBLE;
    }

    public void setiPlayFinished(IPlayFinished iPlayFinished) {
        this.iPlayFinished = iPlayFinished;
    }

    public interface IPlayFinished {
        void onFinished();
    }

    public void setiShowKingBorderBg(IShowKingBorderBg iShowKingBorderBg) {
        this.iShowKingBorderBg = iShowKingBorderBg;
    }

    public interface IShowKingBorderBg {
        void onShowKingBorderBg(boolean isShow);
    }
}
