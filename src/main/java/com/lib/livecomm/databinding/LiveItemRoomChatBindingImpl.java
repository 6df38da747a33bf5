/*
 * Concrete binding for the chat-item layout that resolves all twelve views by id and has no
 * binding expressions to evaluate. Its dirty flag only tracks whether a rebind is pending.
 * executeBindings therefore just clears that flag without touching any view. setVariable
 * recognises only the attach variable.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

public class LiveItemRoomChatBindingImpl extends LiveItemRoomChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every child view is found by id. Slots 1 to 11 follow this map and slot 0 is the root,
        // which the constructor casts to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_left_top, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.space_right_bottom, 3);
        sViewsWithIds.put(R.id.iv_left_top, 4);
        sViewsWithIds.put(R.id.iv_left_bottom, 5);
        sViewsWithIds.put(R.id.iv_right_top, 6);
        sViewsWithIds.put(R.id.iv_right_top_effect, 7);
        sViewsWithIds.put(R.id.iv_right_bottom, 8);
        sViewsWithIds.put(R.id.iv_bottom_line, 9);
        sViewsWithIds.put(R.id.space_naming, 10);
        sViewsWithIds.put(R.id.iv_naming_follow_up, 11);
    }

    public LiveItemRoomChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveItemRoomChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass; that pass only clears the flag, because there are no
        // expressions to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used. A non-zero value makes hasPendingBindings report true
                // until the next executeBindings.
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
        // Any id other than attach returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (BR.attach == variableId) {
            setAttach((com.lib.livecomm.attach.BaseAttach) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttach(@Nullable com.lib.livecomm.attach.BaseAttach Attach) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, binding consists of resetting the flag so hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
