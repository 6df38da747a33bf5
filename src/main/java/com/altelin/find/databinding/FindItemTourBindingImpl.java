/*
 * Binds one diary entry in the tour list. The DiaryListBean fills the avatar, name, level,
 * tendency, cover, video icon, text, time, comment count and like views. The ItemClick supplies
 * click commands, and an included city-day layout gets the diary's city-day bean. Setters mark
 * dirty bits and request a rebind; executeBindings consumes the bits, rebinds only the view groups
 * they affect, and ends by running the included binding's own pass. Invalidation, pending checks
 * and the lifecycle owner are forwarded to the included binding so the two stay in step.
 */
package com.altelin.find.databinding;

import app.labels.TendencyMapper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.altelin.find.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.databinding.TourCityDayBinding;
import com.lib.config.ui.bean.DiaryCityDayBean;
import com.lib.config.ui.bean.find.diary.DiaryListBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.config.widget.RoundImageView;
import com.lib.config.widget.like_button.LikeButton;

public  class FindItemTourBindingImpl extends FindItemTourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: the root layout at slot 0 includes tour_city_day, whose binding
        // takes slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[]{"tour_city_day"},
            new int[]{12},
            new int[]{R.layout.tour_city_day});
        sViewsWithIds = new SparseIntArray();
        // The divider view has an id but no expressions, so it is mapped to slot 13 only so it can
        // be found.
        sViewsWithIds.put(com.altelin.find.R.id.view_line, 13);
    }

    public FindItemTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FindItemTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the included city-day binding, watched through
        // onChangeCityDay.
        super(bindingComponent, root, 1
            , (MyGradientRoundButton) bindings[9]
            , (TourCityDayBinding) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (MySkinLiveHeadImageView) bindings[1]
            , (RoundImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LevelAndIdentity) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (LikeButton) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[13]
            );
        this.roundButton.setTag(null);
        // Makes the included binding a child of this one so it is rebound as part of this
        // binding's passes.
        setContainedBinding(this.cityDayBinding);
        this.videoIcon.setTag(null);
        this.coverImage.setTag(null);
        this.createTimeText.setTag(null);
        this.commentCountText.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.tendencyText.setTag(null);
        this.contentText.setTag(null);
        this.likeButton.setTag(null);
        this.levelAndIdentity.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches both the data mask 0xa and the click mask 0xc. The
                // included binding is invalidated too, so its views refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
        cityDayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // bits are clear.
        if (cityDayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The diary arrives under BR.Bean and the click handler under BR.viewClick; other ids
        // return false.
        if (BR.Bean == variableId) {
            setDiary((DiaryListBean) variable);
        }
        else if (BR.viewClick == variableId) {
            setItemClick((ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiary(@Nullable DiaryListBean Diary) {
        this.mDiary = Diary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }
    public void setItemClick(@Nullable ItemClick itemClick) {
        this.mItemClick = itemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cityDayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCityDay((TourCityDayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityDay(TourCityDayBinding CityDay, int fieldId) {
        // A change in the included binding sets 0x1, which matches neither 0xa nor 0xc, so that
        // pass only runs executeBindingsOn for the child.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so setters called during the view updates
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiaryListBean diary = mDiary;
        ItemClick itemClick = mItemClick;
        DiaryCityDayBean diaryCityDayBean = null;
        String userId = null;
        String avatarSkinUrl = null;
        String coverURL = null;
        int loadingFailRes = 0;
        String content = null;
        UserBean userData = null;
        String praiseCount = null;
        boolean video = false;
        String commentCount = null;
        String createTime = null;
        String userName = null;
        int tendencyNameRes = 0;
        String avatarUrl = null;
        boolean hasShowTendency = false;
        boolean living = false;
        int defaultHeadRes = 0;
        boolean hasPraise = false;

        // 0xa is diary or rebind-all. Example: setDiary sets 0x2; 0x2 & 0xa = 2 rereads the diary
        // and rebinds its views, while 0x2 & 0xc = 0 leaves the click commands alone.
        if ((dirtyFlags & 0xaL) != 0) {
                    // These resource ids are set even when the diary is null, so the avatar and
                    // cover calls always receive them.
                    loadingFailRes = R.mipmap.ic_loading_fail;
                    defaultHeadRes = R.mipmap.ic_default_head_circle;
                String praiseCountStr = null;
                String commentCountStr = null;
                String tendency = null;
                if (diary != null) {
                    content = diary.getContent();
                    userData = diary.getUserData();
                    hasPraise = diary.hasPraise();
                    diaryCityDayBean = diary.getDiaryCityDayBean();
                    praiseCountStr = diary.getPraiseCountStr();
                    video = diary.isVideo();
                    commentCountStr = diary.getCommentCountStr();
                    createTime = diary.getCreateTime();
                    coverURL = diary.getCoverURL();
                }
                // User fields stay null or false when the diary or its user data is null.
                if (userData != null) {
                    userName = userData.getUserName();
                    tendency = userData.getTendency();
                    userId = userData.getUserId();
                    avatarUrl = userData.getAvatarUrl();
                    hasShowTendency = userData.hasShowTendency();
                    living = userData.isLiving();
                    avatarSkinUrl = userData.getAvatarSkinUrl();
                }
            // String.valueOf turns a null count string into the text "null", so with no diary both
            // counts bind that text.
            praiseCount = String.valueOf(praiseCountStr);
            commentCount = String.valueOf(commentCountStr);
            tendencyNameRes = TendencyMapper.getTendencyNameRes(tendency);
        }
        BindingCommand itemClickCommand = null;
        BindingCommand<View> onItemChildClick = null;
        // Commands are read only when the click or rebind-all bits are set. A null handler leaves
        // both commands null, so the four click bindings receive null.
        if ((dirtyFlags & 0xcL) != 0 && itemClick != null) {
                    itemClickCommand = itemClick.itemClick;
                    onItemChildClick = itemClick.onItemChildClick;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.bindClick(this.roundButton, onItemChildClick, false, false, null);
            ViewAdapter.bindClick(this.rootLayout, itemClickCommand, false, false, null);
            ViewAdapter.bindClick(this.commentCountText, onItemChildClick, false, false, null);
            // Only the like button passes true in this slot, via safeUnbox of Boolean.TRUE.
            ViewAdapter.bindClick(this.likeButton, onItemChildClick, false, safeUnbox(Boolean.TRUE), null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The city-day bean goes to the included binding, which applies it when
            // executeBindingsOn runs at the end of this method.
            this.cityDayBinding.setCityDay(diaryCityDayBean);
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.avatarView, avatarUrl, defaultHeadRes, avatarSkinUrl, 0, 0, living, false, userId, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.coverImage, coverURL, loadingFailRes, 0, null, false, false, false, 0, 0, 0, false);
            ViewAdapter.bindVisible(this.videoIcon, video);
            com.lib.livecomm.binding.viewadapter.listlevelandidentity.ViewAdapter.bindLevelAndIdentity(this.levelAndIdentity, userData, false, false);
            TextViewBindingAdapter.setText(this.commentCountText, commentCount);
            TextViewBindingAdapter.setText(this.contentText, content);
            this.likeButton.setCountText(praiseCount);
            this.likeButton.setLiked(hasPraise);
            TextViewBindingAdapter.setText(this.userNameText, userName);
            // The user name gets no command, only the user id, and is bound with the diary data
            // rather than with the click handler.
            ViewAdapter.bindClick(this.userNameText, null, false, false, userId);
            ViewAdapter.bindVisible(this.tendencyText, hasShowTendency);
            this.tendencyText.setText(tendencyNameRes);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
        }
        // Runs the included binding's pending work after setCityDay, so the city-day views show
        // the new bean in the same pass.
        executeBindingsOn(cityDayBinding);
    }
    // dirty flag: 0x1 city day binding, 0x2 diary, 0x4 item click, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
