/*
 * Fetches every topic in one request, removes the first one flagged as hot, and shows the rest
 * with a single item layout. Tapping an item opens TopicDetailActivity for that topic's talk code.
 * loadData ignores the refresh flag and does no paging.
 */
package com.altelin.find.ui.view.topic;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.ui.activity.TopicDetailActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.ui.view.base.EasyListTitleViewModel;

import java.util.List;

public class AllTopicViewModel extends EasyListTitleViewModel<SquareTopicBean> {

    public AllTopicViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadTopics() {
        RetrofitClient.getInstance().postParam(mContext, "talkList", "/tl/production/getTalkInfoList", new ApiCallBack<List<SquareTopicBean>>() {
            @Override
            public void onResult(List<SquareTopicBean> content) {
                // Only the first hot topic is removed. The break right after the removal is needed
                // because continuing a for-each loop after removing from a standard list such as
                // ArrayList throws ConcurrentModificationException.
                for (SquareTopicBean bean : content) {
                    if (bean.isHotTopic()) {
                        content.remove(bean);
                        break;
                    }
                }
                setItems(content);
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void loadData(boolean showRefreshing) {
        loadTopics();
    }

    @Override
    protected int getItemLayout(int itemType) {
        return R.layout.find_item_all_topic;
    }

    @Override
    protected int getItemVariable(int itemType) {
        return BR.Bean;
    }

    @Override
    protected int getItemClickViewId(int itemType) {
        return BR.viewClick;
    }

    @Override
    protected void onItemClick3(int position, SquareTopicBean item) {
        super.onItemClick3(position, item);
        Bundle bundle = new Bundle();
        // The talk code travels under "key_string", the same extra key the topic list uses to open
        // a product.
        bundle.putString("key_string", item.getTalkCode());
        startActivity(TopicDetailActivity.class, bundle);
    }
}
