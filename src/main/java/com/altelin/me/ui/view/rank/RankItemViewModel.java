/*
 * Provides one tab's ranking list inside RankTabViewModel's pager, built with a period code and
 * the parent's pageAction. requestRank posts page, pageSize and the period as "type" to one of two
 * rank endpoints, choosing between them by pageAction, and passes the result to onDataLoaded. Each
 * row binds a RankingBean to me_item_rank_list with pageAction as an extra variable, and
 * onAdapterBind gives ranks 1 to 3 their own medal image and background. A click opens a card
 * dialog for mystery users and otherwise calls the parent's toPerson.
 */
package com.altelin.me.ui.view.rank;

import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeItemRankListBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.widget.dialog.PersonCardDialog;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 排名榜列表
 */
public class RankItemViewModel extends ItemListViewModel<RankingBean, RankTabViewModel> {
    /**
     * Sent as the "type" request parameter; RankTabViewModel passes "DT", "D", "W" or "M".
     */
    public String periodType;
    public int pageAction;

    /**
     * The parent view model supplies the context used for requests and the toPerson navigation
     * used on clicks.
     */
    public RankItemViewModel(@NonNull RankTabViewModel viewModel, String period, int pageAction) {
        super(viewModel);
        this.periodType = period;
        this.pageAction=pageAction;
    }

    @Override
    protected void loadData(boolean firstLoad) {
        requestRank();
    }

    private void requestRank() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("type", periodType);
        // pageAction 12 posts to the poprlarityRank path, and any other value posts to
        // contributionRank.
        RetrofitClient.getInstance().postParam(mViewModel.mContext, "ranks",
                pageAction==12?"/tl/deseStarPopularityCount/poprlarityRank":"/tl/deseStarPopularityCount/contributionRank", map, new ApiCallBack<List<RankingBean>>() {
                    @Override
                    public void onResult(List<RankingBean> data) {
                        onDataLoaded(data);
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        showError(errMsg);
                    }
                });
    }


    @Override
    protected int getItemVariableId(int position) {
        return BR.bean;
    }



    @Override
    protected int getItemClickId() {
        return BR.clickHandler;
    }

    @Override
    public void onItemBind(@NonNull ItemBinding itemBinding, int position, Object item) {
        super.onItemBind(itemBinding,position, item);
        // Passes pageAction into each row's binding, the same way FamousViewModel does.
        itemBinding.bindExtra(BR.pageAction,pageAction);
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.me_item_rank_list;
    }


    @Override
    public void onAdapterBind(ViewDataBinding binding, int variableId, int layoutId, int position, Object item) {
        super.onAdapterBind(binding, variableId, layoutId, position, item);
        MeItemRankListBinding dataBinding = (MeItemRankListBinding) binding;
        RankingBean data = (RankingBean) item;
        int rankResId;
        // Every branch sets both the medal image and the background, so a recycled row never keeps
        // an earlier row's styling. For example, rank 2 gets ic_rank_item_two with bg_two, while
        // rank 7 gets no image, a cleared background resource and plain white.
        switch (data.getRank()) {
            case 1:
                rankResId = R.mipmap.ic_rank_item_one;
                dataBinding.rootLayout.setBackgroundResource(
                        R.mipmap.ic_rank_item_bg_one);
                break;
            case 2:
                rankResId = R.mipmap.ic_rank_item_two;
                dataBinding.rootLayout.setBackgroundResource(
                        R.mipmap.ic_rank_item_bg_two);
                break;
            case 3:
                rankResId = R.mipmap.ic_rank_item_three;
                dataBinding.rootLayout.setBackgroundResource(
                        R.mipmap.ic_rank_item_bg_three);
                break;
            default:
                // A resource id of 0 clears the image view, so rows past third show no medal.
                rankResId = 0;
                dataBinding.rootLayout.setBackgroundResource(0);
                dataBinding.rootLayout.setBackgroundColor(Color.WHITE);
                break;
        }
        dataBinding.rankImage.setImageResource(rankResId);
        // Ranks up to 3 hide the number text with INVISIBLE, which keeps its space in the layout.
        // A rank of 0 or below also lands here, so such a row shows neither a number nor a medal.
        dataBinding.rankNumberText.setVisibility(data.getRank() <= 3 ?View.INVISIBLE:View.VISIBLE);
    }

    @Override
    protected void onItemClicked(int position, RankingBean item) {
        // Does nothing when the item or its user is null.
        if (item!=null&&item.getUser()!=null){
            if (item.getUser().isMysteryMen()) {
                // The mystery flag comes from the nested user, but the id passed on comes from the
                // item itself.
                new PersonCardDialog(getContext(), item.getUserId(), false, item.getUser().isMysteryMen(), null).show();
            }else {
                mViewModel.toPerson(item.getUserId());
            }
        }
    }
}
