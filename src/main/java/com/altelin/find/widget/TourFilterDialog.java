/*
 * Shows a bottom sheet dialog that edits a TourFilterBean: gender and tendency tags, a city from a
 * picker or a server lookup, and a date range from a calendar or a fixed recent window. Every edit
 * goes straight into the bean through getTourFilterBean, which creates one when none was passed,
 * and the view helpers redraw labels and selection colours from it. iniData builds the tag lists
 * and adapters only when they are absent and restores the saved tag selections and toggle states.
 * On dismiss the bean is handed to OnFilterCallback and the lists and adapters are dropped, so the
 * next iniData rebuilds them.
 */
package com.altelin.find.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.databinding.FindDialogTourFilterBinding;
import com.lib.config.dialog.CalendarDialog;
import com.lib.config.dialog.SelCityDialog;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.LocateCityBean;
import com.lib.config.ui.bean.find.FilterBean;
import com.lib.config.ui.bean.find.TourFilterBean;
import com.lib.config.ui.bean.user.UsualCitysBean;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.config.widget.flowlayout.FlowLayout;
import com.lib.config.widget.flowlayout.TagAdapter;
import com.lib.config.widget.flowlayout.TagFlowLayout;
import com.lib.config.widget.roundview.RoundTextView;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TourFilterDialog extends BaseBttomDialog<FindDialogTourFilterBinding> {
    private List<FilterBean> sexList, smList;
    private TagAdapter sexTagAdapter, smTagAdapter;
    private SelCityDialog selCityDialog;
    private OnFilterCallback mOnFilterCallback;
    private TourFilterBean tourFilterBean;
    /**
     * Passed on to SelCityDialog when the city picker opens.
     */
    BaseViewModel baseViewModel;

    /**
     * tourFilterBean may be null; getTourFilterBean then supplies an empty one on first use.
     */
    public TourFilterDialog(@NonNull Context context, BaseViewModel baseViewModel, TourFilterBean tourFilterBean) {
        super(context);
        this.baseViewModel = baseViewModel;
        this.tourFilterBean = tourFilterBean;
    }

    private void dismissCallBack() {
        setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
            @Override
            public void onShow(BasePopupView basePopupView) {
            }

            @Override
            public void onDisminss(BasePopupView basePopupView) {
                if (mOnFilterCallback != null) {
                    // The callback gets the same bean instance the dialog edited, and it runs
                    // before the lists are cleared.
                    mOnFilterCallback.onFilterCallback(getTourFilterBean());
                }
                // Nulling the adapters here is what makes the next iniData rebuild both tag groups
                // from fresh lists.
                if (null != sexList) {
                    sexList.clear();
                    sexList = null;
                }
                if (null != smList) {
                    smList.clear();
                    smList = null;
                }
                if (null != sexTagAdapter) {
                    sexTagAdapter = null;
                }
                if (null != smTagAdapter) {
                    smTagAdapter = null;
                }
            }
        });
    }

    @Override
    protected void iniData() {
        // The dismiss callback is set again on each iniData, before the binding check.
        dismissCallBack();
        if (mBinding == null) return;
        // Builds the gender options only when no adapter exists, that is on the first run or after
        // a dismiss.
        if (null == sexTagAdapter) {
            sexList = new ArrayList<>();
            sexList.add(new FilterBean(mContext.getString(R.string.all), ""));
            sexList.add(new FilterBean(mContext.getString(R.string.man), "1"));
            sexList.add(new FilterBean(mContext.getString(R.string.woman), "2"));
            sexList.add(new FilterBean(mContext.getString(R.string.cdts), "3"));
            sexTagAdapter = getTagAdapter(sexList, mBinding.sexTagFlowLayout);
            mBinding.sexTagFlowLayout.setAdapter(sexTagAdapter);
            mBinding.sexTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                if (null != sexList && !sexList.isEmpty()) {
                    // Stores the option's value as the code and its index as the saved selection
                    // that iniData restores later.
                    getTourFilterBean().setSexCode(sexList.get(position).getVlaue());
                    getTourFilterBean().setSexSelected(position);
                }
                return false;
            });
        }
        if (null == smTagAdapter) {
            smList = new ArrayList<>();
            smList.add(new FilterBean(mContext.getString(R.string.all), ""));
            smList.add(new FilterBean(mContext.getString(R.string.tendency_s), "1"));
            smList.add(new FilterBean(mContext.getString(R.string.tendency_m), "2"));
            smList.add(new FilterBean(mContext.getString(R.string.tendency_o), "0"));
            smTagAdapter = getTagAdapter(smList, mBinding.smTagFlowLayout);
            mBinding.smTagFlowLayout.setAdapter(smTagAdapter);
            mBinding.smTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                // Same pattern for tendency. The values here are empty, 1, 2 and 0 in list order.
                getTourFilterBean().setSmCode(smList.get(position).getVlaue());
                getTourFilterBean().setSmSelected(position);
                return false;
            });
        }
        setCityText();
        setDataText();
        // Restoring after the adapters exist reselects the tags saved in the bean, so a reopened
        // dialog shows the previous choice.
        sexTagAdapter.setSelectedList(getTourFilterBean().getSexSelected());
        smTagAdapter.setSelectedList(getTourFilterBean().getSmSelected());
        // The nearby and recent toggles are redrawn from their bean flags rather than kept in the
        // views.
        setSelectedState(mBinding.rtvFirst, getTourFilterBean().isSelectedCityNearby());
        setSelectedState(mBinding.rtvSecond, getTourFilterBean().isSelectedRecently());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.find_dialog_tour_filter;
    }

    @Override
    protected int initViewModeId() {
        return BR.dialogViewModelId;
    }

    /**
     * Selected shows the main colour for text and stroke on a light fill. Unselected shows dark
     * text, a transparent stroke and a grey fill.
     */
    private void setSelectedState(RoundTextView roundTextView, boolean select) {
        roundTextView.setTextColor(getResources().getColor(select ? R.color.color_app_main : R.color.color_333333));
        roundTextView.getDelegate().setStrokeColor(getResources().getColor(select ? R.color.color_app_main : R.color.transparent));
        roundTextView.getDelegate().setBackgroundColor(select ? Color.parseColor("#FFEDF4") : getResources().getColor(R.color.color_f6f6f6));
    }


    private void setDataText() {
        // A null date shows a placeholder string instead of a formatted MM/dd value.
        String startDate = getTourFilterBean().getStartDate() == null ? mContext.getString(R.string.find_filterdate_start) : DateUtil.getFormatTimeStr(getTourFilterBean().getStartDate(), "MM/dd");
        String endDate = getTourFilterBean().getEndDate() == null ? mContext.getString(R.string.find_filterdate_end) : DateUtil.getFormatTimeStr(getTourFilterBean().getEndDate(), "MM/dd");
        mBinding.tvDate.setText(mContext.getString(R.string.find_filter_pick_date, startDate, endDate));
        // The icon next to the date shows only when both ends of the range are set.
        mBinding.ivThird.setVisibility(getTourFilterBean().getEndDate() == null || getTourFilterBean().getStartDate() == null ? View.GONE : View.VISIBLE);
    }

    private void setCityText() {
        mBinding.tvCity.setText(TextUtils.isEmpty(getTourFilterBean().getCityName()) ? mContext.getString(R.string.find_city_title) : getTourFilterBean().getCityName());
        // The city icon likewise shows only when a city name is stored.
        mBinding.ivSecond.setVisibility(TextUtils.isEmpty(getTourFilterBean().getCityName()) ? View.GONE : View.VISIBLE);
    }


    /**
     * Despite its name, the list parameter is used for both tag groups.
     */
    private TagAdapter getTagAdapter(List<FilterBean> sexList, TagFlowLayout tagFlowLayout) {
        return new TagAdapter<FilterBean>(sexList) {
            @Override
            public View getView(FlowLayout parent, int position, FilterBean filterBean) {
                RoundTextView roundTextView = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.find_tour_filter_text, tagFlowLayout, false);
                ViewGroup.LayoutParams layoutParams = roundTextView.getLayoutParams();
                // Sizes scale from a 375 by 812 layout. On a 1080 by 2436 screen a tag is
                // 1080*65/375 = 187 px wide after integer division and 2436*30/812 = 90 px tall.
                layoutParams.width = DisplayUtil.getScreenWidth() * 65 / 375;
                layoutParams.height = DisplayUtil.getScreenHeight() * 30 / 812;
                roundTextView.setLayoutParams(layoutParams);
                roundTextView.setText(filterBean.getKey());
                return roundTextView;
            }

            @Override
            public void onSelected(int position, View view) {
                // After the base handling the tag is restyled with the same helper as the toggle
                // buttons, so both share one look.
                super.onSelected(position, view);
                RoundTextView roundTextView = (RoundTextView) view;
                setSelectedState(roundTextView, true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                RoundTextView roundTextView = (RoundTextView) view;
                setSelectedState(roundTextView, false);
            }
        };
    }

    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        if (v.getId() == R.id.iv_del_city) {
            // Clearing the city empties both the code and the name, then redraws the label.
            getTourFilterBean().setCityName("");
            getTourFilterBean().setCityCode("");
            setCityText();
        } else if (v.getId() == R.id.iv_del_date) {
            // Clearing the date also turns off the recent toggle and its colours, since the
            // toggle's range lived in these dates.
            getTourFilterBean().setEndDate(null);
            getTourFilterBean().setStartDate(null);
            getTourFilterBean().setSelectedRecently(false);
            setSelectedState(mBinding.rtvSecond, false);
            setDataText();
        } else if (v.getId() == R.id.view_city_bg) {
            if (selCityDialog != null) {
                selCityDialog = null;
            }
            // A new picker is built on every click. Its callback dismisses it through the field,
            // which holds that latest instance.
            selCityDialog = new SelCityDialog(mContext, baseViewModel, new SelCityDialog.ISelCity() {
                @Override
                public void onCitySelected(UsualCitysBean bean) {
                    getTourFilterBean().setCityCode(bean.getCode());
                    getTourFilterBean().setCityName(bean.getName());
                    setCityText();
                    selCityDialog.dismiss();
                }
            });
            selCityDialog.show();
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.view_date_bg) {
            // Past days may be chosen and the range is capped at 15 days. The callback writes the
            // label itself using MM.dd and then stores both dates in the bean.
            new CalendarDialog(mContext)
                    .setCanSelectPastDay(true)
                    .setMaxPickDay(15)
                    .setOnDateCallBack((calendarDialog, startDate, endDate) -> {
                        String startDateString = DateUtil.getFormatTimeStr(startDate, "MM.dd");
                        String endDateString = DateUtil.getFormatTimeStr(endDate, "MM.dd");
                        mBinding.tvDate.setText(mContext.getString(R.string.find_filter_pick_date, startDateString, endDateString));
                        mBinding.ivThird.setVisibility(startDate == null || endDate == null ? View.GONE : View.VISIBLE);
                        getTourFilterBean().setStartDate(startDate);
                        getTourFilterBean().setEndDate(endDate);
                    }).show();
        } else if (v.getId() == R.id.tv_nearby) {
            // Turning nearby on asks the server for a city only when none is set. The flag is set
            // at once, and getCity may reset it.
            if (!getTourFilterBean().isSelectedCityNearby()) {
                if (TextUtils.isEmpty(getTourFilterBean().getCityCode())) {
                    getCity();
                }
                getTourFilterBean().setSelectedCityNearby(true);
                setSelectedState(mBinding.rtvFirst, true);
            } else {
                // Turning nearby off clears whatever city is stored, including one picked from the
                // city dialog.
                setSelectedState(mBinding.rtvFirst, false);
                getTourFilterBean().setSelectedCityNearby(false);
                getTourFilterBean().setCityCode("");
                getTourFilterBean().setCityName("");
                setCityText();
            }
        } else if (v.getId() == R.id.tv_recently) {
            // The old flag is read by these three steps before the flip below. When it is off, the
            // button turns selected, DateUtil.getRangeDate gets -7 for the start and 7 for the
            // end, and the flag becomes true. When it is on, both dates become null and the flag
            // becomes false.
            setSelectedState(mBinding.rtvSecond, !getTourFilterBean().isSelectedRecently());
            getTourFilterBean().setEndDate(getTourFilterBean().isSelectedRecently() ? null : DateUtil.getRangeDate(7));
            getTourFilterBean().setStartDate(getTourFilterBean().isSelectedRecently() ? null : DateUtil.getRangeDate(-7));
            getTourFilterBean().setSelectedRecently(!getTourFilterBean().isSelectedRecently());
            setDataText();
        }
    }

    private TourFilterBean getTourFilterBean() {
        // Lazily creating the bean lets every edit and the dismiss callback run without a null
        // check, even when the constructor got null.
        if (tourFilterBean == null) {
            tourFilterBean = new TourFilterBean();
        }
        return tourFilterBean;
    }

    public TourFilterDialog setOnFilterCallback(OnFilterCallback onFilterCallback) {
        mOnFilterCallback = onFilterCallback;
        return this;
    }

    /**
     * 请求当前位置城市
     */
    private void getCity() {
        // The result arrives through this callback and decides whether nearby stays selected.
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/sysOpen/queryCity", new ApiCallBack<LocateCityBean>() {
            @Override
            public void onResult(LocateCityBean locateCityBean) {
                dismissLoadingDialog();
                // A response with a city code fills in the city. Otherwise the nearby button is
                // hidden and its flag and colours are reset.
                if (locateCityBean != null && !TextUtils.isEmpty(locateCityBean.getCityCode())) {
                    getTourFilterBean().setCityCode(locateCityBean.getCityCode());
                    getTourFilterBean().setCityName(locateCityBean.getCityName());
                    setCityText();
                } else {
                    mBinding.rtvFirst.setVisibility(View.GONE);
                    getTourFilterBean().setSelectedCityNearby(false);
                    setSelectedState(mBinding.rtvFirst, false);
                }
            }

            @Override
            public void onError(String code, String message) {
            }
        });
    }

    public interface OnFilterCallback {
        void onFilterCallback(TourFilterBean tourFilterBean);
    }
}
