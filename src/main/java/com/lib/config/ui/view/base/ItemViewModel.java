/*
 * Row-level view model that holds its parent view model and forwards context, toasts and every
 * navigation call to it. On construction it subscribes to RxBus common events when the parent
 * enables them, and delivers each one to rxBusReceive. The subscription is added to the parent's
 * subscriptions.
 */
package com.lib.config.ui.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.impl.IntentImpl;
import com.lib.config.utils.RxUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * recyclerview 的 item类ViewModel,可以代理接收父ViewModel
 */
public class ItemViewModel<VM extends BaseViewModel> implements IntentImpl {
    //用于item的ViewModel知道自己被点击的时候，与父ViewModel通信
    protected VM mViewModel;

    public ItemViewModel(@NonNull VM mViewModel) {
        // The parent is stored before initRxBus, which reads it.
        this.mViewModel = mViewModel;
        initRxBus();
    }

    /**
     * ============事件===================
     **/
    public void onBindClick(int viewId, View view) {
    }

    public void onPause() {

    }

    public void onResume() {

    }
    /**
     * ============end===================
     */

    /**
     * 初始化接收RxBus消息事件订阅
     **/
    private void initRxBus() {
        // There is no subscription when the parent is null or its openRxBusMsgStatus is false, and
        // rxBusReceive is then never called.
        if (mViewModel != null && mViewModel.openRxBusMsgStatus()) {
            Disposable disposable = RxBus.getDefault()
                    .toObservable(RxBusCommonBean.class)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(RxUtils.schedulersTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> rxBusReceive(o));
            // The disposable goes to the parent, so the parent's subscription handling covers it
            // instead of this row.
            mViewModel.addSubscribe(disposable);
        }
    }

    /**
     * rxbus请求回调，数据处理进行在子类进行数据处理
     **/
    public void rxBusReceive(RxBusCommonBean rxBusCommonBean) {
    }


    public Context getContext() {
        // The context is read directly from the parent's mContext field.
        return mViewModel.mContext;
    }

    public VM getParentViewModel() {
        return mViewModel;
    }

    public void showToast(int fromResId) {
        mViewModel.showToast(fromResId);
    }

    public void showToast(String message) {
        mViewModel.showToast(message);
    }

    /**
     * Every navigation method passes its arguments unchanged to the parent, which does the actual
     * start.
     */
    @Override
    public void startActivity(Class<?> clz) {
        mViewModel.startActivity(clz);
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        mViewModel.startActivity(clz, bundle);
    }

    @Override
    public void startActivityForResult(Class<?> clz, Bundle bundle, int code) {
        mViewModel.startActivityForResult(clz, bundle, code);
    }

    @Override
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        mViewModel.startContainerActivity(canonicalName, bundle);
    }

    @Override
    public void startContainerRouteActivity(String path, int flags, Bundle bundle) {
        mViewModel.startContainerRouteActivity(path, flags, bundle);
    }

    @Override
    public Activity toModuleActivity(String path) {
        return mViewModel.toModuleActivity(path);
    }

    @Override
    public Activity toModuleActivity(String path, Bundle bundle) {
        return mViewModel.toModuleActivity(path, bundle);
    }
}
