// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served: a plain stand-in that lets the
// app's code run; it keeps and times the danmaku but draws none.
package master.flame.danmaku.danmaku.model;

/** The play clock of a danmaku view, in milliseconds. */
public class DanmakuTimer {
    public long currMillisecond;

    public long update(long curr) {
        long delta = curr - currMillisecond;
        currMillisecond = curr;
        return delta;
    }
}
