/*
 * Popup that lists price options as fixed-size text rows. It reports the tapped index to
 * OnSelectListener and then dismisses. Row size scales with screen width, and show places the
 * popup just below the anchor view, aligned to its right edge.
 */
package com.lib.livecomm.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lib.config.utils.DisplayUtil;
import com.lib.livecomm.databinding.ShopPopupPriceSelectBinding;
import com.lib.livecomm.ui.bean.ShopPriceBean;

import java.util.List;

/**商店页面的价格选择弹窗
 * */
public class PriceSelectPopup extends PopupWindow {
    private final Context context;
    private OnSelectListener onSelectListener;

        /**
         * The row at showPosition gets a translucent highlight and the others are white; an index
         * outside the list highlights nothing.
         */
        public PriceSelectPopup(Context context, List<ShopPriceBean> shopPriceBeans, int showPosition) {
            this.context = context;
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setOutsideTouchable(true);
            ShopPopupPriceSelectBinding binding = ShopPopupPriceSelectBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // Sizes follow a 375-wide design with 95x27 rows. Example: a 1080-pixel screen gives
            // rows of 273 by 77 pixels.
            int itemWidth = (int) (width * 95f / 375f);
            int itemHeight = (int) (itemWidth * 27 / 95f);
            for (int i = 0; i < shopPriceBeans.size(); i++) {
                ShopPriceBean shopPriceBean = shopPriceBeans.get(i);
                TextView textView = new TextView(context);
                textView.setText(shopPriceBean.getExpireTime());
                textView.setTextSize(13);
                textView.setTextColor(0xff333333);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundColor(i == showPosition ? 0x20ff488c : 0xffffffff);
                // Copied to an effectively final local so each row's click reports its own index.
                int position = i;
                textView.setOnClickListener(v -> {
                    if (onSelectListener != null)
                        onSelectListener.onSelect(position);
                    dismiss();
                });
                binding.layout.addView(textView, itemWidth, itemHeight);
            }
        }

        public void setOnSelectListener(OnSelectListener onSelectListener) {
            this.onSelectListener = onSelectListener;
        }

        @FunctionalInterface
        public interface OnSelectListener {
            void onSelect(int showPosition);
        }

        /**
         * Uses window coordinates. With a popup one row wide, x puts its right edge 18 dp past the
         * anchor's right edge, and y sits 6 dp below the anchor's bottom. itemWidth here must use
         * the same formula as the constructor.
         */
        public void show(View view) {
            final int[] location = new int[2];
            //button  要展示popup的控件
            view.getLocationInWindow(location);
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int itemWidth = (int) (width * 95f / 375f);
            showAtLocation(view, Gravity.NO_GRAVITY, location[0]
                    + view.getWidth() - itemWidth+DisplayUtil.dp2px(context,18f) , location[1]
                    + view.getHeight() + DisplayUtil.dp2px(context,6f));
        }

    }
