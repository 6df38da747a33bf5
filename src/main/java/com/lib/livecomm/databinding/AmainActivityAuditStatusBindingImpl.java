/*
 * Implements the audit status binding: it pulls views out of the inflated layout, observes the
 * view model's loading and message LiveData, and recomputes visibilities, text and click handlers
 * on each rebind. A bit mask records what changed: 0x1 loading, 0x2 message, 0x4 view model, 0x8
 * full invalidation, while 0x10 and 0x20 mark an empty or non-empty message within a pass. Setters
 * and LiveData callbacks set bits and request a rebind, and executeBindings snapshots and clears
 * the mask before updating only the views whose inputs are in it.
 */
package com.lib.livecomm.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.view.AuditStatusViewModel;

public class AmainActivityAuditStatusBindingImpl extends AmainActivityAuditStatusBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are no included layouts; viewIdMap lists views that have ids but no binding
        // expressions, each mapped to its slot in the bindings array (7, 8 and 9).
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_audit_ing,7);
        viewIdMap.put(R.id.tv_audit_ing,8);
        viewIdMap.put(R.id.iv_audit_fail,9);
    }
    /**
     * The mask starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit 0x8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group auditingGroup;
    @NonNull
    private final Group failGroup;

    public AmainActivityAuditStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, with index 0 as the root
        // layout, so the casts in the next constructor rely on that slot numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private AmainActivityAuditStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the loading and message LiveData, which are
        // registered as fields 0 and 1.
        super(bindingComponent, root, 2
                , (MyGradientRoundButton) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (TitleView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        // Clearing each tag removes the marker that data binding placed on the view to find it
        // during mapBindings.
        this.giveUpButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.auditingGroup = (Group) bindings[2];
        this.auditingGroup.setTag(null);
        this.failGroup = (Group) bindings[6];
        this.failGroup.setTag(null);
        this.titleView.setTag(null);
        this.statusText.setTag(null);
        this.tipText.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x8 is enough, because every mask that executeBindings tests for view
            // updates includes it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any change bit has not yet been consumed by executeBindings.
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
            setViewModel((AuditStatusViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AuditStatusViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread every view model property and both click
            // commands.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 are the slots that executeBindings uses with
                // updateLiveDataRegistration for loading and message.
                return onAuditingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onStatusTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onAuditingChanged(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        // Only BR._all marks loading dirty; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChanged(MutableLiveData<String> viewModelMessage, int fieldId) {
        // The message LiveData follows the same rule and is recorded as bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives mid-pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuditStatusViewModel viewModel = this.viewModel;
        int stringAuditIng;
        int iconCloseIcon;
        // The title string and close icon resources are only needed when the title is rebound,
        // which happens under 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            stringAuditIng = R.string.amain_title_audit_ing;
            iconCloseIcon = com.lib.config.R.mipmap.ic_close;
        }
        else {
            stringAuditIng = 0;
            iconCloseIcon = 0;
        }
        long dirtyFlagsAll = dirtyFlags & 0xfL;
        LiveData<Boolean> viewModelLoading;
        Boolean viewModelLoadingGetValue;
        String statusTextGetValue;
        boolean booleanShowStatus;
        BindingCommand viewModelOnClick;
        BindingCommand viewModelOnClickFinish;
        boolean auditingVisible;
        boolean failVisible;
        if (dirtyFlagsAll != 0) {
            // Loading is reread for 0x1, 0x4 or 0x8, and re-registering keeps the observer on the
            // current view model's LiveData. A null or false value gives failVisible false and
            // auditingVisible true, and true gives the reverse.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.loading
                viewModelLoading = (viewModel != null) ? viewModel.loading : null;
                updateLiveDataRegistration(0, viewModelLoading);
                viewModelLoadingGetValue = (viewModelLoading != null) ? viewModelLoading.getValue() : null;
                failVisible = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                auditingVisible = !failVisible;
            }
            else {
                viewModelLoading = null;
                viewModelLoadingGetValue = null;
                failVisible = false;
                auditingVisible = false;
            }
            // read viewModel.message
            LiveData<String> viewModelMessage = (viewModel != null) ? viewModel.message : null;
            updateLiveDataRegistration(1, viewModelMessage);
            statusTextGetValue = (viewModelMessage != null) ? viewModelMessage.getValue() : null;

            // read !TextUtils.isEmpty(viewModel.message)
            booleanShowStatus = !TextUtils.isEmpty(statusTextGetValue);
            if (dirtyFlagsAll != 0) {
                // 0x20 records a non-empty message and 0x10 an empty one, for the step that
                // follows.
                if(booleanShowStatus) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Click commands are fetched only when the view model was set or everything was
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnClickFinish = viewModel.mOnClickFinish;
                viewModelOnClick = viewModel.mOnClick;
            }
            else {
                viewModelOnClick = null;
                viewModelOnClickFinish = null;
            }
        }
        else {
            viewModelOnClick = null;
            auditingVisible = false;
            booleanShowStatus = false;
            statusTextGetValue = null;
            viewModelLoading = null;
            viewModelLoadingGetValue = null;
            failVisible = false;
            viewModelOnClickFinish = null;
        }
        // the loading value is only needed for the status text when a message is shown
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            updateLiveDataRegistration(0, viewModelLoading);
            // With no view model or LiveData, the fallback value is also null, so safeUnbox gives
            // false.
            failVisible = ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : viewModelLoadingGetValue);
        }
        long dirtyFlagsBindings = dirtyFlags & 0xfL;
        // This parses as (changed && non-empty) ? failVisible : false, so the status text shows
        // only for a non-empty message while loading is true; a non-empty message with loading
        // false hides it.
        boolean statusVisible = dirtyFlagsBindings != 0 && booleanShowStatus ? failVisible : false;

        if ((dirtyFlags & 0xcL) != 0) {
            // The give-up button and the tip text share the view model's mOnClick command, while
            // the title's close action uses mOnClickFinish.
            ViewAdapter.bindClick(this.giveUpButton, viewModelOnClick, false, false, null);
            // Passes the title string resource, the close icon and the finish command, and leaves
            // every other title option at 0, false or null.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, stringAuditIng, null, 0, iconCloseIcon, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelOnClickFinish, null, null, false, false, false, 0, 0, 0);
            ViewAdapter.bindClick(this.tipText, viewModelOnClick, false, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two groups take opposite visibility from the loading value read in this pass.
            ViewAdapter.bindVisible(this.auditingGroup, auditingVisible);
            ViewAdapter.bindVisible(this.failGroup, failVisible);
        }
        if (dirtyFlagsBindings != 0) {
            // Visibility is refreshed on any change bit, since it depends on both the message and
            // loading.
            ViewAdapter.bindVisible(this.statusText, statusVisible);
        }
        // The text follows message changes, view model changes and full invalidation, but not
        // loading-only changes.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextGetValue);
        }
    }
}
