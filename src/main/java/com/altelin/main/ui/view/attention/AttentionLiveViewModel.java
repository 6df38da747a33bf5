/*
 * Builds the live tab of the follow screen: a feed of followed live and replay entries, plus a
 * card of recommended users that appears when that feed is short or empty. loadFollowList fills
 * items, which initBindings places in mergedItems, and loadRecommendList adds the single shared
 * recommendModel beside it. The card's buttons either fetch the next recommendation page or follow
 * all shown users and reload. initBindings must run after the refresh layout is set, because it
 * ends by starting a refresh.
 */
package com.altelin.main.ui.view.attention;

import android.annotation.SuppressLint;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainItemAttentionRecommendBinding;
import com.altelin.main.ui.bean.HomeAttentionBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.ItemMultiListViewModel;
import com.lib.config.utils.KLog;
import com.lib.config.widget.MyItemDecoration;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AttentionLiveViewModel extends ItemMultiListViewModel<AttentionTabViewModel> {
    /**
     * Recommendation paging is kept apart from the inherited page. recommendPage counts pages already
     * fetched, so each request asks for recommendPage + 1.
     */
    private int recommendPage;
    /**
     * The one recommendation card, created on the first non-empty recommendation result and reused
     * afterwards, so refresh and follow actions read its current users.
     */
    private RecommendViewModel recommendModel;
    public ObservableArrayList<HomeAttentionBean> items = new ObservableArrayList<>();

    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding view, int viewModelId, int layoutRes, int position, Object itemInfo) {
            super.onBindBinding(view, viewModelId, layoutRes, position, itemInfo);
            if (itemInfo instanceof RecommendViewModel) {
                MainItemAttentionRecommendBinding binding = (MainItemAttentionRecommendBinding) view;
                // Views are recycled, so the decoration is added only when the nested list has
                // none; without the check each rebind would stack more spacing.
                if (binding.recyclerView.getItemDecorationCount() <= 0) {
                    MyItemDecoration decoration = new MyItemDecoration(getContext());
                    decoration.setRecyclerVertical(10);
                    decoration.setHorizontalMargin(9);
                    decoration.setVerticalMargin(6);
                    binding.recyclerView.addItemDecoration(decoration);
                }
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @SuppressLint("ResourceType")
                    @Override
                    public int getSpanSize(int position) {
                        // The recommendation card takes 2 spans and every other entry takes 1;
                        // this applies only when the list uses a GridLayoutManager.
                        if (getAdapterItem(position) instanceof RecommendViewModel) {
                            return 2;
                        }
                        return 1;
                    }
                });
            }
        }
    };

    public AttentionLiveViewModel(@NonNull AttentionTabViewModel parent) {
        super(parent);
    }

    private void bindReplayItem(ItemBinding<Object> binding, int position, HomeAttentionBean item) {
        binding.set(BR.bean, R.layout.main_item_attention_repaly);
        binding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                // Entries without a room do nothing on tap; otherwise the room is handed to the
                // parent's toLiveReplay.
                if (item != null && item.getRoomBean() != null) {
                    mViewModel.toLiveReplay(item.getRoomBean());
                }
            }
        });
    }

    private void bindRecommendItem(ItemBinding<Object> binding, int position, RecommendViewModel recommend) {
        binding.set(BR.viewModel, R.layout.main_item_attention_recommend);
        binding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemChildClick(View view) {
                super.onItemChildClick(view);
                // The refresh icon requests the next recommendation page and passes the card's
                // current refreshing flag back unchanged; the follow button subscribes to every
                // user on the card.
                if (view.getId() == R.id.iv_refresh) {
                    loadRecommendList(recommend.refreshing.getValue());
                } else if (view.getId() == R.id.btn_attention) {
                    subscribeRecommended();
                }
            }

            @Override
            protected void onItemClick() {
            }
        });
    }

    private void subscribeRecommended() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // toUserIds is the comma-joined id string from the card, for example "11,12,13"; on
        // success loadFirstPage runs again, and on failure only a toast is shown.
        params.put("toUserIds", recommendModel.getUserIds());
        params.put("action", "subscribe");
        RetrofitClient.getInstance().postParam(getContext(), "/tl/userFans/batchSubscribe", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                loadFirstPage();
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void loadData(boolean loadMore) {
        // loadMore is not read; loadFollowList chooses between first-page and append handling
        // through isFirstPage and the inherited page.
        loadFollowList();
    }

    public void initBindings() {
        // items is added to mergedItems as one block, and loadFollowList only edits items
        // afterwards, while the recommendation card is added to and removed from mergedItems
        // directly.
        mergedItems.insertList(items);
        //这里添加不同的itemView事件注册
        itemBindingClass.map(HomeAttentionBean.class, (binding, position, model) -> bindReplayItem(binding, position, model));
        itemBindingClass.map(RecommendViewModel.class, (binding, position, model) -> bindRecommendItem(binding, position, model));
        // The type mappings are registered before the refresh starts, so data it brings already
        // has a layout for each item class.
        refreshLayout.autoRefresh();
    }

    public void loadRecommendList(boolean refreshing) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageSize", 9);
        // Example: after two non-empty pages recommendPage is 2, so page 3 is requested, 9 users
        // at a time. If page 3 is empty, recommendPage drops to 0 and page 1 is requested; if that
        // is empty too, the no-data toast ends the cycle.
        params.put("page", recommendPage + 1);
        RetrofitClient.getInstance().postParam(getContext(), "userList", "/tl/userFans/preSubscribeList", params, new ApiCallBack<List<UserBean>>() {
            @Override
            public void onResult(List<UserBean> data) {
                // An empty page wraps around. If recommendPage is already 0, nothing exists and a toast is
                // shown. Otherwise recommendPage resets to 0 and the request is retried, and that retry
                // either returns data or stops at the toast.
                if (data.size() == 0) {
                    if (recommendPage == 0) {
                        showToast(R.string.no_data);
                    } else {
                        //当前页没有数据了，回到第一页再请求一次
                        recommendPage = 0;
                        loadRecommendList(refreshing);
                    }
                } else {
                    // recommendPage advances only on a non-empty page.
                    recommendPage++;
                    boolean find = false;
                    // This scan keeps at most one recommendation card in mergedItems, so repeated
                    // loads refill the existing card instead of adding another.
                    for (Object attentionModel : mergedItems) {
                        if (attentionModel instanceof RecommendViewModel) {
                            find = true;
                            break;
                        }
                    }
                    if (!find) {
                        if (recommendModel == null) {
                            recommendModel = new RecommendViewModel(mViewModel);
                        }
                        mergedItems.insertItem(recommendModel);
                    }
                    // The refreshing flag is stored on the card, and the refresh button later
                    // sends that same value back into this method.
                    recommendModel.setUsers(refreshing, data);
                }
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    public void loadFollowList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageSize", pageSize);
        params.put("page", page);
        params.put("bestOrderType", "");
        params.put("contentType", "avLive,replay");
        params.put("orderType", "");
        RetrofitClient.getInstance().postParam(getContext(), "list", "/tl/follow/list", params, new ApiCallBack<List<HomeAttentionBean>>() {
            @Override
            public void onResult(List<HomeAttentionBean> data) {
                finishLoading();
                // Only the first page decides about recommendations. Example with pageSize 10: 0
                // results clears the feed and shows recommendations with refreshing true, 7
                // results shows them with refreshing false beside the feed, and 10 results removes
                // any existing card. Later pages only append.
                if (isFirstPage()) {
                    // Clearing first means a pull-to-refresh replaces the old feed instead of
                    // adding to it.
                    items.clear();
                    if (data == null || data.isEmpty()) {//首页没有数据时，显示推荐
                        loadRecommendList(true);
                    } else {
                        if (data.size() < pageSize) {
                            loadRecommendList(false);
                        } else {
                            if (recommendModel != null) {
                                mergedItems.removeItem(recommendModel);//有数据时，就要把已经加入的去掉
                            }
                        }
                        items.addAll(data);
                    }
                } else {
                    items.addAll(data);
                }
            }

            @Override
            public void onError(String code, String msg) {
                finishLoading();
                showToast(msg);
            }
        });
    }

    @Override
    public void onBindClick(int viewId, View item) {
        super.onBindClick(viewId, item);
        KLog.e("viewId:" + viewId);
        // These are the same two actions as the card's child click handler, reached through the
        // view-level click binding; refresh is skipped until a recommendation card exists.
        if (item.getId() == R.id.iv_refresh) {
            if (recommendModel != null) {
                loadRecommendList(recommendModel.refreshing.getValue());
            }
        } else if (item.getId() == R.id.btn_attention) {
            subscribeRecommended();
        }
    }

    @Override
    public void rxBusReceive(RxBusCommonBean bean) {
        super.rxBusReceive(bean);
        // enterType 1 restarts recommendations from page 1 and reloads the first page of the feed.
        if (bean.getEnterType() == 1) {
            recommendPage = 0;
            loadFirstPage();
        }
    }
}
