/*
 * Binds a FeedbackViewModel to the feedback screen. Its LiveData values, input filters and click
 * command go into two EditTexts, the counter text, the type selector (tvSubmit with its arrow
 * image) and the image picker, while text typed into the two EditTexts goes back to the view
 * model's onTextChanged. Each source of change sets bits in mDirtyFlags: onFieldChange for the
 * five observed LiveData slots, setViewModel for the variable, and invalidateAll for everything.
 * executeBindings takes and clears those bits under the lock, reads only the values whose mask is
 * hit, re-registers those LiveData slots and writes the results to the views. mCallback1 and
 * mCallback2 route afterTextChanged events into onAfterTextChanged by source id.
 */
package com.altelin.me.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.FeedbackViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

public class MeActivityFeedbackBindingImpl extends MeActivityFeedbackBinding implements com.altelin.me.generated.callback.AfterTextChanged.Listener {

    /**
     * No included layouts, so mapBindings has no include sections to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag get fixed slots 10–16 in the bindings array through this
        // table, so the constructor can cast them by index; slots 0–9 are found through the views'
        // own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title_bg, 10);
        sViewsWithIds.put(R.id.tv_type_title, 11);
        sViewsWithIds.put(R.id.tv_content_title, 12);
        sViewsWithIds.put(R.id.view_content_bg, 13);
        sViewsWithIds.put(R.id.tv_upload_title, 14);
        sViewsWithIds.put(R.id.tv_upload_hint, 15);
        sViewsWithIds.put(R.id.tv_contact_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView in slot 4 shows the up or down arrow for the popup state; the base class has
     * no field for it, so it is held here.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    /**
     * Both watchers call back into this object's onAfterTextChanged with their id: 1 is installed
     * on etWechat and 2 on etFeedback.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 17-entry array (slots 0–16) with the views, which the
     * private constructor then casts into fields.
     */
    public MeActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MeActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching slots 0–4 in onFieldChange; the
        // casts fix which array slot becomes which base-class view.
        super(bindingComponent, root, 5
            , (com.lib.config.widget.MyGradientRoundButton) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.lib.config.widget.imageaddview.ImageAddView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views; the root gets the binding's
        // own tag from setRootTag instead.
        this.btnSubmit.setTag(null);
        this.etFeedback.setTag(null);
        this.etWechat.setTag(null);
        this.imageAddView.setTag(null);
        this.ivQrcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCount.setTag(null);
        this.tvFeedbackTip.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.altelin.me.generated.callback.AfterTextChanged(this, 2);
        mCallback1 = new com.altelin.me.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough for a full refresh, because every mask tested in
                // executeBindings includes 0x40 and so every section runs. Plain assignment drops
                // any pending smaller bits, which the full pass covers anyway.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 alone reruns every view-model section, since each mask there includes 0x20; the
     * next pass then registers slots 0–4 against the new model's LiveData. A null model is
     * allowed, and all reads then fall back to null or the defaults.
     */
    public void setViewModel(@Nullable com.altelin.me.ui.view.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slot numbers given to updateLiveDataRegistration: 0
        // contentCount, 1 popupShowing, 2 phoneInput, 3 typeName, 4 selectedType.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExpanded((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHint((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextColor((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Any other slot id is reported as unhandled.
        return false;
    }
    /**
     * Slot 0 (contentCount) sets bit 0x1, which selects only the tvCount section in
     * executeBindings.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a BR._all notification marks the slot dirty. Any other field id is ignored and
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (popupShowing) sets 0x2, which reruns the arrow image and the tvSubmit background
     * together.
     */
    private boolean onChangeViewModelExpanded(MutableLiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (phoneInput) sets 0x4, so only etFeedback's text is reapplied.
     */
    private boolean onChangeViewModelHint(MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (typeName) sets 0x8, so only tvSubmit's text is refreshed.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (selectedType) sets 0x10, so only tvSubmit's text colour is refreshed.
     */
    private boolean onChangeViewModelTextColor(MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets new bits and is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local keeps its null or 0 default when its section is skipped. Each is written to a
        // view only under the same mask it was computed under, so a default reaches a view only
        // when its section actually ran.
        java.lang.String viewModelContentCountGetValue = null;
        Drawable viewModelExpandedBackground = null;
        Drawable viewModelExpandedArrow = null;
        java.lang.String viewModelPhoneInputGetValue = null;
        InputFilter[] viewModelContentFilters = null;
        BindingCommand viewModelMOnClick = null;
        InputFilter[] viewModelPhoneFilters = null;
        java.lang.String viewModelTypeNameGetValue = null;
        int viewModelTextColorValue = 0;
        FeedbackViewModel viewModel = this.mViewModel;

        // 0x7f is any of the five LiveData bits, the view-model bit or the full-refresh bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: contentCount posts a value, which sets 0x1. Only 0x61 matches and 0x62,
            // 0x64, 0x68 and 0x70 do not, so only this section and the tvCount write at the end
            // run.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.String> viewModelContentCount = null;
                if (viewModel != null) {
                    // read viewModel.contentCount
                    viewModelContentCount = viewModel.contentCount;
                }
                // Registering slot 0 on every pass keeps the observer tied to the current model's
                // contentCount, so its next change comes back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelContentCount);

                if (viewModelContentCount != null) {
                    // read viewModel.contentCount.getValue()
                    viewModelContentCountGetValue = viewModelContentCount.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Boolean> viewModelExpanded = null;
                if (viewModel != null) {
                    // read viewModel.popupShowing
                    viewModelExpanded = viewModel.popupShowing;
                }
                updateLiveDataRegistration(1, viewModelExpanded);

                // read viewModel.popupShowing.getValue().booleanValue()
                boolean viewModelExpandedGetValue = ViewDataBinding.safeUnbox(viewModelExpanded != null ? viewModelExpanded.getValue() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelExpandedGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // A null popupShowing or a null value unboxes to false, which gives the closed
                // state: the plain background and the down arrow. Both drawables are resolved
                // through AppCompatResources with the target view's context.
                viewModelExpandedBackground = viewModelExpandedGetValue
                        ? AppCompatResources.getDrawable(tvSubmit.getContext(), R.drawable.shape_corners05_solid_ff_stroke1_f04186)
                        : AppCompatResources.getDrawable(tvSubmit.getContext(), R.drawable.shape_corners05_solid_ffffff);
                viewModelExpandedArrow = AppCompatResources.getDrawable(mboundView4.getContext(), viewModelExpandedGetValue ? R.drawable.ic_arrow_up_66 : R.drawable.ic_arrow_down_66);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.String> viewModelPhoneInput = null;
                if (viewModel != null) {
                    // read viewModel.phoneInput
                    viewModelPhoneInput = viewModel.phoneInput;
                }
                updateLiveDataRegistration(2, viewModelPhoneInput);

                if (viewModelPhoneInput != null) {
                    // read viewModel.phoneInput.getValue()
                    viewModelPhoneInputGetValue = viewModelPhoneInput.getValue();
                }
            }
            // Filters and the click command are plain fields, not LiveData, so they are reread
            // only on a new view model or a full refresh. Changing them on the current model has
            // no effect until one of those happens.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.contentFilters
                viewModelContentFilters = viewModel.contentFilters;
                // read viewModel.mOnClick
                viewModelMOnClick = viewModel.mOnClick;
                // read viewModel.phoneFilters
                viewModelPhoneFilters = viewModel.phoneFilters;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.String> viewModelTypeName = null;
                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                }
                updateLiveDataRegistration(3, viewModelTypeName);

                if (viewModelTypeName != null) {
                    // read viewModel.typeName.getValue()
                    viewModelTypeNameGetValue = viewModelTypeName.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.Integer> viewModelSelectedType = null;
                if (viewModel != null) {
                    // read viewModel.selectedType
                    viewModelSelectedType = viewModel.selectedType;
                }
                updateLiveDataRegistration(4, viewModelSelectedType);

                // read viewModel.selectedType.getValue() >= 0
                boolean viewModelSelectedTypeGetValueInt = ViewDataBinding.safeUnbox(viewModelSelectedType != null ? viewModelSelectedType.getValue() : null) >= 0;
                // Example: a selectedType of -1 gives false and the second colour; 0 or 2 gives
                // the first. A null LiveData or null value unboxes to 0 and so counts as selected.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelSelectedTypeGetValueInt) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0xFF333333 once a type is selected, 0xFF9F9F9F otherwise
                viewModelTextColorValue = viewModelSelectedTypeGetValueInt ? -13421773 : -6316129;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // The same mOnClick command is bound to four views: btnSubmit, ivQrcode,
            // tvFeedbackTip and tvSubmit.
            ViewAdapter.bindClick(this.btnSubmit, viewModelMOnClick, false, false, null);
            this.etFeedback.setFilters(viewModelPhoneFilters);
            this.etWechat.setFilters(viewModelContentFilters);
            ViewAdapter.bindClick(this.ivQrcode, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.tvFeedbackTip, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.tvSubmit, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // setText skips the write when the text is unchanged. Without that, the etFeedback
            // watcher would report this write back through onAfterTextChanged and could loop.
            TextViewBindingAdapter.setText(this.etFeedback, viewModelPhoneInputGetValue);
        }
        // This block runs only on a full invalidate, not when the view model changes. The
        // callbacks read this.mViewModel when they fire, so they need no rebinding.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etFeedback, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback2
            , (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etWechat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback1
            , (androidx.databinding.InverseBindingListener)null);
            // The picker is configured only on a full refresh: setMaxSize gets 4, a white add
            // background, no video option, and bindImageAddView is passed the same 4.
            this.imageAddView.setMaxSize(4);
            this.imageAddView.setAddBgColor(android.graphics.Color.WHITE);
            this.imageAddView.setShowPickVideo(java.lang.Boolean.FALSE);
            com.lib.config.binding.viewadapter.imageaddview.ViewAdapter.bindImageAddView(this.imageAddView, 4, null, false);
        }
        // The arrow and the tvSubmit background both come from popupShowing, so they always change
        // together.
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelExpandedArrow);
            ViewBindingAdapter.setBackground(this.tvSubmit, viewModelExpandedBackground);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, viewModelContentCountGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // tvSubmit's text, colour and background depend on three separate bits (0x8, 0x10,
            // 0x2), so each refreshes without touching the others.
            TextViewBindingAdapter.setText(this.tvSubmit, viewModelTypeNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.tvSubmit.setTextColor(viewModelTextColorValue);
        }
    }
    // callback impls
    @Override
    public final void onAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // source 1 is the input in etWechat, source 2 the one in etFeedback
        switch (sourceId) {
            // The view model is read when the event fires, so text typed while no model is set is
            // dropped. The boolean tells onTextChanged the source: true for etWechat, false for
            // etFeedback.
            case 1: {
                FeedbackViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onTextChanged(true, callbackArg_0);
                }
                break;
            }
            case 2: {
                FeedbackViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onTextChanged(false, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.contentCount
        flag 1 (0x2L): viewModel.popupShowing
        flag 2 (0x4L): viewModel.phoneInput
        flag 3 (0x8L): viewModel.typeName
        flag 4 (0x10L): viewModel.selectedType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.selectedType.getValue() >= 0 ? 0xFF333333 : 0xFF9F9F9F
        flag 8 (0x100L): viewModel.selectedType.getValue() >= 0 ? 0xFF333333 : 0xFF9F9F9F
        flag 9 (0x200L): viewModel.popupShowing ? R.drawable.shape_corners05_solid_ff_stroke1_f04186 : R.drawable.shape_corners05_solid_ffffff
        flag 10 (0x400L): viewModel.popupShowing ? R.drawable.shape_corners05_solid_ff_stroke1_f04186 : R.drawable.shape_corners05_solid_ffffff
        flag 11 (0x800L): viewModel.popupShowing ? R.drawable.ic_arrow_up_66 : R.drawable.ic_arrow_down_66
        flag 12 (0x1000L): viewModel.popupShowing ? R.drawable.ic_arrow_up_66 : R.drawable.ic_arrow_down_66
    flag mapping end*/
}
