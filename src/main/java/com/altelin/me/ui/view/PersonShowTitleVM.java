/*
 * Holds one section title as LiveData; PersonShowViewModel creates one per group and binds it to
 * the title layout.
 */
package com.altelin.me.ui.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemViewModel;

public class PersonShowTitleVM extends ItemViewModel {


    public MutableLiveData<String> title = new MutableLiveData<>();

    public PersonShowTitleVM(@NonNull BaseViewModel parent) {
        super(parent);
    }

    public void setTitle(String title) {
        this.title.setValue(title);
    }
}
