package com.altelin.find.ui.view.topic;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.ui.activity.ProductDetailActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.bean.find.product.ProductLikeResultBean;
import com.lib.config.ui.view.base.ItemListViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * One page of a topic. It lists products for the talk code through ApiManagementUtils, hot only or
 * not, using the inherited paging fields. Each item can be liked in place or opened in
 * ProductDetailActivity. Opening a product remembers the item and its position and subscribes to
 * Boolean RxBus events. ProductDetailViewModel posts true after a purchase and false on destroy,
 * so the first event either marks the remembered item paid and redraws its row, or just ends the
 * subscription. Progress dialogs during likes are shown on the parent TopicDetailViewModel.
 */
public class TopicListViewModel extends ItemListViewModel<ProductBean, TopicDetailViewModel> {
    /**
     * The product opened most recently; the RxBus consumer marks it paid.
     */
    private ProductBean selectedProduct;
    /**
     * Holds the RxBus subscription for the pay event of the opened product; at most one is active
     * at a time.
     */
    private Disposable likeSubscription;
    /**
     * Adapter position of selectedProduct, used to redraw only that row.
     */
    private int position;
    private boolean hotOnly;
    private final String talkCode;

    public TopicListViewModel(@NonNull TopicDetailViewModel viewModel, boolean hotOnly, String talkCode) {
        super(viewModel);
        this.hotOnly = hotOnly;
        this.talkCode = talkCode;
    }


    private void subscribePayEvent() {
        // Disposing any earlier subscription first ties the event to the product opened last, not
        // an older one.
        if (likeSubscription != null && !likeSubscription.isDisposed()) {
            likeSubscription.dispose();
        }
        likeSubscription = RxBus.getDefault().toObservable(Boolean.class, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean pay) throws Throwable {
                if (pay) {
                    selectedProduct.setHasPayed("1");
                    RecyclerView.Adapter adapter = TopicListViewModel.this.adapter;
                    if (adapter != null) {
                        // The product passed as payload allows a partial rebind of just that row;
                        // the null check covers a page whose adapter is not attached.
                        adapter.notifyItemChanged(position, selectedProduct);
                    }
                }
                // Disposing after the first event, true or false, makes the subscription one-shot
                // per opened product.
                if (likeSubscription != null && !likeSubscription.isDisposed()) {
                    likeSubscription.dispose();
                }
            }
        });
    }

    private void loadProducts() {
        ApiManagementUtils.requestProductionList(getContext(), talkCode, pageSize, page, false, hotOnly, new ApiCallBack<List<ProductBean>>() {
            @Override
            public void onResult(List<ProductBean> content) {
                onDataLoaded(content);
            }

            @Override
            public void onError(String code, String msg) {
                showError(msg);
            }
        });
    }

    @Override
    protected void loadData(boolean showRefreshing) {
        loadProducts();
    }

    @Override
    protected int getItemVariableId(int viewType) {
        return BR.Bean;
    }

    @Override
    protected int getItemClickId() {
        return BR.viewClick;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.find_item_topic;
    }

    @Override
    protected void onItemClicked(int position, ProductBean item) {
        // The item and position are stored and the subscription made before the activity starts,
        // so the event the detail page posts refers to this item.
        this.selectedProduct = item;
        this.position = position;
        subscribePayEvent();
        Bundle bundle = new Bundle();
        bundle.putString("key_string", item.getProductionId());
        startActivity(ProductDetailActivity.class, bundle);
    }

    @Override
    protected void onItemChildClicked(View view, int position, ProductBean item) {
        super.onItemChildClicked(view, position, item);
        if (view.getId() == R.id.tv_hot) {
            toggleLike(item, position);
        }
    }

    public void toggleLike(ProductBean product, int position) {
        if (product == null) {
            return;
        }
        mViewModel.showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The action depends on the current state: a liked product sends "none", any other sends
        // "like".
        params.put("action", product.isLike() ? "none" : "like");
        params.put("productionId", product.getProductionId());
        RetrofitClient.getInstance().postParam(getContext(), "/tl/production/updateLikeStatus", params, new ApiCallBack<ProductLikeResultBean>() {
            @Override
            public void onResult(ProductLikeResultBean content) {
                mViewModel.dismissDialog();
                // The server reply is not read; the row flips locally. The count is adjusted from
                // the pre-toggle isLike before the flag changes, so a liked item with 10 likes
                // becomes 9 and unliked. Reversing these two lines would move the count the wrong
                // way.
                product.setLikeCount(product.getLikeCount() + (product.isLike() ? -1 : 1));
                product.setIfPraise(product.isLike() ? "0" : "1");
                // The position is the one captured at click time, so this row is redrawn even if
                // the user has scrolled since.
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String msg) {
                mViewModel.dismissDialog();
                showToast(msg);
            }
        });
    }

}
