/*
 * Binds one noble-seat list row: a clickable root layout, an avatar image with a skin, a
 * popularity text view, and an included nick/level/identity layout that gets a user object built
 * from the row's bean. Setting the click handler or the bean ORs a bit into a shared dirty mask
 * and requests a rebind. executeBindings later takes and clears that mask under the lock, then
 * updates only the views whose bits are set. Invalidation, the pending check, the lifecycle owner
 * and execution are all passed on to the included binding, so it rebinds along with the row.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.databinding.NickLevelIdentityViewBinding;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.livecomm.BR;
import com.lib.livecomm.ui.bean.NobleUserBean;

public class ItemNobleSeatListBindingImpl extends ItemNobleSeatListBinding {

    /**
     * There are four binding slots. The include entry registers the nick_level_identity_view
     * layout found inside slot 0, so mapBindings puts its binding in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"nick_level_identity_view"}, new int[]{2},
                new int[]{R.layout.nick_level_identity_view});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the popularity text view, which is found by its id rather than by a binding
        // tag.
        sViewsWithIds.put(com.lib.livecomm.R.id.tv_popularity, 3);
    }

    // views
    @Nullable
    private final NickLevelIdentityViewBinding identityView;

    public ItemNobleSeatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNobleSeatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MySkinLiveHeadImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // The tags were only needed to find these views during mapBindings, so they are cleared
        // once the views are captured.
        this.layout.setTag(null);
        this.avatarView.setTag(null);
        this.identityView = (NickLevelIdentityViewBinding) bindings[2];
        // Registering the included binding makes it a child of this one, so rebinds and lifecycle
        // handling reach it through the parent.
        setContainedBinding(this.identityView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It overlaps both the 0x5 click mask and the 0x6
                // bean mask in executeBindings, so every view group rebinds.
                mDirtyFlags = 0x4L;
        }
        identityView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending when only the included layout has work left.
        if (identityView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The click handler arrives under the iconId variable and the bean under amountId. Any
        // other id returns false, so the caller knows this layout does not use it.
        if (BR.iconId == variableId) {
            setItemClick((ItemClick) variable);
        }
        else if (BR.amountId == variableId) {
            setBean((NobleUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.mClick = ItemClick;
        synchronized(this) {
            // Bit 0x1 marks a changed click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconId);
        super.requestRebind();
    }
    public void setBean(@Nullable NobleUserBean Bean) {
        this.mNoble = Bean;
        synchronized(this) {
            // Bit 0x2 marks a changed bean. With only this bit set, 0x2 & 0x6 is nonzero, so the
            // avatar and identity views rebind. 0x2 & 0x5 is zero, so the click binding is left
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amountId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        identityView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside one lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClick itemClick = mClick;
        NobleUserBean item = mNoble;
        String headPicture = null;
        String avatarSkin = null;
        UserBean userBean = null;
        int defaultHeadResId = 0;
        BindingCommand itemClickCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // The default head resource is set whenever the bean bits are dirty, even when the
            // bean is null.
            defaultHeadResId = R.mipmap.ic_default_head_circle;
            if(item != null) {
                avatarSkin = item.getAvatarSkin();
                headPicture = item.getHeadPicture();
            }
            // toUserBean is called even when the bean is null, and its result goes to the included
            // identity view.
            userBean = NobleUserBean.toUserBean(item);
        }
        // A null click handler leaves the command null, and that null is still passed to bindClick
        // below.
        if ((dirtyFlags & 0x5L) != 0 && itemClick != null) {
            itemClickCommand = itemClick.itemClick;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.bindClick(this.layout, itemClickCommand, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.avatarView, headPicture, defaultHeadResId, avatarSkin, 0, 0, false, false, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
            this.identityView.setUserBean(userBean);
        }
        // The included binding runs its own pending work last, after setUserBean has marked it.
        executeBindingsOn(identityView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
