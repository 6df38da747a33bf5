/*
 * Applies the "rv_strokeColor" and "rv_backgroundColor" layout attributes to a
 * `RoundConstraintLayout` through its delegate. When one of the two attributes is absent, its
 * value arrives as 0 and is still passed on.
 */
package com.lib.config.binding.viewadapter.roundconstraintlayout;

import androidx.databinding.BindingAdapter;

import com.lib.config.widget.roundview.RoundConstraintLayout;

public class ViewAdapter {

    @BindingAdapter(value = {"rv_strokeColor", "rv_backgroundColor"}, requireAll = false)
    public static void bindStrokeAndBackgroundColor(RoundConstraintLayout roundConstraintLayout, int strokeColor, int rv_backgroundColor) {
        if (roundConstraintLayout != null) {
            roundConstraintLayout.getDelegate().setStrokeColor(strokeColor);
            roundConstraintLayout.getDelegate().setBackgroundColor(rv_backgroundColor);
        }
    }
}
