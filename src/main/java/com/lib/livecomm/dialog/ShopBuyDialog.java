/*
 * Runs a purchase dialog for one ShopBean. It shows a count field, a choice of price tier, a VIP
 * discount row and a preview of the item, then submits the order. The constructor starts a user
 * info load. iniData binds the shop, fetches the residue count for products other than type 3,
 * wires the count field and prices tier 0. Every count change ends in updatePriceText, which reads
 * the shared buyCount and selectedIndex. Buying posts to an endpoint chosen by product type; on
 * success it dismisses the dialog, posts an RxBus event, notifies IBuy and may offer to wear a
 * dress item.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.ShopDialogBuyBinding;
import com.lib.livecomm.ui.bean.ShopBean;
import com.lib.livecomm.ui.bean.ShopPriceBean;
import com.lib.livecomm.widget.PriceSelectPopup;
import com.opensource.svgaplayer.SVGACallback;

import java.math.BigDecimal;

public class ShopBuyDialog extends BaseCenterDialog<ShopDialogBuyBinding> {

    /**
     * Shared mutable state: requestResidueCount writes the residue count and the tier's max buy
     * count back into it before rebinding.
     */
    private final ShopBean shopBean;

    /**
     * Units to buy; starts at 1 and is changed by the text watcher, the add and reduce buttons,
     * and the max button.
     */
    private long buyCount = 1;

    /**
     * Index into shopBean's price list; selectPrice writes it, and the pricing and request methods
     * read it.
     */
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    private IBuy buyListener;


    public ShopBuyDialog(@NonNull Context context, ShopBean shopBean) {
        super(context);
        this.shopBean = shopBean;
        dismissOnTouchOutside(true);
        // The request starts as soon as the dialog is constructed; its result is bound to the
        // layout's user variable.
        loadUserInfo();
    }

    /**
     * Returns the most the user may buy for the selected tier, or a negative number meaning no
     * cap. That case arises only when the residue is missing and the tier has no purchase limit.
     * With residue 10 and limit 3 it returns 3; with residue -1 and limit 3 it returns 3; with
     * residue -1 and no limit it returns -1.
     */
    private int getAvailableCount() {
        int residueCount = shopBean.getResidueCount();
        int index = selectedIndex.getValue() == null ? 0 : selectedIndex.getValue();
        ShopPriceBean shopPriceBean = shopBean.getPriceList().get(index);
        if (shopPriceBean.isLimitBuy()) {
            if (residueCount < 0) {
                //后台未传剩余量,用限购数量展示
                residueCount = shopPriceBean.getLimitBuyCount();
            } else {
                //比较剩余数量和限购数量,只能买少的
                residueCount = Math.min(residueCount, shopPriceBean.getLimitBuyCount());
            }
        }
        return residueCount;
    }

    /**
     * Called from PriceSelectPopup. It stores the tier, refreshes the VIP row, puts the tier's
     * expire time into tvError and reprices; buyCount carries over unchanged.
     */
    private void selectPrice(int index) {
        selectedIndex.setValue(index);
        setVipDiscount(shopBean.getPrice(index));
        mBinding.tvError.setText(shopBean.getPriceList().get(index).getExpireTime());
        updatePriceText(index);
    }

    private void updatePriceText(int index) {
        ShopPriceBean shopPriceBean = shopBean.getPrice(index);
        // An index with no tier leaves the previous price text in place.
        if (shopPriceBean == null) {
            return;
        }
        String result;
        String total;
        // Pay type 3 prices are held in hundredths and shown as whole part and remainder. buyCount
        // 2 at 150 gives 300, shown as "3.00".
        if (shopBean.getPayType() == 3) {
            result = (buyCount * shopPriceBean.getDiscountPrice() / 100) + "." + (buyCount * shopPriceBean.getDiscountPrice() % 100 < 10 ? "0" : "") + (buyCount * shopPriceBean.getDiscountPrice() % 100);
            total = (buyCount * shopPriceBean.getOriginalPrice() / 100) + "." + (buyCount * shopPriceBean.getOriginalPrice() % 100 < 10 ? "0" : "") + (buyCount * shopPriceBean.getOriginalPrice() % 100);
        } else {
            // Other pay types multiply the discount price by BigDecimal and print its toString,
            // e.g. 12 × 3 gives "36"; the original total is the plain product.
            result = new BigDecimal(shopPriceBean.getDiscountPrice())
                    .multiply(new BigDecimal(buyCount)).toString();
            total = String.valueOf(shopPriceBean.getOriginalPrice() * buyCount);
        }
        mBinding.tvValidity.setText(result);
        // tvTotal holds the original total, which iniData draws struck through.
        mBinding.tvTotal.setText(total);
    }

    /**
     * Posts the selected tier's sku code and buyCount; it is reached directly from ll_buy, or
     * through requestBuyTips for product type 3.
     */
    private void buy() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        ShopPriceBean shopPriceBean = shopBean.getPriceList().get(selectedIndex.getValue());
        params.put("skuCode", shopPriceBean.getCode());
        params.put("count", buyCount);

        String url;
        // Product type 3 goes to the niceid endpoint; every other type goes to the shop endpoint.
        if (shopBean.getProdType() == 3) {
            url = "/tl/pDeer/backpackIdCard/niceid/buy";
        } else {
            url = "/tl/deseShop/buyShop";
        }

        RetrofitClient.getInstance().postParam(mContext,
                url,
                params, new ApiCallBack<BuyResult>() {
                    @Override
                    public void onResult(BuyResult result) {
                        // Dismisses first, then posts event 24 carrying the amount formatted by
                        // CommonUtils.handleUnit.
                        ShopBuyDialog.this.dismiss();
                        RxBusCommonBean rxBusCommonBean = new RxBusCommonBean(24);
                        rxBusCommonBean.setObj(CommonUtils.handleUnit(String.valueOf(result.amount)));
                        RxBus.getDefault().post(rxBusCommonBean);
                        if (buyListener != null) {
                            buyListener.onBuySuccess();
                        }
                        // For dress items, status 1 only shows a toast; any other status opens a
                        // ConfirmDialog whose button callback closes it and calls takeOnDress.
                        if (shopBean.isDress()) {
                            if (result.status == 1) {
                                ToastUtils.showShort(R.string.shop_buy_use_tips);
                            } else {
                                ConfirmDialog takeConfirmDialog = new ConfirmDialog(mContext);
                                takeConfirmDialog.setTitle(getString(R.string.shop_buy_success));
                                takeConfirmDialog.setContent(getString(R.string.shop_dialog_tips_1));
                                takeConfirmDialog.setRightBtnText(getString(R.string.backpack_no_wear));
                                takeConfirmDialog.setDialogBtnOnClick((view, xPopup) -> {
                                    takeConfirmDialog.dismiss();
                                    takeOnDress();
                                });
                                takeConfirmDialog.show();
                            }
                        } else {
                            ToastUtils.showShort(R.string.shop_buy_success);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Codes 10321 to 10324 show the server message in ShopBuyErrorDialog,
                        // which closes itself; any other code shows a long toast.
                        switch (code) {
                            case "10321":
                            case "10322":
                            case "10323":
                            case "10324":
                                new ShopBuyErrorDialog(mContext, msg).show();
                                break;
                            default:
                                ToastUtils.showLong(msg);
                                break;
                        }
                    }

                    @Override
                    protected boolean isShowBottomLayerErrorMsgToast() {
                        return false;
                    }
                });
    }

    /**
     * Asks the server for a warning before a type 3 purchase. Empty tips buy at once; otherwise a
     * ConfirmDialog titled with the tips buys only from its button. An error ends the flow without
     * buying.
     */
    private void requestBuyTips() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        ShopPriceBean shopPriceBean = shopBean.getPriceList().get(selectedIndex.getValue());
        params.put("skuCode", shopPriceBean.getCode());

        RetrofitClient.getInstance().postParam(mContext,
                "tips",
                "/tl/pDeer/backpackIdCard/niceid/buy/tips",
                params,
                new ApiCallBack<String>() {
                    @Override
                    public void onResult(String tips) {
                        if (TextUtils.isEmpty(tips)) {
                            buy();
                        } else {
                            ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                            confirmDialog.setTitle(tips);
                            confirmDialog.setRightBtnText(getString(R.string.shop_still_buy));
                            confirmDialog.setDialogBtnOnClick((view, dialog) -> {
                                confirmDialog.dismiss();
                                buy();
                            });
                            confirmDialog.show();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                });
    }

    /**
     * Asks the server to wear the bought item, sending the shop's spu code and takeOn 1; the
     * result and any error are ignored.
     */
    private void takeOnDress() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("spuCode", shopBean.getCode());
        params.put("takeOn", 1);//戴上
        RetrofitClient.getInstance().postParam(mContext,
                "/tl/pDeer/backpackSkin/selectDress",
                params, new ApiCallBack<String>() {
                    @Override
                    public void onResult(String result) {

                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                });
    }

    /**
     * Queries the residue for the selected tier. finalIndex is captured so the answer updates and
     * reprices the tier that was asked about, even if the user switches tiers before it arrives.
     */
    private void requestResidueCount() {
        int index = 0;
        if (selectedIndex.getValue() != null) {
            index = selectedIndex.getValue();
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        ShopPriceBean shopPriceBean = shopBean.getPriceList().get(index);
        params.put("skuCode", shopPriceBean.getCode());
        int finalIndex = index;
        RetrofitClient.getInstance().postParam(mContext,
                "tips",
                "/tl/deseShop/residueCount",
                params,
                new ApiCallBack<BuyCountBean>() {
                    @Override
                    public void onResult(BuyCountBean result) {
                        // Null fields in the reply keep the values already in shopBean.
                        if (result.residueCount != null) {
                            shopBean.setResidueCount(result.residueCount);
                        }
                        if (result.maxBuyCount != null) {
                            shopBean.getPriceList().get(finalIndex).setMaxBuyCount(result.maxBuyCount);
                        }
                        mBinding.setShop(shopBean);
                        updatePriceText(finalIndex);
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                });
    }

    private void loadUserInfo() {
        String myUserId = AccountManager.getInstance().getUserId2();
        ApiManagementUtils.requestUserInfo(mContext, myUserId, new ApiCallBack<PersonBean>() {
            @Override
            public void onResult(PersonBean result) {
                UserBean userBean = result.getUserInfo();
                mBinding.setUser(userBean);
            }

            @Override
            public void onError(String code, String msg) {

            }
        });

    }

    private static class BuyResult {
        private int status;
        private long amount;
    }

    private static class BuyCountBean {
        private String maxBuyCount;
        private Integer residueCount;
    }

    /**
     * Hides the discount row when the tier's discount is empty and loads the VIP icon for the
     * tier's vip type; a null tier changes nothing.
     */
    private void setVipDiscount(ShopPriceBean shopPriceBean) {
        if (shopPriceBean != null) {
            mBinding.layoutPrice.setVisibility(TextUtils.isEmpty(shopPriceBean.getDiscount()) ? View.GONE : View.VISIBLE);
            mBinding.tvPrice.setText(shopPriceBean.getDiscount());
            GlideImageEngine.getInstance().loadHighPriorityModel(UserResDataHelper.getInstance(mContext).getVipIconUrl(shopPriceBean.getVipType()), mBinding.ivVip);
        }
    }

    public ShopBuyDialog setBuyListener(IBuy buyListener) {
        this.buyListener = buyListener;
        return this;
    }

    public interface IBuy {
        void onBuySuccess();
    }

    @Override
    protected void iniData() {
        // Product type 3 skips the residue query, so its cap comes only from the tier's limit or
        // is absent.
        if (shopBean.getProdType() != 3) {
            requestResidueCount();
        }
        mBinding.setShop(shopBean);
        GlideImageEngine.getInstance().loadAuto(shopBean.getSourceImgUrl1(), mBinding.includePreviewSkin.skinImage);
        //中划线
        mBinding.tvTotal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Keeps the soft keyboard hidden when the dialog opens, even though it contains the count
        // field.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                    SOFT_INPUT_STATE_HIDDEN);
        }

        // Product type 2 with shop type 5 plays an SVGA preview; when it finishes, the view is
        // cleared and the static show image is loaded into it.
        if (shopBean.getProdType() == 2 && shopBean.getShopType() == 5) {
            SvgaBean svgaBean = new SvgaBean(2, shopBean.getCode(), shopBean.getSourceImgUrl2());
            mBinding.svgaPreview.setSvgaBean(svgaBean);
            mBinding.svgaPreview.start();
            mBinding.svgaPreview.setCallback(new SVGACallback() {
                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    mBinding.svgaPreview.clearSavgView();

                    GlideImageEngine.getInstance().loadDeferred(mContext, shopBean.getShowImgUrl(), mBinding.svgaPreview);
                }

                @Override
                public void onRepeat() {

                }
            });
        }
        // The text is set before the watcher is added, so this setText does not trigger it;
        // updatePriceText(0) at the end prices the initial state.
        buyCount = 1;
        mBinding.etCount.setText("1");
        // Selecting the whole "1" lets the first keystroke replace it.
        mBinding.etCount.setSelection(0, mBinding.etCount.getText().length());

        mBinding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field keeps the last buyCount and price.
                if (s.length() == 0) {
                    return;
                }
                try {
                    // Typed values are not checked against getAvailableCount; only the add and max
                    // buttons apply that cap. Text that does not parse as a long shows a toast and
                    // leaves buyCount as it was.
                    buyCount = Long.valueOf(s.toString());
                    updatePriceText(selectedIndex.getValue() == null ? 0 : selectedIndex.getValue());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(R.string.shop_toast_1);
                }

            }
        });
        setVipDiscount(this.shopBean.getPrice(0));
        updatePriceText(0);
    }

    @Override
    protected int initViewModeId() {
        return BR.bodyId;
    }

    @Override
    protected void onBindClink(View view) {
        if (view.getId() == R.id.rl_reduce) {
            // The count never drops below 1; each setText also fires the watcher, which reparses
            // the same value.
            if (buyCount > 1) {
                mBinding.etCount.setText(String.valueOf(--buyCount));
                mBinding.etCount.setSelection(0, mBinding.etCount.getText().length());
            }
            updatePriceText(selectedIndex.getValue() == null ? 0 : selectedIndex.getValue());
        } else if (view.getId() == R.id.rl_add) {
            int availableCount = getAvailableCount();
            if (availableCount >= 0) {
                // With an available count of 3 and buyCount 3, the click returns without changing
                // anything.
                if (buyCount < availableCount) {
                    //没有达到可购买最大量
                    mBinding.etCount.setText(String.valueOf(++buyCount));
                    mBinding.etCount.setSelection(0, mBinding.etCount.getText().length());
                } else {
                    return;
                }
            } else {
                //没限购,直接加
                mBinding.etCount.setText(String.valueOf(++buyCount));
                mBinding.etCount.setSelection(0, mBinding.etCount.getText().length());
            }
            updatePriceText(selectedIndex.getValue() == null ? 0 : selectedIndex.getValue());
        } else if (view.getId() == R.id.tv_count_max) {
            //最大量
            int maxCount = getAvailableCount();
            // A negative result means no cap, so buyCount is kept. The setText then fires the
            // watcher, which reprices.
            if (maxCount >= 0) {
                buyCount = maxCount;
            }
            mBinding.etCount.setText(String.valueOf(buyCount));
            mBinding.etCount.setSelection(0, mBinding.etCount.getText().length());
        } else if (view.getId() == R.id.rl_time_more) {
            // The popup is anchored to the close icon, and the chosen index goes to selectPrice.
            PriceSelectPopup priceSelectPopup = new PriceSelectPopup(mContext, shopBean.getPriceList(), selectedIndex.getValue());
            priceSelectPopup.setOnSelectListener(this::selectPrice);
            priceSelectPopup.show(mBinding.ivClose);
        } else if (view.getId() == R.id.tv_coupon) {
            //不处理
        } else if (view.getId() == R.id.tv_discount) {
            //不处理
        } else if (view.getId() == R.id.ll_buy) {
            // Visitors are sent to the login screen instead of buying.
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(mContext, "/user/login_start");
                return;
            } else {
                if (shopBean.getProdType() == 3) {
                    requestBuyTips();
                } else {
                    buy();
                }
            }
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.shop_dialog_buy;
    }
}
