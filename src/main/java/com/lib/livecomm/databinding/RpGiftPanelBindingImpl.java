/*
 * Binds a gift panel dialog to its layout. setDialog stores the dialog, sets a dirty bit and
 * requests a rebind, and executeBindings then feeds the dialog's pager adapter, tab item binding,
 * page titles and tab titles into the view pager and its click command into the title. The tab
 * titles list is observed, so edits to it return through onFieldChange and onListChanged as a
 * dirty bit that triggers another pass. Dirty bits are shared state guarded by synchronizing on
 * the binding.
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
import com.lib.livecomm.dialog.GiftPanelDialog;

public class RpGiftPanelBindingImpl extends RpGiftPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id; slots 0 to 2 (root, title, pager) are reached through
        // binding tags, which is why only those three have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.v_top_bg, 3);
        sViewsWithIds.put(R.id.tv_tipsName, 4);
        sViewsWithIds.put(R.id.tv_tipsContent, 5);
        sViewsWithIds.put(R.id.mIndicator, 6);
        sViewsWithIds.put(R.id.g_top_tips, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // flag 0 (0x1L): dialog.tabTitles, flag 1 (0x2L): dialog, flag 2 (0x4L): invalidate all
    private long mDirtyFlags = -1L;

    public RpGiftPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onListChanged(androidx.databinding.ObservableList<java.lang.String> tabTitles, int fieldId) {
        // Only this field id marks the tab titles dirty (bit 0x1) and reports the change as
        // handled; any other id returns false, so no rebind follows it.
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable GiftPanelDialog Dialog) {
        // Stores the dialog before flagging, so a pass that runs next sees it; bit 0x2 passes both
        // the 0x6 and 0x7 masks, so the click and adapter blocks both rerun.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during the pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftPanelDialog dialog = mDialog;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<java.lang.String> dialogPagerAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> dialogTabItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles<java.lang.String> dialogPageTitles = null;
        com.lib.config.binding.command.BindingCommand dialogOnClick = null;
        androidx.databinding.ObservableList<java.lang.String> dialogTabTitles = null;

        // 0x7 covers tab titles, dialog and invalidate-all, so any of them refreshes the pager; a
        // titles-only change (0x1) skips the click block because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dialog != null) {
                    // read dialog.pagerAdapter
                    dialogPagerAdapter = dialog.pagerAdapter;
                    // read dialog.tabItemBinding
                    dialogTabItemBinding = dialog.tabItemBinding;
                    // read dialog.pageTitles
                    dialogPageTitles = dialog.pageTitles;
                    // read dialog.tabTitles
                    dialogTabTitles = dialog.tabTitles;
                }
                // Observes the current titles list as local field 0, which is what routes its
                // edits to case 0 of onFieldChange.
                updateRegistration(0, dialogTabTitles);


                // Only a dialog change (0x2) or invalidate-all (0x4) refetches the click command,
                // since a titles-list edit cannot alter it.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (dialog != null) {
                            // read dialog.onClick
                            dialogOnClick = dialog.onClick;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no dialog, dialogOnClick stays null and is passed on as null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvTitle, dialogOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The items list, item binding, adapter and page titles go in together; with no dialog
            // all four are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, dialogTabItemBinding, dialogTabTitles, dialogPagerAdapter, dialogPageTitles);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and passes both the 0x6 and 0x7 masks, so every
                // view binding runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the tab titles list, is registered, so other ids fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModelId variable is accepted and is cast to GiftPanelDialog, so a value of
        // another type throws ClassCastException; other ids return false.
        if (BR.viewModelId == variableId) {
            setDialog((GiftPanelDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private RpGiftPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 for the single observed list; views are cast in the parent's
        // parameter order, for example tvTitle from slot 1 and viewPager from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and requests a first rebind, so the views are bound at least
        // once even if no dialog is ever set.
        invalidateAll();
    }

}
