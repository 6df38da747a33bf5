/*
 * Binds a filter chip. The label shows the filter's key in color_app_main when the filter is
 * selected and in color_333333 otherwise, and the container receives the click command. Each
 * setter marks a separate bit and requests a rebind. executeBindings clears the mask and reruns
 * only the click part, only the label part, or both, as the bits require.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.BR;
import com.altelin.find.R;

public class FindItemSquareFilterBindingImpl extends FindItemSquareFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: click, bit 1: filter, bit 2: invalidateAll, bits 3-4: selected state
    private long mDirtyFlags = -1L;

    public FindItemSquareFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the container, which is also the layout root, and 1 is the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FindItemSquareFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both 0x5 and 0x6, so the first pass sets the click, the text and the
                // colour together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The click holder maps to viewClick and the filter bean to Bean; any other id returns
        // false.
        if (BR.viewClick == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.Bean == variableId) {
            setFilter((com.lib.config.ui.bean.FilterSelectedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0 marks the click holder, which only the container click, masked by 0x5, depends
            // on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    public void setFilter(@Nullable com.lib.config.ui.bean.FilterSelectedBean Bean) {
        this.filter = Bean;
        synchronized(this) {
            // Bit 1 marks the filter; the label's text and colour, masked by 0x6, both depend on
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The selected flag is read only during a binding pass, so toggling it on the bean changes
        // the colour only after setFilter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.impl.ItemClick click = this.click;
        com.lib.config.ui.bean.FilterSelectedBean filter = this.filter;
        java.lang.String FilterKeyJavaLangString = null;
        boolean FilterSelected = false;
        com.lib.config.binding.command.BindingCommand clickItemClick = null;
        int FilterSelectedViewLabelViewAndroidColorColor333333ViewLabelViewAndroidColorColorAppMain = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null filter the key stays null and selected stays false, so the
                // unselected colour is chosen.
                if (filter != null) {
                    // read filter.key
                    FilterKeyJavaLangString = filter.getKey();
                    // read filter.selected
                    FilterSelected = filter.isSelected();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(FilterSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read filter.selected ? @color/color_app_main : @color/color_333333
                FilterSelectedViewLabelViewAndroidColorColor333333ViewLabelViewAndroidColorColorAppMain = ((FilterSelected) ? (getColorFromResource(labelView, R.color.color_app_main)) : (getColorFromResource(labelView, R.color.color_333333)));
        }
        // Example: after only setClick, dirtyFlags is 0x1, which passes 0x5 and fails 0x6, so only
        // the container click is rebound.
        if ((dirtyFlags & 0x5L) != 0) {



                if (click != null) {
                    // read click.itemClick
                    clickItemClick = click.itemClick;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.container, clickItemClick, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // String.valueOf turns a null key into the text "null" rather than an empty label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, java.lang.String.valueOf(FilterKeyJavaLangString));
            this.labelView.setTextColor(FilterSelectedViewLabelViewAndroidColorColor333333ViewLabelViewAndroidColorColorAppMain);
        }
    }
}
