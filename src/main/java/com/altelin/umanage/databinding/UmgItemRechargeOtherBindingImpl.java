/*
 * Binds one recharge-option list item: a click handler and a RechargeOtherBean drive a root
 * layout, an icon image, a small check icon and a name label. Each setter stores its value, sets a
 * dirty bit and requests a rebind, and executeBindings later takes and clears the bits under the
 * object lock and refreshes only the views whose inputs changed. Bit 0x1 covers the click handler,
 * bit 0x2 the bean, and bit 0x4 is set by invalidateAll to force a full pass. The constructor
 * calls invalidateAll, so the first pass binds every view.
 */
package com.altelin.umanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.umanage.BR;
import com.altelin.umanage.R;

public class UmgItemRechargeOtherBindingImpl extends UmgItemRechargeOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The Placeholder has no binding expression, so it is mapped by id into slot 4 of the
        // bindings array, after the four views at slots 0 to 3.
        sViewsWithIds.put(R.id.Placeholder, 4);
    }

    public UmgItemRechargeOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array and covers indexes 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UmgItemRechargeOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Placeholder) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find slots 0 to 3. setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.checkIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings passes both the 0x5 and 0x6 checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 alone already matches
                // both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than itemClick or bean. A value of the wrong type fails
        // its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.altelin.umanage.ui.bean.RechargeOtherBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            // The bit marks only the click binding as stale, so after this call executeBindings
            // skips the image and text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public void setBean(@Nullable com.altelin.umanage.ui.bean.RechargeOtherBean Bean) {
        // The bean is stored in rechargeOther, and executeBindings reads it from that field.
        this.rechargeOther = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing bound here is observable, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter called during binding
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanIconViewIconJavaLangObjectNullBeanIcon = null;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        java.lang.String beanServiceName = null;
        com.altelin.umanage.ui.bean.RechargeOtherBean bean = rechargeOther;
        com.lib.config.binding.command.BindingCommand iconViewRxViewClickItemClickSwitchToView = null;
        boolean beanSmallIconIsEmpty = false;
        java.lang.String beanSmallIcon = null;

        // 0x5 is the itemClick bit plus the invalidateAll bit. After setBean alone, the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the click binding is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemClick != null) {
                    // read itemClick.itemClick
                    iconViewRxViewClickItemClickSwitchToView = itemClick.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, all three strings stay null, and the image and text views are
                // bound to null.
                if (bean != null) {
                    // read bean.icon
                    beanIconViewIconJavaLangObjectNullBeanIcon = bean.getIcon();
                    // read bean.serviceName
                    beanServiceName = bean.getServiceName();
                    // read bean.smallIcon
                    beanSmallIcon = bean.getSmallIcon();
                }


                // read !TextUtils.isEmpty(bean.smallIcon)
                beanSmallIconIsEmpty = !android.text.TextUtils.isEmpty(beanSmallIcon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The click is attached to rootLayout. When itemClick is null, a null command is
            // passed.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rootLayout, iconViewRxViewClickItemClickSwitchToView, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon and the check icon load through the same adapter with identical trailing
            // arguments, and differ only in the target view and the URL.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.iconView, beanIconViewIconJavaLangObjectNullBeanIcon, 0, 0, null, false, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.checkIcon, beanSmallIconIsEmpty);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.checkIcon, beanSmallIcon, 0, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClick
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
