/*
 * Binds a home-screen block of six shop entries: a title, a container with a click command, and
 * six copies of an included item layout, each given one ShopBean by index. Setters store the bean,
 * a Boolean and an ItemClick, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose inputs changed. The six child
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one, and a BR.all change from any of them also marks this binding dirty.
 */
package com.altelin.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.livecomm.ui.bean.ShopBean;

import java.util.List;

public class ShopItemHomeSixBindingImpl extends ShopItemHomeSixBinding  {

    /**
     * Declares that the root view at slot 0 holds six included shop_include_home_item layouts,
     * whose child bindings land at slots 3 to 8 of the 12-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"shop_include_home_item", "shop_include_home_item", "shop_include_home_item", "shop_include_home_item", "shop_include_home_item", "shop_include_home_item"}
            , new int[] {3, 4, 5, 6, 7, 8}
            , new int[] {R.layout.shop_include_home_item, R.layout.shop_include_home_item, R.layout.shop_include_home_item, R.layout.shop_include_home_item, R.layout.shop_include_home_item, R.layout.shop_include_home_item});
        // These views are found by id: the three Space views go to slots 9, 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_1, 9);
        sViewsWithIds.put(R.id.space_2, 10);
        sViewsWithIds.put(R.id.space_3, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated root into 12 binding slots using the two static tables above, then hands
     * the array to the private constructor.
     */
    public ShopItemHomeSixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShopItemHomeSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one per included child binding, which is why
        // onFieldChange handles ids 0 to 5.
        super(bindingComponent, root, 6
            , (com.altelin.shop.databinding.ShopIncludeHomeItemBinding) bindings[3]
            , (com.altelin.shop.databinding.ShopIncludeHomeItemBinding) bindings[4]
            , (com.altelin.shop.databinding.ShopIncludeHomeItemBinding) bindings[5]
            , (com.altelin.shop.databinding.ShopIncludeHomeItemBinding) bindings[6]
            , (com.altelin.shop.databinding.ShopIncludeHomeItemBinding) bindings[7]
            , (com.altelin.shop.databinding.ShopIncludeHomeItemBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Links each included binding to this one as its container, so rebind requests from the
        // children are routed through this binding.
        setContainedBinding(this.includeOne);
        setContainedBinding(this.includeTwo);
        setContainedBinding(this.includeThree);
        setContainedBinding(this.includeFour);
        setContainedBinding(this.includeFive);
        setContainedBinding(this.includeSix);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is the full-refresh bit, and every branch mask in
                // executeBindings (0x240, 0x280, 0x2c0, 0x300 and 0x200) contains it, so every
                // view is rewritten.
                mDirtyFlags = 0x200L;
        }
        includeOne.invalidateAll();
        includeTwo.invalidateAll();
        includeThree.invalidateAll();
        includeFour.invalidateAll();
        includeFive.invalidateAll();
        includeSix.invalidateAll();
        // The children are invalidated first, so the single scheduled pass also rebinds them
        // through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child in order, and stops at the
            // first one that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOne.hasPendingBindings()) {
            return true;
        }
        if (includeTwo.hasPendingBindings()) {
            return true;
        }
        if (includeThree.hasPendingBindings()) {
            return true;
        }
        if (includeFour.hasPendingBindings()) {
            return true;
        }
        if (includeFive.hasPendingBindings()) {
            return true;
        }
        if (includeSix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id not handled here, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.altelin.shop.bean.ShopHomeBean) variable);
        }
        else if (BR.onlineState == variableId) {
            // The onlineState id is routed to setHidden, which stores its value in showLabel.
            setHidden((Boolean) variable);
        }
        else if (BR.span == variableId) {
            // The span id is routed to setItemClick.
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own dirty bit (0x40 bean, 0x80 hidden, 0x100 click),
     * notifies observers of the property and schedules a rebind. That bit decides which views the
     * next pass touches.
     */
    public void setBean(@Nullable com.altelin.shop.bean.ShopHomeBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setHidden(@Nullable Boolean Hidden) {
        this.showLabel = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onlineState);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.click = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.span);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOne.setLifecycleOwner(lifecycleOwner);
        includeTwo.setLifecycleOwner(lifecycleOwner);
        includeThree.setLifecycleOwner(lifecycleOwner);
        includeFour.setLifecycleOwner(lifecycleOwner);
        includeFive.setLifecycleOwner(lifecycleOwner);
        includeSix.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 to 5 belong to the six included bindings; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedItem0Changed((com.altelin.shop.databinding.ShopIncludeHomeItemBinding) object, fieldId);
            case 1 :
                return onIncludedItem1Changed((com.altelin.shop.databinding.ShopIncludeHomeItemBinding) object, fieldId);
            case 2 :
                return onIncludedItem2Changed((com.altelin.shop.databinding.ShopIncludeHomeItemBinding) object, fieldId);
            case 3 :
                return onIncludedItem3Changed((com.altelin.shop.databinding.ShopIncludeHomeItemBinding) object, fieldId);
            case 4 :
                return onIncludedItem4Changed((com.altelin.shop.databinding.ShopIncludeHomeItemBinding) object, fieldId);
            case 5 :
                return onIncludedItem5Changed((com.altelin.shop.databinding.ShopIncludeHomeItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.all notification from the child counts. It sets bit 0x1 here, and 0x2 to 0x20 in
     * the next five methods. executeBindings tests none of these low bits; they only make the
     * binding dirty so that a pass runs and re-executes the children.
     */
    private boolean onIncludedItem0Changed(com.altelin.shop.databinding.ShopIncludeHomeItemBinding IncludedItem0, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludedItem1Changed(com.altelin.shop.databinding.ShopIncludeHomeItemBinding IncludedItem1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludedItem2Changed(com.altelin.shop.databinding.ShopIncludeHomeItemBinding IncludedItem2, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludedItem3Changed(com.altelin.shop.databinding.ShopIncludeHomeItemBinding IncludedItem3, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludedItem4Changed(com.altelin.shop.databinding.ShopIncludeHomeItemBinding IncludedItem4, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludedItem5Changed(com.altelin.shop.databinding.ShopIncludeHomeItemBinding IncludedItem5, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter called during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.shop.bean.ShopHomeBean bean = this.bean;
        java.lang.Boolean hidden = this.showLabel;
        com.lib.config.ui.impl.ItemClick itemClick = this.click;

        ShopBean beanShopBean0 = null;
        ShopBean beanShopBean1 = null;
        ShopBean beanShopBean2 = null;
        ShopBean beanShopBean3 = null;
        ShopBean beanShopBean4 = null;
        ShopBean beanShopBean5 = null;
        java.lang.String beanTitleName = null;
        int beanShopBean0Visibility = 0;
        int beanShopBean1Visibility = 0;
        int beanShopBean2Visibility = 0;
        int beanShopBean3Visibility = 0;
        int beanShopBean4Visibility = 0;
        int beanShopBean5Visibility = 0;
        boolean beanShopListSizeGe4 = false;
        BindingCommand itemClickOnItemChildClick = null;
        boolean showContainer = false;
        int containerLayoutVisibility = 0;

        // 0x2c0 covers a new bean (0x40), a new hidden value (0x80) or a full refresh (0x200);
        // 0x240 narrows this to bean or full refresh.
        if ((dirtyFlags & 0x2c0L) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                // With a null bean, all six ShopBeans and the title stay null, so every include is
                // set to GONE and the title gets null text.
                if (bean != null) {
                    beanShopBean5 = bean.getShopBean(5);
                    beanShopBean2 = bean.getShopBean(2);
                    beanShopBean4 = bean.getShopBean(4);
                    beanShopBean3 = bean.getShopBean(3);
                    beanShopBean0 = bean.getShopBean(0);
                    beanShopBean1 = bean.getShopBean(1);
                    beanTitleName = bean.getTitleName();
                }

                boolean beanShopBean5IsNull = beanShopBean5 == null;
                boolean beanShopBean2IsNull = beanShopBean2 == null;
                boolean beanShopBean4IsNull = beanShopBean4 == null;
                boolean beanShopBean3IsNull = beanShopBean3 == null;
                boolean beanShopBean0IsNull = beanShopBean0 == null;
                boolean beanShopBean1IsNull = beanShopBean1 == null;

                if ((dirtyFlags & 0x240L) != 0) {
                    // These high bits only record which branch was taken; of the bits set in this
                    // pass, only 0x800000 is read again below.
                    dirtyFlags |= beanShopBean5IsNull ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    dirtyFlags |= beanShopBean2IsNull ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    dirtyFlags |= beanShopBean4IsNull ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    dirtyFlags |= beanShopBean3IsNull ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    dirtyFlags |= beanShopBean0IsNull ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    dirtyFlags |= beanShopBean1IsNull ? 0x8000L : 0x4000L;
                }

                // an item without a shop bean is hidden
                beanShopBean5Visibility = beanShopBean5IsNull ? View.GONE : View.VISIBLE;
                beanShopBean2Visibility = beanShopBean2IsNull ? View.GONE : View.VISIBLE;
                beanShopBean4Visibility = beanShopBean4IsNull ? View.GONE : View.VISIBLE;
                beanShopBean3Visibility = beanShopBean3IsNull ? View.GONE : View.VISIBLE;
                beanShopBean0Visibility = beanShopBean0IsNull ? View.GONE : View.VISIBLE;
                beanShopBean1Visibility = beanShopBean1IsNull ? View.GONE : View.VISIBLE;
            }

            // Read whenever 0x2c0 is set, even if only hidden changed, because the container rule
            // below needs the list size together with hidden.
            List<ShopBean> beanShopList = null;
            if (bean != null) {
                beanShopList = bean.getShopList();
            }

            // A null bean or a null list counts as size 0. For example, a list of 3 gives false,
            // and a list of 4 or 6 gives true.
            beanShopListSizeGe4 = (beanShopList != null ? beanShopList.size() : 0) >= 4;
            if ((dirtyFlags & 0x2c0L) != 0) {
                if (beanShopListSizeGe4) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            if (itemClick != null) {
                // Only the onItemChildClick command is taken from ItemClick for the container; a
                // null ItemClick leaves it null.
                itemClickOnItemChildClick = itemClick.onItemChildClick;
            }
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            // safeUnbox turns a null Boolean into false. So with four or more shops and no hidden
            // value the container is shown, while hidden set to true hides it.
            showContainer = !safeUnbox(hidden);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // the container is only shown for at least four shops while not hidden
            if (!beanShopListSizeGe4) {
                // Example: a list of size 3 leaves bit 0x800000 clear, so showContainer stays
                // false and the container is GONE whatever hidden holds.
                showContainer = false;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                dirtyFlags |= showContainer ? 0x800L : 0x400L;
            }
            containerLayoutVisibility = showContainer ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x240L) != 0) {
            // Each include is paired with a fixed index, from includeOne with getShopBean(0) to
            // includeSix with getShopBean(5). Its root visibility follows whether that bean is
            // null.
            this.includeOne.getRoot().setVisibility(beanShopBean0Visibility);
            this.includeOne.setShopBean(beanShopBean0);
            this.includeTwo.getRoot().setVisibility(beanShopBean1Visibility);
            this.includeTwo.setShopBean(beanShopBean1);
            this.includeThree.getRoot().setVisibility(beanShopBean2Visibility);
            this.includeThree.setShopBean(beanShopBean2);
            this.includeFour.getRoot().setVisibility(beanShopBean3Visibility);
            this.includeFour.setShopBean(beanShopBean3);
            this.includeFive.getRoot().setVisibility(beanShopBean4Visibility);
            this.includeFive.setShopBean(beanShopBean4);
            this.includeSix.getRoot().setVisibility(beanShopBean5Visibility);
            this.includeSix.setShopBean(beanShopBean5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanTitleName);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The same hidden Boolean, which may be null, goes to every include's showTitle when
            // it changes or on a full refresh.
            this.includeOne.setShowTitle(hidden);
            this.includeTwo.setShowTitle(hidden);
            this.includeThree.setShowTitle(hidden);
            this.includeFour.setShowTitle(hidden);
            this.includeFive.setShowTitle(hidden);
            this.includeSix.setShowTitle(hidden);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // showSubtitle is always true and is written only on a full refresh, since no setter
            // sets 0x200.
            this.includeOne.setShowSubtitle(true);
            this.includeTwo.setShowSubtitle(true);
            this.includeThree.setShowSubtitle(true);
            this.includeFour.setShowSubtitle(true);
            this.includeFive.setShowSubtitle(true);
            this.includeSix.setShowSubtitle(true);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.includeOne.setItemClick(itemClick);
            this.includeTwo.setItemClick(itemClick);
            this.includeThree.setItemClick(itemClick);
            this.includeFour.setItemClick(itemClick);
            this.includeFive.setItemClick(itemClick);
            this.includeSix.setItemClick(itemClick);
            // The container gets the ItemClick's onItemChildClick command, which is null when no
            // ItemClick is set.
            ViewAdapter.bindClick(this.containerLayout, itemClickOnItemChildClick, false, false, null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // Written only when the bean, hidden or a full refresh changed; otherwise the
            // container keeps its last visibility.
            this.containerLayout.setVisibility(containerLayoutVisibility);
        }
        // Runs the children's pending bindings after their variables were set above, so they use
        // this pass's values.
        executeBindingsOn(includeOne);
        executeBindingsOn(includeTwo);
        executeBindingsOn(includeThree);
        executeBindingsOn(includeFour);
        executeBindingsOn(includeFive);
        executeBindingsOn(includeSix);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
