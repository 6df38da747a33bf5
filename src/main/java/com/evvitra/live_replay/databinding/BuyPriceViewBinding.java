/*
 * Base binding for the purchase-price layout. It holds the layout's two icons, seek bar, buy text
 * and two price texts as public final fields, while the generated subclass supplies the views and
 * the binding logic.
 */
package com.evvitra.live_replay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvitra.live_replay.widget.IndicatorSeekBar;

/**
 * 购买价格
 */
public abstract class BuyPriceViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvPriceOne;
    @NonNull
    public final TextView tvPriceTwo;

    /**
     * ivIcon3 is accepted in the parameter list but kept in no field, so this class exposes only
     * the other views.
     */
    protected BuyPriceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon1,
                                  ImageView ivIcon2, ImageView ivIcon3, IndicatorSeekBar seekBar, TextView tvBuy, TextView tvPriceOne
            , TextView tvPriceTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.seekBar = seekBar;
        this.tvBuy = tvBuy;
        this.tvPriceOne = tvPriceOne;
        this.tvPriceTwo = tvPriceTwo;
    }
}
