/*
 * Shows a bottom sheet dialog with three payment filter options in a data-bound list and reports
 * the chosen option when the dialog closes. The constructor builds the options with the first one
 * selected. iniData reconciles that with any option given through setFilterSelectedBean, then
 * fills the observable items list the layout binds to. Each item click rewrites every option's
 * selected flag, stores the clicked option and rebinds the list, whose binder colours each row by
 * that flag. The dismiss callback then passes the stored option to onSelectorCallBack.
 */
package com.altelin.find.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.databinding.FindDialogSqureFilterBinding;
import com.altelin.find.databinding.FindItemSquareFilterBinding;
import com.lib.config.ui.bean.FilterSelectedBean;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MyItemDecoration;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SquareFilterDialog extends BaseBttomDialog<FindDialogSqureFilterBinding> {

    private FilterSelectedBean filterSelectedBean;
    private List<FilterSelectedBean> payList;//是否付费


    public SquareFilterDialog(@NonNull Context context) {
        super(context);
        payList = new ArrayList<>();
        // The option with the empty key starts selected, so iniData has a default when no choice
        // was preset.
        payList.add(new FilterSelectedBean(mContext.getString(R.string.all), "", true));
        payList.add(new FilterSelectedBean(mContext.getString(R.string.find_no_pay), "1", false));
        payList.add(new FilterSelectedBean(mContext.getString(R.string.free), "2", false));

    }


    @Override
    protected void iniData() {
        /****支付方式****/
        MyItemDecoration decoration = new MyItemDecoration(mContext);
        decoration.setRecyclerVertical(15);
        decoration.setVerticalMargin(15);
        mBinding.filterList.addItemDecoration(decoration);
        // Without a preset, the loop adopts the option flagged selected. With one, it marks only
        // the options whose key matches the preset's, and the preset object itself stays as the
        // stored choice.
        for (FilterSelectedBean bean : payList) {
            if (filterSelectedBean == null) {
                if (bean.isSelected()) {
                    filterSelectedBean = bean;
                }
            } else {
                bean.setSelected(filterSelectedBean.getKey().equals(bean.getKey()));
            }
        }
        setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
            @Override
            public void onShow(BasePopupView basePopupView) {
            }

            @Override
            public void onDisminss(BasePopupView basePopupView) {
                // Runs on every dismiss, including the one from the close button, so a set
                // callback receives the current choice however the dialog closes.
                if (onSelectorCallBack != null) {
                    onSelectorCallBack.callback(SquareFilterDialog.this, filterSelectedBean);
                }
            }
        });
        // The layout's list binds to items, so rows appear only once this runs.
        items.addAll(payList);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.find_dialog_squre_filter;
    }

    @Override
    protected int initViewModeId() {
        return BR.dialogViewModelId;
    }


    /**
     * Read by iniData, so a preset applies only when it is set before that runs; returns this for
     * chaining.
     */
    public SquareFilterDialog setFilterSelectedBean(FilterSelectedBean filterSelectedBean) {
        this.filterSelectedBean = filterSelectedBean;
        return this;
    }


    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }


    public OnSelectorCallBack onSelectorCallBack;

    public SquareFilterDialog setOnSelectorCallBack(OnSelectorCallBack onSelectorCallBack) {
        this.onSelectorCallBack = onSelectorCallBack;
        return this;
    }

    public interface OnSelectorCallBack {
        void callback(SquareFilterDialog squareFilterDialog, FilterSelectedBean filterSelectedBean);
    }


    /**
     * 支付方式
     */
    public OnItemBind<FilterSelectedBean> onItemBind = new OnItemBind<FilterSelectedBean>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, FilterSelectedBean item) {
            // Each row binds its option to the Bean variable and gets its own click handler
            // through viewClick.
            itemBinding.set(BR.Bean, R.layout.find_item_square_filter);
            itemBinding.bindExtra(BR.viewClick, new ItemClick() {
                @Override
                protected void onItemClick() {
                    // Every option is updated, so only options with the clicked key stay selected.
                    // notifyDataSetChanged then rebinds all rows so their colours follow the new
                    // flags.
                    for (FilterSelectedBean selectedBean : items) {
                        selectedBean.setSelected(selectedBean.getKey().equals(item.getKey()));
                    }
                    filterSelectedBean = item;
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    public ObservableList<FilterSelectedBean> items = new ObservableArrayList<>();
    public BindingRecyclerViewAdapter<FilterSelectedBean> adapter = new BindingRecyclerViewAdapter<FilterSelectedBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, FilterSelectedBean filterSelectedBean) {
            super.onBindBinding(viewDataBinding, variableId, layoutRes, position, filterSelectedBean);
            FindItemSquareFilterBinding binding = (FindItemSquareFilterBinding) viewDataBinding;
            // Colours depend only on the selected flag, which is why item clicks rebind the whole
            // list. Unselected rows use the same colour for fill and stroke.
            binding.container.getDelegate().setBackgroundColor(filterSelectedBean.isSelected() ? 0xffffedf4 : 0xfff6f6f6);
            binding.container.getDelegate().setStrokeColor(filterSelectedBean.isSelected() ? 0xfff64487 : 0xfff6f6f6);
        }
    };


}
