/*
 * Lists travel diary entries for the footmark tab, one page at a time. A filter chosen in
 * TourFilterDialog, or an empty filter created on first use, is turned into request parameters
 * together with the inherited page and pageSize. Results go to onDataLoaded and failures go to
 * showError. Each bound row has its image proportions reset for video or non-video entries. Row
 * taps open the detail screen, start a chat, toggle a like, or open comments, and an RxBus event
 * with enterType 1 clears the filter and reloads from the first page.
 */
package com.altelin.find.ui.view;

import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.databinding.FindItemTourBinding;
import com.altelin.find.ui.activity.TourDetailActivity;
import com.altelin.find.widget.TourFilterDialog;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.command.BindingConsumer;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.find.TourFilterBean;
import com.lib.config.ui.bean.find.diary.DiaryListBean;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.helper.DialogHelper;

import java.util.Date;
import java.util.List;

public class FindTourViewModel extends ItemListViewModel<DiaryListBean, FindTabViewModel> {

    /**
     * Shows the city of the current filter; empty when no filter has been chosen or after it is
     * cleared.
     */
    public MutableLiveData<String> cityName = new MutableLiveData<>("");
    /**
     * Null until the first request or the first filter choice, and set back to null by an RxBus
     * reset; requestTravelList replaces null with an empty TourFilterBean.
     */
    public TourFilterBean filter;
    /**
     * Opens the filter dialog preset with the current filter. The chosen bean becomes the filter,
     * its city name is shown, and the list reloads from its first page.
     */
    public BindingCommand<View> filterCommand = new BindingCommand<>(new BindingConsumer<View>() {
        private void onFilterSelected(TourFilterBean bean) {
            filter = bean;
            cityName.setValue(bean.getCityName());
            loadFirstPage();
        }

        @Override
        public void call(View view) {
            new TourFilterDialog(mViewModel.mContext, mViewModel, filter).setOnFilterCallback(bean -> onFilterSelected(bean)).show();
        }
    });

