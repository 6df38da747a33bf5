/*
 * Shows one product as a list card: a ConstraintLayout that inflates a data-bound layout and
 * passes itself to that binding as the itemView variable. The layout reads its public observable
 * flags through that binding. Each bindData call first resizes the background ratio and root
 * height. It then hands the product to the binding, loads a blurred or a rounded thumbnail, and
 * sets the flags according to the list type read from XML. setShowDelBtn depends on fromBuyTo,
 * which only bindData with list type 3 sets to true, so it should run after bindData.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.WidgetSquareItemViewBinding;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;

public class SquareItemView extends ConstraintLayout {
    private final WidgetSquareItemViewBinding mBinding;
    public ObservableBoolean showDelBtn = new ObservableBoolean(false);
    public ObservableBoolean showAnchorDel = new ObservableBoolean(false);
    public ObservableField<Boolean> fromBuyTo = new ObservableField<>(false);
    /**
     * Stays at the Java default 0 when the view is built without attributes, and becomes -1 when
     * the attributes lack square_list_type; only types 1 and 3 change any flag in bindData.
     */
    private int mListType;

    public SquareItemView(Context context) {
        this(context, null);
    }

    public SquareItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareItemView, defStyleAttr, 0);
            mListType = typedArray.getInteger(R.styleable.SquareItemView_square_list_type, -1);
            typedArray.recycle();
        }
        // Inflated after the attributes are read and attached to this view, so the layout's root
        // becomes a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_square_item_view, this, true);
        mBinding.setVariable(BR.itemView, this);
    }

    public void bindData(ProductBean productBean) {
        setBgDimensionRatio(productBean);
        mBinding.setProduct(productBean);
        // A product that needs payment and has not been paid gets a blurred thumbnail; every other
        // product gets a rounded one.
        if (productBean.isShowNeedPay() && !productBean.hasPayed()) {
            GlideImageEngine.getInstance().loadBlurSized(productBean.getThumbnailView(),  mBinding.roundImage, R.mipmap.ic_loading_fail, 25);
        } else {
            GlideImageEngine.getInstance().loadRoundedHighPriority(productBean.getThumbnailView(), R.mipmap.ic_loading_fail, mBinding.roundImage);
        }
        // Type 3 enables the buy-list delete button path; type 1 shows the delete control only in
        // the anchor client and only on the current user's own product.
        if (mListType == 3) {
            fromBuyTo.set(true);
        } else if (mListType == 1) {
            showAnchorDel.set(AppUtils.isAnchorClient() && AccountManager.getInstance().isCurrentUser(productBean.getUser().getUserId()));
        }
    }

    public void bindItemClick(ItemClick itemClick) {
        if (itemClick != null) {
            mBinding.setItemClick(itemClick);
        }
    }

    public void setShowDelBtn(boolean isMask){
        // Both the mask flag and fromBuyTo must be true, so on a list other than type 3 this
        // always hides the button.
        showDelBtn.set(isMask&&fromBuyTo.get());
    }

    private void setBgDimensionRatio(ProductBean productBean) {
        boolean bigImage = productBean.isBigImage();
        int height = mBinding.countText.getHeight();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mBinding.rootLayout);
        // Big images use the taller ratio, so the same width gives a taller background.
        constraintSet.setDimensionRatio(R.id.iv_bg, bigImage ? "178.5:225" : "178.5:125");
        constraintSet.applyTo(mBinding.rootLayout);
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mBinding.rootLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Base height without a description.
        height = CommonUtils.getDimen(bigImage ? R.dimen.dp_270 : R.dimen.dp_170);
        if (!TextUtils.isEmpty(productBean.getProductionDesc())) {
            // A description counts as two lines when the text that CommonUtils.handleText returns
            // for it with limit 10 has length 10 or more; for example, a big image with two lines
            // takes dp_303, and a small image with one line takes dp_184.
            int line = CommonUtils.handleText(productBean.getProductionDesc(), 10).length() >= 10 ? 2 : 1;
            height = CommonUtils.getDimen(bigImage ? line < 2 ? R.dimen.dp_288 : R.dimen.dp_303 : line < 2 ? R.dimen.dp_184 : R.dimen.dp_200);
        }
        layoutParams.height = height;
    }

}
