/*
 * Shows a user level on a LevelView, choosing the padded or unpadded setter by isPadding.
 */
package com.lib.config.binding.viewadapter.levelview;

import androidx.databinding.BindingAdapter;

import com.lib.config.widget.live.LevelView;

public class ViewAdapter {
    @BindingAdapter(value = {"level", "isPadding"},requireAll = false)
    public static void bindLevel(LevelView levelView, int level, boolean padding) {
        // An unset isPadding arrives as false, which selects the unpadded setter.
        if(padding){
            levelView.setUserLevel(level);
        }else{
            levelView.setUserLevelNoPadding(level);
        }
    }
}
