/*
 * Forwards a `ReplayBean` bound through the "data" layout attribute to the `RePlayItemView`, which
 * renders it through its own `bindData` method.
 */
package com.lib.config.binding.viewadapter.replayitemview;

import androidx.databinding.BindingAdapter;

import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.widget.RePlayItemView;

public class ViewAdapter {

    @BindingAdapter(value = {"data"}, requireAll = false)
    public static void bindReplayItemData(RePlayItemView reply, ReplayBean replayBean) {
        reply.bindData(replayBean);
    }
}
