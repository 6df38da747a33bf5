/*
 * Binds the contact screen's title view to a ContactViewModel. Setting the view model sets bit 0
 * of dirtyFlags, and the constructor's invalidateAll sets bit 1. Either bit makes executeBindings
 * apply the title text, a right search icon and the view model's finish and click commands to the
 * title view. No observable fields are watched, so only a new view model or a full invalidation
 * causes a rebind.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.ui.view.ContactViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.titleview.ViewAdapter;

public class MsgActivityContactBindingImpl extends MsgActivityContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    // bit 0: view model, bit 1: full rebind
    private long dirtyFlags = -1L;

    public MsgActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout 0, title view 1, indicator 2 and pager 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, matching onFieldChange, which returns false.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.msg.ui.view.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.msg.ui.view.ContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int javaLangStringViewModelTitleTextTitleViewMsgContactTitle = 0;
        ContactViewModel viewModel = this.viewModel;
        BindingCommand viewModelMOnClickFinish = null;
        BindingCommand viewModelMOnClick = null;
        int viewModelRightIconTitleViewCompatGetDrawable = 0;

        // Mask 0x3 accepts either bit. With a null view model the title and icon are still
        // applied, and both commands are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
            javaLangStringViewModelTitleTextTitleViewMsgContactTitle = R.string.msg_contact_title;
            viewModelRightIconTitleViewCompatGetDrawable = com.lib.config.R.mipmap.sousuo;

            if (viewModel != null) {
                viewModelMOnClickFinish = viewModel.mOnClickFinish;
                viewModelMOnClick = viewModel.mOnClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox(Boolean.TRUE) passes true for that flag argument.
            ViewAdapter.bindTitleView(this.titleView, javaLangStringViewModelTitleTextTitleViewMsgContactTitle, null, 0, 0, 0, false, viewModelRightIconTitleViewCompatGetDrawable, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, 0, 0, 0, false, false, false, viewModelMOnClickFinish, viewModelMOnClick, null, false, false, false, 0, 0, 0);
        }
    }
}
