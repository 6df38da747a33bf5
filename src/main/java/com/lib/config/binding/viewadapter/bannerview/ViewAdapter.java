/*
 * Binds a corner size and a list of slides onto a BannerView from optional layout attributes.
 */
package com.lib.config.binding.viewadapter.bannerview;

import androidx.databinding.BindingAdapter;

import com.lib.config.ui.bean.BannerBean;
import com.lib.config.widget.banner.BannerView;

import java.util.List;

public class ViewAdapter {
    @BindingAdapter(value = {"roundDimens", "bannerList"},requireAll = false)
    public static void bindBanner(BannerView bannerView, int roundDimens, List<BannerBean> bannerBeans) {
        // A null or empty list leaves the banner untouched, including its radius.
        if (bannerBeans != null && !bannerBeans.isEmpty()) {
            // An unset roundDimens arrives as 0, which keeps the view's existing radius.
            if (roundDimens>0){
                bannerView.setRoundDimens(roundDimens);
            }

            bannerView.setBannerData(bannerBeans);
        }
    }
}
