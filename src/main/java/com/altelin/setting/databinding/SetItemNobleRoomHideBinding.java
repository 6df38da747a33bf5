/*
 * Declares the bindable inputs of a noble room-hide option row: an ItemClick and a
 * NobleConfigBean, whose codeName and isSelect LiveData the implementation renders.
 */
package com.altelin.setting.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.setting.ui.bean.NobleConfigBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class SetItemNobleRoomHideBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemClick mItemClick;

    @Bindable
    protected NobleConfigBean mNobleConfig;

    protected SetItemNobleRoomHideBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
