/*
 * Abstract base for the person-show title item: it holds the one TextView and the bindable
 * PersonShowTitleVM that a concrete subclass reads while binding, with the view handed in through
 * the constructor.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.PersonShowTitleVM;

public abstract class MeItemPersonShowTitleBinding extends ViewDataBinding {

    @Bindable
    protected PersonShowTitleVM mVm;

    @NonNull
    public final TextView titleView;

    protected MeItemPersonShowTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
