/*
 * Fills an income bill row from an IncomeBillBean. setBean stores the bean and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies the bean's year-month, coins, money and
 * deduct-rate strings into the four text views whenever either bit is set. No observable is
 * registered, so edits inside the bean appear only after setBean or invalidateAll is called again.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.IncomeBillBean;

public class MeItemIncomeBillBindingImpl extends MeItemIncomeBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views without binding expressions are found by id instead of by tag and placed at
        // binding indices 5 and 6, which the constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_income_coin, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MeItemIncomeBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 are tagged views and 5 and 6 are the views mapped by id.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }/**
     * @param bindingComponent The binding component used to resolve binding adapters.
     * @param root The root view.
     * @param bindings The views of the layout, indexed by their binding index.
     */private  MeItemIncomeBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Index 2 becomes the coins text,
        // 4 the money text, 1 the year-month text and 3 the deduct-rate text.
        super(bindingComponent, root, 0, ((TextView) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[1]), ((TextView) bindings[3]), ((View) bindings[5]),((View) bindings[6]));
        this.mCoinsText.setTag(null);
        this.mMoneyText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mYearMonthText.setTag(null);
        this.mDeductRateText.setTag(null);setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings includes it.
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
        if (BR.bean == variableId) {
            setBean((IncomeBillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null still marks the row dirty, and the next pass then clears all four texts.
     */
    public void setBean(@Nullable IncomeBillBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the layout registers no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so an update arriving mid-pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanDeductRate = null;
        String beanCoins = null;
        String beanMoney = null;
        String beanYearMonth = null;
        IncomeBillBean bean = mBean;

        // With a single variable, reading the bean and writing the views depend on the same 0x3
        // mask, so each pass rewrites all four texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.yearMonth
                    beanYearMonth = bean.getYearMonth();
                    // read bean.coins
                    beanCoins = bean.getCoins();
                    // read bean.money
                    beanMoney = bean.getMoney();
                    // read bean.deductRate
                    beanDeductRate = bean.getDeductRate();
                }
        }
        // batch bindings
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string, which a null bean produces, sets empty text.
            TextViewBindingAdapter.setText(this.mCoinsText, beanCoins);
            TextViewBindingAdapter.setText(this.mMoneyText, beanMoney);
            TextViewBindingAdapter.setText(this.mYearMonthText, beanYearMonth);
            TextViewBindingAdapter.setText(this.mDeductRateText, beanDeductRate);
        }
    }
}
