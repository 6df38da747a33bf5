/*
 * Supplies the header content of the square page: a banner list and a horizontal strip of topics,
 * each loaded by its own request. Banners arrive through LiveData together with a hasBanner flag,
 * and topics go into an observable list bound through itemBinding2 and adapter2. Each request
 * calls finishLoading whether it succeeds or fails. Subclasses call loadTopics and loadBanners.
 */
package com.altelin.find.ui.view;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.databinding.FindItemSquareTopicBinding;
import com.altelin.find.ui.activity.AllTopicActivity;
import com.altelin.find.ui.activity.TopicDetailActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.BannerBean;
import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.DisplayUtil;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * desc: 广场
 */
public abstract class SquareHeadViewModel extends ItemListViewModel {

    /**
     * Receives the banner list exactly as returned, including null or empty.
     */
    public MutableLiveData<List<BannerBean>> bannerList = new MutableLiveData<>();
    public RecyclerView.ItemAnimator itemAnimator2 = new FadeInAnimator();

    /**
     * Starts as true, so banner space is shown until the first banner response says otherwise.
     */
    public MutableLiveData<Boolean> hasBanner = new MutableLiveData<>(true);

    /**
     * Binds each topic to the topic item layout with its own click handler. A hot topic opens the
     * list of all topics, and any other topic opens its detail screen keyed by its talk code.
     */
    public OnItemBind<SquareTopicBean> itemBinding2 = (itemBinding, position, item) -> {
        itemBinding.set(BR.Bean, R.layout.find_item_square_topic);
        itemBinding.bindExtra(BR.viewClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                if (item.isHotTopic()) {
                    startActivity(AllTopicActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_string", item.getTalkCode());
                    startActivity(TopicDetailActivity.class, bundle);
                }
            }
        });
    };

    public ObservableList<SquareTopicBean> topicList = new ObservableArrayList<SquareTopicBean>();
    /**
     * Sets each topic cell to 55/375 of the screen width, so the strip keeps the same proportions
     * on any screen: on a 1080-pixel-wide screen a cell is 55 × 1080 / 375 = 158.4, truncated to
     * 158 pixels.
     */
    public BindingRecyclerViewAdapter<SquareTopicBean> adapter2 = new BindingRecyclerViewAdapter<SquareTopicBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding mBinding, int variableId, int layoutRes, int position, SquareTopicBean data) {
            super.onBindBinding(mBinding, variableId, layoutRes, position, data);
            FindItemSquareTopicBinding binding = (FindItemSquareTopicBinding) mBinding;
            ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
            layoutParams.width = (int) (55 * DisplayUtil.getScreenWidth() / 375f);
            binding.rootLayout.setLayoutParams(layoutParams);
        }
    };

    public SquareHeadViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Replaces the topic list instead of appending to it, so repeated loads never duplicate
     * topics; a failure leaves the old topics in place and shows the message.
     */
    protected void loadTopics() {
        RetrofitClient.getInstance().postParam(getContext(), "talkList", "/tl/production/getTalkInfoList", new ApiCallBack<List<SquareTopicBean>>() {
            @Override
            public void onResult(List<SquareTopicBean> list) {
                finishLoading();
                topicList.clear();
                topicList.addAll(list);
            }

            @Override
            public void onError(String code, String message) {
                finishLoading();
                showToast(message);
            }
        });
    }

    /**
     * Requests the banners of type "squareIndex".
     */
    protected void loadBanners() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", "squareIndex");

        RetrofitClient.getInstance().postParam(getContext(), "banners", "/tl/deseBanner/list", params, new ApiCallBack<List<BannerBean>>() {
            @Override
            public void onResult(List<BannerBean> list) {
                finishLoading();
                // hasBanner is false for a null or empty response and true otherwise. It is set
                // before bannerList so the banner area's visibility is updated before the new list
                // arrives.
                hasBanner.setValue(null != list && !list.isEmpty());
                bannerList.setValue(list);
            }

            @Override
            public void onError(String code, String message) {
                finishLoading();
                showToast(message);
            }
        });
    }
}
