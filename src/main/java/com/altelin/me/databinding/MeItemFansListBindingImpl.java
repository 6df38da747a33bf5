/*
 * Binds a FansGroupMember and an ItemClick onto a swipeable fans-list row: avatar, rank text with
 * a rank-dependent color and font, intimacy text, and an included nick/level layout. Setters mark
 * bits in mDirtyFlags and request a rebind. executeBindings consumes the bits, derives values for
 * each changed input, writes the affected views and then runs the included binding. The include is
 * kept in step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it. The rank color comes from a chain of derived bits, 0x8 to 0x100, that follow the
 * branches for rank 1, 2 and 3.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.me.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.databinding.NickLevelIdentityFaniconViewBinding;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;

public class MeItemFansListBindingImpl extends MeItemFansListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has one entry per binding slot (9). The include declared under view slot 1 is
        // placed at slot 6 and inflated from nick_level_identity_fanicon_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"nick_level_identity_fanicon_view"},
            new int[] {6},
            new int[] {com.lib.config.R.layout.nick_level_identity_fanicon_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altelin.me.R.id.view_bg, 7);
        sViewsWithIds.put(com.altelin.me.R.id.iv_manage_icon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final NickLevelIdentityFaniconViewBinding mboundView1;

    public MeItemFansListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeItemFansListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the SwipeMenuLayout root and slot 1 the ConstraintLayout inside it. tvRank is
        // 2, the avatar 3, the intimacy text 4, the action text 5, the background 7 and the manage
        // icon 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Registering the include as a contained binding ties it to this binding's lifecycle, so
        // it is rebound along with this one.
        this.mboundView1 = (NickLevelIdentityFaniconViewBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.swipeMenuLayout.setTag(null);
        this.tvRank.setTag(null);
        this.tvIntimate.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidation recomputes the
                // data and click sections. The include is invalidated on its own just below.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row has pending work if either this binding or its include has changes not yet
        // applied.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.lib.config.ui.bean.fansgroup.FansGroupMember) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lib.config.ui.bean.fansgroup.FansGroupMember Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as the row.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FansGroupMember Data = mData;
        ItemClick Click = mClick;
        String dataRankValue = null;
        String dataRankStr = null;
        String intimateText = null;
        String avatarUrl = null;
        int dataRank = 0;
        int defaultHeadCircle = 0;
        int rankTextColor = 0;
        boolean dataForever = false;
        boolean rankBelowThree = false;
        boolean rankIsOne = false;
        boolean rankIsTwo = false;
        UserBean dataUserInfo = null;
        BindingCommand clickItemClick = null;
        BindingCommand<View> clickOnItemChildClick = null;

        // This runs when Data changed (0x1) or on full invalidation (0x4). With a null Data, rank
        // stays 0 and rankValue, rankStr and userInfo stay null. The avatar then gets a null URL
        // along with the default head resource.
        if ((dirtyFlags & 0x5L) != 0) {
            defaultHeadCircle = R.mipmap.ic_default_head_circle;
            if (Data != null) {
                dataRankValue = Data.getRankValue();
                dataForever = Data.isForever();
                dataRank = Data.getRank();
                dataRankStr = Data.getRankStr();
                dataUserInfo = Data.getUserInfo();
            }
            // The intimate string resource is formatted with rankValue as its one argument.
            intimateText = this.tvIntimate.getResources().getString(com.altelin.me.R.string.intimate, dataRankValue);
            // rankBelowThree drives bindNumFont below. Example: ranks 0, 1 and 2 give true, and
            // rank 3 gives false.
            rankBelowThree = dataRank < 3;
            rankIsOne = dataRank == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                // Rank 1 sets 0x10. Any other rank sets 0x8, which opens the rank-2 check below.
                if (rankIsOne) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (dataUserInfo != null) {
                avatarUrl = dataUserInfo.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (Click != null) {
                clickItemClick = Click.itemClick;
                clickOnItemChildClick = Click.onItemChildClick;
            }
        }
        // Entered when the rank was not 1. Rank is read from Data again, and with a null Data it
        // keeps the 0 already held.
        if ((dirtyFlags & 0x8L) != 0) {
            if (Data != null) {
                dataRank = Data.getRank();
            }
            rankIsTwo = dataRank == 2;
            if ((dirtyFlags & 0x8L) != 0) {
                if (rankIsTwo) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // ranks 1 to 3 get their own color, all others the default text color
        if ((dirtyFlags & 0x80L) != 0) {
            // Rank 3 sets 0x40, other ranks set 0x20.
            boolean rankIsThree = dataRank == 3;
            if ((dirtyFlags & 0x80L) != 0) {
                if (rankIsThree) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: rank 5 is not 1, 2 or 3, so it ends on this step with color_333333.
            rankTextColor = getColorFromResource(this.tvRank, rankIsThree ? com.altelin.me.R.color.rank3 : com.altelin.me.R.color.color_333333);
        }
        // Each step can overwrite the last. Rank 2 replaces the 0x80 result with rank2. When 0x8
        // is clear, for example rank 1 or a click-only change, the color is reset to 0.
        if ((dirtyFlags & 0x8L) != 0) {
            if (rankIsTwo) {
                rankTextColor = getColorFromResource(this.tvRank, com.altelin.me.R.color.rank2);
            }
        }
        else {
            rankTextColor = 0;
        }
        // Example: rank 1 leaves 0 from the step above and gets rank1 here. When only Click
        // changed, the color stays 0 but is never written, because the view updates below need
        // 0x5.
        if ((dirtyFlags & 0x5L) != 0) {
            if (rankIsOne) {
                rankTextColor = getColorFromResource(this.tvRank, com.altelin.me.R.color.rank1);
            }
        }
        else {
            rankTextColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // avatarUrl is null when Data or its user info is null. The default circle head
            // resource is passed with it.
            ViewAdapter.loadImage(this.ivAvatar, avatarUrl, defaultHeadCircle, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            // These only set variables on the include; its views change when executeBindingsOn
            // runs at the end of this method.
            this.mboundView1.setUser(dataUserInfo);
            this.mboundView1.setOnline(dataForever);
            TextViewBindingAdapter.setText(this.tvRank, dataRankStr);
            this.tvRank.setTextColor(rankTextColor);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.tvRank, rankBelowThree, false);
            TextViewBindingAdapter.setText(this.tvIntimate, intimateText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The inner ConstraintLayout, the whole visible row, gets itemClick, and tvAction gets
            // onItemChildClick. Both are null when Click is null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, clickItemClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvAction, clickOnItemChildClick, false, false, null);
        }
        // This runs last, so the include binds the user and online values set above in the same
        // pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): Click
        flag 2 (0x4L): null
        flag 3 (0x8L): Data.rank == 1 is false
        flag 4 (0x10L): Data.rank == 1 is true
        flag 5 (0x20L): Data.rank == 3 is false
        flag 6 (0x40L): Data.rank == 3 is true
        flag 7 (0x80L): Data.rank == 2 is false
        flag 8 (0x100L): Data.rank == 2 is true
    flag mapping end*/
}
