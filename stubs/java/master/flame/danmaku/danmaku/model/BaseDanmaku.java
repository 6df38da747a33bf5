// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served: a plain stand-in that lets the
// app's code run; it keeps and times the danmaku but draws none.
package master.flame.danmaku.danmaku.model;

/** One danmaku: its text, look and the time (on the view's clock) it is to show at. */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;

    public CharSequence text;
    /** what a cache stuffer keeps for drawing (e.g. its layout) */
    public Object obj;
    public Object tag;
    public int textColor;
    public int textShadowColor;
    public float textSize = -1;
    public int padding;
    public byte priority;
    public float paintWidth = -1;
    public float paintHeight = -1;
    public boolean isLive;

    private final int type;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
