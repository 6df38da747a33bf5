/*
 * Keeps the views of the fans group list screen in step with a JoinFansListViewModel through
 * Android data binding. setModel or an observed field change sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object's lock, then
 * updates only the views tied to the bits that were set. Five observable slots are watched: slot 0
 * showCreateGroup and slot 3 showEmpty as LiveData, and slot 1 status, slot 2 message and slot 4
 * items as data binding observables. Plain model fields, such as the click and refresh commands,
 * are re-read only when the model is replaced or everything is invalidated.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;

public class MeActivityFansGroupListBindingImpl extends MeActivityFansGroupListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so null is what mapBindings receives for them.
        sIncludes = null;
        // Views without a binding expression are found by resource id, and each value is the
        // view's index in the bindings array, so tv_title lands at index 8 and view_line at index
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.view_line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView5;

    public MeActivityFansGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of views in the layout (indices 0 to 9), and the private constructor
        // casts each array entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeActivityFansGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Binding tags are cleared once the views have been located, since the tags were only
        // needed to find them.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.lib.config.widget.MyMultipleStatusView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x40, and 0x40 is
        // inside every mask in executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x40 alone already matches every mask,
                // so any smaller bits that were set add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet consumed means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id returns false and changes nothing, and a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.altelin.me.ui.view.JoinFansListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model reference itself is not observed, so replacing it sets bit 0x20, which lies in
     * every mask of executeBindings and makes all views re-read from the new model. A null model
     * leaves every read value at its default: false visibilities, status 0, and null commands,
     * list and message.
     */
    public void setModel(@Nullable com.altelin.me.ui.view.JoinFansListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The flag is set before the rebind request, so the pass that follows sees the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks both the handler and the dirty bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIntField((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveDataRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is set only when fieldId equals BR.flag, and then true is returned; any other fieldId
     * leaves the flags alone and returns false. Slot 0 (showCreateGroup) maps to bit 0x1.
     */
    private boolean onChangeLiveDataFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataFlag, int fieldId) {
        if (fieldId == BR.flag) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (status) maps to bit 0x2, under the same BR.flag rule.
     */
    private boolean onChangeIntField(androidx.databinding.ObservableInt IntField, int fieldId) {
        if (fieldId == BR.flag) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (message) maps to bit 0x4.
     */
    private boolean onChangeStringField(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        if (fieldId == BR.flag) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (showEmpty) maps to bit 0x8.
     */
    private boolean onChangeLiveDataRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataRefresh, int fieldId) {
        if (fieldId == BR.flag) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (items) maps to bit 0x10.
     */
    private boolean onChangeItemList(androidx.databinding.ObservableList ItemList, int fieldId) {
        if (fieldId == BR.flag) {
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
        // Flags are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless the branch with the matching mask overwrites it, and
        // the view updates below use those same masks, so every view is set only from a value read
        // in this pass.
        java.lang.String modelMessage = null;
        int modelStatus = 0;
        com.altelin.me.ui.view.JoinFansListViewModel model = mModel;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator modelRvItemAnim = null;
        com.lib.config.binding.command.BindingCommand modelOnClickFinish = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind modelItemBinding = null;
        androidx.lifecycle.LiveData modelShowCreateGroup = null;
        com.lib.config.binding.command.BindingCommand modelOnLoadMore = null;
        com.lib.config.binding.command.BindingCommand modelOnRefresh = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelAdapter = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> modelReload = null;
        androidx.lifecycle.LiveData modelShowEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowCreateGroup = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowEmpty = false;
        com.lib.config.binding.command.BindingCommand modelOnClick = null;
        androidx.databinding.ObservableList modelItemList = null;
        androidx.databinding.ObservableInt modelStatusField = null;
        androidx.databinding.ObservableField<java.lang.String> modelMessageField = null;

        // 0x7f covers all seven flag bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines showCreateGroup 0x1, model 0x20 and invalidate-all 0x40. For example,
            // after setModel only 0x20 is set, and 0x20 & 0x61 is nonzero, so showCreateGroup is
            // re-read and re-registered.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        modelShowCreateGroup = model.showCreateGroup;
                    }
                    // Registering the current LiveData in slot 0 makes its later value changes
                    // arrive through onFieldChange as bit 0x1.
                    updateLiveDataRegistration(0, modelShowCreateGroup);

                    // safeUnbox turns a null LiveData or a null value into false.
                    androidxDatabindingViewDataBindingSafeUnboxModelShowCreateGroup = androidx.databinding.ViewDataBinding.safeUnbox(modelShowCreateGroup != null ? (java.lang.Boolean) modelShowCreateGroup.getValue() : null);
            }
            // 0x66 = status 0x2 | message 0x4 | model | all. Both are read together because
            // bindStatusView takes status and message in one call.
            if ((dirtyFlags & 0x66L) != 0) {
                    if (model != null) {
                        modelStatusField = model.status;
                        modelMessageField = model.message;
                        modelReload = model.reloadCommand;
                    }
                    updateRegistration(1, modelStatusField);
                    updateRegistration(2, modelMessageField);


                    // A missing status or message field leaves status at 0 and message at null.
                    if (modelStatusField != null) {
                        modelStatus = modelStatusField.get();
                    }
                    if (modelMessageField != null) {
                        modelMessage = modelMessageField.get();
                    }
            }
            // These fields are not observed, so they are re-read only for a new model or a full
            // invalidation (0x20 | 0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (model != null) {
                        modelRvItemAnim = model.itemAnimator;
                        modelOnClickFinish = model.mOnClickFinish;
                        modelOnClick = model.mOnClick;
                        modelOnRefresh = model.refreshCommand2;
                        modelOnLoadMore = model.loadMoreCommand2;
                    }
            }
            // 0x70 = items 0x10 | model | all. itemBinding and adapter are re-read with the
            // list because setAdapter takes all three.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (model != null) {
                        modelItemList = model.items;
                        modelItemBinding = model.itemBinding;
                        modelAdapter = model.adapter;
                    }
                    // Only the list is registered for changes; itemBinding and adapter are plain
                    // fields read alongside it.
                    updateRegistration(4, modelItemList);
            }
            // 0x68 combines showEmpty 0x8 with model and invalidate-all.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (model != null) {
                        modelShowEmpty = model.showEmpty;
                    }
                    updateLiveDataRegistration(3, modelShowEmpty);

                    // As with showCreateGroup, a null LiveData or a null value gives false.
                    androidxDatabindingViewDataBindingSafeUnboxModelShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(modelShowEmpty != null ? (java.lang.Boolean) modelShowEmpty.getValue() : null);
            }
        }
        // Click commands, the item animator and the refresh commands all change only with the
        // model, so they are bound together under 0x60; firstImage alone takes the model's
        // mOnClickFinish.
        if ((dirtyFlags & 0x60L) != 0) {

            // secondImage, thirdImage and fourthImage all get the same modelOnClick command.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.firstImage, modelOnClickFinish, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.secondImage, modelOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.thirdImage, modelOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.fourthImage, modelOnClick, false, false, null);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, modelRvItemAnim);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, modelOnRefresh, modelOnLoadMore);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // secondImage's visibility follows showCreateGroup, so a null model or a null value
            // passes false.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.secondImage, androidxDatabindingViewDataBindingSafeUnboxModelShowCreateGroup);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // fourthImage's visibility follows showEmpty, while its click was bound to mOnClick
            // above.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.fourthImage, androidxDatabindingViewDataBindingSafeUnboxModelShowEmpty);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Status, message and the reload command reach mboundView5 in one call; the remaining
            // arguments are fixed constants.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView5, modelStatus, modelReload, 0, 0, modelMessage, false, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // toItemBinding wraps the model's OnItemBind, and the list, item binding and adapter
            // read under 0x70 are passed together, with the last three arguments null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItemList, modelAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showCreateGroup
        flag 1 (0x2L): model.status
        flag 2 (0x4L): model.message
        flag 3 (0x8L): model.showEmpty
        flag 4 (0x10L): model.items
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
