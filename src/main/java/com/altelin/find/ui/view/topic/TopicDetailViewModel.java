/*
 * Drives a topic page. loadTopic fetches the topic by talk code and reports loading, content or
 * error through pageState and message. initPages builds two TopicListViewModel pages for that
 * code, the first with hotOnly false and the second true. Every page uses the same list layout,
 * and bindPage gives each one a two-column staggered grid with spacing and starts a refresh.
 * talkCode must be set before initPages, because the pages capture it when they are built and are
 * never rebuilt.
 */
package com.altelin.find.ui.view.topic;

import android.app.Application;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.databinding.FindItemTopicListBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.ui.view.base.BaseViewPagerViewModel;
import com.lib.config.utils.DisplayUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TopicDetailViewModel extends BaseViewPagerViewModel {
    public String talkCode;
    public MutableLiveData<Integer> pageState = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<SquareTopicBean> topic = new MutableLiveData<>();

    public TopicDetailViewModel(@NonNull Application application) {
        super(application);
    }

    private void setupLayout(RecyclerView recyclerView) {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//防止item换位
        recyclerView.setLayoutManager(layoutManager);
        // Worked spacing at a density of 2: spacing is 12px. A first-row item gets a 24px top, the
        // left column gets 12px left and 6px right, and the right column 6px left and 12px right.
        // That makes the 12px gap between the columns equal to the outer edges.
        int spacing = DisplayUtil.dp2px(recyclerView.getContext(), 6.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int column = params.getSpanIndex();//获取列
                int position = parent.getChildAdapterPosition(view);//该view对应的索引
                outRect.bottom = spacing;
                outRect.top = 0;
                // Positions 0 and 1 are treated as the first row, assuming the two spans start by
                // taking one item each; a view without an adapter position (-1) keeps a top of 0.
                if (position == 0 || position == 1) {//第一排
                    outRect.top = spacing * 2;
                }
                // With two spans the span index is 0 or 1, so an even index means the left column.
                if (column % 2 == 0) {//左列
                    outRect.left = spacing;
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;//右列
                    outRect.right = spacing;
                }
            }
        });
    }

    @Override
    public void bindPage(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        FindItemTopicListBinding _binding = (FindItemTopicListBinding) binding;
        setupLayout(_binding.recyclerView);
        // Each page loads its own first page as soon as it is bound, through the refresh layout.
        _binding.refreshLayout.autoRefresh();
    }

    @Override
    public void bindItem(@NonNull ItemBinding itemBinding, int position, Object data) {
        // Every page in the pager uses the same list layout and receives its page model through
        // BR.dialogViewModelId.
        itemBinding.set(BR.dialogViewModelId, R.layout.find_item_topic_list);
    }

    public void loadTopic(String code) {
        // 1: loading
        pageState.setValue(1);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("talkCode", code);
        RetrofitClient.getInstance().postParam(mContext,"talkList", "/tl/production/getTalkInfoList", params, new ApiCallBack<List<SquareTopicBean>>() {
            @Override
            public void onResult(List<SquareTopicBean> content) {
                // Only the first returned topic is used; a null or empty list is shown as the
                // error state with the no-data message.
                if (content != null && content.size() > 0) {
                    // 0: content
                    pageState.setValue(0);
                    topic.setValue(content.get(0));
                } else {
                    // 3: error
                    pageState.setValue(3);
                    message.setValue(getString(R.string.no_data));
                }
            }

            @Override
            public void onError(String code, String msg) {
                // A request failure uses the same error state as an empty result, but shows the
                // server's message.
                pageState.setValue(3);
                message.setValue(msg);
            }
        });
    }

    public int initPages() {
        // The guard makes repeated calls idempotent: the first call adds the two pages, and later
        // calls just return 2.
        if (items.isEmpty()) {
            items.add(new TopicListViewModel(this, false, talkCode));
            items.add(new TopicListViewModel(this, true, talkCode));
        }
        return items.size();
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.iv_left) {
            finish();
        }
    }

}
