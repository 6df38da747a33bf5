/*
 * Base list view model for several item types in one list: items is a MergeObservableList that
 * joins lists and single items, and itemBinding picks the layout by item class. Both start empty
 * for subclasses to fill, and onDestroy only defers to the base.
 */
package com.lib.config.ui.view.base;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public abstract class BaseMultiListViewVM extends CommonBaseListViewModel {
    public MergeObservableList items = new MergeObservableList<>();
    public OnItemBindClass<Object> itemBinding = new OnItemBindClass<>();


    public BaseMultiListViewVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }
}
