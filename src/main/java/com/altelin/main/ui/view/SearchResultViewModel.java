/*
 * Holds the search results screen state: an observable keyword and a purchasedFlag that starts
 * false. setKeyword uses setValue, so it must be called on the main thread.
 */
package com.altelin.main.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.ui.view.base.BaseViewModel;

/**
 * 搜索结果页
 */
public class SearchResultViewModel extends BaseViewModel {
    // 搜索的关键词
    private final MutableLiveData<String> keyword = new MutableLiveData<>();
    // 搜索已购买
    public final MutableLiveData<Boolean> purchasedFlag = new MutableLiveData<>(false);

    public SearchResultViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword.setValue(keyword);
    }

}
