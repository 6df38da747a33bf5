/*
 * Binds one row of an account-pick list. An AccountsPickBean supplies the head picture, the user
 * name and a formatted user code, and an ItemClick supplies the command run when the row's root
 * layout is tapped. Each setter stores its variable, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the lock, then refreshes only the
 * views whose inputs changed. The constructor's invalidateAll forces the first full pass.
 */
package com.altelin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.ui.bean.AccountsPickBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.impl.ItemClick;

public class UserItemAccountPickBindingImpl extends UserItemAccountPickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each with its slot in the bindings array.
        // iv_level and iv_account_state land in slots 4 and 5 and are held but never updated in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 4);
        sViewsWithIds.put(R.id.iv_account_state, 5);
    }

    public UserItemAccountPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array so slots 0 to 5 all exist; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserItemAccountPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags the layout used to mark bound views leaves them free for other use;
        // this happens before setRootTag and before the first rebind is requested.
        this.layoutRoot.setTag(null);
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing discards any pending bits, since flag 0x4 alone
                // passes both the 0x5 and 0x6 tests in executeBindings and so refreshes every
                // view.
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
        // Returns false for an id this layout does not know, so the caller can tell the value was
        // not taken; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.itemClick == variableId) {
            setClick((ItemClick) variable);
        }
        else if (BR.Bean == variableId) {
            setBean((AccountsPickBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable ItemClick Click) {
        this.itemClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable; the lock keeps this update from interleaving with
            // executeBindings, which reads and zeroes the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public void setBean(@Nullable AccountsPickBean Bean) {
        this.item = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean. For example, after only setBean, dirtyFlags is 0x2, so 0x2 &
            // 0x5 is 0 and the click binding is skipped, while 0x2 & 0x6 is 2 and the texts and
            // image refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Bean);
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
            // Copying and zeroing the field in one locked step means a setter called during the
            // rest of this pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringUserAccountPickIdItemHelperGetItemUserCodePvi = null;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        java.lang.String itemHeadPicture = null;
        java.lang.String itemUserCodePvi = null;
        BindingCommand itemClickItemClickCommand = null;
        com.altelin.user.ui.bean.AccountsPickBean item = this.item;
        java.lang.String itemUserNamePvi = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (itemClick != null) {
                    // read Click.itemClick
                    itemClickItemClickCommand = itemClick.itemClick;
                }
        }
        // Runs when the bean changed or on a full pass. The user-code format below runs even with
        // a null bean, passing a null code as its argument, and uses ivFirst only to reach the
        // resources.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read Bean.userName
                    itemUserNamePvi = item.getUserName();
                    // read Bean.userCode
                    itemUserCodePvi = item.getUserCode();
                    // read Bean.headPicture
                    itemHeadPicture = item.getHeadPicture();
                }


                // read @string/user_account_pick_id
                androidStringUserAccountPickIdItemHelperGetItemUserCodePvi = java.lang.String.format(ivFirst.getResources().getString(R.string.user_account_pick_id), itemUserCodePvi);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layoutRoot, itemClickItemClickCommand, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The head picture goes to ivSecond, the formatted code to tvFirst and the name to
            // tvSecond; with a null bean the picture and name passed are null.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivSecond, itemHeadPicture, 0, 0, null, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, false, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.tvFirst, androidStringUserAccountPickIdItemHelperGetItemUserCodePvi);
            TextViewBindingAdapter.setText(this.tvSecond, itemUserNamePvi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): Bean
        flag 2 (0x4L): null
    flag mapping end*/
}
