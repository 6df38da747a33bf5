/*
 * Builds a tabbed contacts screen: a ViewPager with an optional chat list, a follow list and a fan
 * list, and a tab strip bound to it. The private-message flag in the extended params decides
 * whether the chat tab appears. initPager and the title factory both read that flag, so the pages
 * and the labels line up only while both see the same value. viewModel.pageAction keeps one
 * numbering whichever tabs are shown: 0 for chat, 1 for follows, 2 for fans.
 */
package com.altelin.msg.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.databinding.MsgActivityContactBinding;
import com.altelin.msg.ui.fragment.ChatListFragment;
import com.altelin.msg.ui.view.ContactViewModel;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 联系人
 */
public class ContactTabActivity extends BaseActivity<MsgActivityContactBinding, ContactViewModel> {

    /**
     * Kept between calls to initPager and cleared each time, so the pages are rebuilt from
     * scratch.
     */
    List<Fragment> fragments;

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.msg_activity_contact;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    private void initPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        // Example: privateMsg 1 gives three tabs (chat, follows, fans); any other value gives two
        // (follows, fans).
        boolean isShowChatList = SPUtil.getExtendParams().getPrivateMsg() == 1;
        // The starting pageAction matches the first visible tab: 0 for chat, 1 for follows.
        viewModel.pageAction = isShowChatList ? 0 : 1;

        if (isShowChatList) {
            fragments.add(new ChatListFragment());
        }
        // The order must match getTitleView, which labels the tab after chat (or the first tab) as
        // follows and the last tab as fans.
        fragments.add(createListFragment(false));//关注列表
        fragments.add(createListFragment(true));//粉丝列表

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page. getCount reads the
        // list each time, so the page count follows the list.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Example: without the chat tab, selecting position 1 (fans) stores pageAction 2.
            @Override
            public void onPageSelected(int position) {
                // pageAction counts chat as 0 even when the chat tab is not shown.
                viewModel.pageAction = isShowChatList ? position : position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The navigator gets the same count, so titles and pages match one to one.
        initNavigator(fragments.size());
    }

    private void initNavigator(final int count) {
        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // With chat, index 0 is chat, 1 is follows and any other index is fans. Without
                // chat, index 0 is follows and any other index is fans.
                if (SPUtil.getExtendParams().getPrivateMsg() == 1) {
                    switch (index) {
                        case 0:
                            simplePagerTitleView.setText(R.string.chat_im);
                            break;
                        case 1:
                            simplePagerTitleView.setText(R.string.attention);
                            break;
                        default:
                            simplePagerTitleView.setText(R.string.fans);
                            break;
                    }
                } else {
                    switch (index) {
                        case 0:
                            simplePagerTitleView.setText(R.string.attention);
                            break;
                        default:
                            simplePagerTitleView.setText(R.string.fans);
                            break;
                    }
                }
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(0xff333333);
                // Normal and selected colors are the same, so only the indicator line marks the
                // current tab.
                simplePagerTitleView.setSelectedColor(0xff333333);
                simplePagerTitleView.setOnClickListener(view -> {
                    selectPage(index, view);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(CommonUtils.getColor(R.color.btnStartColor), CommonUtils.getColor(R.color.btnEndColor));

                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // An accelerating start and a decelerating end make the line stretch and then
                // catch up during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                return indicator;
            }

            private void selectPage(int index, View view) {
                // Tapping a title moves the pager, and the page change listener then updates
                // pageAction.
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Binds the pager to the indicator so the line follows swipes and page changes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    @Override
    public void initData() {
        super.initData();
        initPager();
    }

    public Fragment createListFragment(boolean isFans) {
        Bundle bundle = new Bundle();
        // Fans use page action 2 and follows use 3. Both lists get the current user's id and false
        // for "key_boolean".
        bundle.putInt("key_pageaction", isFans ? 2 : 3);
        bundle.putString("key_userid", AccountManager.getInstance().getUserId2());
        bundle.putBoolean("key_boolean", false);
        // The fragment comes from the "/me/fansattentionlist" route through
        // IntentUtil.getModuleFragment.
        return IntentUtil.getModuleFragment(this, "/me/fansattentionlist", bundle);
    }
}
