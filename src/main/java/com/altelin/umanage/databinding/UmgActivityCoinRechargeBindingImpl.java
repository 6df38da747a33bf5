/*
 * Binds a RechargeViewModel to the coin recharge screen by observing five LiveData fields of the
 * view model and pushing their values into two lists, the title bar, the balance and price-hint
 * texts, the tip's visibility and the pay view's click. Each change sets a bit in mDirtyFlags, and
 * executeBindings later snapshots those bits and reruns only the blocks whose masks they hit. Bit
 * 0x20 (new view model) is in every mask but the number-font one, and bit 0x40 (full invalidation)
 * is in all of them. The constructor maps the views and calls invalidateAll before any pass.
 */
package com.altelin.umanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.altelin.umanage.BR;
import com.altelin.umanage.R;
import com.altelin.umanage.ui.bean.RechargeOtherBean;
import com.altelin.umanage.ui.view.RechargeViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.PayMealBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UmgActivityCoinRechargeBindingImpl extends UmgActivityCoinRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here have ids but no binding expressions; they take slots 8 to 13 of the
        // bindings array, after the eight bound views in slots 0 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coin_bg, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_pay_title, 10);
        sViewsWithIds.put(R.id.ll_pay_pick, 11);
        sViewsWithIds.put(R.id.iv_pay_logo, 12);
        sViewsWithIds.put(R.id.tv_kf, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView otherList;

    /**
     * mapBindings fills an array of 14 slots, one per view with a binding or an id, and the
     * private constructor casts each slot to its view type.
     */
    public UmgActivityCoinRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UmgActivityCoinRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData fields this binding can observe, matching local field
        // ids 0 to 4 used by updateLiveDataRegistration and onFieldChange. Slot order is not
        // argument order: slot 3 is the meal list, slot 4 the pay view, slot 1 the title view.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.lib.config.widget.roundview.RoundLinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        // Clears the tags the layout put on bound views; setRootTag then tags the root so the
        // binding can be found from it.
        this.payMealList.setTag(null);
        // The root and the second list are bound but have no fields in the parent class, so they
        // are kept in private fields here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otherList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.otherList.setTag(null);
        this.titleView.setTag(null);
        this.balanceText.setTag(null);
        this.tipText.setTag(null);
        this.payTitleText.setTag(null);
        this.viewPay.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is filled once, even if no LiveData ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 rather than OR-ing is enough: every mask in executeBindings contains
        // 0x40, so all blocks run, including the number-font one that no other bit reaches.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.umanage.ui.view.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.umanage.ui.view.RechargeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in masks 0x61, 0x62, 0x64, 0x68, 0x70 and 0x60, so a new view model, or
            // null, re-reads all five LiveData fields and the commands; only bindNumFont, gated by
            // 0x40 alone, is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 meal list, 1 login
        // check, 2 other list, 3 balance, 4 price hint, each mapped to dirty bit 1 shifted left by
        // that index. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePayMealList((androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.PayMealBean>>) object, fieldId);
            case 1 :
                return onChangeCheckLogin((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeOtherList((androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.umanage.ui.bean.RechargeOtherBean>>) object, fieldId);
            case 3 :
                return onChangeBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePayTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayMealList(androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.PayMealBean>> PayMealList, int fieldId) {
        // Only whole-value changes (BR._all) raise the flag. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckLogin(androidx.lifecycle.MutableLiveData CheckLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherList(androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.umanage.ui.bean.RechargeOtherBean>> OtherList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: posting a new balance sets 0x8; in the next pass only the 0x68 blocks match, so
     * just the balance text is rewritten and both lists are left alone.
     */
    private boolean onChangeBalance(androidx.lifecycle.MutableLiveData<java.lang.String> Balance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayTitle(androidx.lifecycle.MutableLiveData<java.lang.String> PayTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleTextXml = 0;
        int viewModelTitleRightIconXml = 0;
        List<RechargeOtherBean> viewModelOtherListGet = null;
        BindingCommand viewModelMOnClickFinish = null;
        List<PayMealBean> viewModelPayMealListGet = null;
        String viewModelBalanceGet = null;
        boolean viewModelOtherListSize = false;
        OnItemBind<RechargeOtherBean> viewModelOtherItemBinding = null;
        RechargeViewModel viewModel = this.viewModel;
        String viewModelPriceHintGet = null;
        Object viewModelCheckLoginGet = null;
        OnItemBind<PayMealBean> viewModelPayMealItemBinding = null;
        BindingRecyclerViewAdapter<RechargeOtherBean> viewModelOtherAdapter = null;
        BindingCommand viewModelMOnClick = null;
        MutableLiveData<String> viewModelBalance = null;
        MutableLiveData<List<PayMealBean>> viewModelPayMealList = null;
        LiveData<?> viewModelCheckLogin = null;
        MutableLiveData<List<RechargeOtherBean>> viewModelOtherList = null;
        MutableLiveData<String> viewModelPriceHint = null;

        // 0x7f covers bits 0 to 6, so any dirty bit enters the read phase; the view writes follow
        // after all reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payMealList
                        viewModelPayMealList = viewModel.payMealList;
                        // read viewModel.payMealItemBinding
                        viewModelPayMealItemBinding = viewModel.payMealItemBinding;
                    }
                    // Called even when viewModel is null, so the previously observed LiveData is
                    // unregistered when the view model is replaced or cleared; the list value then
                    // stays null.
                    updateLiveDataRegistration(0, viewModelPayMealList);


                    if (viewModelPayMealList != null) {
                        // read viewModel.payMealList.getValue()
                        viewModelPayMealListGet = viewModelPayMealList.getValue();
                    }
            }
            // mOnClick is read in this block yet also handed to the title bar; that works because
            // mask 0x60, which gates the title bar, is contained in 0x62, so this block always
            // runs whenever the title bar is rebound.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClickCheckLogin
                        viewModelCheckLogin = viewModel.mClickCheckLogin;
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                    }
                    updateLiveDataRegistration(1, viewModelCheckLogin);


                    // The value stays an Object here and is later cast to Boolean for bindClick,
                    // so this LiveData must hold a Boolean or null.
                    if (viewModelCheckLogin != null) {
                        // read viewModel.mClickCheckLogin.getValue()
                        viewModelCheckLoginGet = viewModelCheckLogin.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherServiceList
                        viewModelOtherList = viewModel.otherServiceList;
                        // read viewModel.otherAdapter
                        viewModelOtherAdapter = viewModel.otherAdapter;
                        // read viewModel.otherItemBinding
                        viewModelOtherItemBinding = viewModel.otherItemBinding;
                    }
                    updateLiveDataRegistration(2, viewModelOtherList);


                    // A null LiveData or null list counts as size 0, so the tip flag is false; a
                    // list of two items makes it true.
                    if (viewModelOtherList != null) {
                        // read viewModel.otherServiceList.getValue()
                        viewModelOtherListGet = viewModelOtherList.getValue();
                    }


                    // read viewModel.otherServiceList.getValue().size() > 0
                    viewModelOtherListSize = (viewModelOtherListGet!= null ? viewModelOtherListGet.size() : 0)> 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    updateLiveDataRegistration(3, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceGet = viewModelBalance.getValue();
                    }
            }
            // The price hint, not any field named after the pay title, supplies the text of
            // payTitleText.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceHint
                        viewModelPriceHint = viewModel.priceHint;
                    }
                    updateLiveDataRegistration(4, viewModelPriceHint);


                    if (viewModelPriceHint != null) {
                        // read viewModel.priceHint.getValue()
                        viewModelPriceHintGet = viewModelPriceHint.getValue();
                    }
            }
            // Gated by 0x60 only: the title text and right icon are fixed resources, so they are
            // set again only on full invalidation or a new view model.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOnClickFinish
                        viewModelMOnClickFinish = viewModel.mOnClickFinish;
                    }


                    viewModelTitleTextXml = R.string.me_my_coin;
                    viewModelTitleRightIconXml = R.mipmap.icc_kefu;
            }
        }
        // The other-services list gets the view model's own adapter, and the tip's visibility
        // follows whether that list is non-empty; both change under the same flag.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.otherList, BindingCollectionAdapters.toItemBinding(viewModelOtherItemBinding), viewModelOtherListGet, viewModelOtherAdapter, null, null, null);
            ViewAdapter.bindVisible(this.tipText, viewModelOtherListSize);
        }
        // Unlike the other list, the meal list is bound with a null adapter argument; only its
        // item binding and current list come from the view model.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.payMealList, BindingCollectionAdapters.toItemBinding(viewModelPayMealItemBinding), viewModelPayMealListGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Besides the fixed title text and right icon, mOnClickFinish and mOnClick are the two
            // commands given to the title view; every other argument is a constant.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, viewModelTitleTextXml, null, 0, 0, 0, false,
                    viewModelTitleRightIconXml, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, 0, 0, 0, false, false, false,
                    viewModelMOnClickFinish, viewModelMOnClick, null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceGet);
        }
        // Number-font styling runs only on bit 0x40, that is on full invalidation, since it
        // depends on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.bindNumFont(this.balanceText, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.payTitleText, viewModelPriceHintGet);
        }
        // The pay view's click goes to mOnClick with the login-check value as its Boolean
        // argument; it reruns when either the view model or that LiveData changes.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewAdapter.bindClick(this.viewPay, viewModelMOnClick, false, (Boolean) viewModelCheckLoginGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payMealList
        flag 1 (0x2L): viewModel.mClickCheckLogin
        flag 2 (0x4L): viewModel.otherServiceList
        flag 3 (0x8L): viewModel.balance
        flag 4 (0x10L): viewModel.priceHint
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
