/*
 * Builds one home section's list. A header item shows the banners and the first four replays in a
 * grid, the remaining replays follow as two-per-row cells, and a state item can be added for empty
 * or error messages. start fills the merged list and requests banners. Whether the banners load or
 * fail, onLoadFinished then requests replays in two phases. The first phase posts liveStatus "1".
 * A failed or short first page sets loadingMore, resets the page and switches to liveStatus "2",
 * whose results go to onReplaysLoaded. pendingReplays holds short first-page results until
 * distributeReplays moves them into the header, and bannerAdded records that this has been done
 * for the current load.
 */
package com.altelin.main.ui.view.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.R;
import com.altelin.main.databinding.MainItemHomeOtherBannerBinding;
import com.altelin.main.BR;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.BannerBean;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.ItemMultiListViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeOtherListViewModel extends ItemMultiListViewModel<HomeTabViewModel> {
    private String section;
    /**
     * Placed into mergedItems by setupItems, so anything added here shows up after the header.
     */
    private ObservableList<ReplayBean> replays = new ObservableArrayList<>();
    private HomeStateViewModel stateVm;
    private HomeOtherBannerVM bannerVm;
    /**
     * True once the liveStatus "1" phase has ended, so later requests post liveStatus "2";
     * onLoadFinished clears it whenever page is 1.
     */
    private boolean loadingMore;
    /**
     * Tells onReplaysLoaded whether the header grid has already been filled in this load;
     * requestBanners clears it.
     */
    private boolean bannerAdded = false;
    /**
     * Holds first-page items that are not yet shown, so a short liveStatus "1" page can be joined
     * with liveStatus "2" results before they fill the header.
     */
    private List<ReplayBean> pendingReplays = new ArrayList<>();
    private List<BannerBean> banners;
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position,
                            Object item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            // The header item needs the real GridLayout from its binding, because bindReplays adds
            // views to it directly.
            if (item instanceof HomeOtherBannerVM) {
                GridLayout gridLayout = ((MainItemHomeOtherBannerBinding) binding).gridLayout;
                ((HomeOtherBannerVM) item).setGridLayout(gridLayout);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @SuppressLint("ResourceType")
                    @Override
                    public int getSpanSize(int position) {
                        // The state and header items span both columns, and replay cells take one,
                        // so two replays share a row.
                        if (getAdapterItem(position) instanceof HomeStateViewModel) {
                            return 2;
                        } else if (getAdapterItem(position) instanceof HomeOtherBannerVM) {
                            return 2;
                        }
                        return 1;
                    }
                });
            }
        }
    };

    public HomeOtherListViewModel(@NonNull HomeTabViewModel parentViewModel, String section) {
        super(parentViewModel);
        this.section = section;
    }

    public void start() {
        setupItems();
        requestBanners();
    }

    private void setupItems() {
        // Guarded so that a repeated start does not insert the header and the replay list a second
        // time.
        if (mergedItems.isEmpty()) {
            if (bannerVm == null) {
                bannerVm = new HomeOtherBannerVM(mViewModel);
            }
            mergedItems.insertItem(bannerVm);
            itemBindingClass.map(HomeOtherBannerVM.class, HomeOtherListViewModel::bindBannerItem);
            mergedItems.insertList(replays);
            itemBindingClass.map(ReplayBean.class, this::bindReplayItem);
            itemBindingClass.map(HomeStateViewModel.class, HomeOtherListViewModel::bindStateItem);
        }
    }

    private static void bindBannerItem(ItemBinding itemBinding, int position, HomeOtherBannerVM item) {
        itemBinding.set(
                BR.viewModel, R.layout.main_item_home_other_banner
        );
    }

    private void bindReplayItem(ItemBinding itemBinding, int position, final ReplayBean itemViewModel) {
        itemBinding.set(BR.bean, R.layout.main_item_item_live_replay);
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                mViewModel.toLiveReplay(itemViewModel);
            }
        });
    }

    private static void bindStateItem(ItemBinding itemBinding, int position, final HomeStateViewModel itemViewModel) {
        itemBinding.set(
                BR.viewModel, R.layout.main_item_recommend_state
        );
    }

    @Override
    protected void loadData(boolean isFirst) {
        // A first load fetches the banners again, and their callback continues to the replays;
        // later loads go straight to the replays.
        if (isFirst) {
            requestBanners();
        } else {
            onLoadFinished();
        }
    }

    private void onLoadFinished() {
        // A load at page 1 always starts again from the liveStatus "1" phase.
        if (page == 1) {
            loadingMore = false;
        }
        if (!loadingMore) {
            requestReplays(true);
        } else {
            requestReplays(false);
        }
    }

    private void onStateRetry() {
        onLoadFinished();
    }

    private void onFirstPageError(String errorCode, String errorMsg) {
        // A failed first phase is handled like a short one: it moves on to the liveStatus "2"
        // phase.
        onNoMoreData();
    }

    private void onLoadMoreError(String errorCode, String errorMsg) {
        finishRefresh();
        finishLoadMore();
        // On a first-page failure, pending items are shown if there are any. Otherwise the error
        // appears as a state item when banners exist, or as a full error screen when they do not.
        // On later pages only a toast appears.
        if (page == 1) {
            //首页
            if (null != pendingReplays && !pendingReplays.isEmpty()) {
                distributeReplays();
            } else {
                if (null != banners && !banners.isEmpty()) {
                    showEmptyState(errorMsg);
                } else {
                    showError(getContext().getString(R.string.no_data));
                }
            }
        } else {
            showToast(errorMsg);
        }
    }

    private void requestReplays(boolean isFirstPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("hotOrder", "");
        params.put("orderType", "");
        params.put("key", "");
        params.put("ifSubs", 0);
        params.put("contentType", "all");
        params.put("labelName", "");
        params.put("labelCode", "");
        params.put("cityName", "");
        params.put("cityCode", "");
        params.put("liveArea", "");
        params.put("auditStatus", "");
        params.put("qnVedioDurationCode", "");
        params.put("isNeedPay", "");
        params.put("bestOrderType", "");
        params.put("liveType", "");
        // The only value that changes with the phase; section scopes every request to this tab.
        params.put("liveStatus", isFirstPage ? "1" : "2");
        params.put("section", section);
        RetrofitClient.getInstance().postParam(getContext(), "content", "/tl/video/searchLiveRoomByPageEs",
                params, new ApiCallBack<List<ReplayBean>>() {
                    @Override
                    public void onResult(List<ReplayBean> response) {
                        if (isFirstPage) {
                            handleReplayPage(response);
                        } else {
                            onReplaysLoaded(response);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (isFirstPage) {
                            onFirstPageError(errorCode, errorMsg);
                        } else {
                            onLoadMoreError(errorCode, errorMsg);
                        }
                    }
                });
    }

    private void removeStateItem() {
        if (stateVm != null && hasStateItem()) {
            mergedItems.removeItem(stateVm);
        }
    }

    private void handleReplayPage(List<ReplayBean> replays) {
        // Page 1 drops the state item, the shown replays and the pending buffer, so a refresh
        // starts from an empty list.
        if (page == 1) {
            removeStateItem();
            this.replays.clear();
            if (pendingReplays == null) {
                pendingReplays = new ArrayList<>();
            }
            pendingReplays.clear();
        }
        if (replays != null && !replays.isEmpty()) {
            if (page == 1) {
                // A full first page goes into the header and list right away. A short one waits in
                // pendingReplays. For pageSize 10 and 3 results, the 3 wait and the phase-two
                // results are added to them in onReplaysLoaded.
                if (replays.size() >= pageSize) {
                    pendingReplays.addAll(replays);
                    distributeReplays();
                    finishRefresh();
                } else {
                    pendingReplays.addAll(replays);
                }
            } else {
                finishLoadMore();
                this.replays.addAll(replays);
            }
        }
        // A null or short page ends the first phase; a full page leaves it going on for further
        // pages.
        if (replays == null || replays.size() < pageSize) {
            onNoMoreData();
        }
    }

    private void distributeReplays() {
        showContent();
        if (!pendingReplays.isEmpty()) {
            // Up to four items fill the header grid and the rest go to the list: 6 pending gives 4
            // in the header and 2 in the list, while 3 pending puts all 3 in the header.
            if (pendingReplays.size() < 4) {
                bannerVm.bindReplays(pendingReplays);
            } else {
                bannerVm.bindReplays(pendingReplays.subList(0, 4));
                replays.addAll(pendingReplays.subList(4, pendingReplays.size()));
            }
            // From now on, onReplaysLoaded appends every result to the list.
            bannerAdded = true;
            pendingReplays.clear();
        }
    }

    private void onReplaysLoaded(List<ReplayBean> response) {
        finishRefresh();
        finishLoadMore();
        if (response != null && !response.isEmpty()) {
            // Once the header is filled, every later result, page 1 included, goes to the list.
            if (bannerAdded) {
                replays.addAll(response);
                return;
            }
            if (page == 1) {
                pendingReplays.addAll(response);
                distributeReplays();
            } else {
                replays.addAll(response);
            }
        } else {
            // An empty first page, before the header is filled, shows whatever is pending. If
            // nothing is pending, it shows the section-specific message: as a state item when there
            // are banners, or as a full error when there are none.
            if (page == 1 && !bannerAdded) {
                if (pendingReplays.isEmpty()) {
                    if (banners != null && !banners.isEmpty()) {
                        showEmptyState(getContext().getString(
                                TextUtils.equals(section, "sameCity") ? R.string.main_no_same_city_data : R.string.no_data
                        ));
                    } else {
                        showError(getContext().getString(
                                TextUtils.equals(section, "sameCity") ? R.string.main_no_same_city_data : R.string.no_data
                        ));
                    }
                } else {
                    distributeReplays();
                }
            } else if (response != null) {
                replays.addAll(response);
            }
        }
    }

    private void requestBanners() {
        // Each new load clears the flag so that the first results fill the header again.
        bannerAdded = false;
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", "zoneBanner");
        params.put("section", section);
        RetrofitClient.getInstance().postParam(getContext(), "banners", "/tl/deseBanner/list",
                params, new ApiCallBack<List<BannerBean>>() {
                    @Override
                    public void onResult(List<BannerBean> response) {
                        // Kept even if null; the empty and error branches check it to choose
                        // between a state item and a full error.
                        banners = response;
                        bannerVm.setBanners(banners);
                        onLoadFinished();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                        // A banner failure only shows a toast; loading carries on to the replays.
                        onLoadFinished();
                    }
                });
    }

    private void onNoMoreData() {
        // Moves to the second phase: the flag switches the status to "2", and the page counter is
        // reset before the request.
        loadingMore = true;
        resetPage();
        requestReplays(false);
    }

    private void showEmptyState(String message) {
        if (stateVm == null) {
            stateVm = new HomeStateViewModel(mViewModel);
            // Retry reruns onLoadFinished, using whatever page and loadingMore values are current.
            stateVm.setReloadClick(() -> {
                onStateRetry();
            });
        }
        stateVm.setMessage(message);
        stateVm.setState(2);
        // The state item is reused and inserted only once, while its message is updated each time.
        if (!hasStateItem()) {
            mergedItems.insertItem(stateVm);
        }
    }

    private boolean hasStateItem() {
        // Looks for any HomeStateViewModel in mergedItems, so the result does not depend on
        // stateVm having been created.
        if (mergedItems.isEmpty()) {
            return false;
        }
        Iterator<Object> iterator = mergedItems.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof HomeStateViewModel) {
                return true;
            }
        }
        return false;
    }

}
