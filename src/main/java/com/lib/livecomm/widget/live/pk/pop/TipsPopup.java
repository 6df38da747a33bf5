/*
 * Shows a short white text tip in a popup centered above an anchor view and dismisses it 2000 ms
 * later. showAsDropUp measures the text, narrows it so it fits on both sides of the anchor's
 * center, then places it by window coordinates. dismiss also drops any timer still pending on the
 * handler.
 */
package com.lib.livecomm.widget.live.pk.pop;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.lib.livecomm.R;

/**
 * @describe 显示在View上方的Tips弹窗
 */

public class TipsPopup extends PopupWindow {

    private final DisplayMetrics displayMetrics;
    private final TextView textView;
    private final Handler handler;

    public TipsPopup(Context context) {
        super();

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Bound to the looper of the thread that constructs the popup; the delayed dismiss runs
        // there.
        handler = new Handler();
        displayMetrics = context.getResources().getDisplayMetrics();
        textView = new TextView(context);
        textView.setTextSize(10);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.shape_corners05_50solid_00);
        textView.setPadding(dp2px(4), dp2px(4), dp2px(4), dp2px(4));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(textView);
    }

    private int dp2px(float value) {
        // Rounds to the nearest pixel: at density 2.625, 4 dp gives 10.5 + 0.5 = 11 px.
        return (int) (value * displayMetrics.density + 0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        handler.removeCallbacksAndMessages(null);
    }

    public void showAsDropUp(View anchor, int offsetVertical) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST);
        textView.measure(widthMeasureSpec, heightMeasureSpec);

        //文本宽高大于外部View左右最大宽度，需要修正宽高
        int textWidth = textView.getMeasuredWidth();
        // Twice the smaller distance from the anchor's center to a screen edge, so a tip centered
        // on the anchor fits. For an anchor at x 100 that is 40 wide on a 1080 px screen, min(120,
        // 960) * 2 = 240, and wider text is remeasured to wrap within 240.
        int maxWidth = Math.min(location[0] + anchor.getWidth() / 2, displayMetrics.widthPixels - location[0] - anchor.getWidth() / 2) * 2;
        if (textWidth > maxWidth) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
            textView.measure(widthMeasureSpec, heightMeasureSpec);
        }
        //修正文本View的宽度
        textView.setLayoutParams(new ViewGroup.LayoutParams(textView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        //计算文本位置
        int x = Math.max(0, location[0] + anchor.getWidth() / 2 - textView.getMeasuredWidth() / 2);
        // Sits above the anchor by the measured height plus the offset in dp, clamped at the top
        // edge just as x is clamped at the left.
        int y = Math.max(0, location[1] - textView.getMeasuredHeight() - dp2px(offsetVertical));

        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        // Each call posts its own dismiss timer.
        handler.postDelayed(this::dismiss,2000);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setText(@StringRes int resId){
        textView.setText(resId);
    }
}
