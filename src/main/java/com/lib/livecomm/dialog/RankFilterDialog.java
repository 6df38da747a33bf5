/*
 * Popup anchored to a view that lists rank period filters and reports the one tapped. iniData
 * builds two choices (on-the-spot with an empty type, today with D) or four (DT, D, W, M)
 * depending on onTheSpot, marks the preselected one and publishes them in the observable filters
 * list. itemBinding gives each row its layout and a click handler that moves the selection and
 * calls the listener.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MyItemDecoration;
import com.lib.config.widget.dialog.base.BasePartShadowDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.WidgetRankFilterBinding;
import com.lib.livecomm.ui.bean.RankFilterBean;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RankFilterDialog extends BasePartShadowDialog<WidgetRankFilterBinding> {

    /**
     * Must be set before iniData runs to affect preselection.
     */
    private String selectedType;
    private OnSelectListener selectListener;
    private boolean onTheSpot;
    public RankFilterDialog(@NonNull Context context, boolean onTheSpot, View dependentView, PopupPosition position) {
        super(context, dependentView, position);
        this.onTheSpot = onTheSpot;
    }


    public interface OnSelectListener {
        /**
         * Receives the tapped type and this dialog, so the caller decides whether to dismiss it.
         */
        void onSelected(String selectedType, RankFilterDialog dialog);
    }

    public RankFilterDialog setSelectedType(String selectedType) {
        this.selectedType = selectedType;
        return this;
    }

    public RankFilterDialog setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    /**
     * Binds each row to its filter under amountId and a click handler under iconId.
     */
    public OnItemBind<RankFilterBean> itemBinding = new OnItemBind<RankFilterBean>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, RankFilterBean rankFilterBean) {
            itemBinding
                    .set(BR.amountId, R.layout.item_shaixuan_text)
                    .bindExtra(BR.iconId, new ItemClick() {
                        @Override
                        protected void onItemClick() {
                            // Marks every filter whose type equals the tapped one and clears the
                            // rest, e.g. tapping W in the four-item list leaves only week
                            // selected.
                            for (int i = 0; i < filters.size(); i++) {
                                RankFilterBean filter = filters.get(i);
                                filter.setSel(TextUtils.equals(filter.getRankDataType(), rankFilterBean.getRankDataType()));
                                // Setting the same object back makes the observable list report a
                                // change at that index, so the bound row redraws.
                                filters.set(i, filter);
                            }
                            if (selectListener != null) {
                                selectListener.onSelected(rankFilterBean.getRankDataType(), RankFilterDialog.this);
                            }
                        }
                    });
        }
    };

    public ObservableList<RankFilterBean> filters = new ObservableArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.widget_rank_filter;
    }

    @Override
    protected void iniData() {
        MyItemDecoration itemDecoration = new MyItemDecoration(mContext);
        itemDecoration.setRecyclerVertical(10);
        itemDecoration.setHorizontalMargin(10);
        itemDecoration.setVerticalMargin(10);
        mBinding.recyclerView.addItemDecoration(itemDecoration);

        List<RankFilterBean> filterList = new ArrayList<>();

        if (onTheSpot) {
            // The on-the-spot entry uses an empty type, which also matches the no-preselection
            // case below.
            RankFilterBean onTheSpot = new RankFilterBean(mContext.getString(R.string.tab_rank_on_the_spot), "");
            filterList.add(onTheSpot);
            RankFilterBean today = new RankFilterBean(mContext.getString(R.string.tab_rank_today), "D");
            filterList.add(today);
        } else {
            RankFilterBean intime = new RankFilterBean(mContext.getString(R.string.main_tab_rank_now), "DT");
            filterList.add(intime);
            RankFilterBean day = new RankFilterBean(mContext.getString(R.string.tab_rank_day), "D");
            filterList.add(day);
            RankFilterBean week = new RankFilterBean(mContext.getString(R.string.tab_rank_week), "W");
            filterList.add(week);
            RankFilterBean month = new RankFilterBean(mContext.getString(R.string.tab_rank_month), "M");
            filterList.add(month);
        }


        // An empty selectedType picks the first entry; otherwise only a matching type is selected,
        // so an unknown value such as X leaves none selected.
        if (TextUtils.isEmpty(selectedType)) {
            filterList.get(0).setSel(true);
        } else {
            for (RankFilterBean item: filterList) {
                item.setSel(TextUtils.equals(selectedType, item.getRankDataType()));
            }
        }
        // Filters are published only after their flags are set, so the first bind already shows
        // the selection.
        filters.addAll(filterList);
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }
}
