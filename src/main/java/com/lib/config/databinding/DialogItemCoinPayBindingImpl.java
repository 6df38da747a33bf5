/*
 * Fills one coin package item from a PayMealBean and an ItemClick and keeps it in step with the
 * bean's isSelect LiveData. Setters and the LiveData listener only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates only the view
 * groups whose inputs changed. Bit 0x1 stands for isSelect, 0x2 for the bean, 0x4 for the click
 * holder and 0x8 for a full rebind. The views come from the ten-slot array that mapBindings fills
 * in the constructor, and every change to the flags is made under the binding's lock.
 */
package com.lib.config.databinding;

import app.labels.LevelResources;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.roundconstraintlayout.ViewAdapter;
import com.lib.config.ui.bean.PayMealBean;
import com.lib.config.ui.impl.ItemClick;

public class DialogItemCoinPayBindingImpl extends DialogItemCoinPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions take slots 7 to 9 of the bindings array, after
        // the root (0) and the six views that have bindings (1 to 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_sale_center, 7);
        sViewsWithIds.put(R.id.guideline_vertical, 8);
        sViewsWithIds.put(R.id.guideline_horizontal, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    @NonNull
    private final android.widget.ImageView selectedIcon;

    public DialogItemCoinPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an array of 10 views by those slot indexes; the
        // private constructor then picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogItemCoinPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot (index 0) is reserved, which executeBindings uses for the
        // bean's isSelect LiveData.
        super(bindingComponent, root, 1
            , (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Placeholder) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.itemLayout.setTag(null);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[6];
        this.selectedIcon.setTag(null);
        this.coinCountText.setTag(null);
        this.priceText.setTag(null);
        this.givePercentText.setTag(null);
        this.otherDescText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // The first bind goes through the same deferred rebind path as every later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet each group in executeBindings tests a mask that
                // contains it (0xb, 0xa, 0xc, 0x8), so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The bean is stored under BR.item, as RechargeDialog's item binding sets it, with
        // BR.itemClick; any other id returns false.
        if (BR.item == variableId) {
            // A variable of the wrong type makes this cast throw ClassCastException rather than
            // return false.
            setPayMeal((com.lib.config.ui.bean.PayMealBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayMeal(@Nullable com.lib.config.ui.bean.PayMealBean Bean) {
        this.payMeal = Bean;
        synchronized(this) {
            // Marks bit 0x2; the new bean's isSelect LiveData is observed only once
            // executeBindings registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            // With only bit 0x4 set, the next pass rebinds just the click command of the root
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isSelect LiveData registered in executeBindings; no other index is
        // used.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsSelect, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes the base class request a
        // rebind, and with only 0x1 set only the colour and selected-icon group (mask 0xb) runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> payMealIsSelect = null;
        String stringValueOfPayMealTotalCoinInt = null;
        Boolean payMealIsSelectGet = null;
        int databindingPayMealIsSelectGetColorColor_FFF7FA = 0;
        int databindingPayMealIsSelectGetColorColor_app_main = 0;
        boolean payMealIsSelectGetBoolean1 = false;
        ItemClick itemClick = this.itemClick;
        BindingCommand itemClickItemClick = null;
        int payMealIconRes = 0;
        String formatJavaLangStringSJavaLangObjectPayMealPrice = null;
        String payMealNiceType = null;
        String payMealPrice = null;
        int payMealTotalCoin = 0;
        boolean payMealOtherDescEmpty = false;
        boolean payMealGivePercentDescEmpty = false;
        boolean payMealHasOtherDesc = false;
        String payMealOtherDesc = null;
        String payMealGivePercentDesc = null;
        PayMealBean payMeal = this.payMeal;

        // Runs when isSelect, the bean or a full rebind is dirty; with a null bean or a null
        // LiveData value safeUnbox yields false and the item shows as not selected.
        if ((dirtyFlags & 0xbL) != 0) {



                if (payMeal != null) {
                    // read payMeal.isSelect
                    payMealIsSelect = payMeal.isSelect;
                }
                // Moves the observer from the previous LiveData to the current bean's one, or
                // drops it when there is none, so only the bound bean's selection sets bit 0x1.
                updateLiveDataRegistration(0, payMealIsSelect);


                if (payMealIsSelect != null) {
                    // read payMeal.isSelect.getValue()
                    payMealIsSelectGet = payMealIsSelect.getValue();
                }


                // read payMeal.isSelect.getValue().booleanValue()
                payMealIsSelectGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(payMealIsSelectGet);
            if((dirtyFlags & 0xbL) != 0) {
                if(payMealIsSelectGetBoolean1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read payMeal.isSelect.getValue().booleanValue() ? @color/color_app_main : @color/color_DDDDDD
                databindingPayMealIsSelectGetColorColor_app_main = androidx.databinding.ViewDataBinding.getColorFromResource(itemLayout, payMealIsSelectGetBoolean1 ? R.color.color_app_main : R.color.color_DDDDDD);
                // read payMeal.isSelect.getValue().booleanValue() ? @color/color_FFF7FA : @color/white
                databindingPayMealIsSelectGetColorColor_FFF7FA = androidx.databinding.ViewDataBinding.getColorFromResource(itemLayout, payMealIsSelectGetBoolean1 ? R.color.color_FFF7FA : R.color.white);
        }
        // Text group, run for the bean or a full rebind. A null bean leaves every string null and
        // totalCoin 0, so the count shows "0" and both optional texts take their empty handling.
        if ((dirtyFlags & 0xaL) != 0) {

                if (payMeal != null) {
                    // read payMeal.niceType
                    payMealNiceType = payMeal.getNiceType();
                    // read payMeal.otherDesc
                    payMealOtherDesc = payMeal.getOtherDesc();
                    // read payMeal.price
                    payMealPrice = payMeal.getPrice();
                    // read payMeal.givePercentDesc
                    payMealGivePercentDesc = payMeal.getGivePercentDesc();
                    // read payMeal.totalCoin
                    payMealTotalCoin = payMeal.getTotalCoin();
                }


                // read LevelResources.getSmallBadgeIcon(payMeal.niceType)
                payMealIconRes = LevelResources.getSmallBadgeIcon(payMealNiceType);
                // read TextUtils.isEmpty(payMeal.otherDesc)
                payMealOtherDescEmpty = TextUtils.isEmpty(payMealOtherDesc);
                // read String.format(priceText.getResources().getString(@string/umg_price), payMeal.price)
                formatJavaLangStringSJavaLangObjectPayMealPrice = String.format(priceText.getResources().getString(R.string.umg_price), payMealPrice);
                // read TextUtils.isEmpty(payMeal.givePercentDesc)
                payMealGivePercentDescEmpty = TextUtils.isEmpty(payMealGivePercentDesc);
                // read String.valueOf(payMeal.totalCoin)
                stringValueOfPayMealTotalCoinInt = String.valueOf(payMealTotalCoin);
                // read !TextUtils.isEmpty(payMeal.otherDesc)
                payMealHasOtherDesc = !payMealOtherDescEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // itemClick.itemClick is a field read; without an ItemClick the command stays null
                // and is still passed to bindClick.
                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickItemClick = itemClick.itemClick;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The first colour (color_app_main when selected, color_DDDDDD otherwise) and the
            // second (color_FFF7FA or white) are passed in that order, both read from itemLayout's
            // resources.
            ViewAdapter.bindStrokeAndBackgroundColor(this.itemLayout, databindingPayMealIsSelectGetColorColor_app_main, databindingPayMealIsSelectGetColorColor_FFF7FA);
            // The check icon follows the same boolean as the colours.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.selectedIcon, payMealIsSelectGetBoolean1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rootConstraint, itemClickItemClick, false, false, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example totalCoin 600 becomes the text "600"; the price is the single argument
            // of the umg_price format string.
            TextViewBindingAdapter.setText(this.coinCountText, stringValueOfPayMealTotalCoinInt);
            TextViewBindingAdapter.setText(this.priceText, formatJavaLangStringSJavaLangObjectPayMealPrice);
            // givePercentText gets the empty flag through bindInvisible, while otherDescText gets
            // the negated flag through bindVisible.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindInvisible(this.givePercentText, payMealGivePercentDescEmpty);
            TextViewBindingAdapter.setText(this.givePercentText, payMealGivePercentDesc);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.otherDescText, payMealHasOtherDesc);
            TextViewBindingAdapter.setText(this.otherDescText, payMealOtherDesc);
            // The badge icon resource from LevelResources goes in the first drawable position,
            // with 0 in the other three.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindCompoundDrawables(this.otherDescText, payMealIconRes, 0, 0, 0, false);
        }
        // Bit 0x8 is set only by invalidateAll, so the number font is applied on full rebinds and
        // not on bean, selection or click changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.coinCountText, androidx.databinding.ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payMeal.isSelect
        flag 1 (0x2L): payMeal
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
        flag 4 (0x10L): !payMeal.isSelect.getValue().booleanValue()
        flag 5 (0x20L): payMeal.isSelect.getValue().booleanValue()
        flag 6 (0x40L): !payMeal.isSelect.getValue().booleanValue()
        flag 7 (0x80L): payMeal.isSelect.getValue().booleanValue()
    flag mapping end*/
}
