/*
 * Keeps two search history lists, one for each search mode, stored through SPUtil under a key
 * chosen by searchPurchased and mirrored in historyKeys. Entering a keyword or tapping a history
 * entry moves it to the front, saves the list, and opens BuyListActivity in purchased mode or
 * SearchResultActivity otherwise. Bus events of type 11 save a keyword without opening results.
 * Tapping clear empties the list and removes the stored key.
 */
package com.altelin.main.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.altelin.main.R;
import com.altelin.main.ui.activity.BuyListActivity;
import com.altelin.main.ui.activity.SearchResultActivity;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.impl.MyOnItemClickListener;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 * 搜索页面操作控制
 */
public class SearchViewModel extends BaseViewModel {
    // 搜索历史
    private final MutableLiveData<List<String>> historyKeys = new MutableLiveData<>();
    // 搜索类型 true 搜已购
    public final MutableLiveData<Boolean> searchPurchased = new MutableLiveData<>(false);

    /**
     * Passed to BuyListActivity as KEY_POSITION.
     */
    public int lastPosition;
    public MyOnItemClickListener itemClickListener;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        // History taps are routed to onHistoryItemClick with the tapped index.
        itemClickListener = (v, pos) -> onHistoryItemClick(v, pos);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loaded once, for the mode current at onCreate; getHistoryKey is evaluated again on every
        // save and clear.
        final List<String> oldHistory = SPUtil.getObject(mContext, getHistoryKey(), new TypeToken<List<String>>() {
        });
        // The value may be null when nothing is stored; saveHistory starts a new list in that
        // case.
        historyKeys.setValue(oldHistory);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getDefault().toObservable(this, RxBusCommonBean.class, this::handleRxBusEvent);
    }

    private void handleRxBusEvent(RxBusCommonBean rxBusCommonBean) throws Throwable {
        // Type 11 carries the keyword in obj. It is saved to history, but no results screen is
        // opened.
        if (rxBusCommonBean.enterType == 11) {
            if (rxBusCommonBean.getObj() != null) {
                saveHistory(rxBusCommonBean.getObj().toString(), false);
            }
        }
    }

    private void onHistoryItemClick(View view, int pos) {
        final List<String> oldHistory = historyKeys.getValue();
        if (oldHistory == null) return;
        // Out-of-range indexes are ignored.
        if (pos < 0 || pos >= oldHistory.size()) return;
        final String keyword = oldHistory.get(pos);
        // Moves the tapped entry to the front. For example, tapping index 2 in ["a","b","c"] gives
        // ["c","a","b"].
        oldHistory.remove(pos);
        oldHistory.add(0, keyword);
        SPUtil.putObject(getApplication(), getHistoryKey(), oldHistory);
        historyKeys.setValue(oldHistory);
        if (searchPurchased.getValue()) {
            // 已购搜索
            Bundle bundle = new Bundle();
            bundle.putString("key_string", keyword);
            bundle.putInt("KEY_POSITION", lastPosition);
            startActivity(BuyListActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("key_string", keyword);
            // In this branch searchPurchased is false, so SearchResultActivity receives false.
            bundle.putBoolean("KEY_SEARCH_PURCHASED", searchPurchased.getValue());
            startActivity(SearchResultActivity.class, bundle);
        }
    }

    public MutableLiveData<List<String>> getHistoryLiveData() {
        return historyKeys;
    }

    @NonNull
    private String getHistoryKey() {
        // Each search mode has its own stored key, so the two histories do not mix.
        return searchPurchased.getValue() ? "SEARCH_KEYS_search_purchased" : "SEARCH_KEYS";
    }

    /**
     * 保存历史记录
     * 逻辑 有就移动到最前面 没有就直接最前面添加
     * <p>
     * openResults 是否跳转到搜索结果页
     */
    public void saveHistory(String keyword, boolean openResults) {
        List<String> oldHistory = historyKeys.getValue();
        // With no list yet, a new one is started holding just this keyword.
        if (oldHistory == null) {
            oldHistory = new ArrayList<>(10);
            oldHistory.add(keyword);
        } else {
            // For example, saving "b" into ["a","b","c"] gives ["b","a","c"], and saving "d" gives
            // ["d","a","b","c"].
            int idx = oldHistory.indexOf(keyword);
            if (idx != -1) {
                if (idx != 0) {
                    // 不在第一位
                    oldHistory.remove(idx);
                    oldHistory.add(0, keyword);
                }
            } else {
                // 当前已搜索ItemList没有，直接添加
                oldHistory.add(0, keyword);
            }
            // Each save adds at most one entry, so dropping the last one keeps the list at 10. An
            // 11th keyword pushes out the oldest.
            if (oldHistory.size() > 10) {
                oldHistory.remove(oldHistory.size() - 1);
            }
        }
        // The list is saved before it is published, so observers see the same list that is stored.
        SPUtil.putObject(getApplication(), getHistoryKey(), oldHistory);
        historyKeys.setValue(oldHistory);
        if (openResults) {
            if (searchPurchased.getValue()) {
                // 已购搜索
                Bundle bundle = new Bundle();
                bundle.putString("key_string", keyword);
                bundle.putInt("KEY_POSITION", lastPosition);
                startActivity(BuyListActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("key_string", keyword);
                bundle.putBoolean("KEY_SEARCH_PURCHASED", searchPurchased.getValue());
                startActivity(SearchResultActivity.class, bundle);
            }
        }
    }

    /**
     * 绑定控件事件
     *
     * @param id 控件id
     * @param v  控件View 对象
     */
    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);
        if (id == R.id.rl_history_del) {
            List<String> oldHistory = historyKeys.getValue();
            // The list is cleared in place, then setValue is called to notify observers, and the
            // stored key is removed.
            if (oldHistory != null) {
                oldHistory.clear();
                historyKeys.setValue(oldHistory);
                SPUtil.remove(getApplication(), getHistoryKey());
            }
            return;
        }
        // The back button closes the screen.
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
