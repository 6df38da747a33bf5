/*
 * Sets an ImageAddView's layout mode and feeds it a list of image strings from bindings.
 */
package com.lib.config.binding.viewadapter.imageaddview;

import androidx.databinding.BindingAdapter;

import com.lib.config.widget.imageaddview.ImageAddView;

import java.util.ArrayList;
import java.util.List;

public class ViewAdapter {

    @BindingAdapter(value = {"count", "item", "horizontalSlip"}, requireAll = false)
    public static void bindImageAddView(ImageAddView imageAddView,
                                     int count, List<String> list,
                                     boolean horizontalSlip) {
        // When horizontalSlip is true, count is ignored; otherwise count, which is 0 when unset,
        // goes to initSpanCount.
        if (horizontalSlip) {
            imageAddView.horizontalSlip();
        } else {
            imageAddView.initSpanCount(count);
        }
        // A null list is replaced with an empty one, so bindData always gets a list.
        imageAddView.bindData(list==null? new ArrayList<>():list);

    }
}
