/*
 * A banner carousel built on the auto-rolling pager. setBannerData turns each BannerBean into an
 * ImageView and keeps the views in viewList, and the adapter pages over that same list, so calling
 * notifyDataSetChanged after rebuilding the list is what refreshes both the pages and the dots.
 * Each image is sized by the parent's isWrapHeight, optionally rounded, and loaded through the
 * image engine. On click, the image is passed to the registered listener or routed through the app
 * link handler. While a finger is down, touches also keep the parent and an optional
 * ClearScreenLayout from taking the gesture.
 */
package com.lib.config.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lib.config.R;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.BannerBean;
import com.lib.config.utils.AppChainUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.ClearScreenLayout;
import com.lib.config.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends AutoRollViewPager {

    /**
     * Corner radius in pixels. It is read only when images are built, so setRoundDimens affects
     * the next setBannerData, not images already shown.
     */
    private int roundDimens;
    private final Context context;
    private final BannerAdapter adapter;
    /**
     * Shared by reference with BannerAdapter; every change to it must be followed by
     * notifyDataSetChanged.
     */
    private final List<ImageView> viewList = new ArrayList<>();
    /**
     * Last list passed in, kept only for the identity check that skips repeated calls.
     */
    private List<BannerBean> bannerBeanList;
    /**
     * Autoplay flag from XML; it is false by default and stays false whenever no attributes are
     * given.
     */
    private boolean isAutoPlay;
    private boolean indicateShow;
    private OnBannerClickListener onBannerClickListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The super constructor has already run init, so isWrapHeight reflects layout_height
        // before any image is built.
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
            isAutoPlay = typedArray.getBoolean(R.styleable.BannerView_bv_isAutoPlay, false);
            indicateShow = typedArray.getBoolean(R.styleable.BannerView_bv_indicate_show, true);
            autoRollTime = typedArray.getInt(R.styleable.BannerView_bv_autoRollTime, (int) DEFAULT_ROLL_TIME);
            roundDimens = (int) typedArray.getDimension(R.styleable.BannerView_bv_radius, 0);
            typedArray.recycle();
        }
        this.context = context;
        adapter = new BannerAdapter(viewList);
        // The list is empty at this point, so startAutoPlay inside setAdapter returns without
        // scheduling; rolling starts from setBannerData.
        setAdapter(adapter);
        setIndicateVisibility(indicateShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Optional outer layout that is disabled while a finger is on the banner, so its own gesture
     * does not compete with paging.
     */
    ClearScreenLayout clMain;

    private void setClearScreenLayoutEnabled(boolean enabled) {
        if (clMain != null) {
            clMain.setEnabled(enabled);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The disallow request lasts until up or cancel, letting horizontal swipes reach
                // the pager inside intercepting parents.
                getParent().requestDisallowInterceptTouchEvent(true);
                setClearScreenLayoutEnabled(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                setClearScreenLayoutEnabled(true);
                break;
        }
        // Calling super keeps the touch timestamp that postpones auto-rolling.
        return super.dispatchTouchEvent(ev);
    }

    private ImageView buildBannerImage(BannerBean bannerBean) {
        ImageView imageView;
        if (roundDimens > 0) {
            RoundImageView roundImageView = new RoundImageView(context);
            imageView = roundImageView;
            roundImageView.setRadius(roundDimens);
        } else {
            imageView = new ImageView(context);
        }
        // With wrap height, adjustViewBounds and wrap content let each image's aspect ratio set
        // the page height; otherwise images fill the fixed-height pager and are center-cropped.
        if (isWrapHeight) {
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            GlideImageEngine.getInstance().loadRoundedHighPriority(bannerBean.getImgUrl(), R.drawable.def_banner_bg, imageView);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            GlideImageEngine.getInstance().loadRoundedHighPriority(bannerBean.getImgUrl(), R.drawable.def_banner_bg, imageView);
        }
        // A listener that returns true consumes the click; false, or no listener at all, falls
        // back to the link handler.
        imageView.setOnClickListener(v -> {
            if (onBannerClickListener == null) {
                handlerBannerClick(bannerBean);
            } else {
                if (!onBannerClickListener.onBannerClick(bannerBean)) {
                    handlerBannerClick(bannerBean);
                }
            }
        });
        return imageView;
    }

    private void handlerBannerClick(BannerBean bannerBean) {
        AppChainUtils.toAppChain(context, bannerBean.getLinkType(), bannerBean.getLinkCode(), bannerBean.getId(), bannerBean.getName(), null);
    }

    public void setBannerData(List<BannerBean> list) {
        // Calls made after the context is destroyed are ignored.
        if (CommonUtils.isDestroy(context)) return;
        // Null empties the banner: image loads on the old views are cleared, and the notify
        // rebuilds the dots with zero entries. The timer is not stopped here.
        if (list == null) {
            for (ImageView view : viewList) {
                Glide.with(context).clear(view);
            }
            viewList.clear();
            bannerBeanList = null;
            adapter.notifyDataSetChanged();
            return;
        }
        // This is an identity check only: passing the same list instance again, even after editing
        // it in place, does nothing, so pass a new list to refresh.
        if (bannerBeanList == list) return;

        this.bannerBeanList = list;

        // Old views have their Glide requests cleared before they are dropped, so pending loads do
        // not land in views that are no longer shown.
        for (ImageView view : viewList) {
            Glide.with(context).clear(view);
        }
        viewList.clear();

        for (BannerBean item : list) {
            ImageView imageView = buildBannerImage(item);
            viewList.add(imageView);
        }
        adapter.notifyDataSetChanged();
        // The timer starts only when the XML autoplay flag is set, and only for two or more
        // banners.
        if (isAutoPlay) startAutoPlay();
    }

    public void setClMain(ClearScreenLayout clMain) {
        this.clMain = clMain;
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    public void setRoundDimens(int roundDimens) {
        this.roundDimens = roundDimens;
    }

    /**
     * Pages are the prebuilt views themselves, so each page object and its view are the same
     * instance.
     */
    private static class BannerAdapter extends PagerAdapter {

        private final List<ImageView> imageViews;

        private BannerAdapter(List<ImageView> imageViews) {
            this.imageViews = imageViews;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A view can have only one parent; each ImageView is added when its page is
            // instantiated and removed in destroyItem.
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager passes the page's own view, which may no longer be in the list.
            container.removeView((View) object);
        }

        /**
         * Views still in the list keep their index, so the pager leaves them in place; views
         * dropped by setBannerData return POSITION_NONE and are destroyed. For example, after a
         * new list every old view is gone, so all pages are rebuilt.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            int result = -1;
            for (int i = 0; i < imageViews.size(); i++) {
                if (imageViews.get(i) == object) {
                    result = i;
                    break;
                }
            }
            // 如果新旧位置一样 不刷新
            return result == -1 ? POSITION_NONE : result;
        }
    }

    /**
     * Return true when the click is handled; false lets the banner open the bean's link.
     */
    public interface OnBannerClickListener {
        boolean onBannerClick(BannerBean bean);
    }
}
