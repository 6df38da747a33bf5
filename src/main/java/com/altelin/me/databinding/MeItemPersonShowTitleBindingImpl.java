/*
 * Binds a PersonShowTitleVM's title LiveData to a single TextView and keeps watching it. setVm
 * raises bit 0x2, a change in the observed LiveData raises 0x1 through onFieldChange, and
 * invalidateAll raises 0x4. All three fall inside the 0x7 mask in executeBindings, so any of them
 * re-reads vm.title and re-sets the text. The LiveData is observed as local field 0, the single
 * local field declared to the base constructor.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;

public class MeItemPersonShowTitleBindingImpl extends MeItemPersonShowTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MeItemPersonShowTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root itself is the title TextView, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MeItemPersonShowTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.titleView.setTag(null);
        setRootTag(root);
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
        if (BR.vm == variableId) {
            setVm((com.altelin.me.ui.view.PersonShowTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.altelin.me.ui.view.PersonShowTitleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the vm.title LiveData registered in executeBindings; returning true
            // lets the base class schedule a rebind.
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.lang.String> VmData, int fieldId) {
        // Only whole-value notifications (BR._all) mark vm.title dirty; any other field id is
        // ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmData = null;
        com.altelin.me.ui.view.PersonShowTitleVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmData = vm.title;
                    }
                    // Registration runs on every pass. Replacing the vm therefore moves the
                    // observer to the new LiveData, and a null vm registers null, which drops the
                    // old observer. Updates arrive only while a LifecycleOwner is set on the
                    // binding.
                    updateLiveDataRegistration(0, vmData);


                if (vmData != null) {
                    // read vm.title.getValue()
                    vmDataGetValue = vmData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
