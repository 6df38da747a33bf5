/*
 * Renders an income detail row from an IncomeDetailBean. The head image loads the bean's headpic
 * with R.mipmap.ic_default_head_circle and gets its avatar skin from the user id, and the texts
 * show popularity, an HTML-formatted gift line, user name and give time. setBean sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings redoes every view when either is set. No bean
 * field is observed, so edits to the bean show only after setBean or invalidateAll.
 */
package com.altelin.me.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.me.BR;
import com.altelin.me.bean.IncomeDetailBean;
import com.lib.config.R;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.widget.MySkinHeadImageView;

public class MeItemIncomeOtherBindingImpl extends MeItemIncomeOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MeItemIncomeOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views and no views mapped by id.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }/**
     * @param bindingComponent The binding component used to resolve binding adapters.
     * @param root The root view.
     * @param bindings The views of the layout, indexed by their binding index.
     */private  MeItemIncomeOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the head image, 5 popularity, 3 gift, 2 user name, 4 time and 0 the root
        // layout. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, ((MySkinHeadImageView) bindings[1]), ((TextView) bindings[5]), ((TextView) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[4]));this.mHeadImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPopularityText.setTag(null);
        this.mGiftText.setTag(null);
        this.mUserNameText.setTag(null);
        this.mTimeText.setTag(null);setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.bean == variableId) {
            setBean((IncomeDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable IncomeDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userGiftName = null;
        int bindingAdapterImageViewHeadImageMipmapIcDefaultHeadCircle = 0;
        String userGiftPopularityStr = null;
        String userOfUserId = null;
        Spanned mGiftTextHtml = null;
        String userGiveTime = null;
        String userCurrentHeadPicString = null;
        String userCurrentUserName = null;
        String userGiftCount = null;
        IncomeDetailBean bean = mBean;

        // The gift line is built even when the bean is null. String.format renders null arguments
        // as the text "null", and the me_income_name format receives giftName first and giftCount
        // second. R in this file is the library's resource class, so the app's string is
        // referenced by its full name.
        if ((dirtyFlags & 0x3L) != 0) {

            // The mipmap id comes from the library's R class imported here, not from the app's R.
            bindingAdapterImageViewHeadImageMipmapIcDefaultHeadCircle = R.mipmap.ic_default_head_circle;

                // With a null bean every string stays null, so headpic and the user id reach the
                // image adapters as null.
                if (bean != null) {
                    // read bean.giftName
                    userGiftName = bean.getGiftName();
                    // read bean.giftPopularityStr
                    userGiftPopularityStr = bean.getGiftPopularityStr();
                    // read bean.userId
                    userOfUserId = bean.getUserId();
                    // read bean.giveTime
                    userGiveTime = bean.getGiveTime();
                    // read bean.userName
                    userCurrentUserName = bean.getUserName();
                    // read bean.giftCount
                    userGiftCount = bean.getGiftCount();
                    // read bean.headpic
                    userCurrentHeadPicString = bean.getHeadpic();
                }

                // read Html.fromHtml(String.format(@string/me_income_name, bean.giftName, bean.giftCount))
                mGiftTextHtml = Html.fromHtml(String.format(mGiftText.getResources().getString(com.altelin.me.R.string.me_income_name), userGiftName, userGiftCount));
        }
        // batch bindings
        if ((dirtyFlags & 0x3L) != 0) {

            // The head image gets headpic and the default head mipmap. All remaining arguments are
            // constants, identical for every row.
            ViewAdapter.loadImage(this.mHeadImage, userCurrentHeadPicString, bindingAdapterImageViewHeadImageMipmapIcDefaultHeadCircle, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            // The avatar skin is rebound from the user id in the same pass as the image load, so
            // both reflect the same bean.
            com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.mHeadImage, 0, null, 0, 0, userOfUserId);
            TextViewBindingAdapter.setText(this.mPopularityText, userGiftPopularityStr);
            // mGiftText receives the parsed Spanned, so markup in the format string is shown as
            // styling rather than as literal tags.
            TextViewBindingAdapter.setText(this.mGiftText, mGiftTextHtml);
            TextViewBindingAdapter.setText(this.mUserNameText, userCurrentUserName);
            TextViewBindingAdapter.setText(this.mTimeText, userGiveTime);
        }
    }
}
