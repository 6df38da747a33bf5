/*
 * Binds the live replay item from the bean held in the item view's observable field: it drives a
 * live GIF, hot value text, a hot area, a recommend image and label, and the anchor icon. The item
 * view and click handler are also passed to an included shared item layout. Setter calls and bean
 * field changes set bits in mDirtyFlags. executeBindings clears them under a lock, and when bit
 * 0x2, 0x8 or 0x10 is set it reads every bean property once and applies them all, then binds the
 * include.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lib.config.BR;

public class WidgetReplayItemLiveBindingImpl extends WidgetReplayItemLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, ivRecommend 1, the anchor icon image 2, tvRecommendLabel 3,
        // areaHotView 4, gifImage 5, tvHotValue 6 and the include 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_widget_replay_item"},
            new int[] {7},
            new int[] {com.lib.config.R.layout.include_widget_replay_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public WidgetReplayItemLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetReplayItemLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching onFieldChange: 0 for the include, 1 for the bean field.
        super(bindingComponent, root, 2
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (com.lib.config.databinding.IncludeWidgetReplayItemBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.lib.config.widget.roundview.RoundTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.gifImage.setTag(null);
        setContainedBinding(this.includeLayout);
        this.ivRecommend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHotValue.setTag(null);
        this.tvRecommendLabel.setTag(null);
        this.areaHotView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each mask tested in executeBindings, so every binding runs on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags and is invalidated separately.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of the wrong type fails the cast.
        if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.view == variableId) {
            setItemView((com.lib.config.widget.RePlayItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14: just the include's click handler is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setItemView(@Nullable com.lib.config.widget.RePlayItemView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a and 0x18: every bean-driven view and the include's item
            // view are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the one registered in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lib.config.databinding.IncludeWidgetReplayItemBinding) object, fieldId);
            case 1 :
                return onChangeViewMReplayBean((androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lib.config.databinding.IncludeWidgetReplayItemBinding IncludeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMReplayBean(androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean> ViewMReplayBean, int fieldId) {
        // Only a whole-object change (BR._all), as ObservableField.set reports, marks the bean
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewMReplayBeanIsLive = false;
        androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean> viewMReplayBean = null;
        boolean viewMReplayBeanIsPk = false;
        com.lib.config.ui.impl.ItemClick click = mClick;
        java.lang.String viewMReplayBeanGetHotValue = null;
        com.lib.config.widget.RePlayItemView view = mView;
        com.lib.config.ui.bean.ReplayBean viewMReplayBeanGet = null;
        java.lang.String viewMReplayBeanGetRecommendLabelImage = null;
        java.lang.String viewMReplayBeanGetRecommendLabel = null;
        java.lang.String viewMReplayBeanGetAnchorIcon = null;
        boolean viewMReplayBeanIsAreaHot = false;

        // 0x1a means the bean field changed, the item view changed or invalidateAll ran.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (view != null) {
                    // read view.mReplayBean
                    viewMReplayBean = view.mReplayBean;
                }
                // Re-registers slot 1 to the current bean field; with a null item view it is
                // registered with null.
                updateRegistration(1, viewMReplayBean);


                if (viewMReplayBean != null) {
                    // read view.mReplayBean.get()
                    viewMReplayBeanGet = viewMReplayBean.get();
                }


                // With a null bean every flag stays false and every string null, so every view
                // below gets a false visibility flag and null text or image source.
                if (viewMReplayBeanGet != null) {
                    // read view.mReplayBean.get().isPk()
                    viewMReplayBeanIsPk = viewMReplayBeanGet.isPk();
                    // read view.mReplayBean.get().getHotValue()
                    viewMReplayBeanGetHotValue = viewMReplayBeanGet.getHotValue();
                    // read view.mReplayBean.get().isLive()
                    viewMReplayBeanIsLive = viewMReplayBeanGet.isLive();
                    // read view.mReplayBean.get().getRecommendLabelImage()
                    viewMReplayBeanGetRecommendLabelImage = viewMReplayBeanGet.getRecommendLabelImage();
                    // read view.mReplayBean.get().getRecommendLabel()
                    viewMReplayBeanGetRecommendLabel = viewMReplayBeanGet.getRecommendLabel();
                    // read view.mReplayBean.get().getAnchorIcon()
                    viewMReplayBeanGetAnchorIcon = viewMReplayBeanGet.getAnchorIcon();
                    // read view.mReplayBean.get().isAreaHot()
                    viewMReplayBeanIsAreaHot = viewMReplayBeanGet.isAreaHot();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeLayout.setItemClick(click);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeLayout.setReplayItem(view);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // isLive drives gifImage, tvHotValue and areaHotView. Example: a live bean with isPk()
            // false and isAreaHot() false gives those three true flags, and ivRecommend and
            // tvRecommendLabel false.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.gifImage, viewMReplayBeanIsLive);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.ivRecommend, viewMReplayBeanIsPk);
            // The image source is set whatever isPk() returns; visibility and image are applied
            // independently.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivRecommend, viewMReplayBeanGetRecommendLabelImage, 0, 0, null, false, false, false, 0, 0, 0, false);
            // The anchor icon image gets only an image source here, never a visibility flag.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.mboundView2, viewMReplayBeanGetAnchorIcon, 0, 0, null, false, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvHotValue, viewMReplayBeanIsLive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotValue, viewMReplayBeanGetHotValue);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvRecommendLabel, viewMReplayBeanIsAreaHot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendLabel, viewMReplayBeanGetRecommendLabel);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.areaHotView, viewMReplayBeanIsLive);
        }
        // Runs last so the include applies the click handler and item view set above in this pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): view.mReplayBean
        flag 2 (0x4L): click
        flag 3 (0x8L): view
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
