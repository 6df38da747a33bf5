/*
 * Two-way binds a send-input layout to a SendInputView: its sendContent LiveData flows into the
 * edit text, and typed text flows back through an inverse listener. Its items, adapter and item
 * binding drive the recycler view, and a shared send command handles clicks. Setters and change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings clears the bits under
 * the lock, re-registers observers on the current LiveData and list, and updates only the views
 * whose bits are set.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.BR;

public class WidgetSendInputViewBindingImpl extends WidgetSendInputViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills slots only from tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit text's current string into sendContent; with no view or no LiveData the
        // typed text is not stored. Example: typing "hi" calls setValue("hi"), the LiveData
        // observer sets bit 0x1, and the next pass calls setText with "hi", which
        // TextViewBindingAdapter skips because the text already matches, so the loop stops.
        @Override
        public void onChange() {
            // Inverse of sendInputView.sendContent.getValue()
            //         is sendInputView.sendContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // sendInputView != null
            boolean sendInputViewJavaLangObjectNull = false;
            // sendInputView.sendContent != null
            boolean sendInputViewSendContentJavaLangObjectNull = false;
            // sendInputView.sendContent
            androidx.lifecycle.MutableLiveData<java.lang.String> sendInputViewSendContent = null;
            // sendInputView
            com.lib.config.widget.SendInputView sendInputView = WidgetSendInputViewBindingImpl.this.sendInputView;

            sendInputViewJavaLangObjectNull = (sendInputView) != (null);
            if (sendInputViewJavaLangObjectNull) {

                sendInputViewSendContent = sendInputView.sendContent;

                sendInputViewSendContentJavaLangObjectNull = (sendInputViewSendContent) != (null);
                if (sendInputViewSendContentJavaLangObjectNull) {

                    sendInputViewSendContent.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Takes several root views; mapBindings spreads 3 slots across them, and roots[0] becomes the
     * binding's root.
     */
    public WidgetSendInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private WidgetSendInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 2 observable slots: 0 for the sendContent LiveData, 1 for the items list. In the array,
        // index 0 is the edit text, 1 the send button and 2 the recycler view.
        super(bindingComponent, roots[0], 2
            , (android.widget.EditText) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.editText.setTag(null);
        this.recyclerView.setTag(null);
        this.sendButton.setTag(null);
        // Tags every root with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so this one bit forces
                // a full pass.
                mDirtyFlags = 0x10L;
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
        // SendInputView is registered under BR.view; unknown ids return false.
        if (BR.sendCommand == variableId) {
            setSendCommand((com.lib.config.binding.command.BindingCommand) variable);
        }
        else if (BR.view == variableId) {
            setSendInputView((com.lib.config.widget.SendInputView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendCommand(@Nullable com.lib.config.binding.command.BindingCommand sendCommand) {
        this.sendCommand = sendCommand;
        synchronized(this) {
            // Bit 0x4 only feeds the 0x14 mask, so changing the command rebinds the two click
            // targets and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sendCommand);
        super.requestRebind();
    }
    public void setSendInputView(@Nullable com.lib.config.widget.SendInputView sendInputView) {
        this.sendInputView = sendInputView;
        synchronized(this) {
            // Bit 0x8 feeds every view-derived mask (0x1b, 0x1a, 0x18, 0x19), so swapping the view
            // rereads the adapter, the items, the text-watcher command and the content.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings: 0 through
        // updateLiveDataRegistration, 1 through updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onSendContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSendContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SendInputViewSendContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List listeners report changes as BR._all, so any add, remove or set on the list marks bit
     * 0x2 and reruns setAdapter.
     */
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<java.lang.String> SendInputViewItems, int fieldId) {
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
        // Swapping and clearing under the lock keeps bits set during this pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter sendInputViewAdapter = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.String> sendInputViewOnItemBind = null;
        com.lib.config.binding.command.BindingCommand sendCommand = this.sendCommand;
        androidx.lifecycle.MutableLiveData<java.lang.String> sendInputViewSendContent = null;
        com.lib.config.binding.command.BindingCommand sendInputViewTextChange = null;
        com.lib.config.widget.SendInputView sendInputView = this.sendInputView;
        java.lang.String sendInputViewSendContentGetValue = null;
        androidx.databinding.ObservableArrayList sendInputViewItems = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            // Under 0x1a, the adapter, item binding and items are read together because setAdapter
            // needs all three; a list change (0x2) alone also lands here.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (sendInputView != null) {
                        // read sendInputView.adapter
                        sendInputViewAdapter = sendInputView.adapter;
                        // read sendInputView.onItemBind
                        sendInputViewOnItemBind = sendInputView.onItemBind;
                        // read sendInputView.items
                        sendInputViewItems = sendInputView.items;
                    }
                    updateRegistration(1, sendInputViewItems);
            }
            // textChange has no observable of its own, so only a new view or invalidate-all (0x18)
            // rereads it.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (sendInputView != null) {
                        // read sendInputView.textChange
                        sendInputViewTextChange = sendInputView.textChange;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (sendInputView != null) {
                        // read sendInputView.sendContent
                        sendInputViewSendContent = sendInputView.sendContent;
                    }
                    // LiveData is observed only while the binding has a lifecycle owner; without
                    // one, later setValue calls do not reach bit 0x1.
                    updateLiveDataRegistration(0, sendInputViewSendContent);
                    if (sendInputViewSendContent != null) {
                        sendInputViewSendContentGetValue = sendInputViewSendContent.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, sendInputViewSendContentGetValue);
        }
        // Only invalidate-all sets 0x10, so the inverse listener is attached on the first pass and
        // not reattached on later ones; the listener reads sendInputView itself when the text
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEditTextAttrChanged);
        }
        // The edit text and the button share sendCommand; the button passes true where the edit
        // text passes false in the fourth argument.
        if ((dirtyFlags & 0x14L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.editText, sendCommand, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.sendButton, sendCommand, false, androidx.databinding.ViewDataBinding.safeUnbox(true), null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.editText, sendInputViewTextChange, null);
        }
        // Builds the item binding from onItemBind each time this branch runs and hands the items
        // and adapter to the recycler view; null items or a null adapter are passed as they are.
        if ((dirtyFlags & 0x1aL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(sendInputViewOnItemBind), sendInputViewItems, sendInputViewAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendInputView.sendContent
        flag 1 (0x2L): sendInputView.items
        flag 2 (0x4L): sendCommand
        flag 3 (0x8L): sendInputView
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
