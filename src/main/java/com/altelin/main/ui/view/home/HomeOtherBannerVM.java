/*
 * Header item for a home section list: it holds the banner data and fills a two-column GridLayout
 * with replay cards. The GridLayout is supplied later by the list adapter, and bindReplays does
 * nothing until then. Each card's click goes to the parent view model's replay screen.
 */
package com.altelin.main.ui.view.home;

import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.main.R;
import com.lib.config.ui.bean.BannerBean;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.widget.RePlayItemView;

import java.util.List;

public class HomeOtherBannerVM extends ItemViewModel {
    public MutableLiveData<List<BannerBean>> banners = new MutableLiveData<>();
    /**
     * Starts false and becomes true only when setBanners receives a non-null, non-empty list.
     */
    public MutableLiveData<Boolean> hasBanners = new MutableLiveData<>(false);
    private GridLayout gridLayout;

    public HomeOtherBannerVM(@NonNull BaseViewModel parentViewModel) {
        super(parentViewModel);
    }

    public void setBanners(List<BannerBean> bannerList) {
        hasBanners.setValue(bannerList != null && !bannerList.isEmpty());
        banners.setValue(bannerList);
    }

    public void bindReplays(List<ReplayBean> replays) {
        // No grid has been handed over yet, so the call is dropped and the replays are not kept.
        if (null != gridLayout) {
            gridLayout.removeAllViews();
            // A single replay is padded with an empty ReplayBean so that it takes half the width.
            // This adds to the caller's list itself, so one replay gives two cells in row 0.
            if (replays.size() == 1) {
                replays.add(new ReplayBean());
            }
            for (int i = 0; i < replays.size(); i++) {
                RePlayItemView replayView = new RePlayItemView(getContext(), 2);
                ReplayBean replay = replays.get(i);
                // Index to cell, two per row: i=3 gives row 1, column 1. Weight 1f on both specs
                // splits the width evenly between the columns.
                int row = i / 2;
                GridLayout.Spec rowSpec = GridLayout.spec(row, 1f);
                int column = i % 2;
                GridLayout.Spec columnSpec = GridLayout.spec(column, 1f);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
                // Margins go only on the first row's bottom and the first column's right, so the
                // gaps fall between cells and not on the outer edges.
                if (row == 0) {
                    params.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.x6);
                }
                if (column == 0) {
                    params.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.x6);
                }
                // Each listener captures its own replay, so a tap opens the card it was bound
                // with.
                replayView.setItemClick(new ItemClick() {
                    @Override
                    protected void onItemClick() {
                        mViewModel.toLiveReplay(replay);
                    }
                });
                replayView.bindData(replay);
                gridLayout.addView(replayView, params);
            }
        }
    }

    public void setGridLayout(GridLayout gridLayout) {
        this.gridLayout = gridLayout;
    }
}
