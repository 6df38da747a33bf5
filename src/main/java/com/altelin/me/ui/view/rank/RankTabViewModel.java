/*
 * Runs the ranking screen: a pager whose pages are RankItemViewModel instances made by
 * prepareTabs, one per period code, all using me_rank_item_view_model, each refreshed
 * automatically when bound. loadTopData separately fetches header entries into topData and pads
 * them with placeholders so that indexes 0 and 1 exist. Clicks finish the screen, show the rules
 * dialog, open FamousActivity with pageAction, or open the second header entry's card or profile.
 * pageAction must be set before prepareTabs, since each tab copies it, and before loadTopData,
 * which sends it as the type.
 */
package com.altelin.me.ui.view.rank;

import android.app.Application;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.RankTopOnlyBean;
import com.altelin.me.databinding.MeRankItemViewModelBinding;
import com.altelin.me.ui.activity.FamousActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseViewPagerViewModel;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.dialog.PersonCardDialog;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 排名榜
 */
public class RankTabViewModel extends BaseViewPagerViewModel {
    public int pageAction;
    /**
     * After any successful response this holds at least two entries. On error it keeps its
     * previous value.
     */
    public MutableLiveData<List<RankTopOnlyBean>> topData = new MutableLiveData<>();

    public RankTabViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every time a page is bound, its refresh layout starts refreshing.
     */
    @Override
    public void bindPage(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object model) {
        ((MeRankItemViewModelBinding) binding).refreshLayout.autoRefresh();
    }

    @Override
    public void bindItem(@NonNull ItemBinding itemBinding, int position, Object item) {
        // All pages share one layout, with the page's own view model bound to BR.viewModel.
        itemBinding.set(BR.viewModel, R.layout.me_rank_item_view_model);
    }

    public RankTopOnlyBean createPlaceholder(){
        // A placeholder entry is built only from the rank-null string.
        return new RankTopOnlyBean(getString(R.string.main_rank_null));
    }

    /**
     * 加载榜首数据，不足两条时用占位补齐
     */
    public void loadTopData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // pageAction 12 requests "topCoin", and any other value requests "topBoss".
        map.put("type", pageAction==12?"topCoin":"topBoss");
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseAnchorRank/data", map,
                new ApiCallBack<List<RankTopOnlyBean>>() {
                    @Override
                    public void onResult(List<RankTopOnlyBean> datas) {
                        // Empty and null results both become two placeholders, and lists of two or
                        // more entries are used unchanged.
                        if (datas!=null){
                            if (datas.isEmpty()){
                                datas.add(createPlaceholder());
                                datas.add(createPlaceholder());
                            }else if (datas.size() == 1) {
                                // A single "topCoin" or "topBoss" entry stays at index 0, with a
                                // placeholder added after it. Any other type is pushed to index 1;
                                // for example, a lone "topFans" entry becomes [placeholder,
                                // topFans].
                                if (datas.get(0).getTopType().equals("topCoin")||datas.get(0).getTopType().equals("topBoss")){
                                    datas.add(createPlaceholder());
                                }else {
                                    datas.add(0,createPlaceholder());
                                }
                            }
                            topData.setValue(datas);
                        }else {
                            List<RankTopOnlyBean> onlyBeans = new ArrayList<>();
                            onlyBeans.add(createPlaceholder());
                            onlyBeans.add(createPlaceholder());
                            topData.setValue(onlyBeans);
                        }
                    }

                    // Failures are ignored, so the header keeps whatever topData held before.
                    @Override
                    public void onError(String code, String errMsg) {
                    }
                });
    }


    public int prepareTabs() {
        // Tabs are created only once, so later calls just return 4. A pageAction changed after the
        // first call does not reach tabs that already exist.
        if (items.isEmpty()) {
            // The order of these four calls sets the tab order: DT, D, W, then M.
            items.add(new RankItemViewModel(this, "DT",pageAction));
            items.add(new RankItemViewModel(this, "D",pageAction));
            items.add(new RankItemViewModel(this, "W",pageAction));
            items.add(new RankItemViewModel(this, "M",pageAction));
        }
        return items.size();
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more) {
            // The rules text comes from the init params stored through SPUtil.
            DialogHelper.showRuleCenterDialog(mContext,SPUtil.getInitParams(mContext).getRankRules());
        }else if (id == R.id.cl_left) {
            Bundle bundle = new Bundle();
            // FamousActivity receives pageAction under the key "key_pageaction".
            bundle.putInt("key_pageaction", pageAction);
            startActivity(FamousActivity.class, bundle);
        }else if (id == R.id.cl_right){
            // Reacts only when at least two header entries exist, and uses the entry at index 1.
            if (topData.getValue() !=null&&topData.getValue().size()>1&&!topData.getValue().isEmpty()){
                if (topData.getValue().get(1).isMysteryMen()){
                    new PersonCardDialog(mContext,topData.getValue().get(1).getUserId(),false,topData.getValue().get(1).isMysteryMen(),null).show();
                }else {
                    // A non-mystery entry opens a profile only when its topType is "topFansGroup"
                    // or "topFans"; any other type does nothing.
                    if ("topFansGroup".equals(topData.getValue().get(1).getTopType())||"topFans".equals(topData.getValue().get(1).getTopType())) {
                        toPerson(topData.getValue().get(1).getUserId());
                    }
                }
            }
        }
    }


}
