/*
 * Binds the edit-personal-data screen's views to an EditPersonDataViewModel through a dirty-flag
 * bitmask in mDirtyFlags. Each of five LiveData slots (0–4) owns one bit, the view-model reference
 * owns 0x20 and invalidateAll owns 0x40. Setters and LiveData callbacks OR their bits in under the
 * object's lock and ask for a rebind. executeBindings then snapshots and clears the mask and
 * re-reads only the values whose masks overlap it, re-registering their LiveData observers. It
 * then pushes text, the avatar image, click commands and the title into the views.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.EditPersonDataViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.TitleView;

public class MeActivityEditPersonDataBindingImpl extends MeActivityEditPersonDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array indices 11–27, so mapBindings places these static views
        // after the root at index 0 and the ten bound views at 1–10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_title, 11);
        sViewsWithIds.put(R.id.iv_arrow_name, 12);
        sViewsWithIds.put(R.id.tv_sex_title, 13);
        sViewsWithIds.put(R.id.iv_arrow_sex, 14);
        sViewsWithIds.put(R.id.tv_sm_title, 15);
        sViewsWithIds.put(R.id.iv_arrow_sm, 16);
        sViewsWithIds.put(R.id.tv_qx_title, 17);
        sViewsWithIds.put(R.id.iv_arrow_qx, 18);
        sViewsWithIds.put(R.id.tv_birthday_title, 19);
        sViewsWithIds.put(R.id.iv_arrow_birthday, 20);
        sViewsWithIds.put(R.id.tv_city_title, 21);
        sViewsWithIds.put(R.id.iv_arrow_city, 22);
        sViewsWithIds.put(R.id.tv_desc_title, 23);
        sViewsWithIds.put(R.id.iv_arrow_desc, 24);
        sViewsWithIds.put(R.id.view_line_desc, 25);
        sViewsWithIds.put(R.id.iv_arrow_show, 26);
        sViewsWithIds.put(R.id.view_line_show, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into a 28-slot array (indices 0–27) using the layout's
     * binding tags and sViewsWithIds; the private constructor then casts each slot to its view
     * type.
     */
    public MeActivityEditPersonDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MeActivityEditPersonDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots and matches cases 0–4 in onFieldChange;
        // every index cast here must agree with the ids registered in the static block.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (ImageView) bindings[2]
            , (TitleView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (View) bindings[25]
            , (View) bindings[27]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the tag property is
        // left free.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCity.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvQx.setTag(null);
        this.tvSex.setTag(null);
        this.tvShowTitle.setTag(null);
        this.tvSm.setTag(null);
        // setRootTag lets the binding be found again from the root view. invalidateAll then sets
        // bit 0x40, which every read mask contains, so the first executeBindings fills every view
        // including the title.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((EditPersonDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets bit 0x20. Every mask except the
     * title-only 0x40 contains 0x20, so the next pass re-reads all five LiveData and mOnClick; for
     * example 0x20 & 0x61 = 0x20, so sexTendencyText is read. A null view model gives null text
     * and a null command to every view.
     */
    public void setViewModel(@Nullable EditPersonDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstStringChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondStringChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onUserChanged((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.UserBean>) object, fieldId);
            case 3 :
                return onThirdStringChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFourthStringChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstStringChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FirstString, int fieldId) {
        // LiveData changes arrive with BR._all, so each handler sets only its own bit (0x1 here)
        // and reports the change; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onSecondStringChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SecondString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which refreshes the avatar, name, city and description together because all
     * four come from one UserBean.
     */
    private boolean onUserChanged(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.UserBean> User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onThirdStringChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ThirdString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onFourthStringChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FourthString, int fieldId) {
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
        // The mask is copied and zeroed inside the lock, so a change that lands while views are
        // being updated sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            EditPersonDataViewModel viewModel = mViewModel;
            int defaultAvatarRes = 0;
            int titleRes = 0;
            String viewModelSexTendencyText = null;
            String viewModelBirthdayText = null;
            String viewModelUserAvatarUrl = null;
            String viewModelUserAutograph = null;
            String viewModelUserUserName = null;
            String viewModelUserUsualCitys = null;
            String viewModelSexText = null;
            String viewModelTendencyText = null;
            BindingCommand viewModelMOnClick = null;

        // defaultAvatarRes is needed only where the avatar is bound, so it is assigned under the
        // same 0x64 mask as the loadImage call below.
        if ((dirtyFlags & 0x64L) != 0) {
            defaultAvatarRes = R.mipmap.ic_default_head_circle;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            titleRes = R.string.me_edit_title;
        }
        // 0x7f is the union of bits 0x1 through 0x40, so the view model is read only when
        // something is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: when sexTendencyText emits, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero, but
            // 0x1 masked with 0x62, 0x64, 0x68, 0x60 and 0x70 is zero, so only this block runs and
            // only tvQx is updated below.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.sexTendencyText
                    LiveData<String> sexTendencyText = viewModel != null ? viewModel.sexTendencyText : null;
                    // Re-registering on each read moves the slot-0 observer onto whatever LiveData
                    // the current view model holds, and drops it when the view model is null.
                    updateLiveDataRegistration(0, sexTendencyText);
                    if (sexTendencyText != null) {
                        viewModelSexTendencyText = sexTendencyText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.birthdayText
                    LiveData<String> birthdayText = viewModel != null ? viewModel.birthdayText : null;
                    updateLiveDataRegistration(1, birthdayText);
                    if (birthdayText != null) {
                        viewModelBirthdayText = birthdayText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.user
                    LiveData<UserBean> user = viewModel != null ? viewModel.userInfo : null;
                    updateLiveDataRegistration(2, user);
                    // A null LiveData or a null UserBean leaves all four user strings null, so the
                    // avatar and three text views receive null below.
                    UserBean viewModelUser = user != null ? user.getValue() : null;
                if (viewModelUser != null) {
                    viewModelUserAvatarUrl = viewModelUser.getAvatarUrl();
                    viewModelUserUserName = viewModelUser.getUserName();
                    viewModelUserUsualCitys = viewModelUser.getUsualCitys();
                    viewModelUserAutograph = viewModelUser.getAutograph();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.sexText
                    LiveData<String> sexText = viewModel != null ? viewModel.sexText : null;
                    updateLiveDataRegistration(3, sexText);
                    if (sexText != null) {
                        viewModelSexText = sexText.getValue();
                    }
            }
            // mOnClick is a plain field, not LiveData, so it has no observer slot. It is re-read
            // only when the view model changes or everything is invalidated (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.mOnClick
                    viewModelMOnClick = viewModel.mOnClick;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.tendencyText
                    LiveData<String> tendencyText = viewModel != null ? viewModel.tendencyText : null;
                    updateLiveDataRegistration(4, tendencyText);
                    if (tendencyText != null) {
                        viewModelTendencyText = tendencyText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The same 0x64 mask gates both reading userInfo and writing these four views, so they
            // always show values from one UserBean snapshot.
            ViewAdapter.loadImage(this.ivHead, viewModelUserAvatarUrl, defaultAvatarRes, 0, null, true, false, false, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.tvCity, viewModelUserUsualCitys);
            TextViewBindingAdapter.setText(this.tvDesc, viewModelUserAutograph);
            TextViewBindingAdapter.setText(this.tvName, viewModelUserUserName);
        }
        // The single mOnClick command is attached to the avatar and eight text rows; it is rebound
        // only when the view model changes or on a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivHead, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvBirthday, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvCity, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvDesc, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvName, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvQx, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvSex, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvShowTitle, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvSm, viewModelMOnClick, false, false, null);
        }
        // The title resource is constant, so the title view is bound only on the 0x40 full
        // invalidation, never on a view-model change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, titleRes, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, null, null, null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvQx, viewModelSexTendencyText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvSex, viewModelSexText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvSm, viewModelTendencyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sexTendencyText
        flag 1 (0x2L): viewModel.birthdayText
        flag 2 (0x4L): viewModel.user
        flag 3 (0x8L): viewModel.sexText
        flag 4 (0x10L): viewModel.tendencyText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
