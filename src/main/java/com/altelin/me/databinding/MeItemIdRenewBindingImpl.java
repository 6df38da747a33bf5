/*
 * Binds one renewal-option list item from a bean that supplies coin, price, day and discount
 * strings plus a LiveData selection flag, and from an ItemClick holder that supplies the command
 * run when the item is tapped. The setters and the LiveData observer only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * view groups whose inputs changed. The selection value sets the container colors, the selection
 * image and thirdText's color. The bean's strings set the texts and whether the discount is shown.
 */
package com.altelin.me.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.IdRenewItemBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.roundconstraintlayout.ViewAdapter;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.roundview.RoundConstraintLayout;

/**
 * Keeps its own references to the discount text and the selection image, and tracks pending work
 * in mDirtyFlags, whose -1L start value counts as pending until the first pass runs.
 */
public class MeItemIdRenewBindingImpl extends MeItemIdRenewBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and every view is
     * found through its binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mDiscountText;
    @NonNull
    private final ImageView mSelectedImage;
    // dirty flag
    private  long mDirtyFlags = -1L;

    // field id's
    private static final int FIELD_BEAN_VALUE_ISSELECT = 0;
    /**
     * mapBindings walks root and collects the six tagged views into an array indexed by binding
     * index, which the private constructor then casts into fields.
     */
    public MeItemIdRenewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }/**
     * @param bindingComponent The binding component used to resolve binding adapters.
     * @param root The root view.
     * @param bindings The views of the layout, indexed by their binding index.
     */private  MeItemIdRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one observable, the bean's isSelect LiveData,
        // is tracked in slot FIELD_BEAN_VALUE_ISSELECT. The array positions must match the
        // layout's binding indices, or the casts throw ClassCastException.
        super(bindingComponent, root, 1, ((RoundConstraintLayout) bindings[0]), ((TextView) bindings[2]), ((TextView) bindings[3]), ((TextView) bindings[1]));
        // Clearing each tag removes the binding marker that was used to find the view during
        // lookup.
        this.container.setTag(null);
        this.mDiscountText = (TextView) bindings[4];
        this.mDiscountText.setTag(null);
        this.mSelectedImage = (ImageView) bindings[5];
        this.mSelectedImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later.
        this.thirdText.setTag(null);setRootTag(root);
        // Schedules the first full bind, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, and only executeBindings resets the flags to zero.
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
            setBean((IdRenewItemBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which is in the 0xb and 0xa masks, so a new bean redoes the selection
     * registration, colors and texts but not the click binding.
     */
    public void setBean(@Nullable IdRenewItemBean Bean) {
        this.idRenewItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which only the 0xc mask tests, so replacing the click holder rebinds only the
     * container's click and leaves texts and colors untouched.
     */
    public void setClick(@Nullable ItemClick Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanValueIsSelect((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which is what a LiveData change reports, marks
     * bit 0x1. Returning true makes the base class schedule a rebind.
     */
    private boolean onChangeBeanValueIsSelect(MutableLiveData<Boolean> BeanValueIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a setter or
        // observer firing during this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> beanValueIsSelectGet = null;
        String beanDiscount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanValueIsSelectGet = false;
        int colorFromResourceFieldMeDayTextColor333333MeDayTextColorAppMain = 0;
        int colorFromResourceFieldRootColorFFF7FAColorFFFFFF = 0;
        int colorFromResourceFieldRootColorAppMainColorDDDDDD = 0;
        IdRenewItemBean bean = this.idRenewItem;
        ItemClick click = this.click;
        BindingCommand clickItemClick = null;
        boolean beanDiscountIsNotEmpty = false;
        String beanCoin = null;
        String beanPrice = null;
        String beanDay = null;

        // Mask 0xb covers the selection value, the bean and a full refresh, because a new bean can
        // bring a different isSelect LiveData whose registration and colors must be redone.
        if ((dirtyFlags & 0xbL) != 0) {

                if (bean != null) {
                    // read bean.isSelect
                    beanValueIsSelectGet = bean.isSelect;
                }
            // Re-registers slot 0 on the current LiveData. With a null bean this passes null,
            // which stops observing any previous bean's isSelect.
            updateLiveDataRegistration(FIELD_BEAN_VALUE_ISSELECT, beanValueIsSelectGet);


            // safeUnbox turns a null Boolean into false, so a missing bean, a missing LiveData or
            // an unset value all render as unselected.
            if (beanValueIsSelectGet != null) {
                // read bean.isSelect.getValue()
                androidxDatabindingViewDataBindingSafeUnboxBeanValueIsSelectGet = ViewDataBinding.safeUnbox(beanValueIsSelectGet.getValue());
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBeanValueIsSelectGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxBeanValueIsSelectGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: when isSelect is true, thirdText and the container's first color get
                // color_app_main and the second color gets color_FFF7FA. When it is false they get
                // color_333333, color_DDDDDD and white.
                if (androidxDatabindingViewDataBindingSafeUnboxBeanValueIsSelectGet) {
                    colorFromResourceFieldMeDayTextColor333333MeDayTextColorAppMain = getColorFromResource(thirdText, R.color.color_app_main);
                } else {
                    colorFromResourceFieldMeDayTextColor333333MeDayTextColorAppMain = getColorFromResource(thirdText, R.color.color_333333);
                }
                if (androidxDatabindingViewDataBindingSafeUnboxBeanValueIsSelectGet) {
                    colorFromResourceFieldRootColorAppMainColorDDDDDD = getColorFromResource(container, R.color.color_app_main);
                } else {
                    colorFromResourceFieldRootColorAppMainColorDDDDDD = getColorFromResource(container, R.color.color_DDDDDD);
                }
                if (androidxDatabindingViewDataBindingSafeUnboxBeanValueIsSelectGet) {
                    colorFromResourceFieldRootColorFFF7FAColorFFFFFF = getColorFromResource(container, R.color.color_FFF7FA);
                } else {
                    colorFromResourceFieldRootColorFFF7FAColorFFFFFF = getColorFromResource(container, R.color.white);
                }

            // Mask 0xa reads the strings only when the bean itself changed or on a full refresh,
            // not when only isSelect toggled.
            if ((dirtyFlags & 0xaL) != 0) {
                // A null bean leaves all four strings null, which clears the texts, and
                // TextUtils.isEmpty then makes beanDiscountIsNotEmpty false.
                if (bean != null) {
                    // read bean.coin
                    beanCoin = bean.getCoin();
                    // read bean.discount
                    beanDiscount = bean.getDiscount();
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.day
                    beanDay = bean.getDay();
                }


                // read !android.text.TextUtils.isEmpty(bean.discount)
                beanDiscountIsNotEmpty = !TextUtils.isEmpty(beanDiscount);
            }
        }
        // Mask 0xc reads the command when the click holder changes or on a full refresh. A null
        // holder yields a null command.
        if ((dirtyFlags & 0xcL) != 0) {

                if (click != null) {
                    // read click.itemClick
                    clickItemClick = click.itemClick;
                }
        }
        // batch bindings
        if ((dirtyFlags & 0xbL) != 0) {

            // The colors go in the order resolved above: the color_app_main/color_DDDDDD pair
            // first and the color_FFF7FA/white pair second.
            ViewAdapter.bindStrokeAndBackgroundColor(this.container, colorFromResourceFieldRootColorAppMainColorDDDDDD, colorFromResourceFieldRootColorFFF7FAColorFFFFFF);
            // The selection image is visible exactly when the unboxed isSelect is true.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mSelectedImage, androidxDatabindingViewDataBindingSafeUnboxBeanValueIsSelectGet);
            this.thirdText.setTextColor(colorFromResourceFieldMeDayTextColor333333MeDayTextColorAppMain);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The tap is bound on the whole container, and clickItemClick is passed through even
            // when it is null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.container, clickItemClick, false, false, null);
        }
        // A null or empty discount hides both the discount text and secondText, but secondText
        // still receives the price.
        if ((dirtyFlags & 0xaL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mDiscountText, beanDiscountIsNotEmpty);
            // firstText shows the coin and thirdText the day. A null string sets empty text.
            TextViewBindingAdapter.setText(this.firstText, beanCoin);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.secondText, beanDiscountIsNotEmpty);
            TextViewBindingAdapter.setText(this.secondText, beanPrice);
            TextViewBindingAdapter.setText(this.thirdText, beanDay);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bean.isSelect
        flag 1 (0x2L): bean
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
