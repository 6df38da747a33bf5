/*
 * Binds an EditNoticeDialog to a notice-editing layout. One click command goes to the root layout,
 * both images and the title, and a RecyclerView of skin items is driven by the dialog's list, item
 * binding and adapter. Setting the dialog, or a change notification from the skin list, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings takes those bits under the lock, reapplies
 * the affected bindings and registers the list again, so the binding follows whichever list the
 * current dialog holds.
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

public class EditNoticeLayoutBindingImpl extends EditNoticeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The input field and the switch description have no binding expressions, so mapBindings
        // finds them by view id and places them at indices 5 and 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.tv_switch_desc, 6);
    }

    /**
     * The skin list view at index 4 is kept private because only this class binds it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView skinRecyclerView;

    // Pending binding flags
    private long mDirtyFlags = -1L;

    public EditNoticeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: five by binding tag and two by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EditNoticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        // Initialize Views
        this.layout.setTag(null);
        this.skinRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        // Only tagged views are reset; the input field and the switch description were found by
        // id, and their tags are not touched.
        this.skinRecyclerView.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both masks, 0x6 and 0x7, so invalidation reapplies the click
            // handlers and the adapter.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModelId is accepted; any other id returns false.
        if (BR.viewModelId == variableId) {
            setDialog((com.lib.livecomm.dialog.EditNoticeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.livecomm.dialog.EditNoticeDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x2 is also in both masks, so a new dialog rebinds the click handlers and the
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableList<com.lib.livecomm.ui.bean.LiveNoticeSkinBean>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList<com.lib.livecomm.ui.bean.LiveNoticeSkinBean> field, int fieldId) {
        switch (fieldId) {
            // Only BR.noneId marks the list dirty. Bit 0x1 is only in mask 0x7, so a list change
            // rebinds the adapter without touching the click handlers.
            case BR.noneId: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change that arrives during the pass
            // for the next one.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.livecomm.ui.bean.LiveNoticeSkinBean> DialogSkinItemBind = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> DialogOnClick = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lib.livecomm.ui.bean.LiveNoticeSkinBean> DialogSkinAdapter = null;
        androidx.databinding.ObservableList<com.lib.livecomm.ui.bean.LiveNoticeSkinBean> DialogSkinList = null;
        com.lib.livecomm.dialog.EditNoticeDialog Dialog = this.dialog;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null dialog all three skin values stay null and are passed to setAdapter
                // as null.
                if (Dialog != null) {
                    // read Dialog.skinAdapter
                    DialogSkinAdapter = Dialog.skinAdapter;
                    // read Dialog.skinItemBind
                    DialogSkinItemBind = Dialog.skinItemBind;
                    // read Dialog.skinList
                    DialogSkinList = Dialog.skinList;
                }
                // Slot 0 is pointed at the current list on every pass that reads it.
                updateRegistration(0, DialogSkinList);


                if ((dirtyFlags & 0x6L) != 0) {

                        if (Dialog != null) {
                            // read Dialog.onClick
                            DialogOnClick = Dialog.onClick;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same command serves all four views; with no dialog, null is bound.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layout, DialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.firstImage, DialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.secondImage, DialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.titleText, DialogOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.skinRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(DialogSkinItemBind), DialogSkinList, DialogSkinAdapter, null, null, null);
        }
    }
}
