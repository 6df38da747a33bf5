/*
 * Binds a ProductDetailViewModel to the product-detail views. Each LiveData it exposes is observed
 * through a numbered slot, and a change sets a bit in mDirtyFlags that executeBindings later
 * reads, so only the affected views are updated. The flow runs from setViewModel or a LiveData
 * change setting a bit, to requestRebind scheduling a pass, to executeBindings. That pass
 * snapshots and clears the bits, re-reads the marked values and pushes them into the views and the
 * two included bindings, then runs those bindings. Bit 0x400 marks the first pass and 0x200 a new
 * view model, and every value block's mask contains both, so either one refreshes everything.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.find.BR;

/**
 * Concrete binding whose pending work lives in mDirtyFlags. Every read and write of that field
 * after construction happens inside synchronized(this).
 */
public class FindActivityProductDetailBindingImpl extends FindActivityProductDetailBinding {

    /**
     * Include table sized to the 12 binding slots. It tells mapBindings which slots hold included
     * layouts rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Both included layouts sit inside slot 0, the root ConstraintLayout, and become slot 6
        // (title) and slot 7 (product widget). The three arrays must stay index-aligned, because
        // the layout name, slot and layout resource at position i describe the same include.
        sIncludes.setIncludes(0, 
            new String[] {"find_include_detail_title", "find_widget_product_deteil"},
            new int[] {6, 7},
            new int[] {com.altelin.find.R.layout.find_include_detail_title,
                com.altelin.find.R.layout.find_widget_product_deteil});
        // Views found by resource id rather than by binding tag go into slots 8 to 11. Slots 1 to
        // 5 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altelin.find.R.id.cl_content, 8);
        sViewsWithIds.put(com.altelin.find.R.id.iv_water_mark, 9);
        sViewsWithIds.put(com.altelin.find.R.id.tv_pay_title, 10);
        sViewsWithIds.put(com.altelin.find.R.id.tv_pay_num, 11);
    }

    /**
     * mapBindings walks the inflated hierarchy once and returns a 12-entry array whose indices are
     * the slot numbers used by the private constructor.
     */
    public FindActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FindActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast at each index must match the view type in that slot. The 9 passed on is the
        // number of observed slots, 0 to 8, which onFieldChange switches over.
        super(bindingComponent, root, 9
            , (com.lib.config.widget.MyGradientRoundButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.altelin.find.databinding.FindWidgetProductDeteilBinding) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.altelin.find.databinding.FindIncludeDetailTitleBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the slot-1 to slot-5 views and the root,
        // so those tags do not stay on the views.
        this.roundButton.setTag(null);
        this.rootLayout.setTag(null);
        // Links each included binding to this one as its container, so rebinding of the child goes
        // through this binding's pass.
        setContainedBinding(this.widgetProductDetail);
        this.group.setTag(null);
        setContainedBinding(this.titleBinding);
        this.imageView.setTag(null);
        this.overlayView.setTag(null);
        this.statusText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the first-pass bit before any view model exists, so the first executeBindings also
        // runs the 0x400-only step that sets the status text font.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 rather than ORing it in. That bit alone selects every block in
     * executeBindings except the two icon bits, and those are derived inside the pass. The
     * included bindings are invalidated as well, so their own views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        titleBinding.invalidateAll();
        widgetProductDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or if either included binding has
     * unbound changes of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (widgetProductDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the id BR.dialogViewModelId and casts the value to ProductDetailViewModel, so
     * another type under that id throws ClassCastException. Any other id returns false, which
     * tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialogViewModelId == variableId) {
            setViewModel((com.altelin.find.ui.view.product.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 makes every view-model block in the next executeBindings re-read its LiveData and
     * move its observer to the new object. A null view model yields null values and false booleans
     * there.
     */
    public void setViewModel(@Nullable com.altelin.find.ui.view.product.ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property listeners first, then schedules a rebind pass instead of binding
        // immediately.
        notifyPropertyChanged(BR.dialogViewModelId);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        widgetProductDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change, and the slot number chooses which dirty bit
     * to set. Slot numbers must match the first argument of updateLiveDataRegistration in
     * executeBindings. For example, slot 7 holds viewModel.fullScreen and sets 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductDetailChanged((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.find.product.ProductDetailBean>) object, fieldId);
            case 1 :
                return onTitleBindingChanged((com.altelin.find.databinding.FindIncludeDetailTitleBinding) object, fieldId);
            case 2 :
                return onWidgetBindingChanged((com.altelin.find.databinding.FindWidgetProductDeteilBinding) object, fieldId);
            case 3 :
                return onLiveBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFourthBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onSecondBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onTitleTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onThirdBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onStatusTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slot numbers outside 0 to 8 are ignored and report no change.
        return false;
    }
    /**
     * Each handler reacts only to BR.all, meaning the whole observed value changed. Returning true
     * tells the base class that a rebind is needed.
     */
    private boolean onProductDetailChanged(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.find.product.ProductDetailBean> ProductDetailBean, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 from the included bindings appear in no mask in executeBindings. Those
     * bindings refresh through executeBindingsOn at the end of the pass.
     */
    private boolean onTitleBindingChanged(com.altelin.find.databinding.FindIncludeDetailTitleBinding TitleBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWidgetBindingChanged(com.altelin.find.databinding.FindWidgetProductDeteilBinding WidgetBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveBoolean, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FourthBoolean, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondBoolean, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThirdBoolean, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> StatusText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are computed first and then applied to views. Each step runs only when its mask
     * intersects the snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means bits set while this pass runs land in
        // a fresh mDirtyFlags. They then trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block uses the same view model, even if setViewModel
        // runs during the pass.
        com.altelin.find.ui.view.product.ProductDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.lib.config.ui.bean.find.product.ProductDetailBean> viewModelProductDetail = null;
        com.lib.config.ui.bean.find.product.ProductDetailBean viewModelProductDetailGetValue = null;
        com.lib.config.ui.bean.find.LocalDetailBean viewModelProductDetailLocalDetailBean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiked = null;
        java.lang.Boolean viewModelLikedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNeedPay1 = null;
        java.lang.Boolean viewModelNeedPay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNeedPay = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFollowed = null;
        java.lang.Boolean viewModelFollowedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpanded = null;
        java.lang.Boolean viewModelExpandedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountText = null;
        java.lang.String viewModelCountTextGetValue = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        // Locals start as null, false or 0 and are filled only by the block whose mask matches.
        // Each is read later only under that same mask, so a skipped block never feeds an old
        // value to a view.
        int mipmapZhezhao2 = 0;
        int mipmapZhezhao = 0;
        int viewModelExpandedMipmapZhezhao2MipmapZhezhao = 0;

        // 0x7f9 covers every value bit plus 0x200 and 0x400 but not 0x2 or 0x4, so changes only in
        // the included bindings skip all value reads.
        if ((dirtyFlags & 0x7f9L) != 0) {


            // 0x601 means a productDetail change, a new view model or the first pass. For example,
            // setViewModel alone sets 0x200, and 0x200 & 0x601 is non-zero, so this block reruns.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productDetail
                        viewModelProductDetail = viewModel.productDetail;
                    }
                    // Passing the current LiveData, or null, for slot 0 moves the observer to it.
                    // A null LiveData or a null value leaves the local detail bean null.
                    updateLiveDataRegistration(0, viewModelProductDetail);


                    if (viewModelProductDetail != null) {
                        // read viewModel.productDetail.getValue()
                        viewModelProductDetailGetValue = viewModelProductDetail.getValue();
                    }


                    if (viewModelProductDetailGetValue != null) {
                        // read viewModel.productDetail.getValue().LocalDetailBean
                        viewModelProductDetailLocalDetailBean = viewModelProductDetailGetValue.getLocalDetailBean();
                    }
            }
            // The same read, register, getValue pattern repeats per slot: 3 praised, 4 needPay, 5
            // attention, 6 praiseText, 7 fullScreen, 8 commentText.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liked
                        viewModelLiked = viewModel.praised;
                    }
                    updateLiveDataRegistration(3, viewModelLiked);


                    if (viewModelLiked != null) {
                        // read viewModel.liked.getValue()
                        viewModelLikedGetValue = viewModelLiked.getValue();
                    }
            }
            // needPay is then unboxed with safeUnbox, so a missing or null value becomes false.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.needPay
                        viewModelNeedPay1 = viewModel.needPay;
                    }
                    updateLiveDataRegistration(4, viewModelNeedPay1);


                    if (viewModelNeedPay1 != null) {
                        // read viewModel.needPay.getValue()
                        viewModelNeedPay = viewModelNeedPay1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needPay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNeedPay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedPay);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followed
                        viewModelFollowed = viewModel.attention;
                    }
                    updateLiveDataRegistration(5, viewModelFollowed);


                    if (viewModelFollowed != null) {
                        // read viewModel.followed.getValue()
                        viewModelFollowedGetValue = viewModelFollowed.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.praiseText;
                    }
                    updateLiveDataRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.fullScreen;
                    }
                    updateLiveDataRegistration(7, viewModelExpanded);


                    if (viewModelExpanded != null) {
                        // read viewModel.expanded.getValue()
                        viewModelExpandedGetValue = viewModelExpanded.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expanded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandedGetValue);
                // Records which icon branch applies as an extra bit, 0x1000 for true and 0x800 for
                // false. The bit is set only in the local snapshot, never in mDirtyFlags.
                if((dirtyFlags & 0x680L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded ? 0x1000L : 0x800L;
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.commentText;
                    }
                    updateLiveDataRegistration(8, viewModelCountText);


                    if (viewModelCountText != null) {
                        // read viewModel.countText.getValue()
                        viewModelCountTextGetValue = viewModelCountText.getValue();
                    }
            }
            // The click command is read only for a new view model or a first pass. It is a plain
            // field rather than LiveData, so it has no slot to report changes.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                    }
            }
        }
        // Only the chosen branch's resource is looked up. For example, fullScreen true gives
        // 0x1000, so mipmapZhezhao2 is set while mipmapZhezhao stays 0 and is not picked.
        if ((dirtyFlags & 0x1000L) != 0) {
            mipmapZhezhao2 = com.lib.config.R.mipmap.zhezhao2;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            mipmapZhezhao = com.lib.config.R.mipmap.zhezhao;
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // read safeUnbox(viewModel.expanded.getValue()) ? zhezhao2 : zhezhao
            viewModelExpandedMipmapZhezhao2MipmapZhezhao = androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded
                ? mipmapZhezhao2
                : mipmapZhezhao;
        }
        // The same command is wired to the round button, the product widget and the overlay, and
        // the title binding receives the whole view model. These targets therefore update only on
        // view-model replacement or a full invalidate.
        if ((dirtyFlags & 0x600L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.roundButton, viewModelMOnClick, false, false, null);
            this.widgetProductDetail.setClickCommand(viewModelMOnClick);
            this.titleBinding.setViewModel(viewModel);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.overlayView, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.widgetProductDetail.setLocalDetail(viewModelProductDetailLocalDetailBean);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.widgetProductDetail.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.widgetProductDetail.setFollowed(viewModelFollowedGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.widgetProductDetail.setExpanded(viewModelExpandedGetValue);
            // Reloads the image view with the icon chosen above whenever fullScreen or the view
            // model changes. A null fullScreen value unboxes to false, so the mipmapZhezhao
            // resource is used.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.imageView, null, 0, viewModelExpandedMipmapZhezhao2MipmapZhezhao, null, false, false, false, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.widgetProductDetail.setLiked(viewModelLikedGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.widgetProductDetail.setCountText(viewModelCountTextGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The group's visibility follows needPay, and a null value passes false.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.group, androidxDatabindingViewDataBindingSafeUnboxViewModelNeedPay);
        }
        // Only a pass following invalidateAll reaches this step, since no handler or setter sets
        // 0x400. The font setting is applied to statusText with a constant true.
        if ((dirtyFlags & 0x400L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.statusText, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
        }
        // Included bindings run last, after the setters above have marked them dirty, so they bind
        // the new values within this pass.
        executeBindingsOn(titleBinding);
        executeBindingsOn(widgetProductDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.productDetail
        0x2L: titleBinding
        0x4L: widgetProductDetail
        0x8L: viewModel.liked
        0x10L: viewModel.needPay
        0x20L: viewModel.followed
        0x40L: viewModel.title
        0x80L: viewModel.expanded
        0x100L: viewModel.countText
        0x200L: viewModel
        0x400L: initial binding
        0x800L: viewModel.expanded is false
        0x1000L: viewModel.expanded is true
    flag mapping end*/
}
