/*
 * Binds a city row's single TextView to a UsualCitysBean and an ItemClick. The city name becomes
 * the text, the bean's sel flag goes to bindCompoundDrawables, and the handler's command becomes
 * the click. Nothing is observed, so only the setters create work: bit 0x1 marks the city, 0x2 the
 * handler and 0x4 a full invalidation. executeBindings refreshes text and drawables on mask 0x5
 * and the click on mask 0x6.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.BR;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.user.UsualCitysBean;
import com.lib.config.ui.impl.ItemClick;

public class ItemCityBindingImpl extends ItemCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one view slot: the TextView is the root itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always reports no change.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks (0x5 and 0x6), so a full invalidation refreshes the
                // text, the drawables and the click together.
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
        // Unrecognised ids return false; a value of the wrong type for a recognised id fails at
        // the cast.
        if (BR.usualCity == variableId) {
            setUsualCity((UsualCitysBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsualCity(@Nullable UsualCitysBean UsualCity) {
        this.mUsualCity = UsualCity;
        synchronized(this) {
            // A null city still marks 0x1, and the next pass then writes null text and passes
            // false for sel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usualCity);
        super.requestRebind();
    }
    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean usualCitySel = false;
        UsualCitysBean usualCity = mUsualCity;
        String usualCityName = null;
        ItemClick itemClick = mItemClick;
        BindingCommand itemClickItemClick = null;

        // For example, after only setUsualCity, dirtyFlags is 0x1: mask 0x5 matches and 0x6 does
        // not, so the click binding is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (usualCity != null) {
                    // read usualCity.name
                    usualCityName = usualCity.getName();
                    // read usualCity.sel
                    usualCitySel = usualCity.isSel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickItemClick = itemClick.itemClick;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, usualCityName);
            // The four drawable arguments are fixed at 0, and only usualCitySel changes between
            // binds.
            ViewAdapter.bindCompoundDrawables(this.cityText, 0, 0, 0, 0, usualCitySel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.bindClick(this.cityText, itemClickItemClick, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
