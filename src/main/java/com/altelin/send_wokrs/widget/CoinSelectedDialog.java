/*
 * Shows a bottom-sheet list of prices loaded from the server and lets the user either tap one or
 * type a custom value. The constructor starts the request, and the dialog only shows once the
 * price list has arrived, so `iniData` can rely on `productionCoinBean` being set. A list
 * selection and typed text exclude each other: selecting an item clears the text, and typing
 * clears the selection. `dismiss` validates the typed value against the server's min and max
 * before closing. The dismiss callback then reports either the list item or a new item built from
 * the text.
 */
package com.altelin.send_wokrs.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;
import com.altelin.send_wokrs.databinding.SendDialogCoinSelectedBinding;
import com.altelin.send_wokrs.databinding.SendDialogItemCoinBinding;
import com.altelin.send_wokrs.ui.bean.ProductionCoinBean;
import com.altelin.send_wokrs.ui.bean.ProductionCoinItemBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.command.BindingConsumer;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.impl.IDialogRequestCallBack;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.utils.NumberInputFilter;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.MyItemDecoration;
import com.lib.config.widget.dialog.base.BaseBttomListDialog;
import com.lxj.xpopup.core.BasePopupView;

public class CoinSelectedDialog extends BaseBttomListDialog<ProductionCoinItemBean, SendDialogCoinSelectedBinding> {
    /**
     * Receives the final choice each time the dialog closes after validation.
     */
    public interface OnSelectorCallBack {
        /**
         * fromList is true when the result came from the list (edit text empty) and false when it is a
         * custom value built from the typed text.
         */
        void callback(CoinSelectedDialog coinSelectedDialog, ProductionCoinItemBean productionCoinItemBean, boolean fromList);
    }


    /**
     * Response of the price request. It holds the min/max bounds used for the hint, the input
     * filter and the `dismiss` checks.
     */
    private ProductionCoinBean productionCoinBean;

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CoinSelectedDialog setOnSelectorCallBack(OnSelectorCallBack onSelectorCallBack) {
        this.onSelectorCallBack = onSelectorCallBack;
        return this;
    }

    public OnSelectorCallBack onSelectorCallBack;

    /**
     * Disables automatic focus and keyboard so the list, not the text field, is what the user sees
     * first. The network request is fired here, so the caller does not call `show` itself.
     */
    public CoinSelectedDialog(@NonNull Context context, IDialogRequestCallBack dialogRequestCallBack) {
        super(context);
        iDialogRequestCallBack = dialogRequestCallBack;
        autoFocusEditText(false);
        autoOpenSoftInput(false);
        requestList();
    }

    private void requestList(){
        requestStart();
        RetrofitClient.getInstance().postParam(mContext, "/tl/production/priceList", new ApiCallBack<ProductionCoinBean>() {
            @Override
            public void onResult(ProductionCoinBean data) {
                if (data == null) {
                    requestFail(context.getString(R.string.no_data));
                } else {
                    requestFinsh();
                    // Items are appended before `show` so the adapter already has data when the
                    // view is built.
                    items.addAll(data.getPriceList());
                    productionCoinBean = data;
                    show();
                }
            }


            @Override
            public void onError(String code, String msg) {
                requestFail(msg);
            }
        });

    }

    /**
     * True when the remembered choice came from the list, false when it was a typed value. It is
     * only read when `selectedItem` is non-null.
     */
    private boolean lastIsSelected = true;
    private ProductionCoinItemBean selectedItem;

    /**
     * Lets the caller restore the previous result before the dialog is shown; it is applied in
     * `iniData` through `setLastItem`.
     */
    public void setLastSelected(boolean isSelected, ProductionCoinItemBean lastItem) {
        this.lastIsSelected = isSelected;
        this.selectedItem = lastItem;
    }

