/*
 * Binding adapter that passes the listType, data and itemClick attributes from a layout to a
 * WearItemView.
 */
package com.lib.config.binding.viewadapter.wearitemview;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.lib.config.ui.bean.PkgItemBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.WearItemView;

/**
 * 绑定控件操作类
 */
public class ViewAdapter {
    /**
     * 绑定穿戴物品条目，未设置 listType 时不绑定
     */
    @BindingAdapter(value = {"listType", "itemClick", "data"}, requireAll = false)
    public static void bindItemView(WearItemView wearItemView, String listType, ItemClick itemClick, PkgItemBean data) {
        // With requireAll false, any attribute may be missing. A null or empty listType skips
        // binding, but null data or itemClick are still passed on.
        if (!TextUtils.isEmpty(listType)) {
            wearItemView.bindData(listType, data, itemClick);
        }
    }
}
