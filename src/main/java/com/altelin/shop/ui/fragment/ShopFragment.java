/*
 * Shows a three-column grid of shop items whose list request is configured from the fragment
 * arguments. initData runs the base setup, then copies product type, shop type, buy type and the
 * only-shop flag into the view model and starts a refresh. reloadShop clears the highlighted item
 * and repeats that load, while clearSelection only clears the highlight; both do nothing while the
 * view model is null.
 */
package com.altelin.shop.ui.fragment;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.shop.ui.view.ShopFragmentViewModel;
import com.lib.config.ui.fragment.EasyListFragment;
import com.lib.config.widget.MyItemDecoration;

public class ShopFragment extends EasyListFragment<ShopFragmentViewModel> {

    @Override
    public void initParam() {

    }


    /**
     * Missing keys fall back to empty strings, which replace the view model's defaults, and a
     * missing only-shop flag reads as false. Without arguments the defaults stay and only the
     * refresh runs. The parameters are stored before autoRefresh so the refresh uses them.
     */
    private void loadShopArguments() {
        if (getArguments() != null) {
            String prodType = getArguments().getString("KEY_SHOP_PROD_TYPE", "");
            String shopType = getArguments().getString("KEY_SHOP_SHOP_TYPE", "");
            String buyTypeParams = getArguments().getString("KEY_SHOP_BUY_TYPE", "");
            viewModel.setShopParams(prodType, shopType, buyTypeParams);
            viewModel.setOnlyShop(getArguments().getBoolean("KEY_SHOP_IS_ONLY"));
        }
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        binding.multipleStatusView.setBackgroundColor(Color.WHITE);
        MyItemDecoration itemDecoration = new MyItemDecoration(requireActivity());
        itemDecoration.setVerticalMargin(10);
        // The decoration's spacing is 10 vertically and 18 horizontally.
        itemDecoration.setHorizontalMargin(18);
        itemDecoration.setRecyclerHorizontal(10);
        recyclerView.addItemDecoration(itemDecoration);
        // Three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    @Override
    public void initData() {
        super.initData();
        loadShopArguments();
    }

    /**
     * The highlight is cleared before reloading so the refreshed list starts with no item marked.
     */
    public void reloadShop() {
        if (viewModel != null) {
            viewModel.resetSelectedPosition();
            loadShopArguments();
        }
    }

    public void clearSelection() {
        if (viewModel != null) {
            viewModel.resetSelectedPosition();
        }
    }
}
