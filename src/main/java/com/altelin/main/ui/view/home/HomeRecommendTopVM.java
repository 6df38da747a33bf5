/*
 * Holds the state of the feed header, most of it as LiveData, along with an observable anchors
 * list for layout binding. HomeRecommendListViewModel pushes server results in through the
 * setters. Each setter updates a matching loaded flag and publishes the data, and ranking lists
 * are padded to exactly three or more entries with placeholder beans. It also handles taps on the
 * ranking panels, sending visitors to login, and provides the adapter for the horizontal anchor
 * row, which sizes each cell to the screen width.
 */
package com.altelin.main.ui.view.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainItemHomeRecommendAnchorBinding;
import com.altelin.main.ui.bean.RecommendAnchorBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.BannerBean;
import com.lib.config.ui.bean.HomeMsgBean;
import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeRecommendTopVM extends ItemViewModel<HomeTabViewModel> {

    public MutableLiveData<List<BannerBean>> banners = new MutableLiveData<>();
    public MutableLiveData<List<RankingBean>> popularityRanks = new MutableLiveData<>();
    public MutableLiveData<List<RankingBean>> contributionRanks = new MutableLiveData<>();
    /**
     * The loaded flags start FALSE until a setter or setPopularityLoaded changes them.
     */
    public MutableLiveData<Boolean> popularityLoaded = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<Boolean> contributionLoaded = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<Boolean> bannersLoaded = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<Boolean> anchorsLoaded = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<HomeMsgBean> msg = new MutableLiveData<>();
    public MutableLiveData<Boolean> paused = new MutableLiveData<>(Boolean.FALSE);
    public RecyclerView.ItemAnimator itemAnimator = new FadeInAnimator();

    // Fills the list up to three entries with locally built placeholders
    private List<RankingBean> padRanks(List<RankingBean> ranks){
        // A null input becomes a new list. A non-null input is appended to in place and returned.
        // Example: one entry gets two placeholders, null gets three, and five entries stay
        // unchanged because padCount is negative.
        if (ranks == null){
            ranks = new ArrayList<>();
        }
        int padCount = 3 - ranks.size();
        if (padCount > 0){
            for (int i = 0; i < padCount ; ++i){
                RankingBean bean = new RankingBean();
                bean.setLocalBuild(true);
                ranks.add(bean);
            }
        }
        return ranks;
    }

    public void setPopularityRanks(List<RankingBean> ranks){
        // Marked loaded even for a null or empty result. Because padRanks returns at least three
        // entries, the size check always passes and the list is always published.
        popularityLoaded.setValue(Boolean.TRUE);
        List<RankingBean> items = padRanks(ranks);
        if (items.size() > 0){
            popularityRanks.setValue(items);
        }
    }

    public void setAnchors(List<RecommendAnchorBean> anchors){
        // The flag is true only for a non-empty list. The observable list is cleared and refilled
        // rather than replaced, so the adapter keeps the same instance.
        anchorsLoaded.setValue(anchors != null && !anchors.isEmpty());
        this.anchors.clear();
        if (anchors != null){
            this.anchors.addAll(anchors);
        }
    }

    public void setBanners(List<BannerBean> banners){
        // The flag reflects whether any banners arrived, and the list is published even when it is
        // null.
        bannersLoaded.setValue(banners != null && !banners.isEmpty());
        this.banners.setValue(banners);
    }

    public void setMsg(HomeMsgBean msg){
        this.msg.setValue(msg);
    }

    public void setContributionRanks(List<RankingBean> ranks){
        // Same flow as setPopularityRanks, applied to the contribution ranking.
        contributionLoaded.setValue(Boolean.TRUE);
        List<RankingBean> items = padRanks(ranks);
        if (items.size() > 0){
            contributionRanks.setValue(items);
        }
    }

    public void setPaused(){
        // Nothing in this class sets paused back to FALSE.
        paused.setValue(Boolean.TRUE);
    }

    public void setPopularityLoaded(boolean loaded){
        // Called by the list view model when ranking is disabled.
        popularityLoaded.setValue(loaded);
    }

    public BindingCommand<View> rankClick = new BindingCommand<View>((View view) ->{
        // Visitors are sent to the login start page instead of the rank page.
        if(AccountManager.getInstance().isVisitor2()){
            IntentUtil.gotoModuleActivity(getContext(), "/user/login_start");
            return;
        }
        Bundle bundle = new Bundle();
        // The popularity background view opens the rank page with page action 12; any other view
        // that uses this command gets 13.
        bundle.putInt("key_pageaction", view.getId() == R.id.iv_rank_bg_popularity ? 12 : 13);
        toModuleActivity("/me/rank", bundle);
    });

    public HomeRecommendTopVM(@NonNull HomeTabViewModel viewModel) {
        super(viewModel);
    }

    private void bindAnchor(ItemBinding itemBinding, int position, RecommendAnchorBean item) {
        itemBinding.set(BR.bean, R.layout.main_item_home_recommend_anchor);
        itemBinding.bindExtra(BR.ids32, new ItemClick() {
            @Override
            protected void onItemClick() {
                // Opens the anchor's room by its room id, passing true.
                mViewModel.toLiveReplay(item.getRoomId(), true);
            }
        });
    }

    public OnItemBind<RecommendAnchorBean> anchorItemBinding = (OnItemBind<RecommendAnchorBean>) (itemBinding, position, item)->{
        bindAnchor(itemBinding, position, item);
    };

    public ObservableList<RecommendAnchorBean> anchors = new ObservableArrayList<>();

    /**
     * On each bind the cell width is set to 75/375 of the screen width. Example: a 1080 px wide
     * screen gives 1080 * 75 / 375 = 216 px.
     */
    public BindingRecyclerViewAdapter<RecommendAnchorBean> anchorAdapter = new BindingRecyclerViewAdapter<RecommendAnchorBean>(){
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, RecommendAnchorBean item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            MainItemHomeRecommendAnchorBinding itemBind = (MainItemHomeRecommendAnchorBinding) binding;
            ViewGroup.LayoutParams params = itemBind.constraintLayout.getLayoutParams();
            params.width = (int) (DisplayUtil.getScreenWidth() * 75 / 375f);
            itemBind.constraintLayout.setLayoutParams(params);

        }
    };

}
