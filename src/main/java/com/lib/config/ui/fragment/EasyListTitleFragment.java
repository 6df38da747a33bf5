/*
 * Follows the same steps as the untitled list base, but uses the easy_list layout and an
 * EasyListTitleViewModel. initData passes the RecyclerView to initRecyclerView, then paints the
 * root layout with getBgColorRes.
 */
package com.lib.config.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.EasyListBinding;
import com.lib.config.ui.view.base.EasyListTitleViewModel;

public abstract class EasyListTitleFragment<VM extends EasyListTitleViewModel> extends BaseFragment<EasyListBinding, VM> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.easy_list;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @ColorRes
    public int getBgColorRes() {
        return R.color.appPageBgColor;
    }

    @Override
    public void initData() {
        super.initData();
        initRecyclerView(binding.recyclerView);
        binding.constraintLayout.setBackgroundColor(getResources().getColor(getBgColorRes()));
    }

    /**
     * Called from initData after the binding exists, so subclasses can set up the list here using
     * binding-backed views.
     */
    public abstract void initRecyclerView(RecyclerView recyclerView);
}