    public FindTourViewModel(@NonNull FindTabViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Builds the search body from the filter and the current page, then posts it. Fields this
     * screen does not use are sent as empty strings, and results are ordered by creation time.
     */
    private void requestTravelList() {
        if (null == filter) {
            filter = new TourFilterBean();
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageSize", pageSize);
        params.put("page", page);
        // An unset date is sent as an empty string instead of being left out, so the server always
        // receives both date keys.
        String startDate = null == filter.getStartDate() ? "" : formatDate(filter.getStartDate());
        params.put("startDate", startDate);
        String endDate = null == filter.getEndDate() ? "" : formatDate(filter.getEndDate());
        params.put("endDate", endDate);
        params.put("content", "");
        params.put("cityCode", filter.getCityCode());
        params.put("findUserId", "");
        params.put("distance", "");
        params.put("unit", "");
        params.put("sex", filter.getSexCode());
        params.put("tendency", filter.getSmCode());
        params.put("longitude", "");
        params.put("latitude", "");
        params.put("signType", "RES");
        params.put("mediaType", "");
        params.put("auditStatus", "");
        params.put("bestOrderType", "createTime");
        RetrofitClient.getInstance().postParam(getContext(), "datas", "/tl/deseTravel/searchTravelDetailByPageEs", params, new ApiCallBack<List<DiaryListBean>>() {
            @Override
            public void onResult(List<DiaryListBean> list) {
                // The page that came back is passed to the base class, which handles appending it
                // or replacing the list.
                onDataLoaded(list);
            }

            @Override
            public void onError(String code, String message) {
                //加载失败
                showError(message);
            }
        });
    }

    /**
     * Formats as four-digit year, two-digit month and two-digit day, separated by hyphens.
     */
    private String formatDate(Date date) {
        return DateUtil.getFormatTimeStr(date, "yyyy-MM-dd");
    }

    @Override
    protected void loadData(boolean isRefresh) {
        requestTravelList();
    }

    @Override
    protected int getItemVariableId(int position) {
        return BR.Bean;
    }

    @Override
    protected int getItemClickId() {
        return BR.viewClick;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.find_item_tour;
    }

    @Override
    public void onAdapterBind(ViewDataBinding binding, int variableId, int layoutRes, int position, Object data) {
        super.onAdapterBind(binding, variableId, layoutRes, position, data);
        FindItemTourBinding rootBinding = (FindItemTourBinding) binding;
        DiaryListBean bean = (DiaryListBean) data;

        // View.setForeground exists only from API 23 on, so the city and day layouts are cleared
        // of a foreground only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rootBinding.cityDayBinding.cityLayout.setForeground(null);
            rootBinding.cityDayBinding.dayLayout.setForeground(null);
        }

        // Rows are recycled, so both the ratio and the width are set again on every bind rather
        // than kept from a previous entry.
        ConstraintSet set = new ConstraintSet();
        set.clone(rootBinding.rootLayout);

        int viewId = R.id.iv_icon;
        // Video entries get a taller image at 40 percent of the row width, and other entries get
        // about 33.87 percent. On a row 375 units wide, video gives 150 by 224 and non-video 127
        // by 170, which are the two ratios used.
        set.setDimensionRatio(viewId, bean.isVideo() ? "150:224" : "127:170");
        set.constrainPercentWidth(viewId, bean.isVideo() ? 0.4f : 0.33866668f);

        set.applyTo(rootBinding.rootLayout);
    }

    @Override
    protected void onItemChildClicked(View v, int position, DiaryListBean bean) {
        super.onItemChildClicked(v, position, bean);

        int viewId = v.getId();
        // The image and the text open the detail screen with the entry id. Chat and comments need
        // the author's user data and do nothing when it is missing. Comments use the tid, not the
        // id.
        if (viewId == R.id.iv_icon || viewId == R.id.tv_content) {
            Bundle bundle = new Bundle();
            bundle.putString("key_string", bean.getId());
            startActivity(TourDetailActivity.class, bundle);
        } else if (viewId == R.id.btn_chat) {
            if (null == bean.getUserData()) return;

            mViewModel.toChat(bean.getUserData().getUserId(), bean.getUserData().getUserName());
        } else if (viewId == R.id.tv_like) {
            praise(bean, position);
        } else if (viewId == R.id.tv_comment) {
            if (null == bean.getUserData()) return;
            DialogHelper.showCommentDialog(getContext(), "travel", bean.getTid(), bean.getUserData().getUserId(), true);
        }
    }

    /**
     * Taps on the whole row open the same detail screen as the image or text; a null bean is
     * ignored.
     */
    @Override
    protected void onItemClicked(int position, DiaryListBean bean) {
        if (null == bean) return;
        Bundle bundle = new Bundle();
        bundle.putString("key_string", bean.getId());
        startActivity(TourDetailActivity.class, bundle);
    }

    /**
     * Shows a dialog while the like request runs and dismisses it in both callbacks. Only a
     * success changes the bean, and position is the row index captured when the tap happened.
     */
    public void praise(final DiaryListBean bean, final int position) {
        mViewModel.showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("travelId", bean.getId());

        RetrofitClient.getInstance().postParam(getContext(), "/tl/deseTravel/praise", params, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String message) {
                mViewModel.dismissDialog();
                showToast(message);
            }

            @Override
            public void onResult(String result) {
                mViewModel.dismissDialog();
                // The count is adjusted before the flag is flipped because the sign comes from the
                // old flag: 7 likes and not liked becomes 8 and liked, and the next success turns
                // it back to 7 and not liked.
                bean.setPraiseCount(bean.getPraiseCount() + (bean.hasPraise() ? -1 : 1));
                bean.setHasPraise(!bean.hasPraise());

                // Rebinds just this row so its like count and state show the new values.
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Every click routed here opens the filter dialog, whatever viewId it carries.
     */
    @Override
    public void onBindClick(int viewId, View view) {
        super.onBindClick(viewId, view);
        new TourFilterDialog(mViewModel.mContext, mViewModel, filter).setOnFilterCallback(this::applyFilter).show();
    }

    /**
     * Stores the chosen filter, shows its city, and reloads from the first page.
     */
    private void applyFilter(TourFilterBean filter) {
        this.filter = filter;
        cityName.setValue(filter.getCityName());
        loadFirstPage();
    }

    @Override
    public void rxBusReceive(RxBusCommonBean bus) {
        super.rxBusReceive(bus);
        // enterType 1 drops the filter and the city label; the reload then sends the fields of a
        // fresh empty TourFilterBean.
        if (bus.getEnterType() == 1) {//清空过滤条件再刷新
            filter = null;
            cityName.setValue("");
            loadFirstPage();
        }
    }
}
