/*
 * Adds an observable title, a loading flag and a count to the BaseListViewVM list view model;
 * loading starts true and count starts at 0, and nothing here changes them.
 */
package com.lib.config.ui.view.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public abstract class EasyListTitleViewModel<T> extends BaseListViewVM<T> {
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(true);
    public MutableLiveData<Integer> count = new MutableLiveData<>(0);

    public EasyListTitleViewModel(@NonNull Application application) {
        super(application);
    }
}
