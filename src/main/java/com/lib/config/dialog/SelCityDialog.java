/*
 * Shows a bottom sheet where the user picks a city from a list loaded from the
 * "/tl/tfCity/cityList" endpoint. The first row is a popular-city block and the rows after it are
 * the cities sorted by first letter. A letter side bar scrolls the list, and a floating decoration
 * shows a letter header at each group start. Both read position maps built in setCities. Tapping a
 * city row passes it to the ISelCity callback. If a city was given at construction, the bean with
 * the same code is marked as selected on each load.
 */
package com.lib.config.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.databinding.DialogSelCityBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.CityAreaBase;
import com.lib.config.ui.bean.user.UsualCitysBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.PopularCityViewModel;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.config.widget.itemdecoration.FloatingItemDecoration;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * 选择城市弹窗
 *
 */

public class SelCityDialog extends BaseBttomDialog<DialogSelCityBinding>  {
    /**
     * Passed through to each PopularCityViewModel built on load, together with the selection
     * callback.
     */
    private BaseViewModel viewModel;
    /**
     * Gets a fresh position-to-letter map from setCities on every load, so headers always match
     * the current list.
     */
    private FloatingItemDecoration floatingDecoration;
    private LinearLayoutManager layoutManager;
    /**
     * Maps an upper-cased first letter (or the locate-city label) to its row in mergeList; the
     * side bar reads it and setCities rebuilds it.
     */
    private HashMap<String, Integer> cityIndex = new HashMap<>();
    /**
     * City to mark as selected; matched against loaded beans by code, not by identity.
     */
    private UsualCitysBean selectedCity;

    public SelCityDialog(@NonNull Context context, BaseViewModel viewModel, ISelCity iSelCity) {
        super(context);
        this.viewModel = viewModel;
        this.cityCallback = iSelCity;
    }

