/*
 * Item view model built with a null parent and nothing added.
 */
package com.altelin.me.ui.view.backpack;

import com.lib.config.ui.view.base.ItemViewModel;

public class CarBannerViewModel extends ItemViewModel {
    protected CarBannerViewModel() {
        super(null);
    }
}
