/*
 * Abstract binding for the rank tab layout: it holds the arrow image, tab indicator, view pager
 * and two text views, plus the bindable dialog that supplies their data, while the subclass
 * performs the binding.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lib.livecomm.dialog.LiveRankTabDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LiveRankLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;
    /**
     * Read by the subclass on each pass for the pager adapter, item binding, page list and click
     * command.
     */
    @Bindable
    protected LiveRankTabDialog dialog;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * localFieldCount is the number of observer slots the subclass registers.
     */
    protected LiveRankLayoutBinding(Object component, View root, int localFieldCount, ImageView arrowImage, MagicIndicator tabIndicator, ViewPager viewPager, TextView leftText, TextView rightText, View line) {
        super(component, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
