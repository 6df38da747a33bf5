/*
 * Concrete decoration that draws the widget_square_item_decoration layout exactly as inflated,
 * binding nothing to its views.
 */
package com.lib.config.widget.itemdecoration;

import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.R;

/**
 * 方块形分割线
 */
public class SquareItemDecoration extends BaseLayoutItemDecoration {

    @Override
    public int getItemDecorationLayoutResId() {
        return R.layout.widget_square_item_decoration;
    }

    @Override
    public void initItemDecorationLayoutViews(@NonNull View itemDecorationLayout) {
    }
}
