/*
 * Keeps the nice-ID search history and starts result searches. The history is a list of keys,
 * newest first and capped at 10. It is loaded from SPUtil under NICE_ID_SEARCH_KEY in onCreate and
 * written back after each change, and the LiveData is re-set with the same list so observers see
 * in-place edits. A search, a tapped history entry or an RxBus event with enterType 25 updates the
 * list; the first two also open ShopNiceIdSearchResultActivity with the key under key_string.
 */
package com.altelin.shop.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.altelin.shop.R;
import com.altelin.shop.ui.activity.ShopNiceIdSearchResultActivity;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.impl.MyOnItemClickListener;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopNiceIdSearchVM extends BaseViewModel {
    public final MutableLiveData<List<String>> history = new MutableLiveData<>();

    public ShopNiceIdSearchVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Read once per onCreate; the null checks in the methods below cover a missing value.
        history.setValue(SPUtil.getObject(mContext, "NICE_ID_SEARCH_KEY", new TypeToken<List<String>>() {
        }));
    }

    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);
        // The list is cleared in place and re-set so observers redraw, then the stored copy is
        // removed. With no loaded list, neither step happens.
        if (id == R.id.rl_history_del) {
            List<String> historyList = history.getValue();
            if (historyList != null) {
                historyList.clear();
                history.setValue(historyList);

                SPUtil.remove(getApplication(), "NICE_ID_SEARCH_KEY");
            }
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        RxBus.getDefault().toObservable(this, RxBusCommonBean.class, this::onRxBusEvent);
    }

    private void onRxBusEvent(RxBusCommonBean rxBusCommonBean) throws Throwable {
        // Events with enterType 25 and an object record that object's toString as a search key,
        // without opening a result screen.
        if (rxBusCommonBean.enterType == 25 && rxBusCommonBean.getObj() != null) {
            saveHistory(rxBusCommonBean.getObj().toString());
        }
    }

    /**
     * An existing entry is moved to the front rather than duplicated. For example, with a, b, c,
     * saving b gives b, a, c, while saving a changes nothing and skips the write. Adding a new key
     * to a list of 10 drops the last entry.
     */
    private void saveHistory(String key) {
        List<String> historyList = history.getValue();
        if (historyList == null) {
            historyList = new ArrayList<>(10);
            historyList.add(key);
        } else {
            int idx = historyList.indexOf(key);

            if (idx != -1) {
                if (idx == 0) {
                    return;
                }
                historyList.remove(idx);
            }

            historyList.add(0, key);

            if(historyList.size() > 10) {
                historyList.remove(historyList.size() - 1);
            }
        }

        SPUtil.putObject(getApplication(), "NICE_ID_SEARCH_KEY", historyList);

        history.setValue(historyList);
    }

    public MyOnItemClickListener itemClickListener = this::onHistoryClicked;

    /**
     * Indexes outside the list are ignored. A valid tap moves that entry to the front, persists
     * the list, then opens results for it.
     */
    private void onHistoryClicked(View v, int idx) {
        List<String> hisList = history.getValue();
        if (hisList == null) {
            return;
        }

        if (idx >= 0 && idx < hisList.size()) {
            String key = hisList.get(idx);
            hisList.remove(idx);
            hisList.add(0, key);

            SPUtil.putObject(getApplication(), "NICE_ID_SEARCH_KEY", hisList);

            history.setValue(hisList);

            Bundle bundle = new Bundle();
            bundle.putString("key_string", key);
            startActivity(ShopNiceIdSearchResultActivity.class, bundle);
        }
    }


    public void search(String key) {
        saveHistory(key);

        Bundle bundle = new Bundle();
        bundle.putString("key_string", key);
        startActivity(ShopNiceIdSearchResultActivity.class, bundle);
    }
}
