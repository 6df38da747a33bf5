/*
 * Binds a bottom list dialog layout to a BaseBttomListDialog. The title and divider line follow
 * LiveData, the status view follows an ObservableInt and an ObservableField, and the RecyclerView
 * shows an ObservableList through an item binding and adapter read from the dialog. setDialog or
 * an observed change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, recomputes only the values whose masks match, and pushes them into the
 * views. Reading the dialog's observables inside executeBindings registers them under local field
 * ids 0 to 4, which is how later changes reach onFieldChange.
 */
package com.lib.config.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.BR;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.dialog.base.BaseBttomListDialog;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ListBttomDialogBindingImpl extends ListBttomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Kept private because only executeBindings writes to the status view and the divider line.
     */
    @NonNull
    private final MyMultipleStatusView statusView;
    @NonNull
    private final View titleBottomLine;
    // 0x1 viewStatus, 0x2 viewStatusStr, 0x4 showTitileBottomLine, 0x8 title, 0x10 items, 0x20 dialog, 0x40 all
    private long mDirtyFlags = -1L;

    public ListBttomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 content layout (root), 1 title, 2 close image, 3 status view, 4 list, 5
        // divider line, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private ListBttomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves registration slots 0 to 4 for the observables that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.closeImage.setTag(null);
        this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[3];
        this.statusView.setTag(null);
        this.titleBottomLine = (android.view.View) bindings[5];
        this.titleBottomLine.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask checked in executeBindings (0x63, 0x60, 0x70, 0x64,
            // 0x68), so invalidating refreshes every view.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the dialog variable is recognised. Any other id returns false, telling the caller
        // this layout does not take it.
        if (BR.dialog == variableId) {
            setDialog((com.lib.config.widget.dialog.base.BaseBttomListDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.base.BaseBttomListDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // 0x20 is also in every mask, so a new dialog rereads all its fields and moves each
            // observer registration to the new dialog's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings: 0 viewStatus, 1 viewStatusStr, 2
        // showTitileBottomLine, 3 title, 4 items. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewStatusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeShowTitileBottomLine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItems((ObservableList) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBttomListDialog currentDialog = dialog;
        BindingCommand onReloadClick;
        RecyclerView.ItemAnimator itemAnimator;
        BindingCommand onClick;
        String titleValue;
        BindingRecyclerViewAdapter adapter;
        ObservableList items;
        String viewStatusStrValue;
        int viewStatusValue;
        boolean titleVisible;
        OnItemBind itemBinding;
        boolean showBottomLine;
        // 0x7f covers every defined bit. Outside it all values fall back to null, 0 or false, and
        // none of the view blocks below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Status inputs depend on viewStatus (0x1), viewStatusStr (0x2), dialog (0x20) or all
            // (0x40). Example: a viewStatus change leaves dirtyFlags at 0x1, so only this block
            // and the status view update run; the title, list and divider are left alone.
            if ((dirtyFlags & 0x63L) != 0) {
                ObservableInt viewStatus;
                ObservableField viewStatusStr;
                if (currentDialog != null) {
                    viewStatus = currentDialog.viewStatus;
                    viewStatusStr = currentDialog.viewStatusStr;
                    onReloadClick = currentDialog.onReloadClick;
                } else {
                    viewStatus = null;
                    viewStatusStr = null;
                    onReloadClick = null;
                }
                // Ties the two observables to slots 0 and 1. With no dialog, null is passed and
                // the earlier registration for those slots is dropped.
                updateRegistration(0, viewStatus);
                updateRegistration(1, viewStatusStr);
                if (viewStatus != null) {
                    viewStatusValue = viewStatus.get();
                } else {
                    // Without a dialog or status observable, the status is 0 and the status string
                    // is null.
                    viewStatusValue = 0;
                }
                if (viewStatusStr != null) {
                    viewStatusStrValue = (String) viewStatusStr.get();
                } else {
                    viewStatusStrValue = null;
                }
            } else {
                viewStatusValue = 0;
                viewStatusStrValue = null;
                onReloadClick = null;
            }
            // itemAnimator and onClick are plain fields with no observer, so they are reread only
            // when the dialog is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && currentDialog != null) {
                itemAnimator = currentDialog.itemAnimator;
                onClick = currentDialog.onClick;
            } else {
                itemAnimator = null;
                onClick = null;
            }
            // The items list is observed under slot 4. A change to it (0x10) rebinds the adapter,
            // together with itemBinding and adapter reread from the dialog.
            if ((dirtyFlags & 0x70L) != 0) {
                if (currentDialog != null) {
                    itemBinding = currentDialog.itemBinding;
                    adapter = currentDialog.adapter;
                    items = currentDialog.items;
                } else {
                    itemBinding = null;
                    adapter = null;
                    items = null;
                }
                updateRegistration(4, items);
            } else {
                itemBinding = null;
                adapter = null;
                items = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData showTitileBottomLine;
                if (currentDialog != null) {
                    showTitileBottomLine = currentDialog.showTitileBottomLine;
                } else {
                    showTitileBottomLine = null;
                }
                // Registered in slot 2 so a later value change sets bit 0x4 through
                // onChangeShowTitileBottomLine.
                updateLiveDataRegistration(2, showTitileBottomLine);
                // safeUnbox turns a null LiveData or null value into false, so the divider stays
                // hidden until the LiveData holds true.
                showBottomLine = ViewDataBinding.safeUnbox(showTitileBottomLine != null
                        ? (Boolean) showTitileBottomLine.getValue() : null);
            } else {
                showBottomLine = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData title;
                if (currentDialog != null) {
                    title = currentDialog.title;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(3, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                } else {
                    titleValue = null;
                }
                // A null title and an empty title both count as no title. Example: a title of ""
                // hides both the title and the close image.
                titleVisible = !TextUtils.isEmpty(titleValue);
            } else {
                titleValue = null;
                titleVisible = false;
            }
        } else {
            titleValue = null;
            titleVisible = false;
            viewStatusValue = 0;
            itemAnimator = null;
            onClick = null;
            viewStatusStrValue = null;
            showBottomLine = false;
            itemBinding = null;
            onReloadClick = null;
            items = null;
            adapter = null;
        }
        // The close image shares the title's visibility, so it appears only when there is a
        // non-empty title.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewAdapter.bindVisible(this.closeImage, titleVisible);
            ViewAdapter.bindVisible(this.titleView, titleVisible);
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The click handler and item animator are rebound only on a dialog change or a full
            // invalidate, the same cases in which they were read.
            ViewAdapter.bindClick(this.closeImage, onClick, false, false, null);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, itemAnimator);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, viewStatusValue
                    , onReloadClick, 0, 0
                    , viewStatusStrValue, false, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewAdapter.bindVisible(this.titleBottomLine, showBottomLine);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // toItemBinding wraps the dialog's OnItemBind. The list, adapter and item binding are
            // handed over together on each items, dialog or full change.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding)
                    , items, adapter, null
                    , null, null);
        }
    }

    /**
     * Each change handler marks only its own bit, and only for BR._all, the id sent when the
     * observable as a whole changes. Any other field id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeViewStatus(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewStatusStr(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowTitileBottomLine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, so the next pass reruns only the 0x68 title block: the title text plus the
     * visibility of the title and the close image.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which reruns the 0x70 block and rebinds the RecyclerView adapter.
     */
    private boolean onChangeItems(ObservableList object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
