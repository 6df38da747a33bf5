/*
 * Feeds one paged list of coin ranking entries for a given rank type and user, and relies on the
 * parent ContributionRankTabViewModel for context, toasts, dialogs and navigation. Each load posts
 * the current page; page 1 replaces the items and sets whether load more is on, and later pages
 * append. Tapping a row opens that user, and the attention icon sends a follow request and flips
 * the row's follow state.
 */
package com.altelin.me.ui.view;

import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.me.R;
import com.altelin.me.BR;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.view.base.ItemListViewModel;

import java.util.List;

public class ContributionRankChildViewModel extends ItemListViewModel<RankingBean, ContributionRankTabViewModel> {

    /**
     * Sent as the request's "type"; the "dataType" is always "COIN".
     */
    final String rankType;
    private final String findUserId;

    public ContributionRankChildViewModel(@NonNull ContributionRankTabViewModel viewModel, String findUserId, String rankType) {
        super(viewModel);
        this.findUserId = findUserId;
        this.rankType = rankType;
    }

    private void loadRanks() {
        ArrayMap<Object, Object> mapParams = new ArrayMap<>();
        mapParams.put("page", page);
        mapParams.put("pageSize", pageSize);
        mapParams.put("type", rankType);
        mapParams.put("dataType", "COIN");
        mapParams.put("findUserId", findUserId);
        RetrofitClient.getInstance().postParam(mViewModel.mContext, "ranks", "/tl/deseUserIncomeSource/anchorBossRankList",
                mapParams, new ApiCallBack<List<RankingBean>>() {
                    @Override
                    public void onResult(List<RankingBean> result) {
                        // Whether this was a refresh or a load more is judged only from page == 1,
                        // not from the refresh flag.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            items.clear();
                            // An empty first page shows the no-data state and turns off load more,
                            // after the old items are already cleared.
                            if (result == null || result.isEmpty()) {
                                showError(mViewModel.mContext.getString(R.string.no_data));
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // A null result adds nothing; a non-null one is appended on every page.
                        if (result != null) {
                            items.addAll(result);
                        }
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        // A failed first page shows the error state, while a failed later page
                        // keeps the existing items; both cases also toast.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            ContributionRankChildViewModel.this.showError(errMsg);
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        mViewModel.showToast(errMsg);
                    }
                });
    }

    @Override
    protected void loadData(boolean refresh) {
        // The refresh flag is not passed on; the request uses whatever the page field holds.
        loadRanks();
    }

    @Override
    protected int getItemVariableId(int position) {
        return BR.item;
    }

    @Override
    protected int getItemClickId() {
        return BR.itemClick;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.me_item_contribution_rank_list;
    }

    @Override
    protected boolean onItemLongClicked(int position, RankingBean rankingBean) {
        return false;
    }

    @Override
    protected void onItemClicked(int position, RankingBean rankingBean) {
        if (rankingBean != null) {
            mViewModel.toPerson(rankingBean.getUserId());
        }
    }

    @Override
    protected void onItemChildClicked(View view, int position, RankingBean rankingBean) {
        super.onItemChildClicked(view, position, rankingBean);
        if (view.getId() == R.id.iv_attention) {
            mViewModel.showDialog();
            ApiManagementUtils.requestAttention(mViewModel.mContext, rankingBean.getUserId(),
                    rankingBean.getIsSubscribe() == 1, new ApiCallBack<String>() {
                        @Override
                        public void onResult(String s) {
                            mViewModel.dismissDialog();
                            // The toast reads the state before the flip on the next line: a value
                            // of 1 shows attention_cancel and then becomes 0.
                            mViewModel.showToast(rankingBean.getIsSubscribe() == 1 ? R.string.attention_cancel : R.string.attention_success);
                            rankingBean.setIsSubscribe(rankingBean.getIsSubscribe() == 1 ? 0 : 1);
                            // The updated bean is set back at its position so the list registers a
                            // change for that row.
                            items.set(position, rankingBean);
                        }

                        @Override
                        public void onError(String errCode, String errMsg) {
                            // On failure only the dialog closes; the row's follow state is left
                            // unchanged.
                            mViewModel.dismissDialog();
                        }
                    });
        }
    }
}
