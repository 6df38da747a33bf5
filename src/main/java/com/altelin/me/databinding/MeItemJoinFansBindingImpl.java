/*
 * Binds one fans-group row: a FansGroupTotalData value fills the avatar icon, the name and count
 * texts and the follow button, and an ItemClick supplies click commands for the avatar and the
 * whole row. Each setter ORs a bit into mDirtyFlags (0x1 for data, 0x2 for the click handler) and
 * asks for a rebind. invalidateAll sets 0x4 instead. executeBindings later takes a snapshot of the
 * flags, clears them and rewrites only the view groups whose mask matches. The data group uses
 * mask 0x5 and the click group uses mask 0x6, so the 0x4 bit forces both.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;

public class MeItemJoinFansBindingImpl extends MeItemJoinFansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions. They land in slots 5 and 6 of the
        // seven-slot array, after the bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeItemJoinFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array. The tagged
        // bound views go in slots 0 to 4, and the id-only views go in the slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeItemJoinFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false. Each slot is cast to the type the base
        // constructor expects, so any change to the layout must keep these indices in step with
        // mapBindings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lib.config.widget.MyGradientRoundButton) bindings[2]
            , (com.lib.config.widget.MyTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clearing the layout-time binding tags frees each view's tag slot once mapping has
        // finished.
        this.mAvatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mNameText.setTag(null);
        this.mFollowButton.setTag(null);
        this.mCountText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with only the full-invalidation bit set, so the first executeBindings writes both
        // the data group and the click group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is part of both masks 0x5 and 0x6, so one
                // bit is enough to rebind everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell whether the
        // variable was accepted. A value of the wrong type fails at the cast.
        if (BR.data == variableId) {
            setData((com.lib.config.ui.bean.fansgroup.FansGroupTotalData) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. In that case executeBindings keeps its defaults: isSelf false picks
     * color_333333, isAllGone false picks icon_chakan, and a null notice falls back to
     * R.string.no_notice.
     */
    public void setData(@Nullable com.lib.config.ui.bean.fansgroup.FansGroupTotalData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, so a new handler reruns just the click group under mask 0x6 and leaves
     * the data-driven views untouched.
     */
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever require a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under one lock, so a setter running during the bind
        // records its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mNoticeToString = null;
        com.lib.config.ui.bean.fansgroup.FansGroupTotalData mData = this.mData;
        boolean dataIsSelf = false;
        boolean dataIsAllGone = false;
        java.lang.String mNameString = null;
        boolean mDataIsShowPrivateIcon = false;
        com.lib.config.ui.bean.fansgroup.FansGroupBean mNotice = null;
        com.lib.config.ui.impl.ItemClick mClick = this.mClick;
        com.lib.config.binding.command.BindingCommand mClickItemClick = null;
        com.lib.config.binding.command.BindingCommand<View> mClickOnItemChildClick = null;
        int dataIsSelfViewDataBindingGetColorFromResourceMCountTextAndroidColorColor_333333Int0ViewDataBindingGetColorFromResourceMCountTextAndroidColorColor_A759E7 = 0;
        int dataIsAllGoneIcon = 0;
        java.lang.String dataNoticeIsEmptyNoticeString = null;
        boolean dataNoticeIsEmpty = false;

        // Runs when the data changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When mData is null, every flag below stays false and mNotice stays null, which
                // drives all the fallback values.
                if (mData != null) {
                    // read data.fansGroup
                    mNotice = mData.getFansGroup();
                    // read data.isSelf
                    dataIsSelf = mData.isSelf();
                    // read data.isAllGone
                    dataIsAllGone = mData.isAllGone();
                    // read data.isShowPrivateIcon
                    mDataIsShowPrivateIcon = mData.isShowPrivateIcon();
                }


                // These branch bits (0x20/0x40 and 0x80/0x100) are set on the local copy only. The
                // view writes further down test just 0x5 and 0x6.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsSelf) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsAllGone) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read data.isSelf ? @color/color_A759E7 : @color/color_333333
                dataIsSelfViewDataBindingGetColorFromResourceMCountTextAndroidColorColor_333333Int0ViewDataBindingGetColorFromResourceMCountTextAndroidColorColor_A759E7 = dataIsSelf ? ViewDataBinding.getColorFromResource(mCountText, R.color.color_A759E7) : ViewDataBinding.getColorFromResource(mCountText, R.color.color_333333);
                // read data.isAllGone ? @mipmap/icon_bukejian : @mipmap/icon_chakan
                dataIsAllGoneIcon = dataIsAllGone ? com.lib.config.R.mipmap.icon_bukejian : com.lib.config.R.mipmap.icon_chakan;

            // A missing fans group leaves both the notice and the name null. The name text then
            // shows no_notice, and the count text receives null.
            if (mNotice != null) {
                // read data.fansGroup.notice
                mNoticeToString = mNotice.getNotice();
                // read data.fansGroup.name
                mNameString = mNotice.getName();
            }


                        // read TextUtils.isEmpty(data.fansGroup.notice)
                        dataNoticeIsEmpty = android.text.TextUtils.isEmpty(mNoticeToString);
                // TextUtils.isEmpty is true for both null and "", so an empty notice also falls
                // back to R.string.no_notice.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataNoticeIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                        // read TextUtils.isEmpty(data.fansGroup.notice) ? @string/no_notice : data.fansGroup.notice
                        dataNoticeIsEmptyNoticeString = dataNoticeIsEmpty ? mNameText.getResources().getString(R.string.no_notice) : mNoticeToString;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves both commands null, and that null is what bindClick
                // receives.
                if (mClick != null) {
                    // read ItemClick.itemClick
                    mClickItemClick = mClick.itemClick;
                    // read ItemClick.onItemChildClick
                    mClickOnItemChildClick = mClick.onItemChildClick;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Avatar visibility follows isShowPrivateIcon, while its image is only a mipmap id:
            // icon_bukejian when isAllGone is true, otherwise icon_chakan.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mAvatarImage, mDataIsShowPrivateIcon);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.mAvatarImage, null, 0, dataIsAllGoneIcon, null, false, false, false, 0, 0, 0, false);
            // The notice text, or its fallback, goes into mNameText. The group name goes into
            // mCountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, dataNoticeIsEmptyNoticeString);
            // The follow button's visibility is driven by isSelf. The same flag picks color_A759E7
            // for the count text when true and color_333333 when false.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mFollowButton, dataIsSelf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountText, mNameString);
            this.mCountText.setTextColor(dataIsSelfViewDataBindingGetColorFromResourceMCountTextAndroidColorColor_333333Int0ViewDataBindingGetColorFromResourceMCountTextAndroidColorColor_A759E7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar carries the child-click command, and the row root carries the item-click
            // command.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mAvatarImage, mClickOnItemChildClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, mClickItemClick, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
