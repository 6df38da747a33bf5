/*
 * Base type for a rank filter text row. It carries a bindable click handler and rank filter bean
 * for a subclass to bind, and captures no views.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.livecomm.ui.bean.RankFilterBean;

public abstract class ItemShaixuanTextBinding extends ViewDataBinding {
    @Bindable
    protected ItemClick itemClick;
    @Bindable
    protected RankFilterBean rankFilter;
    protected ItemShaixuanTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
