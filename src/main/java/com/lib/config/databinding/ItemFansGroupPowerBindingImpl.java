/*
 * Binds a FansGroupPowerBean and an ItemClick onto a privilege row. Each setter stores its value,
 * sets bit 0x1 for the click or 0x2 for the bean, and requests a rebind. executeBindings takes and
 * clears the bits. It then rebinds the root click when 0x1 or 0x4 is set, and the icon and both
 * texts when 0x2 or 0x4 is set.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;

public class ItemFansGroupPowerBindingImpl extends ItemFansGroupPowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFansGroupPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 icon, 2 name, 3 remark. The constructor passes them to the
        // parent in icon, remark, name order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFansGroupPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        // The root is not declared in the parent, so it is kept here as the click target.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The initial full-rebind bit makes the first pass bind both the click and the bean views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than click or bean returns false, telling the caller the variable was not
        // taken.
        if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.lib.config.ui.bean.fansgroup.FansGroupPowerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setBean(@Nullable com.lib.config.ui.bean.fansgroup.FansGroupPowerBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the bind re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.impl.ItemClick click = this.click;
        java.lang.String beanIcon = null;
        java.lang.String beanName = null;
        com.lib.config.ui.bean.fansgroup.FansGroupPowerBean bean = this.bean;
        java.lang.String beanRemark = null;
        com.lib.config.binding.command.BindingCommand viewClickViewBinding = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null bean leaves the icon, name and remark null, and those nulls are still
                // written to the views.
                if (bean != null) {
                    // read bean.icon
                    beanIcon = bean.getIcon();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // This row uses the itemClick command, while the member and management rows use
                // onItemChildClick.
                if (click != null) {
                    // read click.itemClick
                    viewClickViewBinding = click.itemClick;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, viewClickViewBinding, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon URL is loaded with round_def_bg as its placeholder.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.iconView, beanIcon, com.lib.config.R.drawable.round_def_bg, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
        }
    }
    // bit 0: click, bit 1: bean, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
