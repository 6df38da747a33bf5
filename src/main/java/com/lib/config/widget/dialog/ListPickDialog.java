/*
 * Shows a bottom list where each row is bound through mAdapter and a tap is passed to the select
 * listener. Rows that are SelListBaseBean take their title, color and drawable from the bean;
 * other rows show toString. With checked mode on, a tap first marks as checked the row whose title
 * matches and clears the rest, then redraws, so the listener already sees the new state.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogListPickBinding;
import com.lib.config.databinding.ItemCommonListPickBinding;
import com.lib.config.ui.bean.SelListBaseBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.dialog.base.BaseBttomListDialog;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 单选对话框 非checkable模式下点击不更新选中状态
 */
public class ListPickDialog<T> extends BaseBttomListDialog<T, DialogListPickBinding> {
    /**
     * Only the three-argument constructor sets this; otherwise it stays false and taps never
     * change the check state.
     */
    private boolean isCheckedMode;

    public ListPickDialog(@NonNull Context context) {
        super(context);
    }

    public ListPickDialog(@NonNull Context context, boolean autoDismiss) {
        super(context, autoDismiss);
    }

    public ListPickDialog(@NonNull Context context, boolean isCheckedMode, boolean autoDismiss) {
        super(context, autoDismiss);
        this.isCheckedMode = isCheckedMode;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_list_pick;
    }

    @Override
    protected void iniData() {

    }

    @Override
    protected int initItemLayout(int position) {
        return R.layout.item_common_list_pick;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModel;
    }

    public BindingRecyclerViewAdapter<T> mAdapter = new BindingRecyclerViewAdapter<T>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemCommonListPickBinding itemBinding = (ItemCommonListPickBinding) binding;
            // Color order: checked rows use the main app color; then a bean color of 0 falls back
            // to color_333333; otherwise the bean's own color value is applied directly.
            if (item instanceof SelListBaseBean) {
                itemBinding.titleText.setText(((SelListBaseBean) item).getTitle());
                if (((SelListBaseBean) item).isCheck()) {
                    itemBinding.titleText.setTextColor(CommonUtils.getColor(R.color.color_app_main));
                } else if (((SelListBaseBean) item).getColor() == 0) {
                    itemBinding.titleText.setTextColor(CommonUtils.getColor(((SelListBaseBean) item).getColor() == 0 ? R.color.color_333333 : R.color.color_999999));
                } else {
                    itemBinding.titleText.setTextColor(((SelListBaseBean) item).getColor());
                }

                // isLeft decides which side of the title gets the bean's drawable.
                if (((SelListBaseBean) item).isLeft()) {
                    itemBinding.titleText.setDrawableStart(((SelListBaseBean) item).getDrawableId());
                } else {
                    itemBinding.titleText.setDrawableEnd(((SelListBaseBean) item).getDrawableId());
                }
            } else {
                itemBinding.titleText.setText(item.toString());
                // Plain rows are dark except the last one; with three items, position 2 is drawn
                // in color_999999.
                itemBinding.titleText.setTextColor(CommonUtils.getColor(position == items.size() - 1 ? R.color.color_999999 : R.color.color_333333));
            }
        }
    };


    @Override
    protected int bindItemBR(int position) {
        return BR.item;
    }

    @Override
    protected int bindListener(int position) {
        // item_common_list_pick reads its click handler as itemClick.
        return BR.itemClick;
    }

    @Override
    protected boolean onItemOnLongClick(int remarkId, T bean) {
        return false;
    }

    @Override
    protected void onItemOnClick(int remarkId, T bean) {
        // Without a select listener a tap does nothing, not even a check update.
        if (iDialogSelectOnClick != null) {
            if (bean instanceof SelListBaseBean && isCheckedMode) {
                setSelItem((SelListBaseBean) bean);
            }
            iDialogSelectOnClick.onSelect(this, remarkId, bean);
        }
    }


    @Override
    protected void onRequest(boolean isMore) {

    }

    private void setSelItem(SelListBaseBean bean) {
        // Matching is by title, so every row sharing the tapped title becomes checked; rows that
        // are not SelListBaseBean are skipped.
        for (T item : items) {
            if (item instanceof SelListBaseBean) {
                ((SelListBaseBean) item).setCheck(TextUtils.equals(bean.getTitle(), ((SelListBaseBean) item).getTitle()));
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
