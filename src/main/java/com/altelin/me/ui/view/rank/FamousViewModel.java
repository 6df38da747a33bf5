/*
 * Loads a paged list of FamousBean rows from the history-top rank endpoint and shows each one with
 * the me_item_anchor_famous layout. The public pageAction field drives both sides: it picks the
 * dataType sent with the request, and in binding it picks the badge image and whether the level
 * view shows. Tapping a row, or the head image of its max contributor, opens a PersonCardDialog
 * for mystery users and otherwise goes to the person page through toPerson.
 */
package com.altelin.me.ui.view.rank;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.FamousBean;
import com.altelin.me.databinding.MeItemAnchorFamousBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.widget.dialog.PersonCardDialog;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 名人馆
 */
public class FamousViewModel extends BaseListViewVM<FamousBean> {
    /**
     * Must be set before the first load, because requestRank and both bind hooks read it. A value
     * of 12 sends COIN and any other value sends BOSS, while 13 switches the badge and can show
     * the level view.
     */
    public int pageAction;

    public FamousViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean firstLoad) {
        // firstLoad is ignored, so first loads and later pages send the same request, differing
        // only by the inherited page value.
        requestRank();
    }


    private void requestRank() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        // For example, pageAction 12 sends "COIN", and 13 or 0 sends "BOSS".
        map.put("dataType", pageAction == 12 ? "COIN" : "BOSS");
        RetrofitClient.getInstance().postParam(mContext, "ranks", "/tl/deseAnchorRank/listHisTop",
                map, new ApiCallBack<List<FamousBean>>() {
                    @Override
                    public void onResult(List<FamousBean> data) {
                        // The whole result goes to setItems; on failure only the error message is
                        // shown.
                        setItems(data);
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        showError(errMsg);
                    }
                });
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.me_item_anchor_famous;
    }

    @Override
    protected int getItemVariable(int position) {
        return BR.bean;
    }

    @Override
    protected int getItemClickViewId(int position) {
        return BR.clickHandler;
    }

    @Override
    public void onItemBound(ItemBinding itemBinding, int position, FamousBean item) {
        super.onItemBound(itemBinding,position, item);
        // Adds pageAction as an extra binding variable, so each row layout can read it next to
        // bean.
        itemBinding.bindExtra(BR.pageAction,pageAction);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, int position, FamousBean data) {
        super.onBindItem(binding, position, data);
        MeItemAnchorFamousBinding dataBinding = (MeItemAnchorFamousBinding) binding;
        // The level view shows only when pageAction is 13 and the row is not a mystery user; with
        // pageAction 12 it is hidden on every row.
        dataBinding.levelView.setVisibility(pageAction == 13&&!data.isMysteryMen()? View.VISIBLE : View.GONE);
        // pageAction 13 uses the rich badge, and every other value uses the anchor badge.
        dataBinding.badgeImage.setImageResource(pageAction == 13 ? R.mipmap.ic_famous_rich_one : R.mipmap.ic_famous_anchor_one);
    }

    @Override
    protected void onItemChildClick3(View view, int position, FamousBean data) {
        super.onItemChildClick3(view, position, data);
        // Only taps on the head image react, and only when a max contributor exists; any other
        // child view is left to super.
        if (view.getId() == R.id.iv_head&&data.getMaxContributor()!=null) {
            if (data.getMaxContributor().isMysteryMen()){
                // A mystery contributor gets a card dialog instead of profile navigation.
                new PersonCardDialog(mContext,data.getMaxContributor().getUserId(),false,data.getMaxContributor().isMysteryMen(),null).show();
            }else {
                toPerson(data.getMaxContributor().getUserId());
            }
        }
    }

    @Override
    protected void onItemClick3(int position, FamousBean item) {
        super.onItemClick3(position, item);
        // The same split as for the head image, but using the row's own user id and mystery flag.
        if (item.isMysteryMen()){
            new PersonCardDialog(mContext,item.getUserId(),false,item.isMysteryMen(),null).show();
        }else {
            toPerson(item.getUserId());
        }
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
    }
}
