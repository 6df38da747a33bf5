/*
 * Shows a tour diary entry identified by the "key_string" intent extra, with the top bar and
 * content pushed below the status bar. The view model's diaryDetail stream sets the title from the
 * show id. If the media type is "image", it builds a looping image pager once; for any other type,
 * it adds one video player, guarded by a tag on the content layout. A separate cityStay stream
 * switches the location icon, and the watermark flag is turned on at setup.
 */
package com.altelin.find.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.databinding.FindActivityTourDetailBinding;
import com.altelin.find.ui.view.TourDetailViewModel;
import com.altelin.find.widget.LoopViewPager;
import com.lib.config.ui.bean.find.diary.DiaryBean;
import com.lib.config.ui.bean.find.diary.DiaryDetailBean;
import com.lib.config.utils.AppUtils;

import java.util.List;

/**
 * 寻遊详情
 */
@Route(path = "/user_find/tour_detail")
public class TourDetailActivity extends DetailBaseActivity<FindActivityTourDetailBinding, TourDetailViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.find_activity_tour_detail;
    }

    /**
     * Returns false; applyStatusBarMargins adds the status bar height itself.
     */
    @Override
    public boolean fitsSystemWindows() {
        return false;
    }

    @Override
    public int getViewModelId() {

        return BR.dialogViewModelId;
    }

    @Override
    public void initData() {
        super.initData();
        applyStatusBarMargins();
        viewModel.loadDetail(getIntent().getExtras().getString("key_string"));
        // Swaps only the left compound drawable: one icon when the city is marked as a stay,
        // another otherwise.
        viewModel.cityStay.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isStay) {
                binding.locationTitleView.setCompoundDrawablesWithIntrinsicBounds(isStay ? R.mipmap.icon_dw3 : R.mipmap.icon_dw2, 0, 0, 0);
            }
        });
        // The image shown for the watermark is supplied to the base class by getCoverImageView
        // below.
        showWatermark.setValue(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.diaryDetail.observe(this, diaryDetail -> {
            binding.titleInclude.tvTitle.setText(getString(R.string.id, diaryDetail.getDetail().getShowId()));
            // Only the exact string "image" takes the pager path. Any other media type, including
            // null, is treated as video.
            if (TextUtils.equals("image", diaryDetail.getDetail().getMediaType())) {
                // The pager is built on the first image emission only; later emissions leave it as
                // it is.
                if (viewPager == null) {
                    setupImagePager(diaryDetail);
                }
            } else {
                addVideoView(diaryDetail);
            }
        });
    }

    private void setupImagePager(DiaryDetailBean diaryDetail) {

        if (viewPager == null) {
            viewPager = new LoopViewPager(viewModel.mContext);
            View.generateViewId();
            viewPager.setId(View.generateViewId());
            binding.contentLayout.addView(viewPager);
        }
        List<Object> mediaList = diaryDetail.getDetail().getMediaList();
        // A null or empty list returns after the pager is attached but before an adapter or page
        // counter is set.
        if (mediaList == null || mediaList.isEmpty()) {
            return;
        }
        // Looping is turned on only for more than one item. With 3 images, looping is on and all 3
        // pages stay loaded offscreen.
        viewPager.setLoop(mediaList.size() > 1);
        viewPager.setOffscreenPageLimit(mediaList.size());
        // The adapter is created once from the first media list and reused if this runs again.
        if (imageAdapter == null) {
            imageAdapter = new ImagePageAdapter(viewModel.mContext, mediaList);
        }
        imageAdapter.setFitXY(false);
        viewPager.setAdapter(imageAdapter);
        // Links the title bar's right text view to the number of media items.
        bindPageCounter(binding.titleInclude.tvRight, mediaList.size());
    }

    private void addVideoView(DiaryDetailBean diaryDetail) {
        // tag 1 marks that the video player has already been added
        if (binding.contentLayout.getTag() == null || 1 != (int) binding.contentLayout.getTag()) {
            DiaryBean diary = diaryDetail.getDetail();
            // The first media list entry is cast to String and used as the video source. The
            // encryption flag, tid and the detail's request time go with it to build the playable
            // URL.
            String playVideoUrl = AppUtils.getVideoUrl(diary.isPlayUrlEncypt(), (String) diary.getMediaList().get(0),
                    diary.getTid(), diaryDetail.getReqTime());
            binding.contentLayout.addView(createVideoPlayer(playVideoUrl, diary.getCoverImg()));
            // Marks the player as added, so repeated diaryDetail emissions never stack more
            // players.
            binding.contentLayout.setTag(1);
        }
    }


    private void applyStatusBarMargins() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // The included title bar and the content layout each get a top margin equal to the status
        // bar height. Both must sit in a ConstraintLayout for these casts to work.
        ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) binding.titleInclude.getRoot().getLayoutParams();
        topParams.topMargin = statusBarHeight;
        binding.titleInclude.getRoot().setLayoutParams(topParams);


        ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        contentParams.topMargin = statusBarHeight;
        binding.contentLayout.setLayoutParams(contentParams);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Gives the base class the watermark image view from this layout.
     */
    @Override
    protected ImageView getCoverImageView() {
        return binding.waterMarkImage;
    }
}
