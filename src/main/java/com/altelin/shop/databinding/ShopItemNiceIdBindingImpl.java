/*
 * Fills one item view for a nice id listing from two bound values, an Integer index and a
 * ShopNiceIdBean. The index decides which of three marker views is visible and the text color of
 * the code label. The bean supplies the code text, the gift marker, the buy-type icon and the
 * rarity label's text, background, color and visibility. Setters store a value, set its bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and touches
 * only the views whose inputs changed. Branch choices are recorded as extra high bits in the local
 * copy of the flags, and later steps test those bits to pick resources.
 */
package com.altelin.shop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.bean.ShopNiceIdBean;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

public class ShopItemNiceIdBindingImpl extends ShopItemNiceIdBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: index, bit 1: niceId, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ShopItemNiceIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 8 bound views into an array, which the private
        // constructor splits into fields by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShopItemNiceIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6 and 5 become the parent's imageView, contentView and titleView. The local
        // field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once the views are mapped, and setRootTag then tags the
        // root with this binding.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass must refresh everything, so the constructor marks all views dirty before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.indexId == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.billBeanId == variableId) {
            setNiceId((com.altelin.shop.bean.ShopNiceIdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.indexId);
        super.requestRebind();
    }
    @Override
    public void setNiceId(@Nullable com.altelin.shop.bean.ShopNiceIdBean NiceId) {
        this.mNiceId = NiceId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billBeanId);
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
        java.lang.Integer indexValue = mIndex;
        ShopNiceIdBean niceIdBean = mNiceId;
        // 0x5 is the index bit plus the invalidate-all bit; the four index-driven values are
        // computed and applied only under this mask.
        long indexDirty = dirtyFlags & 0x5L;
        int mboundView3Visibility;
        int mboundView4TextColor;
        int mboundView1Visibility;
        int mboundView2Visibility;
        if (indexDirty != 0) {
            // safeUnbox turns a null index into 0, which matches none of 9, 10 or 11, so all three
            // marker views end up GONE.
            int safeIndex = ViewDataBinding.safeUnbox(indexValue);
            boolean isIndex11 = safeIndex == 11;
            boolean isIndex9 = safeIndex == 9;
            boolean isIndex10 = safeIndex == 10;
            if (indexDirty != 0) {
                if (isIndex11) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isIndex9 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isIndex10 ? 0x10000000L : 0x8000000L;
            }
            // Example: index 11 shows mboundView3 and gives the code text color -1, while index 9
            // shows mboundView1 instead and keeps -3668.
            mboundView3Visibility = isIndex11 ? View.VISIBLE : View.GONE;
            mboundView4TextColor = isIndex11 ? -1 : -3668;
            mboundView1Visibility = isIndex9 ? View.VISIBLE : View.GONE;
            mboundView2Visibility = isIndex10 ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because the block that sets these views uses the same
            // 0x5 mask.
            mboundView2Visibility = 0;
            mboundView4TextColor = 0;
            mboundView1Visibility = 0;
            mboundView3Visibility = 0;
        }
        // 0x6 is the niceId bit plus the invalidate-all bit; every bean-driven view is updated
        // only under this mask.
        long niceIdDirty = dirtyFlags & 0x6L;
        int buyType;
        int rareType;
        boolean isVipBuyType;
        boolean isBoutique;
        int rareLabelVisibility;
        int rareLabelTextColor;
        int giftVisibility;
        int buyTypeVisibility;
        String code;
        if (niceIdDirty != 0) {
            boolean gift;
            boolean hasRareLabel;
            // With a null bean the code is null, both types are 0 and both booleans are false, so
            // the gift view, icon view and rarity label are all hidden.
            if (niceIdBean != null) {
                buyType = niceIdBean.getBuyType();
                gift = niceIdBean.isGift();
                code = niceIdBean.getCode();
                rareType = niceIdBean.getRareType();
                hasRareLabel = niceIdBean.hasRareLabel();
            } else {
                code = null;
                rareType = 0;
                hasRareLabel = false;
                buyType = 0;
                gift = false;
            }
            if (niceIdDirty != 0) {
                dirtyFlags |= gift ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasRareLabel ? 0x10L : 0x8L;
            }
            // Any buy type above 3 shows the icon view, while buyType 3 or less hides it; the
            // drawable depends on the exact value and is chosen through the bits below.
            boolean hasBuyType = buyType > 3;
            isVipBuyType = buyType == 4;
            giftVisibility = gift ? View.VISIBLE : View.GONE;
            boolean isRareType4 = rareType == 4;
            isBoutique = rareType == 1;
            rareLabelVisibility = hasRareLabel ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasBuyType ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x800000000 means "not VIP" and opens the fans-group and noble checks
                // further down. A VIP item gets its drawable in the final combine step.
                if (isVipBuyType) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isRareType4 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A non-boutique rarity sets bits 0x800000 and 0x80000000, which request the rare
                // text and background lookups below. A boutique item skips them because its own
                // string and shape are used later.
                if (isBoutique) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            buyTypeVisibility = hasBuyType ? View.VISIBLE : View.GONE;
            // Rarity type 4 colors the label with color_F0D548 and every other type with white,
            // both read through the titleView's resources.
            rareLabelTextColor = ViewDataBinding.getColorFromResource(this.titleView,
                    isRareType4 ? R.color.color_F0D548 : R.color.white);
        } else {
            code = null;
            rareType = 0;
            rareLabelVisibility = 0;
            rareLabelTextColor = 0;
            giftVisibility = 0;
            buyType = 0;
            isVipBuyType = false;
            isBoutique = false;
            buyTypeVisibility = 0;
        }
        boolean isFansGroup;
        boolean isRare;
        // This mask is the union of the not-VIP bit and the two not-boutique bits. buyType and
        // rareType are read from the bean again and give the same values as above.
        if ((dirtyFlags & 0x880800000L) != 0) {
            long notVipFlag = dirtyFlags & 0x800000000L;
            if (notVipFlag != 0) {
                if (niceIdBean != null) {
                    buyType = niceIdBean.getBuyType();
                }
                // Buy type 5 is the fans group; for any other value, bit 0x20000000 passes it on
                // to the noble test.
                isFansGroup = buyType == 5;
                if (notVipFlag != 0) {
                    if (isFansGroup) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                isFansGroup = false;
            }
            if ((dirtyFlags & 0x80800000L) != 0) {
                if (niceIdBean != null) {
                    rareType = niceIdBean.getRareType();
                }
                // Rarity type 2 is "rare"; for any other type, bits 0x8000 and 0x2000000 ask for
                // the epic-or-legend text and background.
                isRare = rareType == 2;
                if ((dirtyFlags & 0x800000L) != 0) {
                    dirtyFlags |= isRare ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    dirtyFlags |= isRare ? 0x4000000L : 0x2000000L;
                }
            } else {
                isRare = false;
            }
        } else {
            isRare = false;
            isFansGroup = false;
        }
        long notFansGroupFlag = dirtyFlags & 0x20000000L;
        Drawable buyTypeDrawable;
        // Reached only for a buy type that is neither 4 nor 5. Type 6 gets the noble drawable and
        // any other value leaves the icon empty.
        if (notFansGroupFlag != 0) {
            boolean isNoble = buyType == 6;
            if (notFansGroupFlag != 0) {
                dirtyFlags |= isNoble ? 0x400000000L : 0x200000000L;
            }
            if (isNoble) {
                buyTypeDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.shop_ic_buy_type_noble);
            } else {
                buyTypeDrawable = null;
            }
        } else {
            buyTypeDrawable = null;
        }
        String rareText;
        Drawable rareBackground;
        if ((dirtyFlags & 0x2008000L) != 0) {
            // Type 3 picks the epic string and drawable; any other type that reaches here, such as
            // 0 or 4, gets the legend ones.
            boolean isEpic = rareType == 3;
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= isEpic ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= isEpic ? 0x40000L : 0x20000L;
            }
            rareText = (dirtyFlags & 0x8000L) != 0
                    ? this.titleView.getResources().getString(isEpic ? R.string.shop_rare_epic : R.string.shop_rare_legend)
                    : null;
            rareBackground = (dirtyFlags & 0x2000000L) != 0
                    ? AppCompatResources.getDrawable(this.titleView.getContext(),
                    isEpic ? R.drawable.shop_ic_rare_epic : R.drawable.shop_ic_rare_legend) : null;
        } else {
            rareText = null;
            rareBackground = null;
        }
        // For a non-boutique item of type 2, the rare string replaces the epic-or-legend text.
        // Without bit 0x800000 the text is dropped, and the boutique string is chosen later.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (isRare) {
                rareText = this.titleView.getResources().getString(R.string.shop_rare_rare);
            }
        } else {
            rareText = null;
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (isRare) {
                rareBackground = AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.shop_shape_rare_rare);
            }
        } else {
            rareBackground = null;
        }
        // The not-VIP bit keeps the noble result or swaps in the fans-group drawable. Without that
        // bit (VIP, or no bean change) the drawable is reset, so the VIP step below can set it.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (isFansGroup) {
                buyTypeDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.shop_ic_buy_type_fans_group);
            }
        } else {
            buyTypeDrawable = null;
        }
        long niceIdFlags = dirtyFlags & 0x6L;
        Drawable rareLabelBackground;
        String rareLabelText;
        if (niceIdFlags != 0) {
            // Traced through the bits, rarity maps as 1 boutique, 2 rare, 3 epic, anything else
            // legend. Example: rareType 4 shows the legend text and background in color_F0D548.
            rareLabelText = isBoutique ? this.titleView.getResources().getString(R.string.shop_rare_boutique) : rareText;
            rareLabelBackground = isBoutique
                    ? AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.shop_shape_rare_boutique)
                    : rareBackground;
            // Buy types map as 4 VIP, 5 fans group, 6 noble. For example, buyType 7 shows the icon
            // view with no drawable.
            if (isVipBuyType) {
                buyTypeDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.shop_ic_buy_type_vip);
            }
        } else {
            buyTypeDrawable = null;
            rareLabelBackground = null;
            rareLabelText = null;
        }
        // The bean-driven views are written together, only when the bean changed or everything was
        // invalidated.
        if (niceIdFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, buyTypeDrawable);
            this.imageView.setVisibility(buyTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, code);
            this.contentView.setVisibility(giftVisibility);
            ViewBindingAdapter.setBackground(this.titleView, rareLabelBackground);
            TextViewBindingAdapter.setText(this.titleView, rareLabelText);
            this.titleView.setTextColor(rareLabelTextColor);
            this.titleView.setVisibility(rareLabelVisibility);
        }
        // The root's shape background depends on no variable, so it is applied only on an
        // invalidate-all pass, such as the first one after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.bindShape(this.mboundView0, "#66ffffff", 8, 0, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
    }
}
