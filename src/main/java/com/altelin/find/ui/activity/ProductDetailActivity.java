/*
 * Shows one product, reached by route with its key under key_string, and fills the screen from
 * ProductDetailViewModel's live data. Each productDetail update sets the title. Image products
 * (type "1") get payment texts and a looping image pager once; video products (type "2") get the
 * single player once. Both get topic tags bound on the first update that has them. The needPay
 * updates switch images between a blurred, stretched paid-content mode and a sharp mode with the
 * watermark. The fullScreen updates expand or collapse the tag rows.
 */
package com.altelin.find.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.databinding.FindActivityProductDetailBinding;
import com.altelin.find.ui.view.product.ProductDetailViewModel;
import com.altelin.find.widget.LoopViewPager;
import com.altelin.player.widget.video.LiveCoverPlayer;
import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.bean.find.product.ProductDetailBean;
import com.lib.config.ui.bean.find.product.ProductImageBean;
import com.lib.config.utils.AppUtils;
import com.lib.config.widget.flowlayout.FlowLayout;
import com.lib.config.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through ARouter at this path.
 */
@Route(path = "/user_find/find_product_detail")
public class ProductDetailActivity extends DetailBaseActivity<FindActivityProductDetailBinding,
    ProductDetailViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.find_activity_product_detail;
    }

    @Override
    public int getViewModelId() {
        return BR.dialogViewModelId;
    }

    @Override
    public void initData() {
        super.initData();

        // Runs before loading, so the title bar and content sit below the transparent status bar
        // that the base class sets up.
        applyStatusBarMargin();
        // The launching intent must carry extras with the product key under key_string.
        viewModel.loadProduct(getIntent().getExtras().getString("key_string"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.productDetail.observe(this, this::bindProduction);
        viewModel.fullScreen.observe(this, this::setDescriptionExpanded);
        viewModel.needPay.observe(this, this::updatePayState);
    }

    @Override
    public boolean fitsSystemWindows() {
        return false;
    }

    /**
     * True means payment is required: pages are stretched and blurred, and the watermark is
     * hidden. False gives sharp, centered pages with the watermark shown. Removing the views and
     * setting the adapter again forces every page to rebuild in the new mode. Before images exist,
     * only the watermark changes.
     */
    private void updatePayState(Boolean show) {
        if (imageAdapter != null) {
            imageAdapter.setFitXY(show);
            viewPager.removeAllViews();
            viewPager.setAdapter(imageAdapter);
        }

        showWatermark.setValue(!show);
    }

    private void initImages(ProductDetailBean detail) {
        // The pager is created and added to contentLayout only once, and later calls reuse it.
        if (viewPager == null) {
            viewPager = new LoopViewPager(viewModel.mContext);
            View.generateViewId();
            viewPager.setId(View.generateViewId());
            binding.contentLayout.addView(viewPager);
        }

        final List<ProductImageBean> productImages = detail.getImages();
        // With no images, the empty pager stays in place with no adapter or counter.
        if (productImages == null || productImages.isEmpty()) {
            return;
        }

        final List<Object> images = new ArrayList<>(productImages.size());
        for (ProductImageBean img : productImages) {
            images.add(img.getSourceUrl());
        }

        // Looping starts at two images. The offscreen limit equals the image count, so with 3
        // images all 3 pages stay created.
        viewPager.setLoop(productImages.size() > 1);
        viewPager.setOffscreenPageLimit(productImages.size());

        // An existing adapter keeps the list it was built with; only its fit mode is refreshed.
        if (imageAdapter == null) {
            imageAdapter = new ImagePageAdapter(viewModel.mContext, images);
        }
        // Blurred, stretched mode applies only when the product needs payment and has not been
        // paid.
        imageAdapter.setFitXY(detail.getProduction().isShowNeedPay() &&
            !detail.getProduction().hasPayed());

        viewPager.setAdapter(imageAdapter);
        bindPageCounter(binding.titleBinding.tvRight, productImages.size());
    }

    private void initVideo(ProductDetailBean detail) {
        // A tag of 1 on contentLayout marks that the player is already attached, so repeated
        // detail updates add no second copy.
        if (binding.contentLayout.getTag() != null && (1 == (Integer) binding.contentLayout.getTag())) {
            return;
        }

        final ProductBean production = detail.getProduction();
        //根据视频地址是否加密，生成真实的视频地址
        String videoUrl =
            AppUtils.getVideoUrl(production.isPlayUrlEncypt(), production.getProductionUrl(),
                production.getProductionId(), detail.getReqTime());

        // On the first call createVideoPlayer builds the player with this URL and cover; on later
        // calls it returns the existing one.
        LiveCoverPlayer videoPlayer = createVideoPlayer(videoUrl,
            production.getThumbnailView());
        binding.contentLayout.addView(videoPlayer);

        binding.contentLayout.setTag(1);
    }

    private void bindProduction(ProductDetailBean detail) {
        binding.titleBinding.tvTitle.setText(getString(R.string.id, detail.getProduction().getShowId()));

        // Type "1" is an image product with payment info, type "2" is a video, and any other type
        // gets only topics.
        if (TextUtils.equals("1", detail.getProduction().getProductionType())) {
            binding.payTitleText.setText(getString(R.string.find_product_pay_title, detail.getImages().size()));
            binding.payNumText.setText(getString(R.string.find_product_pay_num, detail.getDetail().getPayTimes()));
            binding.statusText.setText(detail.getDetail().getPayMoney());

            // Images are set up only on the first update; later updates keep the existing pager.
            if (viewPager == null) {
                initImages(detail);
            }
        } else if (TextUtils.equals("2", detail.getProduction().getProductionType())) {
            initVideo(detail);
        }

        initTopics(detail);
    }

    private void setDescriptionExpanded(Boolean fullScreen) {
        // Full screen sets the max line value to -1, and otherwise to 1. Notifying the adapter
        // applies the change to tags already shown.
        binding.widgetProductDetail.tagLayout.setMaxLine(fullScreen ? -1 : 1);
        if (binding.widgetProductDetail.tagLayout.getAdapter() != null) {
            binding.widgetProductDetail.tagLayout.getAdapter().notifyDataChanged();
        }
    }

    private void applyStatusBarMargin() {
        // The title bar and the content each get a top margin equal to the status bar height. Both
        // must have ConstraintLayout parameters, or the casts fail.
        final int statusHeight = ImmersionBar.getStatusBarHeight(this);

        ConstraintLayout.LayoutParams params =
            (ConstraintLayout.LayoutParams) binding.titleBinding.getRoot().getLayoutParams();
        params.topMargin = statusHeight;
        binding.titleBinding.getRoot().setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        params.topMargin = statusHeight;
        binding.contentLayout.setLayoutParams(params);
    }

    private void initTopics(ProductDetailBean detail) {
        // With no topics, the tag row is hidden.
        if (detail.getProduction().getTalks() == null || detail.getProduction().getTalks().isEmpty()) {
            binding.widgetProductDetail.tagLayout.setVisibility(View.GONE);
            return;
        }

        // An adapter already set means topics were bound before, so later updates keep the first
        // list.
        if (binding.widgetProductDetail.tagLayout.getAdapter() != null) {
            return;
        }

        binding.widgetProductDetail.tagLayout.setMaxLine(1);
        // Each topic is inflated as a TextView showing its name. Selecting one opens
        // TopicDetailActivity with the topic's talk code under key_string.
        binding.widgetProductDetail.tagLayout.setAdapter(new TagAdapter<SquareTopicBean>(detail.getProduction().getTalks()) {
            @Override
            public View getView(FlowLayout parent, int position, SquareTopicBean bean) {
                TextView tv = (TextView) LayoutInflater.from(viewModel.mContext).inflate(
                    R.layout.find_detail_topic, binding.widgetProductDetail.tagLayout, false);
                tv.setText(bean.getTopicName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                // The topic is looked up by position in the detail captured when the adapter was
                // built.
                final SquareTopicBean bean = detail.getProduction().getTalks().get(position);
                final Bundle bundle = new Bundle();
                bundle.putString("key_string", bean.getTalkCode());
                viewModel.startActivity(TopicDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected ImageView getCoverImageView() {
        // The watermark is drawn into this image view.
        return binding.waterMarkImage;
    }
}
