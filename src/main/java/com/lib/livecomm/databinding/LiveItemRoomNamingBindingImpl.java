/*
 * Binds a NamingBean and an ItemClick to the naming-item layout. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings then refreshes only the views that
 * depend on the dirty inputs. The bean drives the gift image and a tip string formatted from its
 * consume and total counts. The item click supplies one command that is attached to both action
 * views.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.NamingBean;

public class LiveItemRoomNamingBindingImpl extends LiveItemRoomNamingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are located by id; all five views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveItemRoomNamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 viewAction, 2 ivGift, 3 tvTips and 4 tvAction, as the casts
        // below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveItemRoomNamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate the views, so the tags are free
        // for other uses.
        this.ivGift.setTag(null);
        this.tvAction.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTips.setTag(null);
        this.viewAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so the first pass binds the image, the
                // tips and both click targets.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // itemClick is checked before bean. Any other id returns false and nothing is set.
        if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.lib.livecomm.attach.NamingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable NamingBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x6 branches: the gift image and the tip text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x5 branches: the two click bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and reset under the lock, so a setter called during binding
        // schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipsText = null;
        com.lib.livecomm.attach.NamingBean bean = mBean;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;
        java.lang.String beanGetGiftImg = null;
        int beanConsume = 0;
        int beanTotal = 0;
        android.content.res.Resources tvTipsResources = null;
        com.lib.config.binding.command.BindingCommand<View> itemClickOnItemChildClick = null;

        // 0x5 is itemClick or invalidate-all. A null ItemClick leaves the command null, and that
        // null is what gets bound to both views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (itemClick != null) {
                    // read itemClick.onItemChildClick
                    itemClickOnItemChildClick = itemClick.onItemChildClick;
                }
        }
        // 0x6 is bean or invalidate-all. With a null bean, consume and total stay 0 and giftImg
        // stays null. The tip is still formatted, for example with 0 and 0, because the resource
        // string is read regardless of the bean.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.total
                    beanTotal = bean.getTotal();
                    // read bean.giftImg
                    beanGetGiftImg = bean.getGiftImg();
                    // read bean.consume
                    beanConsume = bean.getConsume();
                }

                // read tvTips.getResources()
                tvTipsResources = tvTips.getResources();
                // read tvTips.getResources().getString(R.string.naming_tips4)
                tipsText = tvTipsResources.getString(R.string.naming_tips4);

                // read String.format(tvTips.getResources().getString(R.string.naming_tips4), beanConsume, beanTotal)
                tipsText = java.lang.String.format(tipsText, beanConsume, beanTotal);
        }
        // The image and the tip text are updated together because both depend only on the bean
        // bit.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivGift, beanGetGiftImg, 0, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, tipsText);
        }
        // The same command object is bound to tvAction and viewAction, so a click on either runs
        // the same handler.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvAction, itemClickOnItemChildClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.viewAction, itemClickOnItemChildClick, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClick
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