    /**
     * Use this form to preselect a city: the bean whose code equals selectedCity's code gets
     * setSel(true) after each load.
     */
    public SelCityDialog(@NonNull Context context, BaseViewModel viewModel, UsualCitysBean selectedCity, ISelCity iSelCity) {
        super(context);
        this.viewModel = viewModel;
        this.cityCallback = iSelCity;
        this.selectedCity=selectedCity;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_sel_city;
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected boolean enableDrag() {
        return false;
    }


    /**
     * 热门城市与城市列表合并后的数据
     */
    public MergeObservableList<Object> mergeList = new MergeObservableList<>();

    /**
     * Picks the row layout from each item's class, so one merged list can hold both the popular
     * block and plain city rows.
     */
    public OnItemBindClass<Object> itemBindClass = new OnItemBindClass<>();

    private static void bindPopularCity(ItemBinding itemBinding, int i, PopularCityViewModel newItem) {
        itemBinding.set(BR.viewModel, R.layout.popular_city);
    }

    /**
     * Each city row gets its own click handler capturing that row's bean, so the callback receives
     * exactly the tapped city.
     */
    private void bindCityItem(ItemBinding<Object> m, int pos, UsualCitysBean spannableStringModel) {
        m.set(BR.usualCity, R.layout.item_city);
        m.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                if (cityCallback!=null) {
                    cityCallback.onCitySelected(spannableStringModel);
                }
            }
        });
    }

    @Override
    protected void iniData() {
        ((DialogSelCityBinding) mBinding).refreshLayout.autoRefresh();
        // 热门城市项绑定
        itemBindClass.map(PopularCityViewModel.class, (m, i, c) -> bindPopularCity(m, i, c));
        // 城市列表项绑定
        itemBindClass.map(UsualCitysBean.class, (m, i, c) -> bindCityItem(m, i, c));

        // 滑条浮动试图
        floatingDecoration = new FloatingItemDecoration(mContext, getResources().getColor(R.color.white), 200, 1.0f);
        // Header strip height is 20dp, converted to pixels for the current screen density.
        floatingDecoration.setmTitleHeight(DisplayUtil.dp2px(mContext, 20));
        floatingDecoration.setShowFloatingHeaderOnScrolling(true);
        ((DialogSelCityBinding) mBinding).cityList.addItemDecoration(floatingDecoration);
        // Kept as a field because scrollToLetter needs scrollToPositionWithOffset, which the
        // RecyclerView alone does not offer.
        layoutManager = new LinearLayoutManager(mContext);
        ((DialogSelCityBinding) mBinding).cityList.setLayoutManager(layoutManager);
        ((DialogSelCityBinding) mBinding).slideBar.setOnTouchingLetterChangedListener((str, position) -> scrollToLetter(str, position));
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of the screen height; for example, a 2000px screen gives 1600.
        return (int) (DisplayUtil.getScreenHeight() * 0.8);
    }

    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    private void scrollToLetter(String str, int position) {
        // Keys are stored upper-case, so a lower-case letter from the side bar still matches. A
        // letter with no cities gives -1.
        int index = cityIndex.get(str.toUpperCase()) == null ? -1 : cityIndex.get(str.toUpperCase());
        // The side bar's second value is passed as the pixel offset from the top, not as a row
        // index.
        layoutManager.scrollToPositionWithOffset(index, position);
    }

    private void onRefresh(SmartRefreshLayout refreshLayout) {
        getCityList();
    }

    /**
     * The refresh layout's command. Each refresh, including the one started in iniData, reloads
     * the whole list.
     */
    public final BindingCommand refreshCommand = new BindingCommand<SmartRefreshLayout>(refreshLayout -> onRefresh(refreshLayout));

    private void getCityList() {
        RetrofitClient.getInstance().postParam(mContext, "/tl/tfCity/cityList", new ApiCallBack<CityAreaBase>() {
            @Override
            public void onResult(CityAreaBase result) {
                ((DialogSelCityBinding) mBinding).refreshLayout.finishRefresh();
                // On a null result the list is left as it was. The refresh spinner is stopped in
                // every case, including onError.
                if (result != null) {
                    // Selection flags are set on the beans before they are inserted, so rows bind
                    // already marked.
                    setDefaultSelItem(result);
                    mergeList.clear();
                    PopularCityViewModel cityViewModel = new PopularCityViewModel(viewModel,cityCallback);
                    cityViewModel.selectedCityData.setValue(result.getCurrentCity());
                    cityViewModel.items.addAll(result.getPopularCityList());
                    // The popular block goes in at merged position 0. That is why the cities are
                    // added with start 1.
                    mergeList.insertItem(cityViewModel);
                    setCities(result.getList(), 1);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                ((DialogSelCityBinding) mBinding).refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 设置默认选中的城市
     */
    private void setDefaultSelItem(CityAreaBase result) {
        // setSelItem clears selectedCity after the first match, so only one bean is marked. The
        // search order is current city, then popular cities, then the full list. The saved value
        // is restored so the next refresh can match again.
        UsualCitysBean sel = selectedCity;
        setSelItem(result.getCurrentCity());
        selectItems(result.getPopularCityList());
        selectItems(result.getList());
        selectedCity = sel;
    }

    /**
     * 选中列表项
     */
    private void selectItems(List<UsualCitysBean> list) {
        if (list!=null&&selectedCity!=null){
            for (UsualCitysBean cityBean : list) {
                if (cityBean==null) continue;
                setSelItem(cityBean);
            }
        }
    }

    /**
     * 选中列表项
     */
    private void setSelItem(UsualCitysBean bean) {
        // Compares codes with TextUtils.equals, so two null codes also count as a match.
        if (selectedCity!=null&&TextUtils.equals(bean.getCode(),selectedCity.getCode())) {
            bean.setSel(true);
            // Clearing the target stops any later bean with the same code from being marked.
            selectedCity=null;
        }
    }

    private final ISelCity cityCallback;

    /**
     * 设置城市列表数据
     * start 描述了从哪个位置（general index）开始，即它作为基数
     */
    public void setCities(ObservableList<UsualCitysBean> cities, int start) {
        // An empty or null list adds no rows and leaves the previous keys on the decoration.
        if (cities == null || cities.isEmpty()) return;
        HashMap<Integer, String> keys = new HashMap<>();
        cityIndex.clear();
        // Sorts the caller's list in place, so the order of the original list object changes.
        Collections.sort(cities, new Comparator<UsualCitysBean>() {
            //用这个比较字符串可以按照汉字首字母排序。
            Collator collator = Collator.getInstance(Locale.CHINA);
            @Override
            public int compare(UsualCitysBean lhs, UsualCitysBean rhs) {
                CollationKey key1 = collator.getCollationKey(lhs.getFirstChar());
                CollationKey key2 = collator.getCollationKey(rhs.getFirstChar());
                return key1.compareTo(key2);
            }
        });
        // 第一个字符作为基准标识
        keys.put(start, cities.get(0).getFirstChar().toUpperCase());
        // 定位城市对应列表首位
        cityIndex.put(getResources().getString(R.string.locate_city2), 0);
        // Seeds the first group. For example, first chars A, A, B with start 1 give keys {1:A,
        // 3:B} and cityIndex A→1, B→3. That matches merged rows 1, 2 and 3, with row 0 being the
        // popular block.
        cityIndex.put(cities.get(0).getFirstChar().toUpperCase(), start);
        for (int i = 0; i < cities.size(); i++) {
            UsualCitysBean cityViewModel = cities.get(i);
            if (cityViewModel == null) {
                // A null entry returns at once, so neither this list nor its keys reach mergeList
                // or the decoration.
                return;
            }
            // 只要当前索引小于总数 当前的fistChar 和 下一个的fistChar不一致 他们就应该新起一行 ,查询字母集合，其中包含标签
            if (i < cities.size() - 1 && !TextUtils.isEmpty(cityViewModel.getFirstChar())) {
                String first = cityViewModel.getFirstChar().toUpperCase();
                String end = cities.get(i + 1).getFirstChar().toUpperCase();
                // 当前城市和下个城市的字母不一样
                if (!first.equals(end)) {
                    keys.put(i + start + 1, end);
                    cityIndex.put(end, i + start + 1);
                }
            }
        }
        // Appends after the popular block; getCityList clears mergeList beforehand, so rows do not
        // pile up across refreshes.
        mergeList.insertList(cities);
        floatingDecoration.setKeys(keys);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the letter map on close; the next load rebuilds it before anything reads it.
        if (cityIndex != null) {
            cityIndex.clear();
            cityIndex = new HashMap<>();
        }
    }

    public interface ISelCity {
        void onCitySelected(UsualCitysBean city);
    }

}
