/*
 * Shows one wearable package item inside a rounded layout, with the display driven by data
 * binding. The constructor inflates the binding into this view and passes the view itself to the
 * layout as wearItemView. bindData then supplies the item type, the package item and the click
 * callback. For the item type "avatar", the signed-in user's avatar URL is handed to the binding
 * instead of loading the item's own image, and ivCar is hidden.
 */
package com.lib.config.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.WidgetWearItemViewBinding;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.PkgItemBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.roundview.RoundConstraintLayout;

/**
 * 可佩戴的配置项
 */
public class WearItemView extends RoundConstraintLayout {
    private WidgetWearItemViewBinding mBinding;

    public WearItemView(Context context) {
        this(context, null);
    }

    public WearItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_wear_item_view, this, true);
        mBinding.setVariable(BR.wearItemView, this);
    }

    /**
     * itemType and pkgItem must be non-null, because equals, isInuse and getImgPath are called on
     * them. When isInuse is true, the status text is dark on a light background; otherwise it is
     * white on the gradient background.
     */
    public void bindData(String itemType, PkgItemBean pkgItem, ItemClick itemClick) {
        mBinding.setItemType(itemType);
        mBinding.setPkgItem(pkgItem);
        mBinding.setItemClick(itemClick);
        //头像不需要加载
        if (itemType.equals("avatar")) {
            mBinding.setImageUrl(AccountManager.getInstance().getCurrentUser().getAvatarUrl());
        } else {
            GlideImageEngine.getInstance().loadHighPriorityModel(pkgItem.getImgPath(), mBinding.ivCar);
        }
        mBinding.ivCar.setVisibility(itemType.equals("avatar") ? View.GONE : View.VISIBLE);
        mBinding.statusText.setTextColor(getResources().getColor(pkgItem.isInuse() ? R.color.color_333333 : R.color.white));
        mBinding.statusText.setBackgroundResource(pkgItem.isInuse() ? R.drawable.shape_corners25_solid_f4f4f4_line_transparent : R.drawable.shape_corners25_gradual_line_transparent);
    }
}
