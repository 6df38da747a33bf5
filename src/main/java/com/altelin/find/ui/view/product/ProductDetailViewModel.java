/*
 * Loads one product by id and exposes it together with needPay and the inherited praise, comment
 * and attention state. onBindClick dispatches detail-page clicks to like, follow, pay, comment,
 * more-tools and copy-id actions. needPay is true only when the product must be paid for and has
 * not been paid. A successful payment clears needPay, marks the cached product paid and posts true
 * on the RxBus; onDestroy always posts false. A Boolean subscriber such as TopicListViewModel
 * therefore gets one event either way.
 */
package com.altelin.find.ui.view.product;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.find.R;
import com.altelin.find.ui.view.DetailViewModel;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.ui.bean.find.PayStateBean;
import com.lib.config.ui.bean.find.product.ProductDetailBean;
import com.lib.config.ui.bean.find.product.ProductLikeResultBean;
import com.lib.config.utils.helper.DialogHelper;

public class ProductDetailViewModel extends DetailViewModel {
    public MutableLiveData<ProductDetailBean> productDetail = new MutableLiveData<>();
    public MutableLiveData<Boolean> needPay = new MutableLiveData<>(false);

    public ProductDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Comment-dialog callback: digits for a positive count, otherwise the comment label text.
     */
    private void showCommentCount(int count) {
        commentText.setValue(String.valueOf(count > 0 ? count : getString(R.string.rp_comment)));
    }

    /**
     * Returns silently until a product is loaded; the progress dialog it opens is dismissed on
     * both the success and the error path.
     */
    private void payProduction() {
        if (productDetail.getValue() == null) {
            return;
        }
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("productionId", productDetail.getValue().getProduction().getProductionId());
        params.put("signType", "RES");
        RetrofitClient.getInstance().postParam(mContext, "/tl/production/payProduction", params, new ApiCallBack<PayStateBean>() {
            @Override
            public void onResult(PayStateBean content) {
                dismissDialog();
                // The server answers with a string code: "0" opens the no-money dialog with the
                // server's message, "1" is a completed purchase, and any other value only toasts
                // the message.
                switch (content.getPaySuccess()) {
                    case "0":
                        showNoMoneyDialog(content.getPayMsg());
                        break;
                    case "1":
                        showToast(R.string.buy_success);
                        needPay.setValue(false);
                        productDetail.getValue().getProduction().setHasPayed("1");
                        // This true event lets a list page that opened this product mark its row
                        // as paid.
                        RxBus.getDefault().post(true);
                        break;
                    default:
                        showToast(content.getPayMsg());
                        break;
                }
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    public void toggleLike() {
        if (productDetail.getValue() == null) {
            return;
        }
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The action sent depends on the current state: an already liked product sends "none", any
        // other sends "like".
        params.put("action", productDetail.getValue().getProduction().isLike() ? "none" : "like");
        params.put("productionId", productDetail.getValue().getProduction().getProductionId());
        RetrofitClient.getInstance().postParam(mContext, "likeStatus", "/tl/production/updateLikeStatus", params, new ApiCallBack<ProductLikeResultBean>() {
            @Override
            public void onResult(ProductLikeResultBean content) {
                dismissDialog();
                // Both the shown count and the liked state come from the server's reply rather
                // than a local flip, so they match what the server recorded.
                updatePraise(content.getLikeCountStr(), TextUtils.equals("like", content.getStatusCode()));
                productDetail.getValue().getProduction().setIfPraise(TextUtils.equals("like", content.getStatusCode()) ? "1" : "0");
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    public void loadProduct(String id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("productionId", id);
        params.put("signType", "RES");
        RetrofitClient.getInstance().postParam(mContext, "/tl/production/into", params, new ApiCallBack<ProductDetailBean>() {
            @Override
            public void onResult(ProductDetailBean content) {
                // needPay is true only for a product that shows a pay requirement and is not yet
                // paid. A paid one, or one without the requirement, gives false.
                needPay.setValue(content.getProduction().isShowNeedPay() && !content.getProduction().hasPayed());
                productDetail.setValue(content);
                updatePraise(content.getDetail().getLikeCountStr(), content.getProduction().isLike());
                commentText.setValue(String.valueOf(content.getDetail().getCommentCountStr()));
                attention.setValue(content.getUser().hasAttention());
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.tv_like) {
            toggleLike();
        } else if (id == R.id.iv_attention) {
            if (productDetail.getValue() == null || attention.getValue() == null) {
                return;
            }
            super.toggleAttention(productDetail.getValue().getUser().getUserId(), attention.getValue());
        } else if (id == R.id.btn_pay) {
            payProduction();
        } else if (id == R.id.iv_shade) {
            // the shade only consumes the click
        } else if (id == R.id.tv_id) {
            if (productDetail.getValue() == null || productDetail.getValue().getProduction() == null) {
                return;
            }
            copyText(productDetail.getValue().getProduction().getShowId());
        } else if (id == R.id.tv_comment) {
            if (productDetail.getValue() == null || productDetail.getValue().getProduction() == null) {
                return;
            }
            // Unlike the travel page, both dialog flags come from the product: whether it has been
            // paid for, and the inverse of whether comments are open.
            DialogHelper.showCommentDialog(mContext, "product",
                    productDetail.getValue().getProduction().getProductionId(),
                    productDetail.getValue().getUser().getUserId(),
                    this::showCommentCount, productDetail.getValue().getProduction().hasPayed(),
                    !productDetail.getValue().getProduction().isOpenComment());
        } else if (id == R.id.iv_more) {
            if (productDetail.getValue() == null || productDetail.getValue().getProduction() == null) {
                return;
            }
            // The third argument is true once no payment is pending; needPay starts as false, so
            // the unboxing has a value before any load.
            showTools("production", productDetail.getValue().getProduction().getProductionId(), !needPay.getValue());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posting false gives a waiting subscriber one event even when nothing was bought, so it
        // can dispose its one-shot subscription.
        RxBus.getDefault().post(false);
    }

}
