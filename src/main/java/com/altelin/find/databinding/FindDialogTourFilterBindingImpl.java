/*
 * Binds the tour filter dialog's click command to seven views and gives the root a white
 * background with set corners. The layout has no observable fields, so a rebind happens only when
 * setDialog or invalidateAll sets a bit in mDirtyFlags. executeBindings then takes and clears
 * those bits in one locked step and reads the dialog's onClick.
 */
package com.altelin.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.widget.TourFilterDialog;

public class FindDialogTourFilterBindingImpl extends FindDialogTourFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 21 are views reached by id only; slots 1 to 7 hold the clickable views and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.cl_sm_bg, 8);
        sViewsWithIds.put(R.id.iv_icon_sm, 9);
        sViewsWithIds.put(R.id.smTagFlowLayout, 10);
        sViewsWithIds.put(R.id.cl_sex_bg, 11);
        sViewsWithIds.put(R.id.iv_icon_sex, 12);
        sViewsWithIds.put(R.id.sexTagFlowLayout, 13);
        sViewsWithIds.put(R.id.view_sex_line, 14);
        sViewsWithIds.put(R.id.view_date_line, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.view_city_line, 17);
        sViewsWithIds.put(R.id.tv_city, 18);
        sViewsWithIds.put(R.id.view_title_bg, 19);
        sViewsWithIds.put(R.id.view_title_line, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FindDialogTourFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: the root, seven clickable views and fourteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FindDialogTourFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local observable fields, hence 0. The arguments follow the parent
        // constructor's order, so slot 11 becomes the sex background and slot 8 the sm background.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.lib.config.widget.flowlayout.TagFlowLayout) bindings[13]
            , (com.lib.config.widget.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.lib.config.widget.roundview.RoundTextView) bindings[5]
            , (com.lib.config.widget.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Only the root and the seven views with click bindings carry layout tags here, so only
        // they are cleared.
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvFirst.setTag(null);
        this.rtvSecond.setTag(null);
        this.viewFirst.setTag(null);
        this.viewSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both masks in executeBindings, so a full invalidation rebinds the
                // clicks and the background.
                mDirtyFlags = 0x2L;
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
        if (BR.dialogViewModelId == variableId) {
            setDialog((TourFilterDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable TourFilterDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x1 rebinds only the clicks; the background is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogViewModelId);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there is no field change to handle and no rebind
        // is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read through the BaseBttomDialog type, which TourFilterDialog must be a
        // subtype of for this assignment to compile.
        com.lib.config.widget.dialog.base.BaseBttomDialog dialog = this.dialog;
        com.lib.config.binding.command.BindingCommand dialogOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null dialog leaves the command null, and that null is passed to every
                // bindClick call below.
                if (dialog != null) {
                    // read dialog.onClick
                    dialogOnClick = dialog.onClick;
                }
        }
        // Example: setDialog gives dirty 0x1, and 0x1 & 0x3 is nonzero, so all seven views get the
        // new command while the 0x2 test below fails.
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views receive the same command object with the same trailing arguments.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivFirst, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivSecond, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivThird, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rtvFirst, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rtvSecond, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.viewFirst, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.viewSecond, dialogOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only for bit 0x2, so the white background and corner values are applied on the
            // first pass and after invalidateAll.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgColor(this.mboundView0, android.graphics.Color.WHITE);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgCorners(this.mboundView0, 0, 24, 24, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
