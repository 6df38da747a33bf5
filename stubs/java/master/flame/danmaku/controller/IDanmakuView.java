// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served: a plain stand-in that lets the
// app's code run; it keeps and times the danmaku but draws none.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {
    void addDanmaku(BaseDanmaku item);

    void enableDanmakuDrawingCache(boolean enable);

    long getCurrentTime();

    void hide();

    void show();

    boolean isPaused();

    boolean isPrepared();

    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    void start();

    void pause();

    void resume();

    void release();

    void setCallback(DrawHandler.Callback callback);
}
