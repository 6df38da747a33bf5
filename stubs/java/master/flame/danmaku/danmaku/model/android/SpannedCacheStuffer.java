// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served: a plain stand-in that lets the
// app's code run; it keeps and times the danmaku but draws none.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.lang.ref.SoftReference;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Lays a danmaku's (possibly styled) text out with a StaticLayout and draws it. */
public class SpannedCacheStuffer extends BaseCacheStuffer {

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        if (danmaku.text == null) {
            danmaku.paintWidth = 0;
            danmaku.paintHeight = 0;
            return;
        }
        int width = (int) Math.ceil(StaticLayout.getDesiredWidth(danmaku.text, paint));
        StaticLayout layout = new StaticLayout(danmaku.text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                1.0f, 0.0f, true);
        danmaku.paintWidth = layout.getWidth();
        danmaku.paintHeight = layout.getHeight();
        danmaku.obj = new SoftReference<>(layout);
    }

    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }

    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
    }

    @SuppressWarnings("unchecked")
    public void drawText(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint,
                         boolean fromWorkerThread) {
        if (!(danmaku.obj instanceof SoftReference)) {
            return;
        }
        Object layout = ((SoftReference<Object>) danmaku.obj).get();
        if (layout instanceof StaticLayout) {
            canvas.save();
            canvas.translate(left, top);
            ((StaticLayout) layout).draw(canvas);
            canvas.restore();
        }
    }
}
