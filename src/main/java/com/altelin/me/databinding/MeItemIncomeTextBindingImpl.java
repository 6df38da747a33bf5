/*
 * Shows an IncomeTextVM's text LiveData in the row's single TextView. setVm sets bit 0x2, a change
 * to the LiveData arriving through onFieldChange sets 0x1, and invalidateAll sets 0x4.
 * executeBindings re-registers the observer on the current vm.text and copies its value whenever
 * any of the three bits is set. Because vm.text is observed, later value changes update the text
 * without another setVm call, provided a lifecycle owner is set on the binding.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.ui.view.incomedetail.IncomeTextVM;

public class MeItemIncomeTextBindingImpl extends MeItemIncomeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mTextView;
    // dirty flag
    private  long mDirtyFlags = -1L;

    // field id's
    private static final int FIELD_VM_TEXT = 0;
    public MeItemIncomeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }/**
     * @param bindingComponent The binding component used to resolve binding adapters.
     * @param root The root view.
     * @param bindings The views of the layout, indexed by their binding index.
     */private  MeItemIncomeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, FIELD_VM_TEXT, holds the observed LiveData, and the root view
        // itself is the text view.
        super(bindingComponent, root, 1);
        this.mTextView = (TextView) bindings[0];
        this.mTextView.setTag(null);setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // 0x4 lies in the 0x7 mask that governs both reading the LiveData and writing the
                // text.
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
        if (BR.vm == variableId) {
            setVm((IncomeTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing vm also moves the observer, because the next pass registers on the new vm's text
     * and drops the old registration.
     */
    public void setVm(@Nullable IncomeTextVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which is what a LiveData change reports, sets bit 0x1. Returning true lets the
     * base class schedule the rebind.
     */
    private boolean onChangeVmText(MutableLiveData<String> VmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a change arriving during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> vmTextGet = null;
        String vmTextGetJavaLangString = null;
        IncomeTextVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.text
                    vmTextGet = vm.text;
                }
            // With a null vm this registers null, so a previous vm's text stops updating this row.
            updateLiveDataRegistration(FIELD_VM_TEXT, vmTextGet);


            // A null vm, a null LiveData or an unset value leaves the string null, which clears
            // the TextView.
            if (vmTextGet != null) {
                // read vm.text.getValue()
                vmTextGetJavaLangString = vmTextGet.getValue();
            }
        }
        // batch bindings
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mTextView, vmTextGetJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm
    flag mapping end*/
}