    private void setLastItem() {
        if (selectedItem == null) {return;}
        if (lastIsSelected) {
            setSelectedItem(selectedItem);
        } else {
            // A previously typed value is put back into the field. Clearing the list selection
            // also sets `selectedItem` to null, so on close the value is rebuilt from the text.
            mBinding.editText.setText(String.valueOf(selectedItem.getPriceValue()));
            setUnSelectItem();
        }
    }

    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Only non-empty text clears the list selection, so clearing the field (as
            // `setSelectedItem` does) leaves the chosen item intact.
            if (s.length() > 0) {
                setUnSelectItem();
            }
        }
    });

    public void setUnSelectItem() {
        for (ProductionCoinItemBean bean : items) {
            bean.setSelected(false);
        }
        selectedItem = null;
        // Full refresh because any number of rows may have changed their selected flag.
        adapter.notifyDataSetChanged();
    }

    private void setSelectedItem(ProductionCoinItemBean item) {
        // Clears the typed value first so `dismiss` and the callback treat the list item as the
        // result.
        if (!TextUtils.isEmpty(mBinding.editText.getText())) {mBinding.editText.setText("");}
        for (ProductionCoinItemBean bean : items) {
            // Matching is by price value, so every row with the same price as `item` is marked
            // selected. For example, tapping a 50 row also highlights any other 50 row.
            bean.setSelected(bean.getPriceValue() == item.getPriceValue());
        }
        selectedItem = item;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int bindItemBR(int viewType) {
        return BR.bean;
    }

    @Override
    protected int bindListener(int viewType) {
        return BR.itemClick;
    }

    @Override
    protected void onRequest(boolean showLayout) {

    }

    @Override
    protected void onItemOnClick(int position, ProductionCoinItemBean item) {
        setSelectedItem(item);
    }

    @Override
    protected boolean onItemOnLongClick(int position, ProductionCoinItemBean item) {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.send_dialog_coin_selected;
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected int initItemLayout(int viewType) {
        return R.layout.send_dialog_item_coin;
    }

    @Override
    protected void bindAdapter(ViewDataBinding binding, int position, int viewType, int viewRes, ProductionCoinItemBean item) {
        super.bindAdapter(binding, position, viewType, viewRes, item);
        SendDialogItemCoinBinding dialogItemCoinBinding = (SendDialogItemCoinBinding) binding;
        // Colours are repainted from the item's selected flag on every bind. This is why
        // `notifyDataSetChanged` is enough to update the highlight.
        dialogItemCoinBinding.roundLayout.getDelegate().setBackgroundColor(item.isSelected() ? 0xffffedf4 : 0xfff6f6f6);
        dialogItemCoinBinding.roundLayout.getDelegate().setStrokeColor(item.isSelected() ? 0xfff64487 : 0xfff6f6f6);

    }

    @Override
    protected void iniData() {
        MyItemDecoration layoutDecoration = new MyItemDecoration(mContext);
        layoutDecoration.setRecyclerVertical(15);
        layoutDecoration.setVerticalMargin(15);
        layoutDecoration.setHorizontalMargin(15);
        mBinding.recyclerView.addItemDecoration(layoutDecoration);
        // The hint shows the allowed range, for example min 10 and max 500.
        mBinding.editText.setHint(mContext.getString(R.string.send_dialog_custom_hint, productionCoinBean.getMinPrice(), productionCoinBean.getMaxPrice()));
        // The filter is built from the character count of the max price text, e.g. 3 for "500".
        mBinding.editText.setFilters(new InputFilter[]{new NumberInputFilter(productionCoinBean.getMaxPriceStr().length())});
        setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
            @Override
            public void onShow(BasePopupView popupView) {

            }

            @Override
            public void onDisminss(BasePopupView popupView) {
                if (onSelectorCallBack != null) {
                    // Empty text reports `selectedItem` with `fromList` true. Otherwise a new item
                    // is created whose label is the text and whose value is that text parsed as an
                    // int, with `fromList` false.
                    onSelectorCallBack.callback(CoinSelectedDialog.this, TextUtils.isEmpty(mBinding.editText.getText()) ? selectedItem : new ProductionCoinItemBean(mBinding.editText.getText().toString(), Integer.parseInt(mBinding.editText.getText().toString())), TextUtils.isEmpty(mBinding.editText.getText()));
                }
            }
        });
        // Runs after the dismiss callback is registered and after the view exists, because it
        // touches `mBinding` and the adapter.
        setLastItem();
    }

    @Override
    protected void onBindClink(View view) {
        super.onBindClink(view);
        if (view.getId() == R.id.iv_close) {
            // Goes through the overridden `dismiss`, so an invalid entry keeps the dialog open.
            dismiss();
        }

    }

    @Override
    public void dismiss() {
        if (mBinding != null) {
            // Typed text must be all digits and within [min, max]. With min 10 and max 500, "600"
            // shows the range toast and "12a" shows the number toast; in both cases the method
            // returns without closing.
            if (!TextUtils.isEmpty(mBinding.editText.getText())) {
                if (!mBinding.editText.getText().toString().matches("\\d+")) {
                    ToastUtils.showShort(mContext.getString(R.string.send_input_number));
                    return;
                }
                if (Long.parseLong(mBinding.editText.getText().toString()) < productionCoinBean.getMinPrice() || Long.parseLong(mBinding.editText.getText().toString()) > productionCoinBean.getMaxPrice()) {
                    ToastUtils.showShort(mContext.getString(R.string.send_dialog_coin_hint, productionCoinBean.getMinPrice(), productionCoinBean.getMaxPrice()));
                    return;
                }
            }
            // Closing is refused when there is neither typed text nor a list selection.
            if (TextUtils.isEmpty(mBinding.editText.getText()) && selectedItem == null) {
                ToastUtils.showShort(mContext.getString(R.string.send_dialog_coin_hint_null));
                return;
            }
        }

        super.dismiss();
    }
}
