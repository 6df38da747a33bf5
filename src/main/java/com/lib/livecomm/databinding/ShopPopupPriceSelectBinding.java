/*
 * Abstract binding for the shop_popup_price_select layout that exposes its one LinearLayout and
 * inflates the layout through the data binding library.
 */
package com.lib.livecomm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.R;

public abstract class ShopPopupPriceSelectBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout layout;

    protected ShopPopupPriceSelectBinding(Object _bindingComponent, android.view.View _root,
            int _localFieldCount, android.widget.LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    @NonNull
    public static ShopPopupPriceSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShopPopupPriceSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a container itself.
        return (ShopPopupPriceSelectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.shop_popup_price_select, null, false, component);
    }
}
