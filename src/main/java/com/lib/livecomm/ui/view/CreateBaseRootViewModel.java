/*
 * Empty view model that only passes the application to BaseViewModel, giving
 * CreateBaseRoomFragment's layout its binding target.
 */
package com.lib.livecomm.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lib.config.ui.view.base.BaseViewModel;

public class CreateBaseRootViewModel extends BaseViewModel  {
    public CreateBaseRootViewModel(@NonNull Application application) {
        super(application);
    }
}
