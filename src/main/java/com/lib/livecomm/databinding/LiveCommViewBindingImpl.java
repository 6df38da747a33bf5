/*
 * Binds a LiveBaseViewModel to a layout with an included live-view sub-binding and a frame image.
 * Setters, LiveData callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. It observes two LiveData fields of the view model and the included binding as local fields
 * 0 to 2. The view model and lifecycle owner are forwarded to the included binding, and its
 * pending bindings are run after this one's.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

public class LiveCommViewBindingImpl extends LiveCommViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots in total; the root at slot 0 includes include_live_view, whose
        // binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_live_view"},
            new int[] {2},
            new int[] {R.layout.include_live_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The background image has no binding expression, so it is located by id and stored in
        // slot 3 rather than by layout tag.
        sViewsWithIds.put(R.id.iv_voice_live_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveCommViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-element array: slot 0 is the root, 1
        // the frame, 2 the include, 3 the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveCommViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the isLive LiveData, 1 the imageUrl LiveData, and 2
        // the included binding; onFieldChange switches on these ids.
        super(bindingComponent, root, 3
            , (com.lib.livecomm.databinding.IncludeLiveViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Links the included binding to this one so its changes reach onChangeIncludeLiveView
        // through local field 2.
        setContainedBinding(this.includeLiveView);
        // Clears the layout tag that mapBindings used to find the view, so later code is free to
        // use the tag.
        this.ivVoiceLiveFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame after construction binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value: 0x10 alone matches every mask tested in
                // executeBindings, so each branch runs.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        includeLiveView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (includeLiveView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller knows it
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lib.livecomm.ui.view.LiveBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lib.livecomm.ui.view.LiveBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches the 0x18, 0x19 and 0x1a masks, so a new view model refreshes the
            // include, the visibility and the image.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners before the rebind is scheduled; the rebind itself happens
        // later through requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the included binding gets the same
        // owner as this one.
        includeLiveView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration and setContainedBinding registrations; an
        // unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeLiveView((com.lib.livecomm.databinding.IncludeLiveViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLive, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true tells the base
        // class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLiveView(com.lib.livecomm.databinding.IncludeLiveViewBinding IncludeLiveView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLiveGetValue = null;
        boolean viewModelIsLiveSafeUnbox = false;
        java.lang.String viewModelImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        int colorStrokeEnd = 0;
        com.lib.livecomm.ui.view.LiveBaseViewModel viewModel = mViewModel;

        // 0x1a is imageUrl, viewModel and invalidate-all. The placeholder resource is chosen only
        // when the image will be reloaded.
        if ((dirtyFlags & 0x1aL) != 0) {
            colorStrokeEnd = com.lib.livecomm.R.mipmap.ic_zg_bg;
        }
        // 0x1b is the union of the two masks below. If only the include bit (0x4) is set, no
        // LiveData is read at all.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is isLive, viewModel or invalidate-all. For example, a change to isLive alone
            // gives 0x1, which passes here but fails 0x1a, so the visibility updates and the image
            // is not reloaded.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLive
                        viewModelIsLive = viewModel.rectificationLockLiveData;
                    }
                    // Re-registers local field 0 on the current LiveData. With a null view model
                    // the value passed is null, which drops any earlier observation.
                    updateLiveDataRegistration(0, viewModelIsLive);

                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // then turns it into false, so the frame is bound as not visible.
                    if (viewModelIsLive != null) {
                        // read viewModel.isLive.getValue()
                        viewModelIsLiveGetValue = viewModelIsLive.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLive.getValue())
                    viewModelIsLiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLiveGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.rectificationImgLiveData;
                    }
                    // Same re-registration as field 0, for the image LiveData under local field 1.
                    updateLiveDataRegistration(1, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
        }
        // 0x18 is viewModel or invalidate-all. The include is re-pointed only when the view model
        // object itself changed, not when its LiveData values changed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeLiveView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility is driven by the unboxed flag, so a missing or null LiveData counts as
            // false.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.ivVoiceLiveFrame, viewModelIsLiveSafeUnbox);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Loads the URL into the frame, with the mipmap chosen above as the placeholder or
            // error resource. The URL may be null when the view model or its LiveData is absent.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivVoiceLiveFrame, viewModelImageUrlGetValue, colorStrokeEnd, 0, null, false, false, false, 0, 0, 0, false);
        }
        // Runs the included binding's pending updates after this layout's own, on the same pass.
        executeBindingsOn(includeLiveView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLive
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): includeLiveView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
