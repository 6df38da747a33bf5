/*
 * Binds a card layout that shows one featured shop entry and three smaller entries to a
 * ShopHomeBean and an ItemClick. Setters store a variable, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the object lock, derives each
 * view value of the card from the first entry, and passes entries two to four to the three
 * included item bindings. Reads and writes of mDirtyFlags take place inside synchronized(this),
 * while views change only in executeBindings. The included bindings are invalidated, given the
 * lifecycle owner and run together with this one.
 */
package com.altelin.shop.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.bean.ShopHomeBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.impl.ItemClick;
import com.lib.livecomm.ui.bean.ShopBean;

import java.util.List;

/**
 * Views reached only through this class are rootLayout2, viewTypeText and showImageView; the
 * others come from the parent binding's constructor arguments.
 */
public class ShopItemHomeOnePlusThreeBindingImpl extends ShopItemHomeOnePlusThreeBinding  {

    /**
     * Describes three includes of shop_include_home_item under binding index 0, so that
     * mapBindings creates their child bindings at slots 11, 12 and 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the array size passed to mapBindings in the public constructor, so
        // each index cast in the private constructor (0 to 13) exists.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"shop_include_home_item", "shop_include_home_item", "shop_include_home_item"},
            new int[] {11, 12, 13},
            new int[] {R.layout.shop_include_home_item,
                R.layout.shop_include_home_item,
                R.layout.shop_include_home_item});
        // Null means no view is looked up by resource id, so each view has to be found through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    private final android.widget.TextView viewTypeText;
    @NonNull
    private final android.widget.ImageView showImageView;

    /**
     * Maps the inflated tree into a 14-element array first, then delegates so the private
     * constructor can cast each slot to its view or binding type.
     */
    public ShopItemHomeOnePlusThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShopItemHomeOnePlusThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, one per included binding, matching cases
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.altelin.shop.databinding.ShopIncludeHomeItemBinding) bindings[11]
            , (com.altelin.shop.databinding.ShopIncludeHomeItemBinding) bindings[12]
            , (com.altelin.shop.databinding.ShopIncludeHomeItemBinding) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping removes the markers used to locate the views.
        this.rootLayout.setTag(null);
        // Registers each include as a contained binding of this one, so the include's rebind
        // requests go through this binding.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        this.image.setTag(null);
        // rootLayout2 is the root at index 0, distinct from the rootLayout the parent receives
        // from index 3.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.viewTypeText = (android.widget.TextView) bindings[10];
        this.viewTypeText.setTag(null);
        this.showImageView = (android.widget.ImageView) bindings[4];
        this.showImageView.setTag(null);
        this.container.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        this.oldPriceView.setTag(null);
        this.tagView.setTag(null);
        this.descView.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to the 0x20 bit alone instead of OR-ing it in. 0x20 lies inside the bean
     * mask (0x28) and the click mask (0x30) tested in executeBindings, so this single bit drives a
     * complete rebind, including showSubtitle on the includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        // The includes are invalidated before requestRebind, so their pending state is already set
        // when this binding's pass runs executeBindingsOn on them.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the three includes does;
     * the includes are checked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id it does not handle, so callers can tell whether this layout declares
     * that variable. A value of the wrong class fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.beanId == variableId) {
            setBean((com.altelin.shop.bean.ShopHomeBean) variable);
        }
        else if (BR.spanId == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x8, so the next executeBindings pass reads the new
     * value. A null bean is accepted and binds empty text, hidden labels and null included items.
     */
    public void setBean(@Nullable com.altelin.shop.bean.ShopHomeBean Bean) {
        this.homeBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.beanId);
        super.requestRebind();
    }
    /**
     * Bit 0x10 on its own only meets the click mask 0x30 in executeBindings, so changing just the
     * click leaves the bean-derived views untouched.
     */
    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.itemClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.spanId);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all three includes, so they observe under the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 are the three includes in constructor order. Returning true marks
     * the change as relevant, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstIncludeChanged((com.altelin.shop.databinding.ShopIncludeHomeItemBinding) object, fieldId);
            case 1 :
                return onSecondIncludeChanged((com.altelin.shop.databinding.ShopIncludeHomeItemBinding) object, fieldId);
            case 2 :
                return onThirdIncludeChanged((com.altelin.shop.databinding.ShopIncludeHomeItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported under BR.allId counts. Bits 0x1 to 0x4 appear in no mask in
     * executeBindings, so a pass they trigger changes no view of this layout directly and reaches
     * the includes only through executeBindingsOn.
     */
    private boolean onFirstIncludeChanged(com.altelin.shop.databinding.ShopIncludeHomeItemBinding itemOne, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondIncludeChanged(com.altelin.shop.databinding.ShopIncludeHomeItemBinding itemTwo, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdIncludeChanged(com.altelin.shop.databinding.ShopIncludeHomeItemBinding itemThree, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one pair of values
        // even if a setter runs meanwhile.
        ShopHomeBean bean = this.homeBean;
        ItemClick click = this.itemClick;
        // Non-zero when a bean change (0x8) or a full invalidation (0x20) is pending; all
        // bean-derived values are computed only then.
        long beanFlags = dirtyFlags & 0x28L;
        ShopBean shopThree;
        ShopBean shopOne;
        int shopOneRareType;
        int shopOneBuyType;
        boolean isRareBoutique;
        boolean isBuyTypeVip;
        int containerVisibility;
        int rareTextColor;
        ShopBean shopFour;
        ShopBean shopTwo;
        String beanTitleName;
        int shopOneVisibility;
        int giftVisibility;
        String colorOne;
        String shopOneViewTypeName;
        int shopOneTagVisibility;
        String shopOneShowImgUrl;
        String shopOneName;
        int buyTypeIconVisibility;
        // getShopBean(0) feeds the featured card and indices 1 to 3 feed the includes; with a null
        // bean all of them become null.
        if (beanFlags != 0) {
            List<ShopBean> shopListList;
            if (bean != null) {
                shopThree = bean.getShopBean(2);
                shopListList = bean.getShopList();
                shopFour = bean.getShopBean(3);
                shopOne = bean.getShopBean(0);
                shopTwo = bean.getShopBean(1);
                beanTitleName = bean.getTitleName();
            } else {
                shopThree = null;
                shopListList = null;
                shopFour = null;
                shopOne = null;
                shopTwo = null;
                beanTitleName = null;
            }
            // A null list counts as size 0, which keeps the container hidden.
            int shopListSize = shopListList != null ? shopListList.size() : 0;
            boolean shopOneHasLimitIcon;
            boolean shopOneIsGift;
            boolean shopOneHasRareLabel;
            // A missing first entry falls back to rare type 0, buy type 0 and false flags, so the
            // labels and the icon it drives end up hidden.
            if (shopOne != null) {
                shopOneHasLimitIcon = shopOne.hasLimitIcon();
                shopOneIsGift = shopOne.isGift();
                colorOne = shopOne.getBackgroundColor();
                shopOneViewTypeName = shopOne.getViewTypeName();
                shopOneRareType = shopOne.getRareType();
                shopOneHasRareLabel = shopOne.hasRareLabel();
                shopOneBuyType = shopOne.getBuyType();
                shopOneShowImgUrl = shopOne.getShowImgUrl();
                shopOneName = shopOne.getName();
            } else {
                shopOneBuyType = 0;
                shopOneRareType = 0;
                shopOneHasLimitIcon = false;
                shopOneIsGift = false;
                colorOne = null;
                shopOneViewTypeName = null;
                shopOneHasRareLabel = false;
                shopOneShowImgUrl = null;
                shopOneName = null;
            }
            // From here, high bits record which way each boolean went, and later blocks test those
            // bits to choose further reads and resources. For example, a non-boutique entry sets
            // 0x100 and 0x40000000, which open the rare-type-2 checks below.
            if (beanFlags != 0) {
                dirtyFlags |= shopOneHasLimitIcon ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= shopOneIsGift ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= shopOneHasRareLabel ? 0x800000000L : 0x400000000L;
            }
            // The container shows only with at least four entries; a list of 3 gives hasShopHome
            // false and View.GONE.
            boolean hasShopHome = shopListSize >= 4;
            shopOneVisibility = shopOneHasLimitIcon ? View.VISIBLE : View.GONE;
            giftVisibility = shopOneIsGift ? View.VISIBLE : View.GONE;
            // Only rare types 1 and 4 are decided here; types 2 and 3 are tested later, after the
            // not-boutique bits are set.
            isRareBoutique = shopOneRareType == 1;
            boolean isRareLegend = shopOneRareType == 4;
            shopOneTagVisibility = shopOneHasRareLabel ? View.VISIBLE : View.GONE;
            isBuyTypeVip = shopOneBuyType == 4;
            // Any buy type above 3 shows the icon view, but only 4, 5 and 6 get a drawable; a type
            // such as 7 shows the view with a null image.
            boolean hasBuyTypeIcon = shopOneBuyType > 3;
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= hasShopHome ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (isRareBoutique) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= isRareLegend ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (isBuyTypeVip) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= hasBuyTypeIcon ? 0x8000000L : 0x4000000L;
            }
            containerVisibility = hasShopHome ? View.VISIBLE : View.GONE;
            // Rare type 4 colours the label with R.color.color_F0D548; every other type, including
            // a missing entry, uses white.
            rareTextColor = isRareLegend ? getColorFromResource(oldPriceView, R.color.color_F0D548)
                    : getColorFromResource(oldPriceView, R.color.white);
            buyTypeIconVisibility = hasBuyTypeIcon ? View.VISIBLE : View.GONE;
        } else {
            rareTextColor = 0;
            shopFour = null;
            shopThree = null;
            containerVisibility = 0;
            shopOneBuyType = 0;
            shopOneRareType = 0;
            isBuyTypeVip = false;
            shopTwo = null;
            shopOne = null;
            isRareBoutique = false;
            beanTitleName = null;
            shopOneVisibility = 0;
            giftVisibility = 0;
            colorOne = null;
            shopOneViewTypeName = null;
            shopOneTagVisibility = 0;
            shopOneShowImgUrl = null;
            shopOneName = null;
            buyTypeIconVisibility = 0;
        }
        BindingCommand<View> onItemChildClick;
        // The command is taken from the click only when the click or everything changed; a null
        // click binds null to both clickable views.
        if ((dirtyFlags & 0x30L) != 0 && click != null) {
            onItemChildClick = click.onItemChildClick;
        } else {
            onItemChildClick = null;
        }
        boolean isRareTwo;
        boolean isBuyTypeFansGroup;
        // Entered only when a not-boutique bit (0x100 or 0x40000000) or the not-VIP bit (0x1000)
        // was set in the bean path above.
        if ((dirtyFlags & 0x40001100L) != 0) {
            if (bean != null) {
                shopOne = bean.getShopBean(0);
            }
            if ((dirtyFlags & 0x40000100L) != 0) {
                if (shopOne != null) {
                    shopOneRareType = shopOne.getRareType();
                }
                // Rare type 2 selects the rare text and shape; otherwise bits 0x10000 and
                // 0x10000000 send type 3 and all other values to the epic/legend block below.
                isRareTwo = shopOneRareType == 2;
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (isRareTwo) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (isRareTwo) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                isRareTwo = false;
            }
            // Only a non-VIP entry is checked for buy type 5; bit 0x40 then records that it is
            // neither VIP nor fans group, which enables the noble check.
            long notVipFlags = dirtyFlags & 0x1000L;
            if (notVipFlags != 0) {
                if (shopOne != null) {
                    shopOneBuyType = shopOne.getBuyType();
                }
                isBuyTypeFansGroup = shopOneBuyType == 5;
                if (notVipFlags != 0) {
                    if (isBuyTypeFansGroup) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                isBuyTypeFansGroup = false;
            }
        } else {
            isRareTwo = false;
            isBuyTypeFansGroup = false;
        }
        // Buy type 6 loads the noble drawable; any other type that is neither VIP nor fans group
        // leaves the icon null.
        long notFansGroupFlags = dirtyFlags & 0x40L;
        Drawable shopOneBuyTypeIcon;
        if (notFansGroupFlags != 0) {
            boolean isBuyTypeNoble = shopOneBuyType == 6;
            if (notFansGroupFlags != 0) {
                dirtyFlags |= isBuyTypeNoble ? 0x200000000L : 0x100000000L;
            }
            if (isBuyTypeNoble) {
                shopOneBuyTypeIcon = AppCompatResources.getDrawable(image.getContext(), R.drawable.shop_ic_buy_type_noble);
            } else {
                shopOneBuyTypeIcon = null;
            }
        } else {
            shopOneBuyTypeIcon = null;
        }
        String shopOneTagText;
        Drawable shopOneBackground;
        // Reached for entries that are neither boutique nor rare type 2: type 3 gives the epic
        // string and drawable, and any other value, for example 0 or 4, gives the legend ones.
        if ((dirtyFlags & 0x10010000L) != 0) {
            boolean isRareEpic = shopOneRareType == 3;
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= isRareEpic ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= isRareEpic ? 0x200000L : 0x100000L;
            }
            // The text is chosen only under 0x10000, the branch where the rare type is not 2.
            shopOneTagText = (dirtyFlags & 0x10000L) != 0
                    ? oldPriceView.getResources().getString(isRareEpic ? R.string.shop_rare_epic : R.string.shop_rare_legend)
                    : null;
            if ((dirtyFlags & 0x10000000L) != 0) {
                shopOneBackground = AppCompatResources.getDrawable(oldPriceView.getContext(),
                        isRareEpic ? R.drawable.shop_ic_rare_epic : R.drawable.shop_ic_rare_legend);
            } else {
                shopOneBackground = null;
            }
        } else {
            shopOneTagText = null;
            shopOneBackground = null;
        }
        // These blocks override the earlier icon in branch order: a fans-group entry swaps in its
        // drawable, and without the non-VIP bit the icon is cleared so the VIP block below can set
        // it.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (isBuyTypeFansGroup) {
                shopOneBuyTypeIcon = AppCompatResources.getDrawable(image.getContext(), R.drawable.shop_ic_buy_type_fans_group);
            }
        } else {
            shopOneBuyTypeIcon = null;
        }
        // Rare type 2 replaces the epic/legend text with the rare text; for a boutique entry the
        // text is cleared here and set again below.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (isRareTwo) {
                shopOneTagText = oldPriceView.getResources().getString(R.string.shop_rare_rare);
            }
        } else {
            shopOneTagText = null;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (isRareTwo) {
                shopOneBackground = AppCompatResources.getDrawable(oldPriceView.getContext(), R.drawable.shop_shape_rare_rare);
            }
        } else {
            shopOneBackground = null;
        }
        // Final step of the choice: boutique entries get their own shape and text, VIP entries
        // their icon. For rare type 1 and buy type 4, the not-boutique and not-VIP bits are unset,
        // so text, background and icon are null after the blocks above and are filled here.
        long beanChangedFlags = 0x28L & dirtyFlags;
        if (beanChangedFlags != 0) {
            if (isRareBoutique) {
                shopOneBackground = AppCompatResources.getDrawable(oldPriceView.getContext(), R.drawable.shop_shape_rare_boutique);
            }
            if (isBuyTypeVip) {
                shopOneBuyTypeIcon = AppCompatResources.getDrawable(image.getContext(), R.drawable.shop_ic_buy_type_vip);
            }
            if (isRareBoutique) {
                shopOneTagText = oldPriceView.getResources().getString(R.string.shop_rare_boutique);
            }
        } else {
            shopOneBuyTypeIcon = null;
            shopOneTagText = null;
            shopOneBackground = null;
        }
        // The featured card uses entry 0, and the three includes receive entries 1, 2 and 3. A
        // click-only change skips this block.
        if (beanChangedFlags != 0) {
            ViewAdapter.bindShape(this.rootLayout, colorOne, 10, 0, 0, 0, 0, 0);
            this.itemOne.setShopBean(shopTwo);
            this.itemTwo.setShopBean(shopThree);
            this.itemThree.setShopBean(shopFour);
            // Drawable and visibility are set separately: buy types 4 to 6 show an icon, while
            // types up to 3 hide the view.
            ImageViewBindingAdapter.setImageDrawable(this.image, shopOneBuyTypeIcon);
            this.image.setVisibility(buyTypeIconVisibility);
            TextViewBindingAdapter.setText(this.viewTypeText, shopOneViewTypeName);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.showImageView, shopOneShowImgUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
            this.container.setVisibility(containerVisibility);
            this.priceView.setVisibility(giftVisibility);
            this.nameView.setVisibility(shopOneVisibility);
            this.oldPriceView.setTextColor(rareTextColor);
            // oldPriceView carries the rarity label. Its colour, text and background follow the
            // rare type, while its visibility follows hasRareLabel, so the legend text chosen for
            // type 0 stays hidden when hasRareLabel is false.
            TextViewBindingAdapter.setText(this.oldPriceView, shopOneTagText);
            ViewBindingAdapter.setBackground(this.oldPriceView, shopOneBackground);
            this.oldPriceView.setVisibility(shopOneTagVisibility);
            TextViewBindingAdapter.setText(this.tagView, shopOneName);
            TextViewBindingAdapter.setText(this.descView, beanTitleName);
        }
        // The same command is bound to the root and the container, and each include receives the
        // ItemClick itself.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.bindClick(this.rootLayout, onItemChildClick, false, false, null);
            this.itemOne.setItemClick(click);
            this.itemTwo.setItemClick(click);
            this.itemThree.setItemClick(click);
            ViewAdapter.bindClick(this.container, onItemChildClick, false, false, null);
        }
        // Only a full invalidation sets the subtitle flag, so the includes show the subtitle from
        // the first bind on.
        if ((dirtyFlags & 0x20L) != 0) {
            Boolean showSubtitle = Boolean.TRUE;
            this.itemOne.setShowSubtitle(showSubtitle);
            this.itemTwo.setShowSubtitle(showSubtitle);
            this.itemThree.setShowSubtitle(showSubtitle);
        }
        // Runs the included bindings now, so their views update in the same pass as this layout.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
    }
    // dirty flag
    // 0x1-0x4: included items, 0x8: bean, 0x10: click, 0x20: all; higher bits select resource branches
    private  long mDirtyFlags = -1L;
}
