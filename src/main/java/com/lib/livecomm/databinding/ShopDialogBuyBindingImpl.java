/*
 * Wraps the inflated buy dialog. mapBindings fills 40 slots; the parent keeps slots 1 to 34 as
 * named views, and this class keeps the root and slots 35 to 39, which have no public field. Three
 * setters store the shop, the dialog and the user, each setting its own dirty bit and asking for a
 * rebind, and executeBindings then refreshes only the views whose source bit or the full-rebind
 * bit is set. The included preview-skin binding is kept in step: it is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
 */
package com.lib.livecomm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

/**
 * Binding for the shared buy dialog. The goods name, description and picture follow the shop variable; the close,
 * count and buy buttons hand their clicks to the dialog's onClick command, which ShopBuyDialog.onBindClink sorts by id.
 */
public class ShopDialogBuyBindingImpl extends ShopDialogBuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 40 slots are the root, the include at slot 6 and 38 id-tagged views; setIncludes
        // declares that the include inside slot 0 is inflated from include_preview_skin and goes
        // into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"include_preview_skin"},
            new int[] {6},
            new int[] {com.lib.livecomm.R.layout.include_preview_skin});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers skip 6 because the include fills it; each number must match the index
        // the constructor reads and casts.
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.layout_error, 3);
        sViewsWithIds.put(R.id.layout_price, 4);
        sViewsWithIds.put(R.id.layout_pay, 5);
        sViewsWithIds.put(R.id.layout_preview, 7);
        sViewsWithIds.put(R.id.et_count, 8);
        sViewsWithIds.put(R.id.iv_coin, 9);
        sViewsWithIds.put(R.id.iv_goods, 10);
        sViewsWithIds.put(R.id.svga_preview, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.iv_vip, 13);
        sViewsWithIds.put(R.id.layout_quantity, 14);
        sViewsWithIds.put(R.id.rl_pay_way1, 15);
        sViewsWithIds.put(R.id.rl_pay_way2, 16);
        sViewsWithIds.put(R.id.rl_pay_way3, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_balance_title, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_desc, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.tv_price_title, 23);
        sViewsWithIds.put(R.id.tv_balance, 24);
        sViewsWithIds.put(R.id.tv_count, 25);
        sViewsWithIds.put(R.id.tv_submit, 26);
        sViewsWithIds.put(R.id.tv_confirm, 27);
        sViewsWithIds.put(R.id.tv_total, 28);
        sViewsWithIds.put(R.id.tv_validity, 29);
        sViewsWithIds.put(R.id.tv_tips, 30);
        sViewsWithIds.put(R.id.tv_error, 31);
        sViewsWithIds.put(R.id.tv_validity_title, 32);
        sViewsWithIds.put(R.id.view_bg_top, 33);
        sViewsWithIds.put(R.id.view_divider, 34);
        sViewsWithIds.put(R.id.rl_reduce, 35);
        sViewsWithIds.put(R.id.rl_add, 36);
        sViewsWithIds.put(R.id.tv_count_max, 37);
        sViewsWithIds.put(R.id.rl_time_more, 38);
        sViewsWithIds.put(R.id.ll_buy, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * By the id table, slots 35 to 39 are rl_reduce, rl_add, tv_count_max, rl_time_more and
     * ll_buy; they are held here so executeBindings can attach the click command to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView35;
    @NonNull
    private final android.widget.RelativeLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.RelativeLayout mboundView38;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ShopDialogBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size must cover the highest slot, 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ShopDialogBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // These casts must match the view classes in the layout; a mismatch fails with
        // ClassCastException while the dialog is being built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lib.config.databinding.IncludePreviewSkinBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.lib.config.widget.svga.MySVGAImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.lib.config.widget.MyTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.lib.config.widget.MyTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.lib.config.widget.MyTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView35 = (android.widget.RelativeLayout) bindings[35];
        this.mboundView36 = (android.widget.RelativeLayout) bindings[36];
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView38 = (android.widget.RelativeLayout) bindings[38];
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        // Links the included binding to this one so its rebind requests are routed through this
        // binding's pass.
        setContainedBinding(this.includePreviewSkin);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and matches both masks 0x9 and 0xa, so every
                // expression is refreshed; the include is invalidated as well so its views are
                // redone in the same pass.
                mDirtyFlags = 0x8L;
        }
        includePreviewSkin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (includePreviewSkin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR ids used here are amountId for the shop, bodyId for the dialog and avatarId for
        // the user; an unknown id returns false and nothing is stored.
        if (BR.amountId == variableId) {
            setShop((com.lib.livecomm.ui.bean.ShopBean) variable);
        }
        else if (BR.bodyId == variableId) {
            setShopBuyDialog((com.lib.livecomm.dialog.ShopBuyDialog) variable);
        }
        else if (BR.avatarId == variableId) {
            setUser((com.lib.config.ui.bean.user.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind; the name, description and picture change on the next
     * pass, not at once.
     */
    public void setShop(@Nullable com.lib.livecomm.ui.bean.ShopBean Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amountId);
        super.requestRebind();
    }

    /**
     * Bit 0x2 means that when the dialog changes, only the click wiring is redone.
     */
    public void setShopBuyDialog(@Nullable com.lib.livecomm.dialog.ShopBuyDialog ShopBuyDialog) {
        this.mShopBuyDialog = ShopBuyDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bodyId);
        super.requestRebind();
    }

    public void setUser(@Nullable com.lib.config.ui.bean.user.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avatarId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the include observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includePreviewSkin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock; a setter called during the pass sets
            // a new bit and requests another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.livecomm.ui.bean.ShopBean shop = mShop;
        com.lib.livecomm.dialog.ShopBuyDialog shopBuyDialog = mShopBuyDialog;
        java.lang.String shopName = null;
        java.lang.String shopDesc = null;
        java.lang.String shopShowImgUrl = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> shopBuyDialogOnClick = null;

        // 0x9 is the shop bit 0x1 or the full bit 0x8. Example: after setShopBuyDialog alone the
        // flags are 0x2, 0x2 & 0x9 is 0, so the shop texts and image are left alone, while 0x2 &
        // 0xa passes.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null shop leaves the name, description and URL null, which blanks both texts
                // and clears the image below.
                if (shop != null) {
                    // read shop.name
                    shopName = shop.getName();
                    // read shop.desc
                    shopDesc = shop.getDesc();
                    // read shop.showImgUrl
                    shopShowImgUrl = shop.getShowImgUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (shopBuyDialog != null) {
                    // read shopBuyDialog.onClick
                    shopBuyDialogOnClick = shopBuyDialog.onClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, shopDesc);
            // Glide loads the URL into ivGoods when there is one; with none, clear cancels any
            // pending load and removes the old picture so a previous item's image is not left
            // showing.
            if (shopShowImgUrl != null) {
                com.bumptech.glide.Glide.with(this.ivGoods).load(shopShowImgUrl).into(this.ivGoods);
            }
            else {
                com.bumptech.glide.Glide.with(this.ivGoods).clear(this.ivGoods);
            }
        }
        // One command serves all six views; a null dialog passes a null command to bindClick.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivClose, shopBuyDialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView35, shopBuyDialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView36, shopBuyDialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView37, shopBuyDialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView38, shopBuyDialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView39, shopBuyDialogOnClick, false, false, null);
        }
        // Runs the include's pending bindings after this binding's own work, so both are up to
        // date when the pass ends.
        executeBindingsOn(includePreviewSkin);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): shopBuyDialog
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
