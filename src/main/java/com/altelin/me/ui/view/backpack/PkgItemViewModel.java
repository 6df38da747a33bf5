/*
 * Drives one list page for the avatar, homepage or car tab, with menuCode choosing the endpoint
 * that loadData posts to. Each request is paged with the inherited page and pageSize. Child clicks
 * in a row can toggle wearing the item, open a preview (an SVGA dialog for cars, a skin dialog for
 * homepages) or show the car rules. toggleWear shows the parent's loading dialog and posts the
 * opposite of the item's in-use state. On success it rewrites the in-use flag of every loaded row
 * and redraws the whole adapter. onAdapterBind passes menuCode into each row binding as its text,
 * so one row layout serves all three tabs.
 */
package com.altelin.me.ui.view.backpack;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeBackpackCommonItemBinding;
import com.altelin.me.widget.PreviewSkinDialog;
import com.altelin.me.widget.PreviewSvgaDialog;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.PkgItemBean;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class PkgItemViewModel extends ItemListViewModel<PkgItemBean, MyBackpackViewModel> {
    /**
     * Set once in the constructor. An empty or unrecognised code makes requestPkgList return
     * without a request.
     */
    public MutableLiveData<String> menuCode = new MutableLiveData<>("");

    public PkgItemViewModel(@NonNull MyBackpackViewModel viewModel, String menuCode) {
        super(viewModel);
        this.menuCode.setValue(menuCode);
    }

    private void requestPkgList() {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("pageNum", page);
        paramsMap.put("pageSize", pageSize);
        // Returns before any network call, so neither callback runs for a missing code.
        if (menuCode.getValue() == null || TextUtils.isEmpty(menuCode.getValue())) return;

        String requestUrl = null;
        // Maps the tab code to its list path; any other code leaves requestUrl null, which the
        // next check catches.
        switch (menuCode.getValue()) {
            case "avatar":
                requestUrl = "/tl/pDeer/backpackSkin/myPDeerHeadSkinList";
                break;
            case "homepage":
                requestUrl = "/tl/pDeer/backpackSkin/myHomePageList";
                break;
            case "car":
                requestUrl = "/tl/pDeer/backpackCar/myPDeerCarList";
                break;
        }
        if (TextUtils.isEmpty(requestUrl)) return;

        // An empty result is handed to onDataLoadedWithMessage with the no-data string. On error,
        // the loading state is ended before the message is shown.
        RetrofitClient.getInstance().postParam(getContext(), "skins", requestUrl, paramsMap, new ApiCallBack<List<PkgItemBean>>() {
            @Override
            public void onResult(List<PkgItemBean> result) {
                onDataLoadedWithMessage(result, getContext().getString(R.string.me_backpack_no_data));
            }

            @Override
            public void onError(String code, String message) {
                finishLoading();
                showError(message);
            }
        });
    }

    /**
     * Turns the chosen item on or off and, on success, rewrites every loaded row's in-use flag to
     * match.
     */
    private void toggleWear(final PkgItemBean pkgItem) {
        mViewModel.showDialog();

        // currentInUse is 1 or 0, and XOR with 1 flips it. An item in use sends takeOn 0, and one
        // not in use sends takeOn 1.
        int currentInUse = pkgItem.isInuse() ? 1 : 0;
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("spuCode", pkgItem.getSpuCode());
        paramsMap.put("takeOn", currentInUse ^ 1);

        if (menuCode.getValue() == null || TextUtils.isEmpty(menuCode.getValue())) return;
        // All three tabs, car included, post to the same backpackSkin/selectDress path.
        RetrofitClient.getInstance().postParam(mViewModel.mContext, "/tl/pDeer/backpackSkin/selectDress", paramsMap, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String message) {
                mViewModel.dismissDialog();
                mViewModel.showToast(message);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResult(String result) {
                mViewModel.dismissDialog();
                // If the item was in use, the cancel message is shown. Otherwise the car tab gets
                // its own success message and the other tabs get the general one.
                mViewModel.showToast(currentInUse == 1 ? R.string.me_backpack_wear_cancel : TextUtils.equals(menuCode.getValue(), "car") ? R.string.me_backpack_wear_success_car : R.string.me_backpack_wear_success);

                // Every row is cleared first, then rows whose pkgId equals the toggled one get the
                // new state. Example: rows A in use and B not; toggling B (currentInUse 0) leaves
                // A 0 and B 1, while toggling A (currentInUse 1) leaves both at 0.
                for (PkgItemBean pkg : items) {
                    pkg.setInuse(0);
                    if (pkg.getPkgId().equals(pkgItem.getPkgId())) {
                        pkg.setInuse(currentInUse == 1 ? 0 : 1);
                    }
                }
                // A full redraw is used because the loop can change several rows at once.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens the SVGA preview with the item's current in-use state. Its wear button calls the same
     * toggleWear as the row's status text.
     */
    private void showPreview(final PkgItemBean pkgItem) {
        new PreviewSvgaDialog(mViewModel.mContext)
                .inuse(pkgItem.isInuse())
                .bindUrl(new SvgaBean(2, pkgItem.getPkgId(), pkgItem.getViewImgPath()))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View view, BasePopupView popupView) {
                        if (view.getId() == R.id.btn_wear) {
                            toggleWear(pkgItem);
                        }
                        // Runs for every button, so the dialog closes right after the wear request
                        // starts; the outcome arrives through toggleWear's callbacks.
                        popupView.dismiss();
                    }
                }).show();
    }

    /**
     * isRefresh is not read; the inherited page field decides which page is requested.
     */
    @Override
    protected void loadData(boolean isRefresh) {
        requestPkgList();
    }

    @Override
    protected int getItemVariableId(int position) {
        return BR.item;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.me_backpack_common_item;
    }

    /**
     * super runs first so the standard item variable is bound before the tab code is set as the
     * row's text.
     */
    @Override
    public void onAdapterBind(ViewDataBinding binding, int itemVariableId, int layoutRes, int position, Object item) {
        super.onAdapterBind(binding, itemVariableId, layoutRes, position, item);

        MeBackpackCommonItemBinding commonItemBinding = (MeBackpackCommonItemBinding) binding;
        commonItemBinding.setText(menuCode.getValue());
    }

    @Override
    protected int getItemClickId() {
        return BR.itemClick;
    }

    /**
     * Dispatches on the clicked child view's id. status_text toggles wearing. background_view
     * previews only on the car and homepage tabs, so an avatar row does nothing. expire_date_text
     * shows the car rules from the init params read through SPUtil, and only on the car tab.
     */
    @Override
    protected void onItemChildClicked(View view, int position, PkgItemBean item) {
        super.onItemChildClicked(view, position, item);
        if (view.getId() == R.id.status_text) {
            toggleWear(item);
        } else if (view.getId() == R.id.background_view) {
            if (TextUtils.equals(menuCode.getValue(), "car")) {
                showPreview(item);
            } else if (TextUtils.equals(menuCode.getValue(), "homepage")) {
                new PreviewSkinDialog(getContext(), item).show();
            }
        } else if (view.getId() == R.id.expire_date_text) {
            if (TextUtils.equals(menuCode.getValue(), "car")) {
                DialogHelper.showRuleCenterDialog(mViewModel.mContext, SPUtil.getInitParams(mViewModel.mContext).getCarViewRules());
            }
        }
    }

    /**
     * A click on the whole row does nothing; all actions go through child views.
     */
    @Override
    protected void onItemClicked(int position, PkgItemBean item) {

    }
}
