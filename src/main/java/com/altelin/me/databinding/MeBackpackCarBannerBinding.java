/*
 * Base binding for the car banner layout; it adds no views or variables to ViewDataBinding.
 */
package com.altelin.me.databinding;

import android.view.View;

public abstract class MeBackpackCarBannerBinding extends androidx.databinding.ViewDataBinding {
    protected MeBackpackCarBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
