// Stand-in for NewbieGuide (com.app.hubert.guide), not served: one guide page on screen, a dim layer with holes
// around the highlighted views and the guide layouts beside them; a tap anywhere closes it.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

public class GuideLayout extends FrameLayout {
    public interface OnGuideLayoutDismissListener {
        void onGuideLayoutDismiss(GuideLayout layout);
    }

    private final GuidePage guidePage;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OnGuideLayoutDismissListener listener;
    private boolean guidesAdded;

    public GuideLayout(Context context, GuidePage page, OnGuideLayoutDismissListener listener) {
        super(context);
        this.guidePage = page;
        this.listener = listener;
        setWillNotDraw(false);
        setClickable(true);
        paint.setColor(page.backgroundColor);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guidePage.everywhereCancelable) {
                    remove();
                }
            }
        });
    }

    private void remove() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onGuideLayoutDismiss(this);
        }
    }

    private RectF getHighLightRect(View view) {
        int[] self = new int[2];
        getLocationInWindow(self);
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        float left = loc[0] - self[0];
        float top = loc[1] - self[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!guidesAdded) {
            guidesAdded = true;
            addRelativeGuides();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private void addRelativeGuides() {
        for (int i = 0; i < guidePage.highLightViews.size(); i++) {
            RelativeGuide guide = guidePage.relativeGuides.get(i);
            if (guide == null) {
                continue;
            }
            RectF rect = getHighLightRect(guidePage.highLightViews.get(i));
            View view = LayoutInflater.from(getContext()).inflate(guide.layout, this, false);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            switch (guide.gravity) {
                case Gravity.LEFT:
                    lp.leftMargin = (int) rect.left - view.getMeasuredWidth();
                    lp.topMargin = (int) rect.top;
                    break;
                case Gravity.TOP:
                    lp.leftMargin = (int) rect.left;
                    lp.topMargin = (int) rect.top - view.getMeasuredHeight();
                    break;
                case Gravity.RIGHT:
                    lp.leftMargin = (int) rect.right;
                    lp.topMargin = (int) rect.top;
                    break;
                case Gravity.BOTTOM:
                default:
                    lp.leftMargin = (int) rect.left;
                    lp.topMargin = (int) rect.bottom;
                    break;
            }
            post(addLater(view, lp));
        }
    }

    private Runnable addLater(final View view, final LayoutParams lp) {
        return new Runnable() {
            @Override
            public void run() {
                addView(view, lp);
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (int i = 0; i < guidePage.highLightViews.size(); i++) {
            RectF rect = getHighLightRect(guidePage.highLightViews.get(i));
            HighLight.Shape shape = guidePage.shapes.get(i);
            if (shape == HighLight.Shape.CIRCLE) {
                // The stub adds no padding around the circle; the library's addHighLight also
                // takes a padding that widens each hole.
                path.addCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, Path.Direction.CW);
            } else if (shape == HighLight.Shape.OVAL) {
                path.addOval(rect, Path.Direction.CW);
            } else if (shape == HighLight.Shape.ROUND_RECTANGLE) {
                // The stub fixes the corner radius at a quarter of the shorter side, whereas in
                // the library the caller passes it as the round argument of addHighLight.
                float radius = Math.min(rect.width(), rect.height()) / 4;
                path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            } else {
                path.addRect(rect, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, paint);
    }
}
