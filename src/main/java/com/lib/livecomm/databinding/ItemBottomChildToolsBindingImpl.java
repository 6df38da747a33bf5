/*
 * Binds a tool item: tvText shows the SelBean's showName(), and the root layout's click goes to
 * the ItemClick's itemClick command. Each setter ORs its own bit (0x1 for click, 0x2 for selBean)
 * and requests a rebind, and executeBindings updates only the views whose bit is set. The
 * ImageView is located by id but receives no bound value. Nothing here is observed, so changes
 * inside the beans show only after the setter runs again or after invalidateAll.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

public class ItemBottomChildToolsBindingImpl extends ItemBottomChildToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id at bindings[2], the ImageView passed to the
        // superclass; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemBottomChildToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private ItemBottomChildToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x6 and 0x5, so a full invalidation rebinds the text
                // and the click.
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
        // BR.icon selects the click handler and BR.gift the SelBean; any other id returns false
        // and changes nothing.
        if (BR.icon == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.gift == variableId) {
            setSelBean((com.lib.config.ui.bean.SelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    public void setSelBean(@Nullable com.lib.config.ui.bean.SelBean SelBean) {
        this.mSelBean = SelBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gift);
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
            // Snapshot and clear under the lock, so a setter call made while binding schedules its
            // own pass.
            mDirtyFlags = 0;
        }
        java.lang.String selBeanShowName = null;
        com.lib.config.ui.impl.ItemClick Click = mClick;
        com.lib.config.ui.bean.SelBean SelBean = mSelBean;

        if ((dirtyFlags & 0x6L) != 0) {

                // read selBean != null
                boolean giftJavaLangObjectNull = false;

                giftJavaLangObjectNull = (SelBean) != (null);

                // A null SelBean leaves the name null, which clears tvText.
                if (giftJavaLangObjectNull) {

                    // read selBean.showName()
                    selBeanShowName = SelBean.showName();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, selBeanShowName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null ItemClick, bindClick receives a null command for the root layout.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rootLayout, ((Click != null) ? Click.itemClick : null), false, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): selBean
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
