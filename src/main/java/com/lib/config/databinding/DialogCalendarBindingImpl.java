/*
 * Binds the calendar dialog layout: it maps the layout's views into fields once, then keeps the
 * icon view's click handler in step with the dialog's onClick command. Pending work is a bitmask.
 * setDialog sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the mask under
 * the object lock, and reapplies the click binding whenever either bit is set. No observable
 * fields are registered, so only those two calls ever schedule a rebind.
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

public class DialogCalendarBindingImpl extends DialogCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the bindings array. Slots 0 and 1, the root and the icon
        // view, are not listed here; the constructor clears their tags after mapping, so they are
        // found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.mlv_month, 3);
        sViewsWithIds.put(R.id.calendar_view, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array. Each index must match a cast in the
        // private constructor: 4 calendar, 1 icon, 3 month label, 5 tips, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable registrations, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.lib.config.widget.calendar.CalendarView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.lib.config.widget.calendar.MonthLableView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the icon gets its click command without any later call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any earlier dialog bit is dropped, but the 0x3 mask in
                // executeBindings covers bit 0x2 too, so the result is still a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the mask, and again after
            // any setDialog or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog is accepted; any other id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.dialog == variableId) {
            setDialog((com.lib.config.dialog.CalendarDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.dialog.CalendarDialog Dialog) {
        this.calendarDialog = Dialog;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so the change cannot be lost between those steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setDialog that arrives while binding
            // runs sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.widget.dialog.base.BaseBttomDialog dialogJavaLangObjectNull = null;
        com.lib.config.binding.command.BindingCommand dialogOnClickCom = null;

        dialogJavaLangObjectNull = calendarDialog;
        // 0x3 is the dialog bit plus the invalidate bit. Example: after setDialog(null) the mask
        // is 0x1, the read is skipped, and bindClick receives a null command.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialogJavaLangObjectNull != null) {
                    // read dialog.onClick
                    dialogOnClickCom = dialogJavaLangObjectNull.onClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The command and the false, false, null arguments go to the icon view on every pass
            // where 0x3 is set.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.iconView, dialogOnClickCom, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
