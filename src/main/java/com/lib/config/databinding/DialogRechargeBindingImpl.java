/*
 * Binds the recharge dialog layout to a RechargeDialog and watches two of its observables: the
 * meal list as local field 0 and the usable-money text as local field 1. A change in either one
 * sets its own dirty bit and requests a rebind. setDialog sets 0x4 and invalidateAll sets 0x8.
 * executeBindings snapshots and clears the bits under the instance lock and updates only the views
 * whose mask matches: clicks on 0xc, the list adapter on 0xd and the money text on 0xe.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.widget.dialog.RechargeDialog;

public class DialogRechargeBindingImpl extends DialogRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_title_bg has no bound expression; it sits at slot 5 so the constructor can hand it
        // to the base class.
        sViewsWithIds.put(R.id.view_title_bg, 5);
    }
    // dirty flag: 0x1 meal list, 0x2 usable money, 0x4 dialog, 0x8 invalidate all
    private  long mDirtyFlags = -1L;

    public DialogRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable java.lang.Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the meal list and slot 1 for the money
        // field.
        super(bindingComponent, root, 2, (com.lib.config.widget.MyGradientRoundButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.payButton.setTag(null);
        this.contentLayout.setTag(null);
        this.closeView.setTag(null);
        this.mealList.setTag(null);
        this.moneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask used in executeBindings, so it forces a full bind.
                mDirtyFlags = 8;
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
        if (BR.dialog == variableId) {
            setDialog((com.lib.config.widget.dialog.RechargeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.RechargeDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // 0x4 passes all three masks, because the click command, the list, its item binding
            // and the money field are all read from the dialog.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListPayMeal((androidx.databinding.ObservableArrayList<com.lib.config.ui.bean.PayMealBean>) object, fieldId);
            case 1 :
                return onChangeMoneyUseable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListPayMeal(androidx.databinding.ObservableArrayList<com.lib.config.ui.bean.PayMealBean> ListPayMeal, int fieldId) {
        // Only BR._all notifications set the bit; other ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoneyUseable(androidx.databinding.ObservableField<java.lang.String> MoneyUseable, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String moneyUseableGet = null;
        RechargeDialog dialog = this.dialog;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.config.ui.bean.PayMealBean> dialogMCoinItemBind = null;
        androidx.databinding.ObservableArrayList<com.lib.config.ui.bean.PayMealBean> dialogMListPayMeal = null;
        com.lib.config.binding.command.BindingCommand dialogOnClickComLibConfigBindingCommandBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> dialogMMoneyUseable = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (dialog != null) {
                    // read dialog.onClick
                    dialogOnClickComLibConfigBindingCommandBindingCommand = dialog.onClick;
                }

            // Example: a money change alone gives 0x2, and 0x2 & 0xe is nonzero, so the text
            // refreshes; 0x2 & 0xc and 0x2 & 0xd are both 0, so clicks and the adapter stay
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (dialog != null) {
                    // read dialog.mMoneyUseable
                    dialogMMoneyUseable = dialog.mMoneyUseable;
                }
                // Slot 1 is registered again on each pass, which moves observation to the field
                // the current dialog holds; null is passed when the dialog is null.
                updateRegistration(1, dialogMMoneyUseable);


                if (dialogMMoneyUseable != null) {
                    // read dialog.mMoneyUseable.get()
                    moneyUseableGet = dialogMMoneyUseable.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.payButton, dialogOnClickComLibConfigBindingCommandBindingCommand, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.closeView, dialogOnClickComLibConfigBindingCommandBindingCommand, false, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (dialog != null) {
                    // read dialog.mListPayMeal
                    dialogMListPayMeal = dialog.mListPayMeal;
                    // read dialog.mCoinItemBind
                    dialogMCoinItemBind = dialog.mCoinItemBind;
                }
                // Registered again before setAdapter, so later list changes set 0x1 and bring the
                // next pass back here.
                updateRegistration(0, dialogMListPayMeal);

            // The item layout for each meal comes from the dialog's OnItemBind, wrapped into an
            // ItemBinding; a list change alone (0x1 & 0xd) sets the adapter again with the same
            // list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mealList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dialogMCoinItemBind), dialogMListPayMeal, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, moneyUseableGet);
        }
    }
}
