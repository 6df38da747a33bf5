/*
 * Binds the release-post screen to a ReleaseDynamicViewModel. Its LiveData fields and its item
 * list are observed, and each reported change sets one bit in dirtyFlags. executeBindings later
 * re-reads only the dirty sources and pushes them into the views. The edit text is bound both
 * ways: user edits go through textInverseListener into viewModel.content, and content changes come
 * back through setText. The constructor calls invalidateAll, so the first pass binds every view;
 * until setViewModel supplies a model, that pass writes defaults (null text, false, 0).
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;
import com.altelin.send_wokrs.ui.bean.ProductionCoinItemBean;
import com.altelin.send_wokrs.ui.view.ReleaseDynamicViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SendFragmentReleaseDynamicBindingImpl extends SendFragmentReleaseDynamicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag are mapped to slots 9 to 16 of the bindings
     * array; slots 0 to 8 hold the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollview, 9);
        sViewsWithIds.put(R.id.cl_nestedScrollview, 10);
        sViewsWithIds.put(R.id.ll_input, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.view_line1, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.view_line2, 15);
        sViewsWithIds.put(R.id.tv_release_hint, 16);
    }
    /**
     * Inverse half of the two-way text binding. On each edit it copies the EditText's text into
     * viewModel.content, and does nothing if the view model or its content field is null. Setting
     * content then marks bit 0x10, and the next pass calls setText with the same string. The
     * androidx adapter skips that call when the text is unchanged, so the round trip ends there.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            //change strings to new user value.
            String temp = TextViewBindingAdapter.getTextString(etContent);
            // 发送到viewModel修改
            ReleaseDynamicViewModel viewModel = SendFragmentReleaseDynamicBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelContentJavaLangObjectNull = false;
            // 控制非空
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {
                    // setValue rather than postValue: the listener runs from the text watcher on
                    // the main thread, which LiveData.setValue requires.
                    viewModelContent.setValue(((java.lang.String) temp));
                }
            }
        }
    };
    // views
    @NonNull
    private final com.lib.config.widget.MyTextView priceView;
    // bits 0-5: observed fields, 0x40: viewModel, 0x80: initial binding, 0x100-0x800: coin free state
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array (indexes 0 to 16), which the
     * private constructor hands to the base class.
     */
    public SendFragmentReleaseDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SendFragmentReleaseDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange and the
        // registration slots used in executeBindings.
        super(bindingComponent, root, 6
            , (com.lib.config.widget.MyGradientRoundButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lib.config.widget.imageaddview.ImageAddView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.lib.config.widget.MyTextView) bindings[6]
            , (com.lib.config.widget.MyTextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.btnSubmit.setTag(null);
        this.layoutContent.setTag(null);
        this.etContent.setTag(null);
        // Slot 7 is not passed to the base constructor, so this class keeps its own reference;
        // executeBindings writes the coin price, color and icon into it.
        this.priceView = (com.lib.config.widget.MyTextView) bindings[7];
        this.priceView.setTag(null);
        this.rvImages.setTag(null);
        this.imageAddView.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        this.tvRelease.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: 0x80 is inside every mask tested by executeBindings, so on its own
        // it makes the next pass rebind all views and run the setup guarded by the 0x80 check.
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; executeBindings resets the field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog is accepted, and it sets the view model; any other id returns false so
        // the caller knows this layout has no such variable.
        if (BR.dialog == variableId) {
            setViewModel((com.altelin.send_wokrs.ui.view.ReleaseDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.send_wokrs.ui.view.ReleaseDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every source mask, so a new view model (or null) makes the next
            // pass re-read and re-register all six observed fields and rebind the commands.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Returning true reports the change as relevant, and the base class then
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onCoinItemLiveChanged((androidx.lifecycle.MutableLiveData<com.altelin.send_wokrs.ui.bean.ProductionCoinItemBean>) object, fieldId);
            case 1 :
                return onLengthHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onBooleanLiveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onItemsChanged((ObservableList) object, fieldId);
            case 4 :
                return onContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onMaxLengthChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR.all) counts and sets bit 0x1, which reruns the price block.
     * The methods below follow the same pattern, one bit per slot: 0x2 length hint, 0x4 hasImages,
     * 0x8 items, 0x10 content, 0x20 max length.
     */
    private boolean onCoinItemLiveChanged(androidx.lifecycle.MutableLiveData<com.altelin.send_wokrs.ui.bean.ProductionCoinItemBean> selectedCoin, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLengthHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> lengthHint, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanLiveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> hasImages, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(ObservableList items, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> content, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxLengthChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> maxLength, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReleaseDynamicViewModel viewModel = this.mViewModel;
        BindingCommand<String> viewModelContentCommand = null;
        BindingCommand viewModelMOnClick = null;
        boolean selectedCoinIsFree = false;
        String selectedCoinPriceName = null;
        int priceColor = 0;
        String viewModelLengthHintValue = null;
        boolean viewModelHasImages = false;
        ObservableList viewModelItems = null;
        OnItemBind viewModelItemBinding = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        boolean viewModelItemsNotEmpty = false;
        String viewModelContentValue = null;
        int viewModelMaxLength = 0;

        // 0xff covers the six source bits plus the view-model and initial bits. If none is set,
        // nothing is read, and since every view update below is guarded by a mask inside 0xff, no
        // view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // Commands are read only when the view model itself changed or on the first pass;
            // field changes alone never reread them.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.contentCommand
                viewModelContentCommand = viewModel.contentCommand;
                // read viewModel.mOnClick
                viewModelMOnClick = viewModel.mOnClick;
            }
            // 0xc1 is the selectedCoin bit 0x1 plus view-model 0x40 and initial 0x80. Each block
            // below uses the same scheme: its source bit plus 0xc0.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<ProductionCoinItemBean> viewModelSelectedCoin = null;
                if (viewModel != null) {
                    // read viewModel.selectedCoin
                    viewModelSelectedCoin = viewModel.selectedCoin;
                }
                // Re-registering slot 0 on the current LiveData (or on none, when null) moves the
                // observer off a replaced view model's LiveData.
                updateLiveDataRegistration(0, viewModelSelectedCoin);

                ProductionCoinItemBean selectedCoin = null;
                if (viewModelSelectedCoin != null) {
                    // read viewModel.selectedCoin.getValue()
                    selectedCoin = viewModelSelectedCoin.getValue();
                }
                // A null coin leaves isFree false and the price name null, so it is shown like a
                // paid price with no text.
                if (selectedCoin != null) {
                    selectedCoinIsFree = selectedCoin.isFree();
                    selectedCoinPriceName = selectedCoin.getPriceName();
                }
                // This records the branch in the local flags; bit 0x100 (not free) is what enables
                // the coin icon further down.
                if (selectedCoinIsFree) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                // Free prices use 0xff999999 and paid ones 0xff333333, both opaque ARGB.
                priceColor = selectedCoinIsFree ? 0xff999999 : 0xff333333;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> viewModelLengthHint = null;
                if (viewModel != null) {
                    // read viewModel.lengthHint
                    viewModelLengthHint = viewModel.lengthHint;
                }
                updateLiveDataRegistration(1, viewModelLengthHint);

                if (viewModelLengthHint != null) {
                    viewModelLengthHintValue = viewModelLengthHint.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> viewModelHasImagesLive = null;
                if (viewModel != null) {
                    // read viewModel.hasImages
                    viewModelHasImagesLive = viewModel.hasImages;
                }
                updateLiveDataRegistration(2, viewModelHasImagesLive);

                // safeUnbox turns a missing LiveData or null value into false, which is then
                // passed to btnSubmit.setBtnEnable.
                viewModelHasImages = ViewDataBinding.safeUnbox(viewModelHasImagesLive != null ? viewModelHasImagesLive.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Slot 3 uses updateRegistration because items is an ObservableList, not LiveData.
                updateRegistration(3, viewModelItems);

                // read (viewModel.items.size()) > (0)
                viewModelItemsNotEmpty = (viewModelItems != null ? viewModelItems.size() : 0) > 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateLiveDataRegistration(4, viewModelContent);

                if (viewModelContent != null) {
                    viewModelContentValue = viewModelContent.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Integer> viewModelMaxLengthLive = null;
                if (viewModel != null) {
                    // read viewModel.maxLength
                    viewModelMaxLengthLive = viewModel.maxLength;
                }
                updateLiveDataRegistration(5, viewModelMaxLengthLive);

                // A missing max length unboxes to 0 and is passed to setMaxLength as is.
                viewModelMaxLength = ViewDataBinding.safeUnbox(viewModelMaxLengthLive != null ? viewModelMaxLengthLive.getValue() : null);
            }
        }

        // the coin icon is only shown when the selected price is not free
        int coinIcon = (dirtyFlags & 0x100L) != 0 ? R.mipmap.ic_coin_24 : 0;
        // Example: a paid coin set 0x100 above, so coinIcon is ic_coin_24 and priceIcon takes it;
        // a free coin gives 0. When the 0xc1 block did not run, priceIcon is 0, but it is applied
        // only under that same mask.
        int priceIcon = (dirtyFlags & 0xc1L) != 0 ? (selectedCoinIsFree ? 0 : coinIcon) : 0;

        if ((dirtyFlags & 0xc4L) != 0) {
            this.btnSubmit.setBtnEnable(viewModelHasImages);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The same mOnClick command handles clicks on all four views, and contentCommand is
            // attached to etContent as a text watcher.
            ViewAdapter.bindClick(this.btnSubmit, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.etContent, viewModelContentCommand, null);
            ViewAdapter.bindClick(this.imageAddView, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.tvTitle, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.tvRelease, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etContent, viewModelMaxLength);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentValue);
        }
        // Runs only on invalidateAll's pass: the watcher carrying textInverseListener is installed
        // once and stays for later passes, and the image add view is set up once the same way.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            com.lib.config.binding.viewadapter.imageaddview.ViewAdapter.bindImageAddView(this.imageAddView, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // Text, color and icon are applied together from the values computed in the 0xc1 block.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, selectedCoinPriceName);
            this.priceView.setTextColor(priceColor);
            ViewAdapter.bindCompoundDrawables(this.priceView, priceIcon, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewAdapter.bindVisible(this.rvImages, viewModelItemsNotEmpty);
            // Visibility follows the non-empty check, and the adapter is set again from
            // itemBinding, items and adapter whenever any of them may have changed.
            BindingRecyclerViewAdapters.setAdapter(this.rvImages, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // tvCount shows the length hint as given; a null hint sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelLengthHintValue);
        }
    }
}
