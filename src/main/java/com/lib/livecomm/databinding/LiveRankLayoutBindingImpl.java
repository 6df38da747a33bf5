/*
 * Binds the rank tab layout to a LiveRankTabDialog. The dialog's pager adapter, item binding and
 * list of page models drive the view pager, and its click command is attached to both text views.
 * setDialog and list changes set dirty bits, and executeBindings clears them under the lock and
 * rebinds only the parts they cover.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.dialog.LiveRankTabDialog;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveRankLayoutBindingImpl extends LiveRankLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 page list changed, 2 dialog replaced, 4 full invalidation. The initial -1 keeps the
     * binding pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LiveRankLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven views: indices 0 to 3 are tagged in the layout, and 4 to 6 are found by the ids
        // below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_tabs, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }

    /**
     * Observer slot 0: a change of the page list marks bit 1, which resets the pager adapter but
     * not the click bindings.
     */
    private boolean onChangeList(ObservableList<ItemListViewModel> list, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The dialog is published under BR.viewModelId, the same id that setVariable accepts.
     */
    public void setDialog(@Nullable LiveRankTabDialog tabDialog) {
        this.dialog = tabDialog;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LiveRankTabDialog tabDialog = this.dialog;
        // 7 is any bit, so the pager part runs for list, dialog and full invalidations alike.
        long dialogFlags = dirtyFlags & 7L;
        BindingViewPagerAdapter pagerAdapter = null;
        BindingCommand<View> onClick = null;
        OnItemBind<ItemListViewModel> itemBinding = null;
        ObservableList<ItemListViewModel> items = null;
        if (dialogFlags != 0L) {
            if (tabDialog != null) {
                pagerAdapter = tabDialog.pagerAdapter;
                itemBinding = tabDialog.itemBinding;
                items = tabDialog.items;
            }

            // Runs with null items when the dialog is null, which unregisters the previously
            // watched list.
            this.updateRegistration(0, items);
            // 6 excludes the list bit: a list-only change (flags 1) gives 1&6 = 0, so onClick
            // stays null and the click block below is skipped, leaving the existing click bindings
            // as they were.
            if ((dirtyFlags & 6L) != 0L && tabDialog != null) {
                onClick = tabDialog.onClick;
            }
        }

        if (dialogFlags != 0L) {
            // Reinstalls the pager adapter with the current item binding and list.
            BindingCollectionAdapters.setAdapter(this.viewPager, BindingCollectionAdapters.toItemBinding(itemBinding), items, pagerAdapter, null);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Both texts get the same command; a null dialog binds a null command to each.
            ViewAdapter.bindClick(this.leftText, onClick, false, false, null);
            ViewAdapter.bindClick(this.rightText, onClick, false, false, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks (7 and 6), so every part is rebound.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only BR.viewModelId is accepted; any other id returns false.
        if (BR.viewModelId == variableId) {
            this.setDialog((LiveRankTabDialog) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private LiveRankLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots: 5 arrow, 4 tab indicator, 3 pager, 1 and 2 the left and right texts, 6 the line
        // view. One observer slot is reserved for the page list.
        super(component, view, 1, (ImageView) bindings[5], (MagicIndicator) bindings[4], (ViewPager) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2], (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        // A full invalidation, so the first pass binds everything.
        this.setRootTag(view);
        this.invalidateAll();
    }
}
