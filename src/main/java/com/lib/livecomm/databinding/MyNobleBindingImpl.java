/*
 * Binds a noble-user row: the user bean fills the head image and the name, and the click holder's
 * command is attached to the root layout. Neither variable is observed, so each setter marks its
 * own dirty bit and requests a rebind, and executeBindings refreshes only the views those bits
 * cover.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.NobleUserBean;

public class MyNobleBindingImpl extends MyNobleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 click, 2 user, 4 full invalidation. The initial -1 leaves the binding pending until
     * the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    public MyNobleBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four views: indices 0 to 2 are tagged in the layout, and 3 is the centre text found by
        // id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_noble_center, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots are registered, so edits inside a bean that is already set show only
        // after setUser is called again.
        return false;
    }

    @Override
    public void setUser(@Nullable NobleUserBean userBean) {
        this.user = userBean;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.amountId);
        super.requestRebind();
    }

    /**
     * Published under BR.iconId, the id that setVariable routes here.
     */
    public void setClick(@Nullable ItemClick itemClick) {
        this.click = itemClick;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.iconId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemClick itemClick = this.click;
        NobleUserBean userBean = this.user;
        // 6 is user or invalidate. With flags 1 (click only), 1&6 = 0, so the head image and name
        // are left as they were.
        long userFlags = dirtyFlags & 6L;
        String avatarSkin = null;
        String userName = null;
        String headPicture = null;
        int defaultHead = 0;
        if (userFlags != 0L) {
            // The default head resource is set whenever the user part runs, even for a null bean,
            // in which case picture, skin and name stay null.
            defaultHead = com.lib.config.R.mipmap.ic_default_head_circle;
            if (userBean != null) {
                avatarSkin = userBean.getAvatarSkin();
                userName = userBean.getUserName();
                headPicture = userBean.getHeadPicture();
            }
        }

        // 5 is click or invalidate; a null holder binds a null command.
        long clickFlags = dirtyFlags & 5L;
        BindingCommand command = null;
        if (clickFlags != 0L && itemClick != null) {
            command = itemClick.itemClick;
        }

        if (clickFlags != 0L) {
            ViewAdapter.bindClick(this.rootLayout, command, false, false, null);
        }

        if (userFlags != 0L) {
            // The centre text (extraText) is never bound in this pass.
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.headImage, headPicture, defaultHead, avatarSkin, 0, 0, false, false, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
            TextViewBindingAdapter.setText(this.nameText, userName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.iconId == variableId) {
            this.setClick((ItemClick) variable);
        } else {
            if (BR.amountId != variableId) {
                handled = false;
                return handled;
            }

            this.setUser((NobleUserBean) variable);
        }

        return handled;
    }

    private MyNobleBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observer slots. Tags are cleared only on the three views bound from the layout.
        super(component, view, 0, (ConstraintLayout) bindings[0], (MySkinLiveHeadImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.headImage.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(view);
        // The first pass fills both the click part and the user part.
        this.invalidateAll();
    }
}
