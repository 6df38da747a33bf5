/*
 * Builds the home recommend feed as one mixed list in mergedItems: a single header item
 * (recommendTopVM) that gathers banners, rankings, messages and live anchors, followed by either
 * the block of replay cards or a state item that shows a message and a retry. initItems runs the
 * setup once: it creates the header, maps each item class to its layout, then fires every request
 * at once. Each callback then either fills the header or swaps between replays and the state item.
 * The loaders other than loadMessages dereference recommendTopVM without a check, so they must run
 * after initItems has created it.
 */
package com.altelin.main.ui.view.home;

import android.annotation.SuppressLint;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.ui.bean.RecommendAnchorBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.BannerBean;
import com.lib.config.ui.bean.HomeMsgBean;
import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.ItemMultiListViewModel;
import com.lib.config.utils.KLog;
import com.lib.config.utils.SPUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeRecommendListViewModel extends ItemMultiListViewModel<HomeTabViewModel> {

    private HomeStateViewModel stateViewModel;
    private HomeRecommendTopVM recommendTopVM;
    /**
     * One list instance that is inserted into and removed from mergedItems as a block; its
     * contents are replaced in place on each successful load.
     */
    private ObservableArrayList<ReplayBean> replays = new ObservableArrayList<>();

    public HomeRecommendListViewModel(@NonNull HomeTabViewModel viewModel, String tag) {
        super(viewModel);
    }


    /**
     * The span lookup is installed only when the RecyclerView uses a GridLayoutManager; any other
     * layout manager keeps its own sizing.
     */
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter() {

        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);

        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager){
                GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    // State and top items take the whole row
                    @SuppressLint("ResourceType")
                    @Override
                    public int getSpanSize(int position) {
                        if (getAdapterItem(position) instanceof HomeStateViewModel){
                            return 2;
                        }else if (getAdapterItem(position)instanceof HomeRecommendTopVM){
                            return 2;
                        }
                        // Replay cards take a span of 1 each, so they share a row, while the
                        // header and the state item take 2.
                        return 1;
                    }
                });
            }
        }
    };

    /**
     * Linear scan of mergedItems: finding any ReplayBean means the replay block is currently
     * inserted.
     */
    private boolean hasReplays(){
        if (mergedItems.isEmpty()){
            return false;
        }
        for (Object item:mergedItems){
            if (item instanceof ReplayBean){
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasReplays, looking for the state item instead.
     */
    private boolean hasState(){
        if (mergedItems.isEmpty()){
            return false;
        }
        for (Object item:mergedItems){
            if (item instanceof HomeStateViewModel){
                return true;
            }
        }
        return false;
    }

    /**
     * A retry re-requests only the recommend list; header data is not reloaded.
     */
    private void reloadReplays(){
        loadRecommendList();
    }

    /**
     * The state item is created once and reused, and its retry is wired to reloadReplays. The
     * hasReplays and hasState checks keep at most one copy of each in the list. Example: the first
     * empty response creates the item, removes nothing and inserts the state item; a later error
     * only updates the message and state.
     */
    private void showMessage(String message){
        if (stateViewModel == null){
            stateViewModel = new HomeStateViewModel(mViewModel);
            stateViewModel.setReloadClick(()->reloadReplays());
        }
        stateViewModel.setMessage(message);
        stateViewModel.setState(2);
        if (hasReplays()){
            mergedItems.removeList(replays);
        }
        if (!hasState()){
            mergedItems.insertItem(stateViewModel);
        }
    }

    /**
     * Reverse of showMessage: removes the state item if present and inserts the replay block only
     * if it is absent.
     */
    private void showReplays(){
        if (hasState()){
            mergedItems.removeItem(stateViewModel);
        }
        if (!hasReplays()){
            mergedItems.insertList(replays);
        }
    }

    @Override
    protected void loadData(boolean multi) {
        loadData();
    }

    /**
     * The six requests are sent without waiting for one another, and their callbacks can arrive in
     * any order. Ranking is requested twice, once for popularity and once for contribution.
     */
    private void loadData(){
        KLog.e("request------------------------1");
        loadBanners();
        loadRanking(false);
        loadRanking(true);
        loadMessages();
        loadAnchors();
        loadRecommendList();

    }

    private void loadAnchors(){
        RetrofitClient.getInstance().postParam(mViewModel.mContext, "liveAnchors", "/tl/userFans/getUserLivingAnchors", new ApiCallBack<List<RecommendAnchorBean>>() {
            // Success and failure both call finishLoading, so this request never leaves loading
            // pending.
            @Override
            public void onResult(List<RecommendAnchorBean> result) {
                recommendTopVM.setAnchors(result);
                finishLoading();
            }

            @Override
            public void onError(String code, String msg) {
                finishLoading();
            }
        });
    }


    /**
     * Uses the two-argument postParam, unlike the other loaders.
     */
    private void loadMessages(){
        RetrofitClient.getInstance().postParam(getContext(), "/tl/index/msg/list", new ApiCallBack<HomeMsgBean>() {
            @Override
            public void onResult(HomeMsgBean result) {
                // Checked because onResume also calls this method, and that may happen before
                // initItems has created the header.
                if (recommendTopVM != null){
                    recommendTopVM.setMsg(result);
                }
                finishLoading();
            }

            // A failure is ignored and finishLoading is not called on this path.
            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    private void loadRecommendList(){
        RetrofitClient.getInstance().postParam(getContext(), "list", "/tl/liveVideo/recommendList", new ApiCallBack<List<ReplayBean>>() {
            @Override
            public void onResult(List<ReplayBean> result) {
                // A null or empty result shows the state item with the no_data string;
                // finishLoading is called only on the non-empty branch.
                if (result == null || result.isEmpty()){
                    showMessage(getContext().getString(R.string.no_data));
                }else {
                    // The swap to replays happens first, then the list contents are replaced with
                    // the new result.
                    showReplays();
                    replays.clear();
                    replays.addAll(result);
                    finishLoading();
                }
            }

            @Override
            public void onError(String code, String msg) {
                // The server message is shown in the state item, which replaces the replay cards.
                showMessage(msg);
            }
        });
    }

    private void loadBanners(){
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The type value selects which banner set the endpoint returns.
        params.put("type", "recommendIndex");
        RetrofitClient.getInstance().postParam(getContext(), "banners", "/tl/deseBanner/list", params, new ApiCallBack<List<BannerBean>>() {
            @Override
            public void onResult(List<BannerBean> result) {
                recommendTopVM.setBanners(result);
                finishLoading();
            }

            @Override
            public void onError(String code, String msg) {
                // Failure only shows a toast and does not call finishLoading.
                showToast(msg);
            }
        });
    }

    private void loadRanking(boolean isContribution){
        // Ranking is requested only when the extend param getIndexRank equals 1.
        boolean indexRank = SPUtil.getExtendParams().getIndexRank() == 1;
        if (indexRank){
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("page", 1);
            // Asks for three entries, matching the three slots that padRanks fills in the header.
            params.put("pageSize", 3);
            params.put("type", "DT");
            // isContribution chooses both the endpoint and, in the callback, the header setter.
            RetrofitClient.getInstance().postParam(mViewModel.mContext, "ranks", isContribution ? "/tl/deseStarPopularityCount/contributionRank":"/tl/deseStarPopularityCount/poprlarityRank", params, new ApiCallBack<List<RankingBean>>() {
                @Override
                public void onResult(List<RankingBean> result) {
                    finishLoading();
                    if (isContribution){
                        recommendTopVM.setContributionRanks(result);
                    }else {
                        recommendTopVM.setPopularityRanks(result);
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    finishLoading();
                }
            });
        }else {
            // Only the popularity flag is set false here; contributionLoaded keeps its current
            // value.
            recommendTopVM.setPopularityLoaded(false);
        }

    }

    public void initItems() {
        // The empty check makes repeated calls, such as from rxBusReceive, do nothing once the
        // header is in the list.
        if (mergedItems.isEmpty()){
            recommendTopVM = new HomeRecommendTopVM(mViewModel);
            mergedItems.insertItem(recommendTopVM);

            // Each class is mapped to its binder, so the adapter picks the layout by the runtime
            // type of the item.
            itemBindingClass.map(HomeRecommendTopVM.class, (itemBinding, position, item) -> bindTopVM(itemBinding, position, item));
            itemBindingClass.map(HomeStateViewModel.class, (itemBinding, position, item) -> bindState(itemBinding, position, item));
            itemBindingClass.map(ReplayBean.class, (itemBinding, position, item) -> bindReplay(itemBinding, position, item));

            loadData();
        }
    }

    private void bindReplay(ItemBinding itemBinding, int position, ReplayBean item) {
        // Binds the ReplayBean as BR.bean and passes a click handler that opens the live replay
        // for that item.
        itemBinding.set(BR.bean, R.layout.main_item_item_live_replay);
        itemBinding.bindExtra(BR.ids32, new ItemClick() {
            @Override
            protected void onItemClick() {
                mViewModel.toLiveReplay(item);
            }
        });
    }

    private static void bindState(ItemBinding itemBinding, int position, HomeStateViewModel item) {
        itemBinding.set(BR.viewModel, R.layout.main_item_recommend_state);
    }

    private static void bindTopVM(ItemBinding itemBinding, int position, HomeRecommendTopVM item) {
        itemBinding.set(BR.viewModel, R.layout.main_item_live_list_banner);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Messages are refreshed on every resume, unlike the other header data.
        loadMessages();
        KLog.e("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        KLog.e("onPause");
        if (recommendTopVM != null){
            // Null-checked because a pause can come before initItems has run.
            recommendTopVM.setPaused();
        }
    }

    @Override
    public void rxBusReceive(RxBusCommonBean bean) {
        super.rxBusReceive(bean);
        int type = bean.getEnterType();
        // Enter type 1 triggers the one-time setup; other types get only the base handling.
        if (type == 1){
            initItems();
        }
    }
}
