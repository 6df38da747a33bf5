/*
 * Binds the discount/free replay item: tvDiscount shows the bean's pay amount, with its visibility
 * flag true only when the amount is above zero. An included shared item layout receives the same
 * item view and click handler. Setters and observable changes set bits in mDirtyFlags, and
 * executeBindings clears them in one locked step. When bit 0x2, 0x8 or 0x10 is set it re-reads the
 * bean through the item view's observable field, then binds the include last.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lib.config.BR;

public class WidgetReplayItemDiscountFreeBindingImpl extends WidgetReplayItemDiscountFreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, tvDiscount 1, the include 2 and ivDiscountVip 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_widget_replay_item"},
            new int[] {2},
            new int[] {com.lib.config.R.layout.include_widget_replay_item});
        // ivDiscountVip is found by its id into slot 3; it is handed to the base class but gets no
        // binding in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lib.config.R.id.iv_discount_vip, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetReplayItemDiscountFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetReplayItemDiscountFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching onFieldChange: 0 for the include, 1 for the bean field.
        super(bindingComponent, root, 2
            , (com.lib.config.databinding.IncludeWidgetReplayItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each mask tested in executeBindings (0x1a, 0x14, 0x18), so every
                // binding runs.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags and is invalidated separately.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of the wrong type fails the cast.
        if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.view == variableId) {
            setItemView((com.lib.config.widget.RePlayItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14: it refreshes the include's click handler and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setItemView(@Nullable com.lib.config.widget.RePlayItemView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a and 0x18, so the bean is re-read and the include gets the
            // new item view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the one registered in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lib.config.databinding.IncludeWidgetReplayItemBinding) object, fieldId);
            case 1 :
                return onChangeViewMReplayBean((androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lib.config.databinding.IncludeWidgetReplayItemBinding IncludeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMReplayBean(androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean> ViewMReplayBean, int fieldId) {
        // Only a whole-object change (BR._all), as ObservableField.set reports, marks the bean
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during the pass set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.ReplayBean viewMReplayBeanGet = null;
        com.lib.config.ui.impl.ItemClick click = mClick;
        int viewMReplayBeanGetPayMoney = 0;
        boolean viewMReplayBeanGetPayMoneyInt0 = false;
        androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean> viewMReplayBean = null;
        com.lib.config.widget.RePlayItemView view = mView;
        java.lang.String stringValueOfViewMReplayBeanGetPayMoney = null;

        // 0x1a means the bean field changed, the item view changed or invalidateAll ran.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (view != null) {
                    // read view.mReplayBean
                    viewMReplayBean = view.mReplayBean;
                }
                // Re-registers slot 1 to the current bean field; with a null item view it is
                // registered with null.
                updateRegistration(1, viewMReplayBean);


                if (viewMReplayBean != null) {
                    // read view.mReplayBean.get()
                    viewMReplayBeanGet = viewMReplayBean.get();
                }


                // A null view, field or bean leaves payMoney at 0.
                if (viewMReplayBeanGet != null) {
                    // read view.mReplayBean.get().getPayMoney()
                    viewMReplayBeanGetPayMoney = viewMReplayBeanGet.getPayMoney();
                }


                // read view.mReplayBean.get().getPayMoney() > 0
                viewMReplayBeanGetPayMoneyInt0 = (viewMReplayBeanGetPayMoney) > (0);
                // read String.valueOf(view.mReplayBean.get().getPayMoney())
                stringValueOfViewMReplayBeanGetPayMoney = java.lang.String.valueOf(viewMReplayBeanGetPayMoney);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeLayout.setItemClick(click);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeLayout.setReplayItem(view);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: payMoney 15 gives the text "15" with visibility flag true; payMoney 0, or a
            // missing bean, gives "0" with the flag false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, stringValueOfViewMReplayBeanGetPayMoney);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvDiscount, viewMReplayBeanGetPayMoneyInt0);
        }
        // Runs last so the include applies the click handler and item view set above in this pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): view.mReplayBean
        flag 2 (0x4L): click
        flag 3 (0x8L): view
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
