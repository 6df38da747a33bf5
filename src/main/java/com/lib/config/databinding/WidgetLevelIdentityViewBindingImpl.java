/*
 * Keeps a user bean and hands it to the LevelAndIdentity view. setUserBean stores it and sets bit
 * 0x1, and invalidateAll sets 0x2. The scheduled executeBindings takes and clears the flags under
 * the lock and calls bindUserBean with the current bean whenever either bit is set. The binding is
 * built from an array of root views.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;

/**
 * Binds a UserBean to widget_level_identity_view (the mapper hands its root in an array). Slots:
 * 0 root, 1 the badges. Dirty bits: 0x1 userBean, 0x2 everything.
 */
public class WidgetLevelIdentityViewBindingImpl extends WidgetLevelIdentityViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the root carries the layout tag; the badges are found by id.
        sViewsWithIds.put(com.lib.config.R.id.level_and_identity, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public WidgetLevelIdentityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Both slots are filled while walking every view in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WidgetLevelIdentityViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first view of the array serves as the binding's root.
        super(bindingComponent, root[0], 0
            , (com.lib.config.widget.LevelAndIdentity) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.levelAndIdentity.setTag(null);
        // Tags each root so the binding can be found from any of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userBean == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setUserBean((com.lib.config.ui.bean.user.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserBean(@Nullable com.lib.config.ui.bean.user.UserBean UserBean) {
        this.userBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a setUserBean call made during binding raise a fresh
            // bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.user.UserBean userBean = this.userBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // This also runs for a null bean. For example, setUserBean(b) gives flags 0x1; 0x1 &
            // 0x3 is nonzero, so bindUserBean(b) runs on the next pass.
            this.levelAndIdentity.bindUserBean(userBean);
        }
    }
}
