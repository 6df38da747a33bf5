/*
 * Shows one product on a square item view: the author's avatar and live state, name, like count
 * and liked state, creation time, description, and a pay label whose text and tint depend on
 * whether the product is paid. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. The three observables read from SquareItemView set bits 0-2
 * through onFieldChange. executeBindings takes the flags and clears them in one step, recomputes
 * only the values whose masks meet those flags, and writes only the views whose inputs changed.
 * Bit 6 comes from invalidateAll, which the constructor also runs; it is in every input mask, so
 * it forces a full pass.
 */
package com.lib.config.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.SquareItemView;

public class WidgetSquareItemViewBindingImpl extends WidgetSquareItemViewBinding {

    /**
     * No included layouts, so mapBindings has nothing to inflate from other files.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_bg is the only view found by its id. It lands in slot 9 and becomes the
        // RoundImageView argument; the other slots come from the layout's binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.iv_bg, 9);
    }

    public WidgetSquareItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indices 0-9) with the views found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetSquareItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: showDelBtn, showAnchorDel and fromBuyTo. They
        // use local ids 0, 1 and 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lib.config.widget.RoundImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.lib.config.widget.MySkinLiveHeadImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.lib.config.widget.like_button.LikeButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings only needed the binding tags to locate the views, so they are cleared to
        // leave each view's tag free.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.headImage.setTag(null);
        this.badgeImage.setTag(null);
        this.likeButton.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to root, so the binding can later be fetched from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep the layout's static content
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the field's starting -1L with bit 6
                // alone. Because bit 6 is in every mask, the next executeBindings recomputes
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.lib.config.ui.bean.find.product.ProductBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.view == variableId) {
            setView((com.lib.config.widget.SquareItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.lib.config.ui.bean.find.product.ProductBean Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 3 belongs to the product; it feeds masks 0x48 and 0x6c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            // Bit 4 belongs to the click handler; only mask 0x50 reads it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    /**
     * Bit 5 is in masks 0x61, 0x62, 0x64 and 0x6c. A new view therefore makes executeBindings
     * re-read all three observables, re-register listeners on them, and redo the pay label.
     */
    public void setView(@Nullable com.lib.config.widget.SquareItemView View) {
        this.squareItemView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowDelBtnChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowAnchorDelChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onFromBuyToChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowDelBtnChange(androidx.databinding.ObservableBoolean ViewShowDelBtn, int fieldId) {
        // Only a whole-value change (BR._all, the id that ObservableBoolean.set sends) marks bit
        // 0; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowAnchorDelChange(androidx.databinding.ObservableBoolean ViewShowAnchorDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFromBuyToChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewFromBuyTo, int fieldId) {
        // The same rule applies to fromBuyTo: a BR._all change sets bit 2, which feeds both the
        // like button mask 0x64 and the pay label mask 0x6c.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then re-dirties the binding for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a concurrent setter cannot change them
        // partway through this pass.
        ProductBean product = this.product;
        ItemClick itemClick = this.itemClick;
        SquareItemView squareItemView = this.squareItemView;
        String productProductionDesc;
        boolean productIsLike;
        int payTextTint;
        String payTextString;
        boolean userIsLiving;
        String userAvatarUrl;
        String likeCountText;
        String productFormatCreatedTime;
        String userName;
        boolean productIsShowNeedPay;
        boolean productionDescNotEmpty;
        String userId;
        // 0x6c covers bits 2, 3, 5 and 6: fromBuyTo, product, view and full rebind, the inputs of
        // the pay label's visibility.
        if ((dirtyFlags & 0x6cL) != 0) {
            // 0x48 covers the product bit plus the full-rebind bit; product-derived text is
            // recomputed only when one of these is set.
            long productDirty = dirtyFlags & 0x48L;
            if (productDirty != 0) {
                UserBean productUser;
                String productLikeCountStr;
                boolean productHasPayed;
                // A null product gives null strings and false flags, so the views are overwritten
                // rather than left showing the previous item.
                if (product != null) {
                    productProductionDesc = product.getProductionDesc();
                    productUser = product.getUser();
                    productIsLike = product.isLike();
                    productLikeCountStr = product.getLikeCountStr();
                    productFormatCreatedTime = product.getFormatCreatedTime();
                    productHasPayed = product.hasPayed();
                } else {
                    productProductionDesc = null;
                    productUser = null;
                    productIsLike = false;
                    productLikeCountStr = null;
                    productFormatCreatedTime = null;
                    productHasPayed = false;
                }
                if (productDirty != 0) {
                    if (productHasPayed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                boolean productionDescEmpty = TextUtils.isEmpty(productProductionDesc);
                // String.valueOf turns a null like count into the four-letter text "null" rather
                // than null.
                likeCountText = String.valueOf(productLikeCountStr);
                // The tint is resolved through priceText's context; a paid product gets
                // color_4f000000 and an unpaid one color_F6AB2B.
                payTextTint = ViewDataBinding.getColorFromResource(this.priceText,
                        productHasPayed ? R.color.color_4f000000 : R.color.color_F6AB2B);
                payTextString = this.priceText.getResources().getString(productHasPayed ? R.string.find_haspay : R.string.find_no_pay);
                // A null user gives no avatar, id or name, and a not-living state.
                if (productUser != null) {
                    userAvatarUrl = productUser.getAvatarUrl();
                    userId = productUser.getUserId();
                    userName = productUser.getUserName();
                    userIsLiving = productUser.isLiving();
                } else {
                    userIsLiving = false;
                    userAvatarUrl = null;
                    userId = null;
                    userName = null;
                }
                productionDescNotEmpty = !productionDescEmpty;
            } else {
                productProductionDesc = null;
                userIsLiving = false;
                payTextTint = 0;
                payTextString = null;
                userAvatarUrl = null;
                productionDescNotEmpty = false;
                productIsLike = false;
                likeCountText = null;
                productFormatCreatedTime = null;
                userId = null;
                userName = null;
            }
            // isShowNeedPay is read even when only the view or fromBuyTo changed, because the pay
            // label's visibility combines it with fromBuyTo.
            if (product != null) {
                productIsShowNeedPay = product.isShowNeedPay();
            } else {
                productIsShowNeedPay = false;
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                // Bit 10 (0x400) records that the need-pay label may show; the block after the
                // observables uses it to make sure fromBuyTo is read.
                if (productIsShowNeedPay) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            productionDescNotEmpty = false;
            productProductionDesc = null;
            likeCountText = null;
            payTextTint = 0;
            payTextString = null;
            productFormatCreatedTime = null;
            userId = null;
            productIsLike = false;
            productIsShowNeedPay = false;
            userAvatarUrl = null;
            userIsLiving = false;
            userName = null;
        }
        long productDirty = dirtyFlags & 0x48L;
        // The default head resource is chosen only when product data is rebound, which is the only
        // time the head image is written.
        int defaultHead = productDirty != 0 ? R.mipmap.ic_default_head_circle : 0;
        long itemClickDirty = dirtyFlags & 0x50L;
        BindingCommand itemClickCommand;
        BindingCommand<View> onItemChildClick;
        // Both commands are taken from itemClick only when bit 4 or 6 is set. A null itemClick
        // passes null commands to every clickable view.
        if (itemClickDirty != 0 && itemClick != null) {
            itemClickCommand = itemClick.itemClick;
            onItemChildClick = itemClick.onItemChildClick;
        } else {
            onItemChildClick = null;
            itemClickCommand = null;
        }
        boolean showAnchorDelValue;
        boolean notFromBuyTo;
        Boolean fromBuyToValue;
        boolean showDelBtnValue;
        ObservableField<Boolean> viewFromBuyTo;
        boolean likeButtonVisible;
        // 0x67 covers the three observables (bits 0-2), the view (bit 5) and a full rebind (bit
        // 6).
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewShowDelBtn;
                if (squareItemView != null) {
                    viewShowDelBtn = squareItemView.showDelBtn;
                } else {
                    viewShowDelBtn = null;
                }
                // Moves listener id 0 onto the current view's showDelBtn, so later changes to it
                // arrive as onFieldChange case 0.
                updateRegistration(0, viewShowDelBtn);
                if (viewShowDelBtn != null) {
                    showDelBtnValue = viewShowDelBtn.get();
                } else {
                    showDelBtnValue = false;
                }
            } else {
                showDelBtnValue = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewShowAnchorDel;
                if (squareItemView != null) {
                    viewShowAnchorDel = squareItemView.showAnchorDel;
                } else {
                    viewShowAnchorDel = null;
                }
                updateRegistration(1, viewShowAnchorDel);
                if (viewShowAnchorDel != null) {
                    showAnchorDelValue = viewShowAnchorDel.get();
                } else {
                    showAnchorDelValue = false;
                }
            } else {
                showAnchorDelValue = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (squareItemView != null) {
                    viewFromBuyTo = squareItemView.fromBuyTo;
                } else {
                    viewFromBuyTo = null;
                }
                updateRegistration(2, viewFromBuyTo);
                if (viewFromBuyTo != null) {
                    fromBuyToValue = viewFromBuyTo.get();
                } else {
                    fromBuyToValue = null;
                }
                // fromBuyTo holds a nullable Boolean, and safeUnbox turns null into false. Null or
                // FALSE gives notFromBuyTo true, and so likeButtonVisible true; TRUE gives false.
                notFromBuyTo = !ViewDataBinding.safeUnbox(fromBuyToValue);
                likeButtonVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notFromBuyTo));
            } else {
                likeButtonVisible = false;
                viewFromBuyTo = null;
                fromBuyToValue = null;
                notFromBuyTo = false;
            }
        } else {
            showAnchorDelValue = false;
            likeButtonVisible = false;
            viewFromBuyTo = null;
            showDelBtnValue = false;
            fromBuyToValue = null;
            notFromBuyTo = false;
        }
        // the pay label also needs fromBuyTo when only the product changed
        if ((dirtyFlags & 0x400L) != 0) {
            if (squareItemView != null) {
                viewFromBuyTo = squareItemView.fromBuyTo;
            }
            updateRegistration(2, viewFromBuyTo);
            // When the view is null, this falls back to fromBuyToValue, which is still null if the
            // observable block was skipped, and unboxes to false. Example: product-only change,
            // isShowNeedPay true, fromBuyTo TRUE, so notFromBuyTo becomes false.
            notFromBuyTo = !ViewDataBinding.safeUnbox(viewFromBuyTo != null ? viewFromBuyTo.get() : fromBuyToValue);
        }
        boolean needPayDirty = (dirtyFlags & 0x6cL) != 0;
        boolean priceTextVisible;
        if (needPayDirty) {
            // Same as productIsShowNeedPay && notFromBuyTo. Example: need-pay true and fromBuyTo
            // null gives true; need-pay false gives false whatever fromBuyTo holds.
            priceTextVisible = !productIsShowNeedPay ? false : notFromBuyTo;
        } else {
            priceTextVisible = false;
        }
        if (itemClickDirty != 0) {
            // The root gets the whole-item command. The avatar, badge and like button share
            // onItemChildClick, so its handler has to tell them apart by the View it receives.
            ViewAdapter.bindClick(this.rootLayout, itemClickCommand, false, false, null);
            ViewAdapter.bindClick(this.avatarImage, onItemChildClick, false, false, null);
            ViewAdapter.bindClick(this.badgeImage, onItemChildClick, false, false, null);
            ViewAdapter.bindClick(this.likeButton, onItemChildClick, false, ViewDataBinding.safeUnbox(Boolean.TRUE), null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // avatarImage visibility follows showDelBtn, and is rewritten only when that
            // observable, the view or a full rebind is dirty.
            ViewAdapter.bindVisible(this.avatarImage, showDelBtnValue);
        }
        if (productDirty != 0) {
            // The head image gets the user's avatar URL, the default head resource, the living
            // flag and the user id.
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.headImage, userAvatarUrl, defaultHead, null,
                    0, 0, userIsLiving, ViewDataBinding.safeUnbox(Boolean.TRUE), userId, false);
            // The like button's count and liked state are refreshed together, only on product or
            // full rebinds.
            this.likeButton.setCountText(likeCountText);
            this.likeButton.setLiked(productIsLike);
            TextViewBindingAdapter.setText(this.nameText, userName);
            ViewAdapter.bindClick(this.nameText, null, false, false, userId);
            TextViewBindingAdapter.setText(this.priceText, payTextString);
            TextViewBindingAdapter.setText(this.countText, productFormatCreatedTime);
            ViewAdapter.bindVisible(this.titleText, productionDescNotEmpty);
            TextViewBindingAdapter.setText(this.titleText, productProductionDesc);
            // setBackgroundTintList exists from API 21; on older builds the pay label keeps its
            // untinted background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.priceText.setBackgroundTintList(Converters.convertColorToColorStateList(payTextTint));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The badge and the time text share showAnchorDel, so they always get the same
            // visibility value.
            ViewAdapter.bindVisible(this.badgeImage, showAnchorDelValue);
            ViewAdapter.bindVisible(this.countText, showAnchorDelValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // likeButtonVisible is computed only under mask 0x64, which matches this guard, so a
            // stale value is never written.
            ViewAdapter.bindVisible(this.likeButton, likeButtonVisible);
        }
        if (needPayDirty) {
            // The pay label's visibility is written under the same 0x6c mask that read
            // isShowNeedPay.
            ViewAdapter.bindVisible(this.priceText, priceTextVisible);
        }
    }
    // bits 0-2: view observables, 3: product, 4: itemClick, 5: view, 6: rebind all
    private  long mDirtyFlags = -1L;
}
