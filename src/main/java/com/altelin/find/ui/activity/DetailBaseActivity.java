/*
 * Base screen for detail pages that show either an image pager or a looping video, plus an
 * optional watermark over a cover image. Subclasses create viewPager and imageAdapter, and may
 * call createVideoPlayer. This class keeps the single player in step with the activity's pause,
 * resume and destroy. The subclass sets showWatermark, but changes reach applyWatermark only after
 * initData has registered the observer. The inner adapter reads the shared viewModel and viewPager
 * when a page is tapped, so both must exist by then.
 */
package com.altelin.find.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.altelin.find.R;
import com.altelin.find.ui.view.DetailViewModel;
import com.altelin.find.widget.LoopViewPager;
import com.altelin.player.widget.video.LiveCoverPlayer;
import com.lib.config.dialog.ImageWatermarkPreDialog;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.SPUtil;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.List;

public abstract class DetailBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseActivity<V, VM> {

    /**
     * Assigned by subclasses. bindPageCounter and the adapter's tap handler use it directly, so it
     * must be set before either runs.
     */
    public LoopViewPager viewPager;
    public ImagePageAdapter imageAdapter;

    /**
     * Null until createVideoPlayer first runs, which is why every lifecycle callback checks it.
     */
    public LiveCoverPlayer liveCoverPlayer;

    /**
     * Starts false. A subclass sets it later, for example from a payment state.
     */
    public MutableLiveData<Boolean> showWatermark = new MutableLiveData<>(false);
    private void applyWatermark(Boolean show) {
        // Only true loads the stored product watermark into the cover view. False loads nothing
        // and leaves the view as it is, and a null cover view also skips the load.
        if (show && getCoverImageView() != null) {
            GlideImageEngine.getInstance().loadDeferred(this,
                SPUtil.getInitParams(this).getProductWatermark(), getCoverImageView());
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Makes the status bar transparent with light icons and lets content draw beneath it.
        // Subclasses must add their own top margins.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(com.lib.config.R.color.transparent)
            .autoDarkModeEnable(true)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.black)
            .init();

        // Because the activity is the lifecycle owner, updates are delivered only while it is
        // active, and the observer is removed on destroy.
        showWatermark.observe(this, this::applyWatermark);
    }

    /**
     * Ties a counter label to the pager: the label shows the pager's reported position and the
     * fixed total. For example, the second of three pages gives position 1 and count 3. viewPager
     * must already exist.
     */
    public void bindPageCounter(TextView counter, final int count) {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                counter.setText(getString(R.string.find_detail_count, position, count));
            }
        });

        // A count of 0 or 1 hides the counter; 2 or more shows it.
        counter.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        counter.setText(getString(R.string.find_detail_count, viewPager.getCurrentItem(),
            count));
    }

    /**
     * Builds the player only on the first call. Later calls return the same instance and ignore
     * url and cover, so the activity holds at most one video.
     */
    public LiveCoverPlayer createVideoPlayer(String url, String cover) {
        if (liveCoverPlayer == null) {
            // Sets GSY's global display type before the player is built.
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

            liveCoverPlayer = new LiveCoverPlayer(viewModel.mContext);
            liveCoverPlayer.setId(View.generateViewId());
            liveCoverPlayer.setCanPausePlay(true);

            // In GSY's setUp(url, cacheWithPlay, title), false turns off caching and null gives no
            // title.
            liveCoverPlayer.setUp(url, false, null);
            liveCoverPlayer.setLooping(true);

            liveCoverPlayer.loadCoverImage(cover, R.mipmap.ic_loading_fail, false);

            liveCoverPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onClickSeekbar(String url, Object... objects) {
                    super.onClickSeekbar(url, objects);
                }
            });
        }

        return liveCoverPlayer;
    }

    /**
     * Returning null here makes applyWatermark skip loading.
     */
    protected abstract ImageView getCoverImageView();

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the player when the activity is destroyed. onPause and onResume below forward
        // the activity state to the player once it exists.
        if (liveCoverPlayer != null) {
            liveCoverPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (liveCoverPlayer != null) {
            liveCoverPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (liveCoverPlayer != null) {
            liveCoverPlayer.onVideoResume();
        }
    }

    /**
     * Turns off the default immersion bar, since initData sets a transparent one itself.
     */
    @Override
    public boolean initDefaultImmersionBar() {
        return false;
    }

    /**
     * Creates one ImageView per image. Each view is its own page key, so isViewFromObject compares
     * by identity. Tapping an image opens a watermark preview over the same list.
     */
    public class ImagePageAdapter extends PagerAdapter {
        private final Context context;
        /**
         * Held by reference, not copied. Each entry is cast to String when loaded, so every
         * element must be a URL string.
         */
        private final List<Object> images;//保存的数据
        /**
         * False by default, which gives centered, rounded images. True gives a stretched, blurred
         * variant.
         */
        private boolean fitXY;

        public ImagePageAdapter(Context context, List<Object> mImageIds) {
            this.context = context;
            this.images = mImageIds;
        }

        /**
         * 设置ImageView的填充模式
         *
         * @param fitXY true: FIT_XY
         *              false: CENTER
         */
        public void setFitXY(boolean fitXY) {
            this.fitXY = fitXY;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            // object is the ImageView that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            //需要在此声明一个ImageView
            ImageView mImageView = new ImageView(context);

            mImageView.setOnClickListener(v -> {
                // While the detail view model is in full screen, a tap only leaves full screen and
                // opens no preview.
                if (viewModel instanceof DetailViewModel) {
                    if (((DetailViewModel) viewModel).fullScreen.getValue()) {
                        ((DetailViewModel) viewModel).fullScreen.setValue(false);
                        return;
                    }
                }

                // The watermark is read from stored init params each time an image is tapped.
                final String watermark = SPUtil.getInitParams(context).getProductWatermark();
                new ImageWatermarkPreDialog(viewModel.mContext)
                    .show3(mImageView, position, watermark, images,
                        (xpopup, newPosition) -> {
                            //调用updateSrcView更新图片对应的view
                            int nextPosition = newPosition + 1;
                            // When the preview moves to newPosition, the pager moves to
                            // newPosition + 1 unless that exceeds the pager's child count. For
                            // example, newPosition 2 with 3 children selects 3, but with 2
                            // children it selects 2. The same bound picks the child view that the
                            // preview treats as its source.
                            viewPager.setCurrentItem(nextPosition > viewPager.getChildCount()
                                    ? newPosition : nextPosition,
                                false);
                            xpopup.updateSrcView((ImageView) viewPager.getChildAt(
                                nextPosition <= viewPager.getChildCount()
                                    ? nextPosition : newPosition));
                        }
                    )
                    .show();
            });

            // In fitXY mode the image is stretched and loaded blurred with the argument 25.
            // Otherwise it is centered, its bounds are adjusted, and it is loaded rounded at high
            // priority.
            if (fitXY) {
                mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideImageEngine.getInstance().loadBlurSized((String) images.get(position),
                    mImageView, R.mipmap.ic_loading_fail, 25);
            } else {
                mImageView.setScaleType(ImageView.ScaleType.CENTER);
                mImageView.setAdjustViewBounds(true);
                GlideImageEngine.getInstance().loadRoundedHighPriority((String) images.get(position),
                    R.mipmap.ic_loading_fail, mImageView);
            }
            // PagerAdapter requires the view to be added to the container and returned as the key
            // that isViewFromObject matches.
            container.addView(mImageView);
            return mImageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
