/*
 * Shows a topic's detail screen with a collapsing app bar over a two-tab pager. initData pushes
 * the toolbar and avatar below the status bar, registers an offset listener that swaps the header
 * between expanded and collapsed looks, loads the topic by the "key_string" intent extra, and
 * builds the tab indicator from the page count that viewModel.initPages returns. The author text's
 * tag holds the header state (0 expanded, 1 collapsed). setupAppBar sets that tag before the
 * listener is added, so the listener's cast always has a value to read.
 */
package com.altelin.find.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.databinding.FindActivityTopicDetailBinding;
import com.altelin.find.ui.view.topic.TopicDetailViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.magicindicator.MagicIndicatorBigSizeTextView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TopicDetailActivity extends BaseActivity<FindActivityTopicDetailBinding, TopicDetailViewModel> {

    /**
     * Reacts only to the two extremes of the app bar's offset, and leaves the header unchanged
     * while the bar is partly scrolled.
     */
    private class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {


        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if(binding != null) {
                // An offset of 0 means the bar is fully expanded. Collapsing gives negative
                // offsets, so the magnitude is compared with the total scroll range.
                if (0 == verticalOffset) {
                    int curIndex = (int) binding.authorText.getTag();
                    // Resets only when the header was last marked collapsed, so repeated callbacks
                    // at full expansion skip the view updates. Colour 0 has zero alpha, which
                    // hides the author text while the content layout is shown.
                    if (curIndex != 0) {
                        binding.authorText.setTag(0);
                        binding.authorText.setTextColor(0);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // Fully collapsed: the author text becomes opaque dark grey and the content
                    // layout becomes invisible but keeps its space.
                    binding.authorText.setTag(1);
                    binding.authorText.setTextColor(0xFF333333);
                    binding.contentLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.find_activity_topic_detail;
    }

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
        // The launching intent must carry extras with a "key_string" entry. The topic code is kept
        // on the view model before it is used to load the topic.
        viewModel.talkCode = getIntent().getExtras().getString("key_string");
        viewModel.loadTopic(viewModel.talkCode);
        setupIndicator(viewModel.initPages());
    }

    private void applyStatusBarMargins() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // The toolbar must be a direct child of a CollapsingToolbarLayout for this cast to work.
        // Those params extend FrameLayout's, so only topMargin is touched here.
        FrameLayout.LayoutParams toolbarParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        toolbarParams.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(toolbarParams);

        ConstraintLayout.LayoutParams avatarParams = (ConstraintLayout.LayoutParams) binding.avatarImage.getLayoutParams();
        // Puts the avatar below the status bar, a 44dp toolbar and an 8dp gap. For example, at
        // density 2 with a 48px status bar: 48 + 88 + 16 = 152px.
        avatarParams.topMargin = statusBarHeight + DisplayUtil.dp2px(viewModel.mContext, 44.0f) +
                DisplayUtil.dp2px(viewModel.mContext, 8.0f);
        binding.avatarImage.setLayoutParams(avatarParams);
        // Called from here, the app bar setup runs before loadTopic and before the indicator is
        // built.
        setupAppBar();
    }

    private void setupAppBar() {
        binding.authorText.setTag(0);
        binding.appBarLayout.setExpanded(true);
        binding.appBarLayout.addOnOffsetChangedListener(new MyOnOffsetChangedListener());

    }

    /**
     * count comes from viewModel.initPages. Binding the indicator to the pager keeps the selected
     * tab and the page in step in both directions.
     */
    private void setupIndicator(final int count) {
        CommonNavigator navigator = new CommonNavigator(CommonUtils.getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MagicIndicatorBigSizeTextView view = new MagicIndicatorBigSizeTextView(context);
                // Index 0 gets the "new" title and every other index gets the "hot" title.
                // Selected titles grow from 15 to 19 and darken.
                view.setText(index == 0 ? R.string.find_topic_title_new : R.string.find_topic_title_hot);
                view.setNormalSize(15);
                view.setSelectedSize(19);
                view.setNormalColor(0xFF777777);
                view.setSelectedColor(0xFF333333);
                view.setOnClickListener(v -> selectPage(index, v));
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(CommonUtils.getColor(R.color.btnStartColor), CommonUtils.getColor(R.color.btnEndColor));
                // MODE_EXACTLY keeps the line at the fixed 20dp width whatever the title width,
                // with a 3dp height and corner radius. The two interpolators let the line's start
                // and end move at different rates during a swipe.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        binding.tabIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.tabIndicator, binding.contentPager);
    }

    /**
     * Changing the pager's item is enough, because the binding below moves the indicator to match.
     */
    private void selectPage(int position, View v) {
        binding.contentPager.setCurrentItem(position);
    }
}
