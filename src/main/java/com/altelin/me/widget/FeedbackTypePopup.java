/*
 * Displays a dropdown of feedback types as a vertical list of rows inside a rounded card, one row
 * per `FeedbackTypeBean`. The rows behave as a single selection: `currentItem` tracks the selected
 * row across taps. A tap on a new row reports its index to the listener and closes the popup.
 * `show` places the popup directly beneath an anchor view.
 */
package com.altelin.me.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.altelin.me.R;
import com.altelin.me.bean.FeedbackTypeBean;
import com.altelin.me.databinding.MeItemFeedbackTypeBinding;
import com.lib.config.utils.DisplayUtil;
import com.lib.livecomm.widget.PriceSelectPopup;

import java.util.List;

public class FeedbackTypePopup extends PopupWindow {

    /**
     * Binding of the row currently marked selected. It stays null until the first pick and
     * survives dismiss, so reopening keeps the mark.
     */
    @Nullable
    private MeItemFeedbackTypeBinding currentItem;
    private PriceSelectPopup.OnSelectListener onSelectListener;

    public FeedbackTypePopup(Context context, List<FeedbackTypeBean> data) {

        // Both sizes wrap their content, so the popup's size comes from the card and its
        // fixed-width list.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 可获取焦点，否则无法响应点击事件
        setFocusable(true);
        // 点击其它部位可使其消失
        setOutsideTouchable(true);

        //竖向布局
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundResource(R.drawable.shape_corners05_stroke1_solid_f7f7f7);

        for (int i = 0; i < data.size(); i++) {
            // Inflating with attach set to true adds each row to `linearLayout` in data order, so
            // row index i matches `data.get(i)`.
            MeItemFeedbackTypeBinding binding = MeItemFeedbackTypeBinding.inflate(LayoutInflater.from(context), linearLayout, true);
            binding.setText(data.get(i).getName());
            // A final copy of the loop index for the click lambda, which can't capture the
            // changing `i`.
            int position = i;
            binding.setOnClick(v -> {
                // Tapping the row that is already selected just closes the popup, without
                // notifying the listener again.
                if (binding == currentItem) {
                    dismiss();
                    return;
                }
                // Null on the first selection, so there is no previous row to clear.
                if (currentItem != null) {
                    currentItem.setSelected(false);
                }
                binding.setSelected(true);
                currentItem = binding;
                if (onSelectListener != null) {
                    onSelectListener.onSelect(position);
                }
                dismiss();
            });
        }
        // The list spans the screen width minus 24 dp. For example, on a 1080 px screen where 24
        // dp is 72 px, it is 1008 px wide.
        int width = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dp2px(context, 24);
        CardView cardView = new CardView(context);
        cardView.setRadius(DisplayUtil.dp2px(context, 5));
        cardView.addView(linearLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(cardView);
    }

    public void setOnSelectListener(PriceSelectPopup.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // `getLocationInWindow` gives the anchor's top-left corner. With `NO_GRAVITY` these are
        // offsets from the window's top-left, so adding the anchor height puts the popup's top
        // edge at the anchor's bottom edge, left-aligned with it.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + anchor.getHeight());
    }

    @FunctionalInterface
    public interface OnSelectListener {
        void onSelect(int pos);
    }
}
