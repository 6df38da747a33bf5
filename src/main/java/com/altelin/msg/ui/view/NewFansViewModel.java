/*
 * Shows a paged list of new fans and lets the user follow or unfollow each one from its row.
 * loadData requests the current page, using page and pageSize from the base class, and hands the
 * result to setItems. Each row's primary action calls toggleAttention, which flips the bean's
 * subscribe flag after the server confirms and writes the bean back to items at the same position
 * so it is bound again.
 */
package com.altelin.msg.ui.view;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.databinding.MsgItemNewFansBinding;
import com.altelin.msg.ui.bean.NewFansBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.EasyListTitleViewModel;

import java.util.List;

/**
 * 功能名称：新增粉丝
 */
public class NewFansViewModel extends EasyListTitleViewModel<NewFansBean> {

    public NewFansViewModel(@NonNull Application application) {
        super(application);
    }

    //-----------------------网络请求(开始)------------------------

    private void loadFans() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // page and pageSize come from the base list view model, so this request follows its
        // paging.
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        RetrofitClient.getInstance().postParam(mContext, "fans", "/tl/pDeer/userFans/list", params,
                new ApiCallBack<List<NewFansBean>>() {
                    @Override
                    public void onResult(List<NewFansBean> result) {
                        setItems(result);
                    }

                    @Override
                    public void onError(String code, String message) {
                        showError(message);
                    }
                });
    }

    /**
     * The current subscribe state is sent with the request, so the server is told which way to
     * switch.
     */
    private void toggleAttention(int position, NewFansBean bean) {
        showDialog();
        ApiManagementUtils.requestAttention(mContext,
                bean.getUserId(),
                bean.isSubscribe(),
                new ApiCallBack<String>() {
                    @Override
                    public void onError(String code, String message) {
                        dismissDialog();
                        showToast(message);
                    }

                    @Override
                    public void onResult(String result) {
                        dismissDialog();
                        // The toast is chosen before the flag flips, e.g. a followed fan ("1")
                        // shows attention_cancel and then becomes "0".
                        showToast(bean.isSubscribe() ? R.string.attention_cancel : R.string.attention_success);
                        bean.setSubscribe(bean.isSubscribe() ? "0" : "1");
                        // Writing the same bean back at its position makes the list bind that row
                        // again with the new icon.
                        items.set(position, bean);
                    }
                });
    }

    //-----------------------网络请求(结束)------------------------

    //-----------------------局部刷新(开始)------------------------
    @Override
    protected void onBindItem(ViewDataBinding binding, int position, NewFansBean item) {
        super.onBindItem(binding, position, item);
        MsgItemNewFansBinding itemNewFansBinding = (MsgItemNewFansBinding) binding;
        // Fans with newAdd equal to 1 get the color_fff3f6 background; all others get white.
        itemNewFansBinding.layout.setBackgroundColor(item.getNewAdd() == 1 ? mContext.getResources().getColor(R.color.color_fff3f6) : mContext.getResources().getColor(R.color.white));
        // The icon shows the followed state only when subscribe is exactly "1".
        itemNewFansBinding.imageView.setImageResource("1".equals(item.getSubscribe()) ? R.mipmap.ic_accention_success : R.mipmap.ic_accention);
    }

    @Override
    protected int getItemVariable(int itemId) {
        return BR.bean;
    }

    @Override
    protected int getItemLayout(int itemId) {
        return R.layout.msg_item_new_fans;
    }

    @Override
    protected int getItemClickViewId(int itemId) {
        return BR.extraBinding;
    }

    //-----------------------局部刷新(结束)------------------------

    //-----------------------ViewModel绑定到View(开始)-----------------------
    @Override
    protected void loadData(boolean isBack) {
        loadFans();
    }

    @Override
    public ItemClick getItemClick(int position, NewFansBean bean) {
        // Only the primary action does anything here; row clicks and the secondary action are left
        // empty.
        return new OnItemClick() {
            @Override
            protected void onItemClick() {
            }

            @Override
            protected void onPrimaryAction() {
                toggleAttention(position, bean);
            }

            @Override
            protected void onSecondaryAction() {
            }
        };
    }

    /**
     * Gives the item layout two bindable commands that forward to the abstract primary and
     * secondary actions.
     */
    public abstract class OnItemClick extends ItemClick {
        public BindingCommand primaryCommand = new BindingCommand(s -> onPrimaryAction());
        public BindingCommand secondaryCommand = new BindingCommand(s -> onSecondaryAction());

        protected abstract void onPrimaryAction();

        protected abstract void onSecondaryAction();
    }
    //-----------------------ViewModel绑定到View(结束)------------------------
}
