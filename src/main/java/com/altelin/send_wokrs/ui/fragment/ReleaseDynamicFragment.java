/*
 * A screen for publishing a dynamic post with images. On setup it either builds a title bar in
 * code above the scroll view or, when the key_boolean argument is false, pads the root instead. It
 * then adds spacing to the image list and shows the audit tip text. Picked images go to the view
 * model with the first picture's size, and the view model's extra event clears the picker. The
 * coin choice is reset at the end of setup.
 */
package com.altelin.send_wokrs.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;
import com.altelin.send_wokrs.databinding.SendFragmentReleaseDynamicBinding;
import com.altelin.send_wokrs.ui.view.ReleaseDynamicViewModel;
import com.lib.config.ui.fragment.BaseFragment;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.MyItemDecoration;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.imageaddview.ImageAddView;

import java.util.List;

/**
 * Description: 发布动态
 */

@Route(path = "/auser_sendwokrs/release_dynamic")
public class ReleaseDynamicFragment extends BaseFragment<SendFragmentReleaseDynamicBinding, ReleaseDynamicViewModel> {

    /**
     *  打开发布权限限制页面
     *
     * @param v View
     */
    private void openPublishLimitPage(View v) {
        Bundle bundle = new Bundle();
        // The page URL comes from the init parameters read through SPUtil and reaches the web
        // container under the webUrl key.
        bundle.putString("webUrl", SPUtil.getInitParams(viewModel.mContext).getPublishProdcutionLimit());
        IntentUtil.gotoContainerActivity(viewModel.mContext, BaseWebViewFragment.class, bundle);
    }

    /**
     * 根据参数是否添加 TitleView
     */
    private void addTitleView() {
        TitleView titleView = new TitleView(viewModel.mContext);
        // ConstraintSet addresses views by id, and a view built in code has none, so one is
        // generated.
        int id = View.generateViewId();
        titleView.setId(id);
        titleView.setTitle(getString(R.string.send_release_title));
        titleView.setRightBtn(R.mipmap.ic_title_info_black, this::openPublishLimitPage);
        titleView.setShowTitleBottomLine();
        // The bar is added before cloning, so it is already a child when the set is copied and
        // applied.
        binding.layoutContent.addView(titleView);

        ConstraintSet set = new ConstraintSet();
        set.clone(binding.layoutContent);
        // A width of 0 means match constraint, so the bar stretches from the parent's start to its
        // end.
        set.constrainWidth(id, 0);
        set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

        // The scroll view is re-anchored below the title bar and, with width and height 0, fills
        // the rest of the parent.
        set.constrainHeight(binding.scrollView.getId(), 0);
        set.constrainWidth(binding.scrollView.getId(), 0);
        set.connect(binding.scrollView.getId(), ConstraintSet.TOP, id, ConstraintSet.BOTTOM);
        set.connect(binding.scrollView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(binding.scrollView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(binding.scrollView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        // Writes all of these constraints back to layoutContent in one pass.
        set.applyTo(binding.layoutContent);


    }

    /**
     * 清除图片列表里的照片
     */
    private void clearImageList(Object object) {
        // The event's value is ignored; every emission clears all picked images.
        binding.imageAddView.clear();
    }


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.send_fragment_release_dynamic;
    }


    @Override
    public int getBindingVariable() {
        return BR.dialog;
    }

    @Override
    public void initData() {
        super.initData();


        // A missing key defaults to true and shows the title bar; getArguments() must not be null
        // here.
        if (getArguments().getBoolean("key_boolean", true)) {
            addTitleView();
        } else {
            // 没有 TitleView
            binding.layoutRoot.setPadding(0, DisplayUtil.dp2px(viewModel.mContext, 66.0F), 0, 0);

        }

        //  图片列表
        MyItemDecoration decoration = new MyItemDecoration(viewModel.mContext);
        decoration.setVerticalMargin(10);
        binding.rvImages.addItemDecoration(decoration);

        binding.tvTopicTitle.setText(SPUtil.getInitParams(viewModel.mContext).getProductionAuditTips());
        binding.imageAddView.setCallBack(new ImageAddView.CallBack() {
            @Override
            public void onSelList(List<Uri> list) {
                // Each new selection goes along with the first picture's width and height, read
                // from the picker at that moment.
                viewModel.onImagesSelected(list, binding.imageAddView.getFirst_pic_w_h());
            }

            @Override
            public void openVideoPre(Uri videoUri) {

            }
        });

        // 清空照片列表
        viewModel.getUC().getExtraEvent().observe(this, this::clearImageList);

        // Runs last, after the picker callback and the clear observer are in place.
        viewModel.resetCoinToFree();


    }
}
