/*
 * Connects the exchange-coin screen to an ExchangeCoinViewModel in both directions. The three
 * LiveData slots (coinsText, moneyInput, exchangeInfo), the view-model reference and full
 * invalidation each own one bit of mDirtyFlags. executeBindings reads only the values whose masks
 * overlap the snapshot and writes them to the views. Text typed in amountInput flows back through
 * an inverse-binding listener into moneyInput; that change sets bit 0x2, which decides from
 * emptiness whether the submit button is enabled.
 */
package com.altelin.me.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.ExchangeBean;
import com.altelin.me.ui.view.ExchangeCoinViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

public class MeActivityExchangeCoinBindingImpl extends MeActivityExchangeCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps untagged static views to indices 8–12, after the root at 0 and the seven bound
        // views at 1–7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_earnings_bg, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_earnings_title, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_calculate_title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of amountInput once setTextWatcher installs it. It reads
        // mViewModel at call time, so it always writes into whichever view model is current.
        @Override
        public void onChange() {
            // Inverse of viewModel.moneyInput.value
            //         is viewModel.moneyInput.setValue(callbackArg_0)
            // viewModel.moneyInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMoneyInput = null;
            // viewModel.moneyInput != null
            boolean viewModelMoneyInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.moneyInput.value = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            // viewModel
            com.altelin.me.ui.view.ExchangeCoinViewModel viewModel = mViewModel;

            // If the view model or its moneyInput is null, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMoneyInput = viewModel.moneyInput;

                viewModelMoneyInputJavaLangObjectNull = (viewModelMoneyInput) != (null);
                if (viewModelMoneyInputJavaLangObjectNull) {
                    // setValue must run on the main thread, which holds here because text-change
                    // callbacks come from the UI thread. The new value comes back through slot 1;
                    // for example, typing "50" sets moneyInput to "50", raises flag 0x2, and the
                    // next pass enables submitButton.
                    viewModelMoneyInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 13-slot array (indices 0–12) from the layout tags and sViewsWithIds.
     */
    public MeActivityExchangeCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MeActivityExchangeCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local slots match cases 0–2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lib.config.widget.MyGradientRoundButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (com.lib.config.widget.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.submitButton.setTag(null);
        this.amountInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.earningsTextView.setTag(null);
        this.addRateDescView.setTag(null);
        this.drawSumAbleTotalView.setTag(null);
        this.valueView.setTag(null);
        // Registers the binding on the root view, then sets bit 0x10 so the first pass binds
        // everything, including the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((ExchangeCoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExchangeCoinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to every view-model mask, so a new view model re-reads coinsText,
            // moneyInput, exchangeInfo and both commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * A true result makes the base class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateLiveDataRegistration: 0 coinsText, 1 moneyInput, 2 exchangeInfo.
        switch (localFieldId) {
            case 0 :
                return onFirstStringChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondStringChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onExchangeChanged((androidx.lifecycle.MutableLiveData<com.altelin.me.bean.ExchangeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstStringChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FirstString, int fieldId) {
        // LiveData emissions arrive as BR._all, so each handler sets only its own bit (0x1
        // coinsText, 0x2 moneyInput, 0x4 exchangeInfo) and ignores other field ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onSecondStringChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SecondString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onExchangeChanged(androidx.lifecycle.MutableLiveData<com.altelin.me.bean.ExchangeBean> Exchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            ExchangeCoinViewModel viewModel = mViewModel;
            int meExchangeCoinTitle = 0;
            int meExchangeCoinList = 0;
            String viewModelCoinsValue = null;
            String viewModelMoneyInputValue = null;
            boolean moneyInputNotEmpty = false;
            String viewModelExchangeAddRateDesc = null;
            String viewModelExchangeDrawSumAbleTotal = null;
            BindingCommand viewModelMOnClick = null;
            BindingCommand viewModelMOnClickFinish = null;

        // 0x18 means a view-model change or a full invalidation; the two string resources feed
        // only bindTitleView, which runs under the same mask.
        if ((dirtyFlags & 0x18L) != 0) {
            meExchangeCoinList = R.string.me_exchange_coin_list;
            meExchangeCoinTitle = R.string.me_exchange_coin_title;
        }
        // Example: a moneyInput emission gives 0x2. 0x2 & 0x1a is nonzero, while 0x2 masked with
        // 0x19, 0x1c and 0x18 is zero, so only the button state and amount text are refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.coinsText
                    LiveData<String> viewModelCoins = viewModel != null ? viewModel.coinsText : null;
                    updateLiveDataRegistration(0, viewModelCoins);
                    if (viewModelCoins != null) {
                        viewModelCoinsValue = viewModelCoins.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.moneyInput
                    LiveData<String> viewModelMoneyInput = viewModel != null ? viewModel.moneyInput : null;
                    // Re-registering slot 1 moves the observer onto the current view model's
                    // moneyInput, and drops it when the view model is null.
                    updateLiveDataRegistration(1, viewModelMoneyInput);
                    if (viewModelMoneyInput != null) {
                        viewModelMoneyInputValue = viewModelMoneyInput.getValue();
                    }
                    // read !TextUtils.isEmpty(viewModel.moneyInput.value)
                    moneyInputNotEmpty = !TextUtils.isEmpty(viewModelMoneyInputValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.exchangeInfo
                    LiveData<ExchangeBean> viewModelExchange = viewModel != null ? viewModel.exchangeInfo : null;
                    updateLiveDataRegistration(2, viewModelExchange);
                    ExchangeBean viewModelExchangeValue = viewModelExchange != null ? viewModelExchange.getValue() : null;
                if (viewModelExchangeValue != null) {
                    viewModelExchangeDrawSumAbleTotal = viewModelExchangeValue.getDrawSumAbleTotal();
                    viewModelExchangeAddRateDesc = viewModelExchangeValue.getAddRateDesc();
                }
            }
            // Both commands are plain fields read only on a view-model change or a full
            // invalidation; with a null view model both stay null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.mOnClickFinish
                    viewModelMOnClickFinish = viewModel.mOnClickFinish;
                    // read viewModel.mOnClick
                    viewModelMOnClick = viewModel.mOnClick;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.submitButton.setBtnEnable(moneyInputNotEmpty);
            // This writes into the same EditText that feeds moneyInput. The adapter skips text
            // equal to what is already shown, so echoing a keystroke back neither resets the
            // cursor nor loops.
            TextViewBindingAdapter.setText(this.amountInput, viewModelMoneyInputValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.bindClick(this.submitButton, viewModelMOnClick, false, false, null);
            // The title and list string resources, the finish command and mOnClick all go to the
            // title view. mOnClick is also bound to submitButton and earningsTextView, so one
            // command serves all three.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, meExchangeCoinTitle, null, 0, 0, 0, false, 0, false, meExchangeCoinList, 0, 0, 0, false, true, false, viewModelMOnClickFinish, null, viewModelMOnClick, false, false, false, 0, 0, 0);
            ViewAdapter.bindClick(this.earningsTextView, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only under 0x10, so invalidateAll installs it once and view-model changes
            // do not attach it again; the listener itself reads mViewModel whenever the text
            // changes.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When exchangeInfo or its value is null, both views are set from null.
            TextViewBindingAdapter.setText(this.addRateDescView, viewModelExchangeAddRateDesc);
            TextViewBindingAdapter.setText(this.drawSumAbleTotalView, viewModelExchangeDrawSumAbleTotal);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // coinsText is shown only in valueView, refreshed on slot 0 or a view-model change.
            TextViewBindingAdapter.setText(this.valueView, viewModelCoinsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coinsText
        flag 1 (0x2L): viewModel.moneyInput
        flag 2 (0x4L): viewModel.exchangeInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
