/*
 * Binds a search result row. The MySpanBuilder in spanBuilder becomes the text of spanText, and
 * the itemClick command of the ItemClick value is attached to clickableText through
 * ViewAdapter.bindClick. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the view
 * whose input changed, or both after invalidateAll.
 */
package com.altelin.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.shop.BR;
import com.altelin.shop.bean.ShopNiceIdBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySpanBuilder;

public class ShopItemSearchNiceIdBindingImpl extends ShopItemSearchNiceIdBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 1: spanBuilder, bit 2: itemClick, bit 3: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopItemSearchNiceIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views: the root in slot 0 and the two text views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopItemSearchNiceIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clickableText.setTag(null);
        this.spanText.setTag(null);
        setRootTag(root);
        // Starting with everything dirty makes the first pass set both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8, which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.beanId == variableId) {
            setShopNiceIdBean((com.altelin.shop.bean.ShopNiceIdBean) variable);
        }
        else if (BR.spanBuilderId == variableId) {
            setSpanBuilder((com.lib.config.widget.MySpanBuilder) variable);
        }
        else if (BR.spanId == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopNiceIdBean(@Nullable com.altelin.shop.bean.ShopNiceIdBean ShopNiceIdBean) {
    }
    /**
     * Bit 0x2 marks the span text for the next pass.
     */
    public void setSpanBuilder(@Nullable com.lib.config.widget.MySpanBuilder SpanBuilder) {
        this.spanBuilder = SpanBuilder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.spanBuilderId);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the click command for the next pass.
     */
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.spanId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MySpanBuilder spanBuilder = this.spanBuilder;
        ItemClick itemClick = this.itemClick;
        // 0xa is the spanBuilder bit plus invalidate-all, and 0xc is the itemClick bit plus
        // invalidate-all.
        long spanBuilderDirty = dirtyFlags & 0xaL;
        long itemClickDirty = dirtyFlags & 0xcL;
        // The command is null when itemClick is null or when the click input did not change.
        // bindClick is called only when it did change, so a null ItemClick reaches bindClick as a
        // null command.
        BindingCommand clickableTextClick = itemClickDirty != 0 && itemClick != null ? itemClick.itemClick : null;
        if (itemClickDirty != 0) {
            ViewAdapter.bindClick(this.clickableText, clickableTextClick, false, false, null);
        }
        if (spanBuilderDirty != 0) {
            // A null spanBuilder is passed on as null text.
            TextViewBindingAdapter.setText(this.spanText, spanBuilder);
        }
    }
}
