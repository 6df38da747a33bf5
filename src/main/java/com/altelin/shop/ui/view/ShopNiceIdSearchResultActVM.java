/*
 * Keeps the search keyword in a view model shared through the activity;
 * ShopNiceIdSearchResultFragment observes searchKeyword and refreshes on each value.
 */
package com.altelin.shop.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.ui.view.base.BaseViewModel;

public class ShopNiceIdSearchResultActVM extends BaseViewModel {

    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>();

    public ShopNiceIdSearchResultActVM(@NonNull Application application) {
        super(application);
    }
}
