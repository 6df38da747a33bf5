/*
 * Binds a SystemMsgBean to a system-message list item. Setting the bean marks a dirty bit and
 * requests a rebind. executeBindings later reads the bean's content, title and send time and
 * writes them into three TextViews. Dirty bits are read and changed only inside synchronized
 * blocks. executeBindings copies and clears them in one step, so a change that arrives during a
 * bind schedules another pass. Content is parsed as HTML, and the title view is visible only for a
 * non-empty title.
 */
package com.altelin.msg.databinding;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.ui.bean.SystemMsgBean;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

public class MsgItemSysMsgBindingImpl extends MsgItemSysMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        // Only ll_content is found by its id, in slot 4; the root and the three text views fill
        // slots 0 to 3 through their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_content, 4);
    }

    public MsgItemSysMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 5-slot array, and the private constructor passes
        // the slots to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private MsgItemSysMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The binding tags served only to locate the views, so they are cleared once the views are
        // captured.
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views are filled, or cleared, even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidation
                // refreshes every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id returns false.
        if (BR.bean == variableId) {
            setBean((SystemMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable SystemMsgBean Bean) {
        // The field is set before the flag is raised, so the rebind that follows reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String sendTime = null;
        CharSequence contentHtml = null;
        String title = null;
        boolean titleVisible = false;
        SystemMsgBean bean = mBean;
        String content = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null or false, so the texts are cleared and
                // the title is hidden.
                if (bean != null) {
                    // read bean.msgContent
                    content = bean.getMsgContent();
                    contentHtml = content;
                    // read bean.title
                    title = bean.getTitle();
                    // read bean.sendTime
                    sendTime = bean.getSendTime();
                }
            if (content != null) {
                // For example, "<b>Hi</b>" becomes a Spanned that shows "Hi" in bold.
                contentHtml = Html.fromHtml(content);
            }


            if (title != null) {
                // the title is shown only when it is not empty
                titleVisible = !TextUtils.isEmpty(title);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, contentHtml);
            TextViewBindingAdapter.setText(this.tvTime, sendTime);
            // bindVisible receives false for a null or empty title, and true otherwise.
            ViewAdapter.bindVisible(this.tvTitle, titleVisible);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /**
     * Bit 0 (0x1) means the bean changed and bit 1 (0x2) means a full invalidation; invalidateAll
     * in the constructor replaces this initial value.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
