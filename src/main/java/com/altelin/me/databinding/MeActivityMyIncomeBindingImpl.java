/*
 * Binds a MyIncomeViewModel to the income screen. Three LiveData sources, coinText, income and
 * pickMoneyText, set the text of several TextViews, and the view model's mOnClick command is
 * attached to five views. The title bar is filled once with fixed resources, and its right-image
 * clicks go to a listener object that calls back into onViewClicked, which passes the view id to
 * viewModel.onBindClick. It uses the same dirty-bit scheme as the backpack binding: 0x1, 0x2 and
 * 0x4 for the LiveData slots, 0x8 for setViewModel and 0x10 for invalidateAll. executeBindings
 * consumes those bits under the lock.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;

public class MeActivityMyIncomeBindingImpl extends MeActivityMyIncomeBinding implements com.altelin.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expression are looked up by id into slots 12 to 18 of the 19-slot array.
        // The bound views in slots 1 to 11 are found through their tags.
        sViewsWithIds.put(R.id.view_coin, 12);
        sViewsWithIds.put(R.id.tv_exchange_coin, 13);
        sViewsWithIds.put(R.id.tv_month_coin_title, 14);
        sViewsWithIds.put(R.id.tv_pick_rate_title, 15);
        sViewsWithIds.put(R.id.tv_live_day_title, 16);
        sViewsWithIds.put(R.id.view_pick, 17);
        sViewsWithIds.put(R.id.ll_can_pick_income, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView coinText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rightImageClickListener;
    private long mDirtyFlags = -1L;

    public MeActivityMyIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MeActivityMyIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameters. For example,
        // bindings[8] becomes tvCoinCount (stored as coinTextView), and bindings[5] becomes
        // tvLiveDayUnit (stored as liveDayView).
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[18]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 6 has no superclass field, so only this class keeps it. It shows coinText.
        this.coinText = (android.widget.TextView) bindings[6];
        this.coinText.setTag(null);
        this.coinTextView.setTag(null);
        this.liveDayView.setTag(null);
        this.liveDayTextView.setTag(null);
        this.monthCoinView.setTag(null);
        this.pickRateTextView.setTag(null);
        this.pickRateView.setTag(null);
        this.todayCoinView.setTag(null);
        this.todayGoldView.setTag(null);
        this.totalAdditionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        rightImageClickListener = new com.altelin.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside every mask checked in executeBindings, including the 0x10-only title
            // setup, so a full pass refreshes everything.
            mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the bindings untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.MyIncomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.MyIncomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 rereads all three LiveData fields and mOnClick from the new view model. It
            // does not redo the 0x10-only title setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is coinText, 1 is income
        // and 2 is pickMoneyText.
        switch (localFieldId) {
            case 0:
                return onCoinChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onIncomeChanged((androidx.lifecycle.MutableLiveData<com.altelin.me.bean.MyIncomeBean>) object, fieldId);
            case 2:
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onCoinChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelCoinText, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncomeChanged(androidx.lifecycle.MutableLiveData<com.altelin.me.bean.MyIncomeBean> ViewModelIncome, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is pickMoneyText. Its bit 0x4 updates only the monthCoinView text.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelPickMoneyText, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so updates that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelCoinText = null;
        java.lang.CharSequence viewModelCoinTextValue = null;
        com.altelin.me.bean.MyIncomeBean viewModelIncomeValue = null;
        java.lang.String viewModelIncomeTodayGoldStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPickMoneyText = null;
        java.lang.String viewModelIncomeCurrentLiveDayStr = null;
        com.altelin.me.ui.view.MyIncomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.altelin.me.bean.MyIncomeBean> viewModelIncome = null;
        java.lang.String viewModelIncomeCurrentTotalAddition = null;
        java.lang.CharSequence viewModelPickMoneyTextValue = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = coinText (0x1) + viewModel (0x8) + full (0x10). A change to income or
            // pickMoneyText alone skips this read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.coinText
                    viewModelCoinText = viewModel.coinText;
                }
                // Moves the slot 0 observer to the current coinText, so a replaced view model's
                // LiveData is the one watched.
                updateLiveDataRegistration(0, viewModelCoinText);


                if (viewModelCoinText != null) {
                    // read viewModel.coinText.getValue()
                    viewModelCoinTextValue = viewModelCoinText.getValue();
                }
            }
            // 0x1a = income (0x2) + 0x8 + 0x10. All three income strings come from one bean read
            // here.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.income
                    viewModelIncome = viewModel.income;
                }
                updateLiveDataRegistration(1, viewModelIncome);


                if (viewModelIncome != null) {
                    // read viewModel.income.getValue()
                    viewModelIncomeValue = viewModelIncome.getValue();
                }


                // If there is no bean yet, all three strings stay null and the three text views
                // get null.
                if (viewModelIncomeValue != null) {
                    // read viewModel.income.getValue().todayGoldStr
                    viewModelIncomeTodayGoldStr = viewModelIncomeValue.getTodayGoldStr();
                    // read viewModel.income.getValue().currentTotalAddition
                    viewModelIncomeCurrentTotalAddition = viewModelIncomeValue.getCurrentTotalAddition();
                    // read viewModel.income.getValue().currentLiveDayStr
                    viewModelIncomeCurrentLiveDayStr = viewModelIncomeValue.getCurrentLiveDayStr();
                }
            }
            // 0x1c = pickMoneyText (0x4) + 0x8 + 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pickMoneyText
                    viewModelPickMoneyText = viewModel.pickMoneyText;
                }
                updateLiveDataRegistration(2, viewModelPickMoneyText);


                if (viewModelPickMoneyText != null) {
                    // read viewModel.pickMoneyText.getValue()
                    viewModelPickMoneyTextValue = viewModelPickMoneyText.getValue();
                }
            }
            // mOnClick is a plain field, so it is reread only when the view model is replaced or
            // on a full pass.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mOnClick
                    viewModelMOnClick = viewModel.mOnClick;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, viewModelCoinTextValue);
        }
        // Runs only for bit 0x10, meaning invalidateAll. The icon, listener and title come from
        // resources and do not depend on the view model, so setViewModel does not repeat them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setRightDrawable(AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.ic_customer_service));
            this.titleView.setRightImgClick(this.rightImageClickListener);
            this.titleView.setTitle(this.titleView.getResources().getString(R.string.me_my_earnings));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same command is attached to five views: coinTextView, pickRateView,
            // todayCoinView, pickRateTextView and liveDayTextView. Because of the field mapping
            // these are tvCoinCount, tvCoinUnit, tvMonthCoinValue, tvPickRateValue and
            // tvTodayCoinUnit.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.coinTextView, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.pickRateView, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.todayCoinView, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.pickRateTextView, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.liveDayTextView, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: when only the income LiveData changes, dirtyFlags is 0x2. 0x2 & 0x1a is
            // nonzero, so these three texts update, while 0x2 & 0x19 and 0x2 & 0x1c are both zero,
            // so coinText and monthCoinView are left as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveDayView, viewModelIncomeCurrentLiveDayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAdditionView, viewModelIncomeCurrentTotalAddition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayGoldView, viewModelIncomeTodayGoldStr);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthCoinView, viewModelPickMoneyTextValue);
        }
    }
    // callback impls

    @Override
    public final void onViewClicked(int flag, android.view.View viewModelView) {

        // localize variables for thread safety
        // viewModel
        com.altelin.me.ui.view.MyIncomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Reads mViewModel into a local once, so a concurrent setViewModel cannot swap it halfway
        // through the call. Nothing happens if the view model or the clicked view is null. The
        // flag is not used, so every click is handled the same way.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewJavaLangObjectNull = (viewModelView) != (null);
            if (viewJavaLangObjectNull) {




                // Passes the clicked view's id and the view itself. The view model decides what to
                // do from the id.
                viewModel.onBindClick(viewModelView.getId(), viewModelView);
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.coinText
        flag 1 (0x2L): viewModel.income
        flag 2 (0x4L): viewModel.pickMoneyText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
