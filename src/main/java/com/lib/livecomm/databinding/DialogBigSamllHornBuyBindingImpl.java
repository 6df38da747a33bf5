/*
 * Binds a dialog layout to a PropPreBuyDialog. It shows the image, name, description and tier-0
 * original price of the ShopBean held in the dialog's observable shop field, and wires the
 * dialog's click command onto textView1. Setting the dialog sets bits in mDirtyFlags and requests
 * a rebind, and so does a change in the observed field. executeBindings then snapshots and clears
 * those bits and refreshes only the views each bit covers. The constructor's invalidateAll makes
 * the first pass a full one.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.BR;

public class DialogBigSamllHornBuyBindingImpl extends DialogBigSamllHornBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBigSamllHornBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: index 0 is the root and 1 to 5 are the bound views.
        // There are no includes and no id map, and the private constructor casts the slots into
        // the base view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBigSamllHornBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the shop field registered in
        // executeBindings. The casts must follow the layout's slot order, with slot 3 the image
        // and slots 1, 2, 4 and 5 text views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping leaves no binding markers on the views.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Until this call the field initialiser keeps every bit set, so hasPendingBindings is
        // already true; invalidateAll narrows that to the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x4 alone passes the 0x7, 0x6 and 0x4 checks in
                // executeBindings, so every view is refreshed, including the number font on
                // textView2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which resets the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean> Bean, int fieldId) {
        // Only a notification carrying BR.noneId sets bit 0x1 and returns true to request a
        // rebind. A bean change refreshes the image and texts (0x1 & 0x7 is non-zero) but not the
        // click binding (0x1 & 0x6 is 0).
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
            // Only BR.viewModelId is accepted, and the value must be a PropPreBuyDialog or null or
            // the cast throws ClassCastException; any other id returns false.
            if (BR.viewModelId == variableId) {
                setDialog((com.lib.livecomm.dialog.PropPreBuyDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read both the shop field and the click command.
     * notifyPropertyChanged informs observers of this binding, and requestRebind schedules
     * executeBindings.
     */
    public void setDialog(@Nullable com.lib.livecomm.dialog.PropPreBuyDialog Dialog) {
        this.mDialog = Dialog;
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BeanDesc = null;
        java.lang.String BeanImg = null;
        com.lib.livecomm.ui.bean.ShopBean BeanGetValue = null;
        java.lang.String BeanName = null;
        com.lib.livecomm.ui.bean.ShopPriceBean priceBean = null;
        int priceBeanOriginalPrice = 0;
        java.lang.String tvPriceJavaLangStringValueOfPricePrice = null;
        com.lib.livecomm.dialog.PropPreBuyDialog Dialog = this.mDialog;
        androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean> Bean = null;
        com.lib.config.binding.command.BindingCommand DialogOnClickAndroidDatabindingBindingCommonBindingCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null dialog, Bean stays null: the registration below drops the observer
                // on slot 0, the texts are set to null and the price shows 0.
                if (Dialog != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read Dialog.onClick
                        DialogOnClickAndroidDatabindingBindingCommonBindingCommand = Dialog.onClick;
                    }
                    // read Dialog.bean
                    Bean = Dialog.shop;
                }
                // Re-registering on each pass moves the observer to the current dialog's shop
                // field, so replacing the dialog stops updates from the old one.
                updateRegistration(0, Bean);


                if (Bean != null) {
                    // read Dialog.bean.get()
                    BeanGetValue = Bean.get();
                }


                if (BeanGetValue != null) {
                    // read Dialog.bean.get().getShowImgUrl()
                    BeanImg = BeanGetValue.getShowImgUrl();
                    // read Dialog.bean.get().getName()
                    BeanName = BeanGetValue.getName();
                    // read Dialog.bean.get().getPrice(0)
                    priceBean = BeanGetValue.getPrice(0);
                    // read Dialog.bean.get().getDesc()
                    BeanDesc = BeanGetValue.getDesc();
                }


                // With no bean or no tier-0 price the value stays 0, so textView2 reads "0".
                if (priceBean != null) {
                    // read Dialog.bean.get().getPrice(0).getOriginalPrice()
                    priceBeanOriginalPrice = priceBean.getOriginalPrice();
                }


                // read String.valueOf(Dialog.bean.get().getPrice(0).getOriginalPrice())
                tvPriceJavaLangStringValueOfPricePrice = java.lang.String.valueOf(priceBeanOriginalPrice);
            }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.imageView, BeanImg, 0, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, tvPriceJavaLangStringValueOfPricePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, BeanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, BeanName);
        }
        // The click is rebound only for 0x2 or 0x4, because the command comes from the dialog, not
        // from the bean.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textView1, DialogOnClickAndroidDatabindingBindingCommonBindingCommand, false, false, null);
        }
        // The number font is applied only on a full rebind, since it does not depend on any data.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.textView2, true, false);
        }
    }
    // bit 0 (0x1L): bean field changed, bit 1 (0x2L): dialog set, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
