/*
 * Binds the focus-card pre-buy layout to a PropPreBuyDialog and switches the card between two
 * states on the count of the ShopBean in the dialog's observable shop field. With a positive
 * count, countText shows the count through the quantity string, smaller and in color_666666 with
 * no drawable, and buttonView reads use_now. Otherwise countText shows the tier-0 original price
 * with a coin drawable, the larger size, color_333333 and the number font, and buttonView reads
 * buy_send. descText shows the bean's description, and buttonView carries the dialog's click
 * command.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

public class DialogFocuscardPreBuyBindingImpl extends DialogFocuscardPreBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and background are mapped by id into slots 4 and 5 and receive no binding.
        sViewsWithIds.put(R.id.iv_prop_img, 4);
        sViewsWithIds.put(R.id.v_bg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFocuscardPreBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFocuscardPreBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes buttonView, slot 2 countText and slot 1 descText, in the base
        // constructor's parameter order. One observable field is tracked.
        super(bindingComponent, root, 1
            , (com.lib.config.widget.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonView.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes the 0x7 and 0x6 checks, so every view and the click are set on
                // the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean> Bean, int fieldId) {
        // Only BR.noneId notifications set bit 0x1. That bit re-evaluates the whole card but skips
        // the click, because 0x1 & 0x6 is 0.
        if (fieldId == BR.noneId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModelId == variableId) {
                setDialog((com.lib.livecomm.dialog.PropPreBuyDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setDialog(@Nullable com.lib.livecomm.dialog.PropPreBuyDialog Dialog) {
        this.dialog = Dialog;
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
            // Copy and clear under the lock so that later changes trigger their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.livecomm.ui.bean.ShopPriceBean priceBean = null;
        float textSize = 0.0f;
        int colorName = 0;
        int coinRes = 0;
        int countTextDrawableLeft = 0;
        boolean BeanCountGreaterThanInt = false;
        int BeanCount = 0;
        int BeanCountInt1 = 0;
        int priceBeanInt0 = 0;
        com.lib.livecomm.ui.bean.ShopBean BeanGet = null;
        com.lib.livecomm.dialog.PropPreBuyDialog Dialog = this.dialog;
        androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean> Bean = null;
        java.lang.Boolean BeanCountGreaterThanJavaLangIntegerValueOf0 = null;
        boolean countTextNumFont = false;
        java.lang.String countTextFormatted = null;
        com.lib.config.binding.command.BindingCommand DialogOnClickAndroidDatabindingBindingCommonBindingCommand = null;
        java.lang.String BeanDesc = null;
        java.lang.String buttonViewText = null;
        java.lang.String countTextGetResourcesGetString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null dialog, Bean and BeanGet stay null and BeanCount stays 0, so the
                // card falls into the buy state with a price of 0.
                if (Dialog != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read Dialog.onClick
                        DialogOnClickAndroidDatabindingBindingCommonBindingCommand = Dialog.onClick;
                    }
                    // read Dialog.bean
                    Bean = Dialog.shop;
                }
                // Re-registering each pass moves the observer to the current dialog's shop field
                // and drops the old one.
                updateRegistration(0, Bean);


                if (Bean != null) {
                    // read Dialog.bean.get()
                    BeanGet = Bean.get();
                }


                if (BeanGet != null) {
                    // read Dialog.bean.get().getCount()
                    BeanCount = BeanGet.getCount();
                    // read Dialog.bean.get().getDesc()
                    BeanDesc = BeanGet.getDesc();
                }


                // read Dialog.bean.get().getCount() > 0
                BeanCountGreaterThanInt = (BeanCount) > (0);
            // record which branch of the count check the dependent values were taken from
            if((dirtyFlags & 0x7L) != 0) {
                // These bits exist only in the local copy, above the three change bits, and record
                // which branch to compute. Only 0x8 and 0x2000, both set in the buy branch, are
                // tested further down.
                if(BeanCountGreaterThanInt) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read Dialog.bean.get().getCount() > 0 ? @string/quantity : @string/int_to_string
                countTextGetResourcesGetString = countText.getResources().getString((BeanCountGreaterThanInt) ? (R.string.quantity) : (R.string.int_to_string));
                // read Dialog.bean.get().getCount() > 0 ? @dimen/text_size_16 : @dimen/text_size_20
                textSize = (BeanCountGreaterThanInt) ? countText.getResources().getDimension(R.dimen.text_size_16) : countText.getResources().getDimension(R.dimen.text_size_20);
                // read Dialog.bean.get().getCount() > 0 ? @color/color_666666 : @color/color_333333
                colorName = (BeanCountGreaterThanInt) ? getColorFromResource(countText, R.color.color_666666) : getColorFromResource(countText, R.color.color_333333);
                // read Dialog.bean.get().getCount() > 0 ? false : true
                BeanCountGreaterThanJavaLangIntegerValueOf0 = ((BeanCountGreaterThanInt) ? (java.lang.Boolean.FALSE) : (java.lang.Boolean.TRUE));
                // read Dialog.bean.get().getCount() > 0 ? @string/use_now : @string/buy_send
                buttonViewText = ((BeanCountGreaterThanInt) ? (buttonView.getResources().getString(R.string.use_now)) : (buttonView.getResources().getString(R.string.buy_send)));
                // read safeUnbox(Dialog.bean.get().getCount() > 0 ? false : true)
                countTextNumFont = androidx.databinding.ViewDataBinding.safeUnbox(BeanCountGreaterThanJavaLangIntegerValueOf0);
            }
        // Set only in the buy branch, so the owned state keeps coinRes at 0 and countText gets no
        // left drawable id.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read R.mipmap.ic_coin_41
                coinRes = com.lib.config.R.mipmap.ic_coin_41;
        }
        // The tier-0 price is read only in the buy branch; without a bean or a tier-0 price it
        // stays 0.
        if ((dirtyFlags & 0x8L) != 0) {
                if (BeanGet != null) {
                    // read Dialog.bean.get().getPrice(0)
                    priceBean = BeanGet.getPrice(0);
                }


                if (priceBean != null) {
                    // read Dialog.bean.get().getPrice(0).getOriginalPrice()
                    priceBeanInt0 = priceBean.getOriginalPrice();
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a count of 3 gives drawable 0 and formats 3 with the quantity string. A
                // count of 0 with a tier-0 original price of 50 gives the coin drawable and
                // formats 50 with the int_to_string string.
                countTextDrawableLeft = (BeanCountGreaterThanInt) ? 0 : coinRes;
                if(!BeanCountGreaterThanInt) {
                    BeanCountInt1 = priceBeanInt0;
                }
                else {
                    BeanCountInt1 = BeanCount;
                }
                // read String.format(text, Dialog.bean.get().getCount() > 0 ? Dialog.bean.get().getCount() : Dialog.bean.get().getPrice(0).getOriginalPrice())
                countTextFormatted = java.lang.String.format(countTextGetResourcesGetString, BeanCountInt1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, buttonViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextFormatted);
            this.countText.setTextColor(colorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.countText, textSize);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindCompoundDrawables(this.countText, countTextDrawableLeft, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.countText, countTextNumFont, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, BeanDesc);
        }
        // The click is rebound only when the dialog changed or on a full pass, since the command
        // comes from the dialog.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.buttonView, DialogOnClickAndroidDatabindingBindingCommonBindingCommand, false, false, null);
        }
    }
    // bit 0 (0x1L): bean field changed, bit 1 (0x2L): dialog set, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
