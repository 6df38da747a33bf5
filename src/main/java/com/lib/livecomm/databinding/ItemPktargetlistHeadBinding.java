/*
 * Base type for the PK target list header. It holds a relative layout and a route-name text view,
 * and its static bind methods attach a binding to a view already inflated from
 * item_pktargetlist_head.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.R;

public abstract class ItemPktargetlistHeadBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView routeName;

    protected ItemPktargetlistHeadBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount, final RelativeLayout rootLayout, final TextView routeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.routeName = routeName;
    }

    public static ItemPktargetlistHeadBinding bind(@NonNull final View view) {
        // Falls back to the process-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPktargetlistHeadBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast holds only for a view inflated from item_pktargetlist_head, because the binding
        // is looked up by that layout id.
        return (ItemPktargetlistHeadBinding) ViewDataBinding.bind(component, view, R.layout.item_pktargetlist_head);
    }
}
