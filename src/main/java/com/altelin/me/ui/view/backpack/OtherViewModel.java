/*
 * Serves as the placeholder page for any menu code MyBackpackViewModel does not recognise; it
 * makes no request and only shows the no-data message in the empty state.
 */
package com.altelin.me.ui.view.backpack;

import androidx.annotation.NonNull;

import com.altelin.me.R;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;

public class OtherViewModel extends ItemListViewModel {
    public OtherViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * isRefresh is ignored, so every refresh sets the same message and status again.
     */
    @Override
    protected void loadData(boolean isRefresh) {
        message.set(getContext().getString(R.string.me_backpack_no_data));
        // 2: empty state
        status.set(2);
    }

    /**
     * These three overrides return 0 for the item variable, layout and click ids; loadData here
     * supplies no rows to use them.
     */
    @Override
    protected int getItemVariableId(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return 0;
    }

    @Override
    protected int getItemClickId() {
        return 0;
    }

    @Override
    protected void onItemClicked(int position, Object item) {

    }
}
