/*
 * Binds the ID renewal screen to an IDRenewViewModel: status view, renewal item list with refresh
 * and load-more, a picture, the selected item's coin text, and a confirm button. Listeners and
 * setViewModel only set bits in mDirtyFlags and schedule a rebind. executeBindings later takes and
 * clears those bits, reads just the view model values whose masks match, and then pushes them to
 * the views. User, titleText and remarkText are forwarded into the included user-info binding.
 * That binding is invalidated, observed and executed together with this one.
 */
package com.altelin.me.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.IdRenewItemBean;
import com.altelin.me.ui.view.backpack.IDRenewViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds the ID renewal screen to an IDRenewViewModel and passes user, status label and message on
 * to the included user-info layout. Each dirty bit marks one source: 0x1 status, 0x2 userInfo, 0x4
 * message, 0x8 selectedItem, 0x10 included binding, 0x20 picUrl, 0x40 items, 0x80 titleText,
 * 0x100 message, 0x200 view model, 0x400 full invalidation.
 */
public class MeActivityIdRenewBindingImpl extends MeActivityIdRenewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Thirteen view slots in all; the root at slot 0 includes the user-info layout, whose
        // binding lands in slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, 
            new String[] {"me_layout_my_backpack_id_user"},
            new int[] {8},
            new int[] {R.layout.me_layout_my_backpack_id_user});
        // Slots 9 to 12 are views found only by id; no expression writes to them, so they are
        // never tagged or cleared below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 9);
        viewIds.put(R.id.view_line, 10);
        viewIds.put(R.id.view_bottom, 11);
        viewIds.put(R.id.tv_sum_title, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 3 of the bindings array; executeBindings feeds it status, retry command and message in
     * one call.
     */
    @NonNull
    private final MyMultipleStatusView statusView;

    public MeActivityIdRenewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 13-element array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    private MeActivityIdRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching ids 0 to 8 handled in
        // onFieldChange; each cast picks a fixed slot from the mapped array.
        super(bindingComponent, root, 9
            , (MyGradientRoundButton) bindings[7]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TitleView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (View) bindings[11]
            , (View) bindings[10]
            , (MeLayoutMyBackpackIdUserBinding) bindings[8]
            );
        // mapBindings has already located these views through their layout tags, so the tags are
        // cleared.
        this.roundButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (MyMultipleStatusView) bindings[3];
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        this.textView.setTag(null);
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.userInfoBinding);
        setRootTag(root);
        // Forces the first pass to bind every value, because 0x400 enters every mask checked in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x400 alone already makes every block re-read its
                // values.
                mDirtyFlags = 0x400L;
        }
        // The included layout is invalidated as well, so both bindings refresh in the same pass.
        userInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout also counts as pending here.
        if (userInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IDRenewViewModel) variable);
        }
        else {
            // Any other variable id returns false, telling the caller that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IDRenewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // For example, a new view model sets 0x200, which lies in every mask except the
            // title's. Everything except the title and vip flag is then re-read.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each handler turns it into one dirty bit, and an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onCounterChanged((ObservableInt) object, fieldId);
            case 1 :
                return onUserChanged((MutableLiveData<UserBean>) object, fieldId);
            case 2 :
                return onFieldStringChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onIdRenewItemChanged((MutableLiveData<IdRenewItemBean>) object, fieldId);
            case 4 :
                return onIncludedBindingChanged((MeLayoutMyBackpackIdUserBinding) object, fieldId);
            case 5 :
                return onStringLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onItemListChanged((ObservableList) object, fieldId);
            case 7 :
                return onStatusTextChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onMessageChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a bit. Returning true makes the base class request
     * a rebind; returning false ignores the event.
     */
    private boolean onCounterChanged(ObservableInt Counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserChanged(MutableLiveData<UserBean> User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as id 2 from viewModel.message, so its bit shares the status view block with
     * status.
     */
    private boolean onFieldStringChanged(ObservableField<String> FieldString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIdRenewItemChanged(MutableLiveData<IdRenewItemBean> IdRenewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies outside the 0x7ef mask, so on its own it only re-runs executeBindingsOn for
     * the included layout.
     */
    private boolean onIncludedBindingChanged(MeLayoutMyBackpackIdUserBinding IncludedBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringLiveDataChanged(MutableLiveData<String> StringLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as id 6 from viewModel.items. Any list change marks 0x40, which rebinds the
     * RecyclerView adapter.
     */
    private boolean onItemListChanged(ObservableList ItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fed by viewModel.titleText (id 7); the value ends up as the included layout's nickname.
     */
    private boolean onStatusTextChanged(MutableLiveData<String> StatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fed by viewModel.remarkText (id 8); the value ends up as the included layout's signature.
     */
    private boolean onMessageChanged(MutableLiveData<String> Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations only observe while an owner is set, so the included binding needs
        // the same owner for its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        userInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving during binding then sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IDRenewViewModel viewModel = this.viewModel;
        // The title resource is fixed, so only full invalidation rebinds it. A bare view model
        // change (0x200) gives titleDirtyFlags 0 and leaves the title untouched.
        long titleDirtyFlags = dirtyFlags & 0x400L;
        int titleRes = titleDirtyFlags != 0 ? R.string.me_my_backpack_id_renew_title : 0;
        String valueMessage = null;
        BindingCommand viewModelMOnClick = null;
        RecyclerView.ItemAnimator viewModelItemAnimator = null;
        ObservableList viewModelItems = null;
        BindingCommand viewModelLoadMoreCommand = null;
        String valueStatusText = null;
        BindingCommand<Integer> viewModelRetryCommand = null;
        int valueCounter = 0;
        OnItemBind viewModelItemBinding = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        String valueStatusLabel = null;
        String valueCoin = null;
        String valuePicUrl = null;
        BindingCommand viewModelRefreshCommand = null;
        boolean picUrlNotEmpty = false;
        UserBean valueUser = null;

        // 0x7ef is every bit except 0x10, so the reads below are skipped when only the included
        // binding changed.
        if ((dirtyFlags & 0x7efL) != 0) {


            // 0x605 covers status, message, the view model and full invalidation. For example,
            // a status change alone (0x1) still enters this block.
            if ((dirtyFlags & 0x605L) != 0) {
                    ObservableInt viewModelCounter = null;
                    ObservableField<String> viewModelStatusText = null;

                    // With no view model the locals stay null, and registering null drops any
                    // earlier listener. Status then defaults to 0 and message to null.
                    if (viewModel != null) {
                        viewModelCounter = viewModel.status;
                        viewModelStatusText = viewModel.message;
                        viewModelRetryCommand = viewModel.reloadCommand;
                    }


                    updateRegistration(0, viewModelCounter);
                    updateRegistration(2, viewModelStatusText);

                    if (viewModelCounter != null) {
                        valueCounter = viewModelCounter.get();
                    }
                    if (viewModelStatusText != null) {
                        valueStatusText = viewModelStatusText.get();
                    }
            }
            // 0x602 means userInfo changed, the view model was replaced, or a full rebind.
            if ((dirtyFlags & 0x602L) != 0) {
                    LiveData<UserBean> viewModelUser = viewModel != null ? viewModel.userInfo : null;

                    updateLiveDataRegistration(1, viewModelUser);

                    if (viewModelUser != null) {
                        valueUser = viewModelUser.getValue();
                    }
            }
            // These view model fields are not observed. They are read only when the view model is
            // set or on full invalidation, so a later reassignment shows up only after one of
            // those.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        viewModelItemAnimator = viewModel.itemAnimator;
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        viewModelMOnClick = viewModel.mOnClick;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                        LiveData<IdRenewItemBean> viewModelSelectedItem = viewModel != null ? viewModel.selectedItem : null;
                        IdRenewItemBean valueIdRenewItem = null;

                        updateLiveDataRegistration(3, viewModelSelectedItem);

                        if (viewModelSelectedItem != null) {
                            valueIdRenewItem = viewModelSelectedItem.getValue();
                        }
                        // An absent view model, null selectedItem value or missing item all leave
                        // valueCoin null.
                        if (valueIdRenewItem != null) {
                            valueCoin = valueIdRenewItem.getCoin();
                        }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                        LiveData<String> viewModelPicUrl = viewModel != null ? viewModel.picUrl : null;

                        updateLiveDataRegistration(5, viewModelPicUrl);

                        if (viewModelPicUrl != null) {
                            valuePicUrl = viewModelPicUrl.getValue();
                        }
                        // TextUtils.isEmpty is true for null and for "". A null or empty picUrl
                        // therefore gives false, and bindVisible hides the image.
                        picUrlNotEmpty = !TextUtils.isEmpty(valuePicUrl);
            }
            if ((dirtyFlags & 0x640L) != 0) {


                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelAdapter = viewModel.adapter3;
                }


                // Registering the list as id 6 is what lets later list mutations reach
                // onItemListChanged.
                updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                        LiveData<String> viewModelStatusLabel = viewModel != null ? viewModel.titleText : null;

                        updateLiveDataRegistration(7, viewModelStatusLabel);

                        if (viewModelStatusLabel != null) {
                            valueStatusLabel = viewModelStatusLabel.getValue();
                        }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                        LiveData<String> viewModelMessage = viewModel != null ? viewModel.remarkText : null;

                        updateLiveDataRegistration(8, viewModelMessage);

                        if (viewModelMessage != null) {
                            valueMessage = viewModelMessage.getValue();
                        }
            }
        }


            // The apply phase runs after all reads. Each view is touched only when a bit in its
            // own mask was dirty.
            if ((dirtyFlags & 0x600L) != 0) {
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.roundButton, viewModelMOnClick, false, false, null);
                com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
                com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.imageView, picUrlNotEmpty);
                com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.imageView, valuePicUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
            }
            if ((dirtyFlags & 0x605L) != 0) {
                // The status view gets status, the retry command and message together, so a
                // change in either observable refreshes all three.
                com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(statusView, valueCounter, viewModelRetryCommand, 0, 0, valueStatusText, false, false);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // toItemBinding wraps the view model's OnItemBind; the list, binding and adapter
                // are rebound together whenever any of them may have changed.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
            }
            if (titleDirtyFlags != 0) {
                com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, titleRes, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, null, null, null, false, false, false, 0, 0, 0);
                // The included layout's vip flag is always false here and is set only on full
                // invalidation.
                this.userInfoBinding.setVipFlag(Boolean.FALSE);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                TextViewBindingAdapter.setText(this.textView, valueCoin);
            }
            // A null UserBean is passed on when userInfo is null or the view model is absent.
            if ((dirtyFlags & 0x602L) != 0) {
                // Example: with bits 0x2 only, just this call and the status-independent reads for
                // userInfo run.
                this.userInfoBinding.setUserBean(valueUser);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                this.userInfoBinding.setNickname(valueStatusLabel);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                this.userInfoBinding.setSignature(valueMessage);
            }
        // Runs the included binding's own pending work after this pass has handed it user,
        // nickname and signature.
        executeBindingsOn(userInfoBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
