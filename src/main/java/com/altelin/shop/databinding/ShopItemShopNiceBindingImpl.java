/*
 * Binds a shop banner item from one ShopNiceIdTotalBean: the image path is loaded into bgImage,
 * the shop name becomes the label text, and the shop type picks the label color. setTotalBean
 * stores the bean, sets bit 0x1 and requests a rebind. executeBindings takes and clears the dirty
 * bits under the lock, records the shop-type choices as extra bits, and then writes the views. The
 * indicator's colors depend on no variable and are set only on an invalidate-all pass.
 */
package com.altelin.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.bean.ShopNiceIdTotalBean;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.widget.banner.IndicateView;

public class ShopItemShopNiceBindingImpl extends ShopItemShopNiceBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view_bg and view_pager have ids but no bound values, so they are mapped by id to slots 4
        // and 5, where mapBindings stores them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // bit 0: totalBean, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ShopItemShopNiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are root 0, bgImage 1, name label 2, indicator 3, and the id-mapped views 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopItemShopNiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.config.widget.banner.IndicateView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.indicator.setTag(null);
        this.bgImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains; the indicator block needs it, and the bean mask 0x3
                // includes it.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showShopTypeId == variableId) {
            setTotalBean((com.altelin.shop.bean.ShopNiceIdTotalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalBean(@Nullable com.altelin.shop.bean.ShopNiceIdTotalBean TotalBean) {
        this.totalBean = TotalBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showShopTypeId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.shop.bean.ShopNiceIdTotalBean totalBean = this.totalBean;
        java.lang.String totalBeanShopName = null;
        int shopNameTextColor = 0;
        // 0x3 is the bean bit plus invalidate-all.
        long totalBeanDirty = dirtyFlags & 0x3L;
        int totalBeanShopType;
        boolean isShopType9;
        int placeholderRes;
        java.lang.String totalBeanImgPath;
        if (totalBeanDirty != 0) {
            placeholderRes = com.lib.config.R.drawable.def_banner_bg;
            // With a null bean the path and name stay null and the type is 0, so only the
            // placeholder reaches the image and the name color takes the value for types other
            // than 9 and 10.
            if (totalBean != null) {
                totalBeanImgPath = totalBean.getImgPath();
                totalBeanShopType = totalBean.getShopType();
                totalBeanShopName = totalBean.getShopName();
            } else {
                totalBeanImgPath = null;
                totalBeanShopType = 0;
            }
            isShopType9 = totalBeanShopType == 9;
            if (totalBeanDirty != 0) {
                // Bit 0x20 marks type 9; bit 0x10 marks any other type and opens the type-10
                // check.
                if (isShopType9) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            totalBeanImgPath = null;
            totalBeanShopType = 0;
            isShopType9 = false;
            placeholderRes = 0;
        }
        long notShopType9Flag = dirtyFlags & 0x10L;
        int otherShopTypeTextColor;
        if (notShopType9Flag != 0) {
            boolean isShopType10 = totalBeanShopType == 10;
            if (notShopType9Flag != 0) {
                dirtyFlags |= isShopType10 ? 0x8L : 0x4L;
            }
            // Type 10 gets -9871435 and any other type except 9 gets -9540982.
            otherShopTypeTextColor = isShopType10 ? -9871435 : -9540982;
        } else {
            otherShopTypeTextColor = 0;
        }
        long bindFlags = dirtyFlags & 0x3L;
        if (bindFlags != 0) {
            // Example: shop type 9 gives -246226 directly, while type 10 reaches this line through
            // bit 0x10 and gives -9871435.
            shopNameTextColor = isShopType9 ? -246226 : otherShopTypeTextColor;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is present, which comes from invalidateAll, including the
            // constructor's call.
            this.indicator.setNotSelectColor(-1711276033);
            this.indicator.setSelectColor(-1);
        }
        if (bindFlags != 0) {
            // The image, name text and name color are all rewritten together whenever the bean
            // changes, with def_banner_bg passed as the placeholder resource.
            ViewAdapter.loadImage(this.bgImage, totalBeanImgPath, placeholderRes, 0, null, false, false, false, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView2, totalBeanShopName);
            this.mboundView2.setTextColor(shopNameTextColor);
        }
    }
}
