/*
 * Opens the contact search screen from the right-hand image. It passes a search page action
 * derived from which contact page this model backs.
 */
package com.altelin.msg.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.msg.R;
import com.altelin.msg.ui.activity.SearchContactActivity;
import com.lib.config.ui.view.base.BaseViewModel;

public class ContactViewModel extends BaseViewModel {

    /**
     * Public and 0 by default; it is read at click time, so it must be set before the icon is
     * tapped.
     */
    public int pageAction = 0;

    public ContactViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onBindClick(int resId, View view) {
        super.onBindClick(resId, view);
        if (resId == R.id.img_right) {
            Bundle bundle = new Bundle();
            // map the current contact page to the page action of the search screen
            int action;
            // For example, pageAction 1 sends 3 and pageAction 2 sends 2. Any other value,
            // including the default 0, sends 11.
            if (pageAction == 1) {
                action = 3;
            } else if (pageAction == 2) {
                action = 2;
            } else {
                action = 11;
            }
            bundle.putInt("key_pageaction", action);
            startActivity(SearchContactActivity.class, bundle);
        }
    }
}
