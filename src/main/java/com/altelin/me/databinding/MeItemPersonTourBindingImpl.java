/*
 * Binds a DiaryListBean, a visibility flag and an ItemClick onto the tour diary item and drives
 * the nested city-day binding. Each setter raises its own bit in mDirtyFlags (diary 0x2, flag 0x4,
 * click 0x8) and requests a rebind; invalidateAll raises 0x10. executeBindings takes the bits and
 * reads only the diary, flag or click values whose mask (0x12, 0x14, 0x18) matches. It pushes
 * those values into the views and then runs the nested binding. The nested binding is registered
 * as contained and receives every invalidateAll, pending check and lifecycle owner that this
 * binding gets.
 */
package com.altelin.me.databinding;

import app.labels.TendencyMapper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.lib.config.databinding.TourCityDayBinding;
import com.lib.config.ui.impl.ItemClick;

public class MeItemPersonTourBindingImpl extends MeItemPersonTourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 bound slots; at index 0, the root, the tour_city_day layout is
        // included, and its binding lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"tour_city_day"},
            new int[] {13},
            new int[] { com.lib.config.R.layout.tour_city_day});
        sViewsWithIds = new android.util.SparseIntArray();
        // view_line has an id but no binding expression, so it is recorded separately and placed
        // in slot 14, the last slot.
        sViewsWithIds.put(com.altelin.me.R.id.view_line, 14);
    }

    public MeItemPersonTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MeItemPersonTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument declares one local observable field, id 0, which onFieldChange maps
        // to the nested binding. The casts below fix which slot holds which view; for example,
        // slot 0 is the root layout and slot 12 the like button.
        super(bindingComponent, root, 1
            , (com.lib.config.widget.MyGradientRoundButton) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.lib.config.databinding.TourCityDayBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lib.config.widget.MySkinLiveHeadImageView) bindings[1]
            , (com.lib.config.widget.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.lib.config.widget.LevelAndIdentity) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.lib.config.widget.like_button.LikeButton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            );
        this.roundButton.setTag(null);
        this.pictureView.setTag(null);
        // The nested binding is not a view, so instead of having a tag cleared it is attached as a
        // contained binding of this one.
        setContainedBinding(this.cityDayBinding);
        this.layoutRoot.setTag(null);
        this.headImage.setTag(null);
        this.coverImage.setTag(null);
        this.videoIcon.setTag(null);
        this.levelIdentity.setTag(null);
        this.commentCountText.setTag(null);
        this.contentText.setTag(null);
        this.likeButton.setTag(null);
        this.nameText.setTag(null);
        this.tendencyText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to exactly 0x10 matches all three executeBindings masks, so
                // the next pass rebinds everything. The nested binding is invalidated as well, so
                // its own pass also reruns in full.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included layout counts as pending here, because this binding
        // executes it at the end of its own pass.
        if (cityDayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The diary is set through the variable id named bean, so callers pass BR.bean to reach
        // setDiary.
        if (BR.bean == variableId) {
            setDiary((com.lib.config.ui.bean.find.diary.DiaryListBean) variable);
        }
        else if (BR.flagVisible == variableId) {
            setFlagVisible((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiary(@Nullable com.lib.config.ui.bean.find.diary.DiaryListBean Diary) {
        this.mDiary = Diary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setFlagVisible(@Nullable Boolean FlagVisible) {
        this.mFlagVisible = FlagVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flagVisible);
        super.requestRebind();
    }
    public void setClick(@Nullable ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding shares this binding's lifecycle owner.
        cityDayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCityDayBinding((com.lib.config.databinding.TourCityDayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityDayBinding(TourCityDayBinding CityDayBinding, int fieldId) {
        // Only full change notifications from the nested binding mark bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits are copied and cleared in one synchronized block, so a setter on another
        // thread lands either in this snapshot or in the next pass. Example: setFlagVisible(false)
        // alone leaves 0x4. Then 0x4 & 0x14 is non-zero while 0x4 & 0x12 and 0x4 & 0x18 are zero,
        // so only the picture visibility is rebound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at a default, and that default is what reaches the views when its
        // source object is null; for example, a null diary leaves diaryContent null and
        // diaryHasPraise false.
        java.lang.String diaryUserDataUserId = null;
        java.lang.String diaryUserDataAvatarUrl = null;
        java.lang.String diaryUserDataAvatarSkinUrl = null;
        java.lang.String diaryCoverURL = null;
        java.lang.String diaryCommentCountStr = null;
        java.lang.String diaryContent = null;
        java.lang.String diaryPraiseCount = null;
        java.lang.String stringValueOfDiaryPraiseCount = null;
        boolean diaryHasPraise = false;
        boolean diaryUserDataIsLiving = false;
        int diaryUserDataTendencyNameRes = 0;
        boolean diaryUserDataShowedTendency = false;
        com.lib.config.ui.bean.DiaryCityDayBean diaryDiaryCityDayBean = null;
        java.lang.String diaryCreateTime = null;
        java.lang.String diaryUserDataTendencyName = null;
        java.lang.String diaryUserDataUserName = null;
        boolean diaryIsVideo = false;
        java.lang.String stringValueOfDiaryCommentCountStr = null;
        boolean flagVisibleSafeUnbox = false;
        com.lib.config.binding.command.BindingCommand commandItemClick = null;
        com.lib.config.binding.command.BindingCommand<View> commandOnItemChildClick = null;
        com.lib.config.ui.impl.ItemClick click = mClick;
        com.lib.config.ui.bean.user.UserBean diaryUserData = null;
        com.lib.config.ui.bean.find.diary.DiaryListBean diary = mDiary;
        java.lang.Boolean flagVisible = mFlagVisible;

        // The diary branch runs for a changed diary (0x2) or a full invalidate (0x10). The two
        // counts go through String.valueOf, so a null count string becomes the text "null" rather
        // than staying null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (diary != null) {
                    // read diary.content
                    diaryContent = diary.getContent();
                    // read diary.userData
                    diaryUserData = diary.getUserData();
                    // read diary.hasPraise()
                    diaryHasPraise = diary.hasPraise();
                    // read diary.diaryCityDayBean
                    diaryDiaryCityDayBean = diary.getDiaryCityDayBean();
                    // read diary.praiseCountStr
                    diaryPraiseCount = diary.getPraiseCountStr();
                    // read diary.isVideo()
                    diaryIsVideo = diary.isVideo();
                    // read diary.commentCountStr
                    diaryCommentCountStr = diary.getCommentCountStr();
                    // read diary.createTime
                    diaryCreateTime = diary.getCreateTime();
                    // read diary.coverURL
                    diaryCoverURL = diary.getCoverURL();
                }


                // User fields are read only when the diary has userData. A null diary, or a diary
                // without a user, leaves the name, id, avatar and tendency name null and the two
                // flags false.
                if (diaryUserData != null) {
                    // read diaryUserData.userName
                    diaryUserDataUserName = diaryUserData.getUserName();
                    // read diaryUserData.tendency
                    diaryUserDataTendencyName = diaryUserData.getTendency();
                    // read diaryUserData.userId
                    diaryUserDataUserId = diaryUserData.getUserId();
                    // read diaryUserData.avatarUrl
                    diaryUserDataAvatarUrl = diaryUserData.getAvatarUrl();
                    // read diaryUserData.hasShowTendency
                    diaryUserDataShowedTendency = diaryUserData.hasShowTendency();
                    // read diaryUserData.isLiving()
                    diaryUserDataIsLiving = diaryUserData.isLiving();
                    // read diaryUserData.avatarSkinUrl
                    diaryUserDataAvatarSkinUrl = diaryUserData.getAvatarSkinUrl();
                }


                // read String.valueOf(diary.praiseCountStr)
                stringValueOfDiaryPraiseCount = String.valueOf(diaryPraiseCount);

                // read String.valueOf(diary.commentCountStr)
                stringValueOfDiaryCommentCountStr = String.valueOf(diaryCommentCountStr);

                // text resource for the tendency
                diaryUserDataTendencyNameRes = TendencyMapper.getTendencyNameRes(diaryUserDataTendencyName);
        }
        // safeUnbox turns a null flagVisible into false, so an unset flag reaches bindVisible as
        // false.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(flagVisible)
                flagVisibleSafeUnbox = safeUnbox(flagVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Both commands come from the same ItemClick. itemClick goes to the whole item,
                // and onItemChildClick goes to the button, the picture, the comment count and the
                // like button. With a null click, both stay null.
                if (click != null) {
                    // read click.itemClick
                    commandItemClick = click.itemClick;
                    // read click.onItemChildClick
                    commandOnItemChildClick = click.onItemChildClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.roundButton, commandOnItemChildClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.pictureView, commandOnItemChildClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layoutRoot, commandItemClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.commentCountText, commandOnItemChildClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.likeButton, commandOnItemChildClick, false, false, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // pictureView is also bound to the child-click command above; its visibility depends
            // only on flagVisible.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.pictureView, flagVisibleSafeUnbox);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The nested binding receives the diary's city-day bean here and applies it when
            // executeBindingsOn runs at the end of this method.
            this.cityDayBinding.setCityDay(diaryDiaryCityDayBean);
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.headImage, diaryUserDataAvatarUrl, com.lib.config.R.mipmap.ic_default_head_circle, diaryUserDataAvatarSkinUrl, 0, 0, diaryUserDataIsLiving, false, diaryUserDataUserId, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.coverImage, diaryCoverURL, com.lib.config.R.mipmap.ic_loading_fail, 0, null, false, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.videoIcon, diaryIsVideo);
            com.lib.livecomm.binding.viewadapter.listlevelandidentity.ViewAdapter.bindLevelAndIdentity(this.levelIdentity, diaryUserData, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, stringValueOfDiaryCommentCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, diaryContent);
                // The like button is updated through its own setters rather than an adapter: its
                // count text comes from String.valueOf and its liked state from hasPraise.
                this.likeButton.setCountText(stringValueOfDiaryPraiseCount);
                this.likeButton.setLiked(diaryHasPraise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, diaryUserDataUserName);
            // The name text gets no command here, only the user id as the last bindClick argument.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.nameText, null, false, false, diaryUserDataUserId);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tendencyText, diaryUserDataShowedTendency);
                // setText with an int treats the value as a string resource id, so the id returned
                // by TendencyMapper is resolved from resources. The text is set whatever
                // visibility the line above passes.
                this.tendencyText.setText(diaryUserDataTendencyNameRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, diaryCreateTime);
        }
        // Runs unconditionally, so the nested binding flushes its own pending changes, including
        // the city-day value set above, even when no bit of this binding was dirty.
        executeBindingsOn(cityDayBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityDayBinding
        flag 1 (0x2L): diary
        flag 2 (0x4L): flagVisible
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
