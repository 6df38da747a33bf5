/*
 * Binds the fans-group edit screen to an EditFansGroupViewModel. Three EditTexts carry the forever
 * fee, the monthly fee and a nickname in both directions. The submit button and one text view
 * share a click command, the title bar gets a finish command, and another text view shows a
 * minimum-fee tip. Observers on the view model's LiveData and ObservableInt fields, and
 * setViewModel, only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits in one locked step and refreshes only the views whose bits are set, while user
 * edits flow back through the three inverse listeners.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.me.EditFansGroupViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.fansgroup.OpenFansGroupBean;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;

public class MeActivityEditFansBindingImpl extends MeActivityEditFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 8 to 14 of the 15-slot array.
        // Slot 0 is the root and slots 1 to 7 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg,8);
        sViewsWithIds.put(R.id.tv_nikeName,9);
        sViewsWithIds.put(R.id.view_line_nikeName,10);
        sViewsWithIds.put(R.id.tv_month,11);
        sViewsWithIds.put(R.id.view_line_month,12);
        sViewsWithIds.put(R.id.tv_forever,13);
        sViewsWithIds.put(R.id.view_line_forever,14);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MeActivityEditFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns the 15 views indexed by slot, which the
        // private constructor then hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MeActivityEditFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. It matches the five localFieldId cases in
        // onFieldChange and the registration indices 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5
                ,(MyGradientRoundButton) bindings[7]
                ,(EditText) bindings[4]
                ,(EditText) bindings[3]
                ,(EditText) bindings[2]
                ,(TitleView) bindings[1]
                ,(TextView) bindings[13]
                ,(TextView) bindings[6]
                ,(TextView) bindings[5]
                ,(TextView) bindings[11]
                ,(TextView) bindings[9]
                ,(View) bindings[8]
                ,(View) bindings[14]
                ,(View) bindings[12]
                ,(View) bindings[10]
        );

        // Clears the binding tags that the layout set on each bound view, now that mapBindings has
        // used them.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.contentInput.setTag(null);
        this.remarkInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView.setTag(null);
        this.levelText.setTag(null);
        this.hintText.setTag(null);

        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind, which is also what attaches the inverse listeners.
        setRootTag(root);
        invalidateAll();
    }

    // ===== 双向监听器 =====
    // nameInput -> foreverFeeLiveData
    private InverseBindingListener foreverInverseListener = new InverseBindingListener() {
        @Override public void onChange() {
            // Runs after the user edits nameInput. If the view model or its LiveData is missing,
            // the edit is dropped instead of throwing.
            String feeValue = TextViewBindingAdapter.getTextString(MeActivityEditFansBindingImpl.this.nameInput);
            EditFansGroupViewModel vm = MeActivityEditFansBindingImpl.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> fee = vm.foreverFeeLiveData;
                if (fee != null) fee.setValue(feeValue);
            }
        }
    };
    // contentInput -> monthFeeLiveData
    private InverseBindingListener monthInverseListener = new InverseBindingListener() {
        @Override public void onChange() {
            String monthFee = TextViewBindingAdapter.getTextString(MeActivityEditFansBindingImpl.this.contentInput);
            EditFansGroupViewModel vm = MeActivityEditFansBindingImpl.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> month = vm.monthFeeLiveData;
                if (month != null) month.setValue(monthFee);
            }
        }
    };
    // remarkInput -> nicknameLiveData
    private InverseBindingListener nickNameInverseListener = new InverseBindingListener() {
        @Override public void onChange() {
            String nick = TextViewBindingAdapter.getTextString(MeActivityEditFansBindingImpl.this.remarkInput);
            EditFansGroupViewModel vm = MeActivityEditFansBindingImpl.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> nickLive = vm.nicknameLiveData;
                if (nickLive != null) nickLive.setValue(nick);
            }
        }
    };

    // ===== 脏标位 =====
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Assigning exactly 0x40 replaces any pending bits, since 0x40 is in every mask in
        // executeBindings and alone refreshes all views. It is also the only bit that reattaches
        // the text watchers. The other bits are 0x1 group bean, 0x2 forever fee, 0x4 monthly fee,
        // 0x8 nickname, 0x10 minimum forever fee and 0x20 view model.
        synchronized(this) { mDirtyFlags = 0x40L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted. Returning false for any other id tells the
        // caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((EditFansGroupViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EditFansGroupViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x20 makes executeBindings reread every LiveData from the new model and rebind the
        // click commands and the title bar.
        synchronized(this) { mDirtyFlags |= 0x20L; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case index equals the slot passed to updateLiveDataRegistration or
            // updateRegistration in executeBindings, so each cast matches the object registered
            // there. A true result asks the base class to rebind.
            case 0: return onChangeFansGroupData((MutableLiveData<OpenFansGroupBean>) object, fieldId); // openFansGroupLiveData
            case 1: return onChangeForeverText((MutableLiveData<String>) object, fieldId);              // foreverFeeLiveData
            case 2: return onChangeMonthText((MutableLiveData<String>) object, fieldId);                // monthFeeLiveData
            case 3: return onChangeNickNameText((MutableLiveData<String>) object, fieldId);             // nicknameLiveData
            case 4: return onChangeMinCount((ObservableInt) object, fieldId);                            // foreverMinFee
        }
        return false;
    }

    // ===== 渲染 =====
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under the same lock means a change that arrives mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        EditFansGroupViewModel vm = viewModel;
        // True after setViewModel (0x20) or a full invalidate (0x40). It gates the title, the
        // click commands and the text-change command.
        boolean viewModelChanged = (dirtyFlags & 0x60L) != 0L;
        int titleRes = viewModelChanged ? com.lib.config.R.string.fans_management : 0;

        String contentHint = null;
        String nameHint = null;
        int monthMaxLen = 0;
        int foreverMaxLen = 0;
        // The bean refreshes on its own change (0x1) or on either view-model bit. Registering slot
        // 0 with null drops the previous observer when the model or its field is gone.
        if ((dirtyFlags & 0x61L) != 0L) {
            MutableLiveData<OpenFansGroupBean> liveData = (vm != null) ? vm.openFansGroupLiveData : null;
            updateLiveDataRegistration(0, liveData);
            OpenFansGroupBean g = (liveData != null) ? liveData.getValue() : null;

            // With no bean every value stays 0, so both hints are formatted with 0 and 0 and both
            // inputs get a maximum length of 0.
            int minMonthly = 0, maxMonthly = 0, minForever = 0, maxForever = 0;
            if (g != null) {
                minMonthly = g.getJoinMonthlyFeeBase();
                maxMonthly = g.getJoinMonthlyFeeMax();
                minForever = g.getJoinForeverFeeBase();
                monthMaxLen = g.getMonthMaxLength();
                foreverMaxLen = g.getForeverMaxLength();
                maxForever = g.getJoinForeverFeeMax();
            }
            // Example: a monthly base of 10 and a max of 100 become the two integer arguments of
            // the shared extent string. The forever hint uses the same string with the forever
            // pair.
            contentHint = String.format(contentInput.getResources().getString(R.string.amg_open_fans_extent), minMonthly, maxMonthly);
            nameHint = String.format(nameInput.getResources().getString(R.string.amg_open_fans_extent), minForever, maxForever);
        }

        BindingCommand onClick = null;
        BindingCommand onClickFinish = null;
        BindingCommand textChange = null;
        // Commands are read only when the model itself changed, because the views below consume
        // them only in that case.
        if (viewModelChanged && vm != null) {
            onClickFinish = vm.mOnClickFinish;
            onClick = vm.mOnClick;
            textChange = vm.textChange;
        }

        String feeValue = null;
        if ((dirtyFlags & 0x62L) != 0L) {
            MutableLiveData<String> liveData = (vm != null) ? vm.foreverFeeLiveData : null;
            // Slots 1 to 3 follow the same pattern as slot 0, each tied to one dirty bit and one
            // text field.
            updateLiveDataRegistration(1, liveData);
            feeValue = (liveData != null) ? liveData.getValue() : null;
        }
        String monthFee = null;
        if ((dirtyFlags & 0x64L) != 0L) {
            MutableLiveData<String> liveData = (vm != null) ? vm.monthFeeLiveData : null;
            updateLiveDataRegistration(2, liveData);
            monthFee = (liveData != null) ? liveData.getValue() : null;
        }
        String nick = null;
        if ((dirtyFlags & 0x68L) != 0L) {
            MutableLiveData<String> liveData = (vm != null) ? vm.nicknameLiveData : null;
            updateLiveDataRegistration(3, liveData);
            nick = (liveData != null) ? liveData.getValue() : null;
        }
        String tip = null;
        // Without a view model or counter, the tip is formatted with 0.
        if ((dirtyFlags & 0x70L) != 0L) {
            ObservableInt minCount = (vm != null) ? vm.foreverMinFee : null;
            updateRegistration(4, minCount);
            int min = (minCount != null) ? minCount.get() : 0;
            tip = String.format(hintText.getResources().getString(R.string.amg_open_fans_min), min);
        }

        if (viewModelChanged) {
            // submitButton and levelText get the same onClick command. remarkInput also gets
            // textChange on top of its inverse listener.
            ViewAdapter.bindClick(submitButton, onClick, false, false, null);

            // 输入监听
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(remarkInput, textChange, null);

            // 标题栏
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(
                    titleView,
                    titleRes, null, 0, 0, 0, false,
                    0, false,
                    0, 0, 0, 0,
                    false, false, true,
                    onClickFinish, null, null,
                    false, false, false,
                    0, 0, 0
            );

            ViewAdapter.bindClick(levelText, onClick, false, false, null);
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            nameInput.setHint(nameHint);
            TextViewBindingAdapter.setMaxLength(nameInput, foreverMaxLen);
            contentInput.setHint(contentHint);
            TextViewBindingAdapter.setMaxLength(contentInput, monthMaxLen);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The androidx setText adapter skips text that is unchanged, so writing back a value
            // the inverse listener just pushed does not start a change loop.
            TextViewBindingAdapter.setText(nameInput, feeValue);
        }
        // Inverse listeners are attached only on a full invalidate, which the constructor
        // triggers. Rebinds for a new view model keep the existing watchers.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, foreverInverseListener);
            TextViewBindingAdapter.setTextWatcher(contentInput, null, null, null, monthInverseListener);
            TextViewBindingAdapter.setTextWatcher(remarkInput, null, null, null, nickNameInverseListener);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(contentInput, monthFee);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(remarkInput, nick);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(hintText, tip);
        }
    }

    // ===== 字段变更回调 =====
    private boolean onChangeFansGroupData(MutableLiveData<OpenFansGroupBean> liveData, int fieldId) {
        // Property-specific ids are ignored, and only a whole-object change marks bit 0x1.
        if (fieldId != BR._all) return false;
        synchronized(this) { mDirtyFlags |= 1L; }
        return true;
    }
    private boolean onChangeForeverText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized(this) { mDirtyFlags |= 2L; }
        return true;
    }
    private boolean onChangeMonthText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized(this) { mDirtyFlags |= 4L; }
        return true;
    }
    private boolean onChangeNickNameText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized(this) { mDirtyFlags |= 8L; }
        return true;
    }
    /**
     * Bit 0x10 refreshes only the minimum-fee tip.
     */
    private boolean onChangeMinCount(ObservableInt obs, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized(this) { mDirtyFlags |= 0x10L; }
        return true;
    }
}
