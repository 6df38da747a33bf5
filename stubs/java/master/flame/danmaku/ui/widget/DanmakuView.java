// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served: a plain stand-in that lets the
// app's code run; it keeps and times the danmaku but draws none.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Keeps the danmaku added to it on a play clock that runs while started and not paused; each one
 * is reported shown when the clock reaches its time. Nothing is drawn.
 */
public class DanmakuView extends View implements IDanmakuView {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mShowDue = this::showDue;
    private DrawHandler.Callback mCallback;
    private DanmakuContext mContext;
    private Danmakus mDanmakus = new Danmakus();
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private boolean mPrepared;
    private boolean mStarted;
    private boolean mPaused;
    private long mClockBase;
    private long mRunningSince;
    private boolean mDrawingCache;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        mContext = config;
        Danmakus parsed = parser != null ? parser.getDanmakus() : null;
        mDanmakus = parsed != null ? parsed : new Danmakus();
        mPrepared = true;
        mHandler.post(() -> {
            if (mPrepared && mCallback != null) {
                mCallback.prepared();
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return mPrepared;
    }

    @Override
    public void start() {
        mStarted = true;
        mPaused = false;
        mClockBase = 0;
        mRunningSince = SystemClock.uptimeMillis();
        showDue();
    }

    @Override
    public void pause() {
        if (mStarted && !mPaused) {
            mHandler.removeCallbacks(mShowDue);
            mClockBase = getCurrentTime();
            mPaused = true;
        }
    }

    @Override
    public void resume() {
        if (mStarted && mPaused) {
            mPaused = false;
            mRunningSince = SystemClock.uptimeMillis();
            showDue();
        }
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public long getCurrentTime() {
        if (!mStarted) {
            return 0;
        }
        if (mPaused) {
            return mClockBase;
        }
        return mClockBase + SystemClock.uptimeMillis() - mRunningSince;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) {
            return;
        }
        mDanmakus.addItem(item);
        showDue();
    }

    /** Reports every danmaku whose time has come and takes it out of the list. */
    private void showDue() {
        mHandler.removeCallbacks(mShowDue);
        if (!mStarted || mPaused) {
            return;
        }
        long now = getCurrentTime();
        // The timer and updateTimer are refreshed only when showDue runs: on start, resume, each
        // add and each scheduled due time. The library's draw loop instead reports the timer on
        // every frame.
        mTimer.update(now);
        if (mCallback != null) {
            mCallback.updateTimer(mTimer);
        }
        for (BaseDanmaku item : mDanmakus.getItems()) {
            if (item.getTime() > now) {
                mHandler.postDelayed(mShowDue, item.getTime() - now);
                break;
            }
            mDanmakus.removeItem(item);
            if (mCallback != null) {
                mCallback.danmakuShown(item);
            }
        }
        if (mDanmakus.size() == 0 && mCallback != null) {
            mCallback.drawingFinished();
        }
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
        // The flag is only stored and is read nowhere in this stub. The library uses it to draw
        // danmaku through cached bitmaps.
        mDrawingCache = enable;
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mStarted = false;
        mPrepared = false;
        mDanmakus.clear();
        mCallback = null;
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }
}
