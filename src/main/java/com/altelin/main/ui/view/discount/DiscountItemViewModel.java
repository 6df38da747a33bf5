/*
 * Shows one tab of discounted or free videos as a paged list, and decides what happens when an
 * item is tapped. Each load posts the page counters to an endpoint chosen by the tab code. The
 * load also saves the returned vipType, and the click handler reads it later. Taps on "room" items
 * always go to the parent's replay screen. Any other item goes there only when vipType is
 * non-empty; otherwise a VIP dialog opens, and confirming it shows the VIP entry page in a web
 * view.
 */
package com.altelin.main.ui.view.discount;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.ui.bean.DiscountBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

public class DiscountItemViewModel extends ItemListViewModel {
    //会员类型
    private String vipType;
    /**
     * Tab code fixed per instance; the value "free" switches the endpoint, the request parameters
     * and the item layout together.
     */
    private String discountType;

    public DiscountItemViewModel(@NonNull BaseViewModel parentModel, String discountType) {
        super(parentModel);
        this.discountType = discountType;
    }

    @Override
    protected void loadData(boolean isFirst) {
        // isFirst is not used here: first loads and load-more both go through loadList, which
        // reads the base class's page and pageSize.
        loadList();
    }

    private void loadList() {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        // The free list takes no discount filter, so the key is left out; for "free" only page and
        // pageSize are posted, to /tl/avFreeVideo/list.
        if (!TextUtils.equals(discountType,"free")){
            param.put("discountType", discountType);
        }

        String url = TextUtils.equals(discountType, "free") ? "/tl/avFreeVideo/list" : "/tl/avDiscountVideo/list";
        RetrofitClient.getInstance().postParam(getContext(), url, param,
                new ApiCallBack<DiscountBean>() {
                    @Override
                    public void onResult(DiscountBean bean) {
                        if (null != bean) {
                            // Overwritten on every successful page, so the latest response decides
                            // whether non-room taps are allowed.
                            vipType = bean.getVipType();
                            onDataLoaded(bean.getVideos());
                        } else {
                            // A null body is treated as a load failure showing the no_data text,
                            // not as an empty page.
                            showError(getContext().getString(R.string.no_data));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showError(errorMsg);
                    }
                });
    }

    /**
     * Reads the VIP entry URL from the stored init params and opens it in a BaseWebViewFragment
     * container, then dismisses the dialog whose button triggered this.
     */
    private void openVipPage(View itemView, BasePopupView popupView) {
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", SPUtil.getInitParams(getContext()).getVipEntry());
        IntentUtil.gotoContainerActivity(getContext(), BaseWebViewFragment.class.getCanonicalName(), bundle);
        popupView.dismiss();
    }

    private void showVipDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        // The only click handler wired here is the right button's, which leads to openVipPage.
        confirmDialog.setImageRedId(R.mipmap.ic_discount_vip_hint)
                .setHiedLeftBtn()
                .setTitle(getContext().getString(R.string.main_discount_vip_title))
                .setContent(getContext().getString(R.string.main_discount_vip_hint))
                .setRightBtnText(getContext().getString(R.string.main_discount_vip_confirm))
                .setDialogBtnOnClick((itemView, popupView) -> openVipPage(itemView, popupView))
                .show();
    }

    @Override
    protected int getItemVariableId(int position) {
        return BR.bean;
    }

    @Override
    protected int getItemClickId() {
        return BR.itemClick;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Must agree with loadList's endpoint choice, since free and discounted items use
        // different layouts.
        return discountType.equals("free") ? R.layout.main_item_discount_free : R.layout.main_item_discount_other;
    }

    @Override
    protected void onItemClicked(int position, Object itemModel) {
        // Assumes every list item is a ReplayBean, as delivered by onDataLoaded.
        ReplayBean bean = (ReplayBean) itemModel;
        // Room items skip the VIP check; every other type needs vipType from the last loaded page
        // to be non-empty.
        if ("room".equals(bean.getType())) {
            getParentViewModel().toLiveReplay(bean, discountType);
        } else {
            if (TextUtils.isEmpty(vipType)) {
                showVipDialog();
            } else {
                getParentViewModel().toLiveReplay(bean, discountType);
            }
        }
    }


}
