/*
 * Binds the fans-group form to an OpenFansGroupView. Its observables fill the three EditTexts,
 * their length limits, the range hints and the minimum-coin label, and three inverse listeners
 * copy typed text back into the input observables. A change on any of the five observables arrives
 * in onFieldChange, sets one bit in mDirtyFlags and schedules executeBindings. That pass snapshots
 * the bits, re-reads only the values those bits cover and writes them to the views. Replacing the
 * view object, or calling invalidateAll, sets bits that every block includes, so everything is
 * re-read and re-registered.
 */
package com.lib.config.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.fansgroup.OpenFansGroupBean;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.OpenFansGroupView;

public class WidgetOpenFansGroupBindingImpl extends WidgetOpenFansGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6–13 are views found by id. Slots 0–5 are the bound views that mapBindings locates
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 6);
        sViewsWithIds.put(R.id.tv_nikeName, 7);
        sViewsWithIds.put(R.id.view_line_nikeName, 8);
        sViewsWithIds.put(R.id.tv_month, 9);
        sViewsWithIds.put(R.id.view_line_month, 10);
        sViewsWithIds.put(R.id.tv_forever, 11);
        sViewsWithIds.put(R.id.view_line_forever, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener foreverInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the forever field's text changes. It reads the text as a String and stores it
        // in fansGroupView.mInputForever; that set() notifies the registration at local field 1,
        // which marks flag 0x2 for a rebind.
        @Override
        public void onChange() {
            // Inverse of fansGroupView.mInputForever.get()
            //         is fansGroupView.mInputForever.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(foreverEdit);
            // fansGroupView.mInputForever != null
            boolean fansGroupViewMInputForeverJavaLangObjectNull = false;
            // fansGroupView
            OpenFansGroupView fansGroupView = WidgetOpenFansGroupBindingImpl.this.fansGroupView;
            // fansGroupView.mInputForever
            ObservableField<String> fansGroupViewMInputForever = null;

            // Both the view object and its observable are checked. If either is null, the typed
            // text is dropped instead of being stored.
            fansGroupViewMInputForeverJavaLangObjectNull = (fansGroupView) != (null);
            if (fansGroupViewMInputForeverJavaLangObjectNull) {

                fansGroupViewMInputForever = fansGroupView.mInputForever;

                fansGroupViewMInputForeverJavaLangObjectNull = (fansGroupViewMInputForever) != (null);
                if (fansGroupViewMInputForeverJavaLangObjectNull) {

                    fansGroupViewMInputForever.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path from monthEdit into mInputMonth. A stored value notifies local field 2 and
     * sets flag 0x4.
     */
    private InverseBindingListener monthInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fansGroupView.mInputMonth.get()
            //         is fansGroupView.mInputMonth.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(monthEdit);
            // fansGroupView.mInputMonth != null
            boolean fansGroupViewMInputMonthJavaLangObjectNull = false;
            // fansGroupView.mInputMonth
            ObservableField<String> fansGroupViewMInputMonth = null;
            // fansGroupView
            OpenFansGroupView fansGroupView = WidgetOpenFansGroupBindingImpl.this.fansGroupView;

            fansGroupViewMInputMonthJavaLangObjectNull = (fansGroupView) != (null);
            if (fansGroupViewMInputMonthJavaLangObjectNull) {

                fansGroupViewMInputMonth = fansGroupView.mInputMonth;

                fansGroupViewMInputMonthJavaLangObjectNull = (fansGroupViewMInputMonth) != (null);
                if (fansGroupViewMInputMonthJavaLangObjectNull) {

                    fansGroupViewMInputMonth.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path from nikeNameEdit into mInputNikeName. A stored value notifies local field
     * 3 and sets flag 0x8.
     */
    private InverseBindingListener nikeNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fansGroupView.mInputNikeName.get()
            //         is fansGroupView.mInputNikeName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nikeNameEdit);
            // fansGroupView.mInputNikeName != null
            boolean fansGroupViewMInputNikeNameJavaLangObjectNull = false;
            // fansGroupView
            OpenFansGroupView fansGroupView = WidgetOpenFansGroupBindingImpl.this.fansGroupView;
            // fansGroupView.mInputNikeName
            ObservableField<String> fansGroupViewMInputNikeName = null;

            fansGroupViewMInputNikeNameJavaLangObjectNull = (fansGroupView) != (null);
            if (fansGroupViewMInputNikeNameJavaLangObjectNull) {

                fansGroupViewMInputNikeName = fansGroupView.mInputNikeName;

                fansGroupViewMInputNikeNameJavaLangObjectNull = (fansGroupViewMInputNikeName) != (null);
                if (fansGroupViewMInputNikeNameJavaLangObjectNull) {

                    fansGroupViewMInputNikeName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Reads every needed value first, grouped by dirty-flag masks, then writes them to views in a
     * second phase. Each mask joins one observable's bit with 0x20 (variable replaced) and 0x40
     * (full invalidation). A new fansGroupView therefore refreshes everything, while a single
     * observable change refreshes only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fansGroupView
        OpenFansGroupView fansGroupView = this.fansGroupView;
        // fansGroupView.mOnClick
        BindingCommand<View> fansGroupViewMOnClick = null;
        // fansGroupView.OnMonthTextChange
        BindingCommand<String> fansGroupViewOnMonthTextChange = null;
        // monthly fee range shown as hint of monthEdit
        String fansGroupViewMonthHint = null;
        // forever fee range shown as hint of foreverEdit
        String fansGroupViewForeverHint = null;
        // fansGroupView.mOpenFansGroup.get().getMonthMaxLength()
        int fansGroupViewMOpenFansGroupGetMonthMaxLength = 0;
        // fansGroupView.mOpenFansGroup.get().getForeverMaxLength()
        int fansGroupViewMOpenFansGroupGetForeverMaxLength = 0;
        // fansGroupView.mInputForever.get()
        String fansGroupViewMInputForeverGet = null;
        // fansGroupView.mInputMonth.get()
        String fansGroupViewMInputMonthGet = null;
        // !TextUtils.isEmpty(fansGroupView.mInputMonth.get())
        boolean fansGroupViewMInputMonthGetNotEmpty = false;
        // fansGroupView.mInputNikeName.get()
        String fansGroupViewMInputNikeNameGet = null;
        // (@string/amg_open_fans_min).format(fansGroupView.mMinForeverCoin.get())
        String fansGroupViewMinForeverCoinText = null;

        // 0x7f covers all seven flags. When none is set, the read phase is skipped and the locals
        // keep their null, false and zero defaults.
        if (((dirtyFlags & 0x7fL) != 0)) {

            if ((dirtyFlags & 0x61L) != 0) {

                // read fansGroupView.mOpenFansGroup
                ObservableField<OpenFansGroupBean> fansGroupViewMOpenFansGroup = null;
                if (fansGroupView != null) {
                    fansGroupViewMOpenFansGroup = fansGroupView.mOpenFansGroup;
                }
                // Registering at local field 0 moves the observer to the current observable, or
                // drops it when that is null, so later set() calls reach onChangeOpenFansGroup.
                updateRegistration(0, fansGroupViewMOpenFansGroup);

                OpenFansGroupBean fansGroupViewMOpenFansGroupGet = null;
                if (fansGroupViewMOpenFansGroup != null) {
                    // read fansGroupView.mOpenFansGroup.get()
                    fansGroupViewMOpenFansGroupGet = fansGroupViewMOpenFansGroup.get();
                }

                // The zeros stand when the view object or its bean is null. The hints are then
                // formatted with 0 and 0, and both max lengths stay 0.
                int fansGroupViewMOpenFansGroupGetJoinMonthlyFeeBase = 0;
                int fansGroupViewMOpenFansGroupGetJoinMonthlyFeeMax = 0;
                int fansGroupViewMOpenFansGroupGetJoinForeverFeeBase = 0;
                int fansGroupViewMOpenFansGroupGetJoinForeverFeeMax = 0;
                // Example: a bean with a monthly base of 10 and a monthly max of 500 passes 10 and
                // 500 as the month hint's format arguments. The forever hint takes its own base
                // and max the same way.
                if (fansGroupViewMOpenFansGroupGet != null) {
                    fansGroupViewMOpenFansGroupGetJoinMonthlyFeeBase = fansGroupViewMOpenFansGroupGet.getJoinMonthlyFeeBase();
                    fansGroupViewMOpenFansGroupGetJoinMonthlyFeeMax = fansGroupViewMOpenFansGroupGet.getJoinMonthlyFeeMax();
                    fansGroupViewMOpenFansGroupGetJoinForeverFeeBase = fansGroupViewMOpenFansGroupGet.getJoinForeverFeeBase();
                    fansGroupViewMOpenFansGroupGetMonthMaxLength = fansGroupViewMOpenFansGroupGet.getMonthMaxLength();
                    fansGroupViewMOpenFansGroupGetForeverMaxLength = fansGroupViewMOpenFansGroupGet.getForeverMaxLength();
                    fansGroupViewMOpenFansGroupGetJoinForeverFeeMax = fansGroupViewMOpenFansGroupGet.getJoinForeverFeeMax();
                }

                // read (@string/amg_open_fans_extent).format(monthly base, monthly max)
                fansGroupViewMonthHint = String.format(monthEdit.getResources().getString(R.string.amg_open_fans_extent), fansGroupViewMOpenFansGroupGetJoinMonthlyFeeBase, fansGroupViewMOpenFansGroupGetJoinMonthlyFeeMax);
                // read (@string/amg_open_fans_extent).format(forever base, forever max)
                fansGroupViewForeverHint = String.format(foreverEdit.getResources().getString(R.string.amg_open_fans_extent), fansGroupViewMOpenFansGroupGetJoinForeverFeeBase, fansGroupViewMOpenFansGroupGetJoinForeverFeeMax);
            }

            // mOnClick and OnMonthTextChange are read as plain fields with no registration. Only
            // replacing fansGroupView (0x20) or invalidateAll (0x40) refreshes them, so
            // reassigning them on the same object is not picked up.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (fansGroupView != null) {
                        // read fansGroupView.mOnClick
                        fansGroupViewMOnClick = fansGroupView.mOnClick;
                        // read fansGroupView.OnMonthTextChange
                        fansGroupViewOnMonthTextChange = fansGroupView.OnMonthTextChange;
                    }
            }

            // Flag 0x2 plus 0x20/0x40 re-registers local field 1 and reads the text to show in
            // foreverEdit.
            if ((dirtyFlags & 0x62L) != 0) {

                // read fansGroupView.mInputForever
                ObservableField<String> fansGroupViewMInputForever = null;
                if (fansGroupView != null) {
                    fansGroupViewMInputForever = fansGroupView.mInputForever;
                }
                updateRegistration(1, fansGroupViewMInputForever);

                if (fansGroupViewMInputForever != null) {
                    // read fansGroupView.mInputForever.get()
                    fansGroupViewMInputForeverGet = fansGroupViewMInputForever.get();
                }
            }

            // Flag 0x4 reads the month input, which feeds both monthEdit's text and tvMinCoin's
            // visibility argument.
            if ((dirtyFlags & 0x64L) != 0) {

                // read fansGroupView.mInputMonth
                ObservableField<String> fansGroupViewMInputMonth = null;
                if (fansGroupView != null) {
                    fansGroupViewMInputMonth = fansGroupView.mInputMonth;
                }
                updateRegistration(2, fansGroupViewMInputMonth);

                if (fansGroupViewMInputMonth != null) {
                    // read fansGroupView.mInputMonth.get()
                    fansGroupViewMInputMonthGet = fansGroupViewMInputMonth.get();
                }

                // TextUtils.isEmpty treats null and an empty string alike. A missing view object,
                // a missing observable or a missing value all give false here.
                fansGroupViewMInputMonthGetNotEmpty = !TextUtils.isEmpty(fansGroupViewMInputMonthGet);
            }

            // Flag 0x8 reads the nickname text for nikeNameEdit, registered at local field 3.
            if ((dirtyFlags & 0x68L) != 0) {

                // read fansGroupView.mInputNikeName
                ObservableField<String> fansGroupViewMInputNikeName = null;
                if (fansGroupView != null) {
                    fansGroupViewMInputNikeName = fansGroupView.mInputNikeName;
                }
                updateRegistration(3, fansGroupViewMInputNikeName);

                if (fansGroupViewMInputNikeName != null) {
                    // read fansGroupView.mInputNikeName.get()
                    fansGroupViewMInputNikeNameGet = fansGroupViewMInputNikeName.get();
                }
            }

            // Flag 0x10 reads the minimum forever coin count, registered at local field 4, and
            // formats it into tvMinCoin's text.
            if ((dirtyFlags & 0x70L) != 0) {

                // read fansGroupView.mMinForeverCoin
                ObservableInt fansGroupViewMMinForeverCoin = null;
                if (fansGroupView != null) {
                    fansGroupViewMMinForeverCoin = fansGroupView.mMinForeverCoin;
                }
                updateRegistration(4, fansGroupViewMMinForeverCoin);

                // Stays 0 when there is no observable, so the label is formatted with 0. A stored
                // value of 30 is passed as the single format argument 30.
                int fansGroupViewMMinForeverCoinGet = 0;
                if (fansGroupViewMMinForeverCoin != null) {
                    // read fansGroupView.mMinForeverCoin.get()
                    fansGroupViewMMinForeverCoinGet = fansGroupViewMMinForeverCoin.get();
                }

                // read (@string/amg_open_fans_min).format(fansGroupViewMMinForeverCoinGet)
                fansGroupViewMinForeverCoinText = String.format(tvMinCoin.getResources().getString(R.string.amg_open_fans_min), fansGroupViewMMinForeverCoinGet);
            }
        }
        // Write phase: each block repeats its read mask, so a view is touched only when its inputs
        // may have changed.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.bindClick(this.submitButton, fansGroupViewMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.monthEdit, fansGroupViewOnMonthTextChange, null);
        }
        // Both edits take their max length and range hint from the same bean read, so they update
        // together when mOpenFansGroup or the variable changes.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.foreverEdit, fansGroupViewMOpenFansGroupGetForeverMaxLength);
            this.foreverEdit.setHint(fansGroupViewForeverHint);
            TextViewBindingAdapter.setMaxLength(this.monthEdit, fansGroupViewMOpenFansGroupGetMonthMaxLength);
            this.monthEdit.setHint(fansGroupViewMonthHint);
        }
        // The adapter's setText skips text equal to what is already shown. A value echoed back
        // after the inverse listener stored it is therefore not written again.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.foreverEdit, fansGroupViewMInputForeverGet);
        }
        // Only the full-invalidation flag installs the three text watchers. The listeners are
        // instance fields that do not depend on fansGroupView, so they are attached on
        // invalidateAll passes, including the constructor's, and not on every variable change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.foreverEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, foreverInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.monthEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, monthInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nikeNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nikeNameInputandroidTextAttrChanged);
        }
        // Month text and tvMinCoin's visibility share flag 0x4, so the visibility argument follows
        // each month input change.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.monthEdit, fansGroupViewMInputMonthGet);
            ViewAdapter.bindVisible(this.tvMinCoin, fansGroupViewMInputMonthGetNotEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.nikeNameEdit, fansGroupViewMInputNikeNameGet);
        }
        // tvMinCoin's text depends only on mMinForeverCoin, not on the month input that drives its
        // visibility.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvMinCoin, fansGroupViewMinForeverCoinText);
        }
    }

    /**
     * Returns true while any flag is set. The field starts with all bits set, so a fresh binding
     * reports pending work until its first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * Replaces the pending bits with 0x40 alone. Every read and write mask includes 0x40, so this
     * one bit drives every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only BR.fansGroupView is accepted. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fansGroupView == variableId) {
            setFansGroupView((OpenFansGroupView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 makes the next pass re-read every observable and re-register local fields 0–4
     * against the new object. notifyPropertyChanged informs listeners on this binding before the
     * rebind is requested.
     */
    public void setFansGroupView(@Nullable OpenFansGroupView fansGroupView) {
        this.fansGroupView = fansGroupView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fansGroupView);
        super.requestRebind();
    }

        // dirty flags; all bits are set until the first binding pass
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): fansGroupView.mOpenFansGroup
            flag 1 (0x2L): fansGroupView.mInputForever
            flag 2 (0x4L): fansGroupView.mInputMonth
            flag 3 (0x8L): fansGroupView.mInputNikeName
            flag 4 (0x10L): fansGroupView.mMinForeverCoin
            flag 5 (0x20L): fansGroupView
            flag 6 (0x40L): invalidateAll
        flag mapping end*/
        public WidgetOpenFansGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings fills 14 slots: 0–5 are the tag-found bound views and 6–13 come from
            // sViewsWithIds.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        }
        private WidgetOpenFansGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The count 5 reserves local field ids 0–4 for the observables registered in
            // executeBindings.
            super(bindingComponent, root, 5
                , (MyGradientRoundButton) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (View) bindings[12]
                , (View) bindings[10]
                , (View) bindings[8]
                );
            // Clears the binding tags on the six tag-found views; setRootTag then links the root
            // view to this binding.
            this.submitButton.setTag(null);
            this.rootLayout.setTag(null);
            this.foreverEdit.setTag(null);
            this.monthEdit.setTag(null);
            this.nikeNameEdit.setTag(null);
            this.tvMinCoin.setTag(null);
            setRootTag(root);
            // Starts the first pass with flag 0x40, so every value is read and the text watchers
            // are installed.
            invalidateAll();
        }

        /**
         * Dispatches by the id given to updateRegistration. A true result tells the base class the
         * change matters so a rebind follows; unknown ids return false.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeOpenFansGroup((ObservableField<OpenFansGroupBean>) object, fieldId);
                case 1 :
                    return onChangeForeverInput((ObservableField<String>) object, fieldId);
                case 2 :
                    return onChangeMonthInput((ObservableField<String>) object, fieldId);
                case 3 :
                    return onChangeNikeNameInput((ObservableField<String>) object, fieldId);
                case 4 :
                    return onChangeMinForeverCoin((ObservableInt) object, fieldId);
            }
            return false;
        }
        /**
         * Each handler sets its observable's bit only for field id BR.bindingId0 and ignores other
         * property ids. The bit then selects just the blocks whose masks include it.
         */
        private boolean onChangeOpenFansGroup(ObservableField<OpenFansGroupBean> fansGroupViewMOpenFansGroup, int fieldId) {
            if (fieldId == BR.bindingId0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeForeverInput(ObservableField<String> fansGroupViewMInputForever, int fieldId) {
            if (fieldId == BR.bindingId0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeMonthInput(ObservableField<String> fansGroupViewMInputMonth, int fieldId) {
            if (fieldId == BR.bindingId0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeNikeNameInput(ObservableField<String> fansGroupViewMInputNikeName, int fieldId) {
            if (fieldId == BR.bindingId0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeMinForeverCoin(ObservableInt fansGroupViewMMinForeverCoin, int fieldId) {
            if (fieldId == BR.bindingId0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
}
