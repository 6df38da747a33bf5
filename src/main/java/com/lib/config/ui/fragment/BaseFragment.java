/*
 * Adds handling for the view model's UI events to the data-binding fragment base: the loading
 * dialog, page navigation, finish and back. When initViewObservable runs, observeUiEvents
 * subscribes to each LiveData in the view model's UIChangeLiveData. Each handler unpacks the event
 * payload and calls a public helper, which routes navigation through IntentUtil with the host
 * activity.
 */
package com.lib.config.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.fragment.base.DataBindingBaseFragment;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.IntentUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.Map;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DataBindingBaseFragment<V, VM> {

    /**
     * Created by the first showLoading call and kept afterwards, so later calls only change its
     * title and show it again.
     */
    private LoadingPopupView loadingPopup;

    private void showLoadingMessage(String msg) {
        showLoading(msg);
    }

    private void onHideLoading(Void v) {
        dismissLoading();
    }

    private void goBack(Void v) {
        getActivity().onBackPressed();
    }

    /**
     * The payload map is keyed by BaseViewModel.ParameterField constants, and its values are cast
     * without checks, so a value of the wrong type throws ClassCastException.
     */
    private void handleGotoContainer(Map<String, Object> params) {
        gotoContainerActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME_KEY), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE_KEY));
    }

    private void handleGotoActivity(Map<String, Object> params) {
        gotoActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS_KEY), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE_KEY));
    }

    /**
     * The request code is unboxed into gotoRouteActivity's int parameter, so the map must hold
     * REQUESTCODE_KEY; a missing entry throws NullPointerException.
     */
    private void handleGotoRouteActivity(Map<String, Object> params) {
        gotoRouteActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME_KEY), (Integer) params.get(BaseViewModel.ParameterField.REQUESTCODE_KEY), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE_KEY));
    }

    private void handleFinish(Void v) {
        getActivity().finish();
    }

    public void dismissLoading() {
        // Skipping when nothing is showing makes repeated dismiss events harmless, including one
        // that arrives before any popup exists.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    public void showLoading(String str) {
        if (loadingPopup != null) {
            loadingPopup.setTitle(str);
            loadingPopup.show();
        } else {
            (loadingPopup = new XPopup.Builder(getActivity()).hasShadowBg(false).asLoading(str)).show();
        }
    }

    /**
     * Every observer uses this fragment as its lifecycle owner, so events reach it only while it
     * is started and the observers are removed when it is destroyed.
     */
    protected void observeUiEvents() {
        BaseViewModel<?>.UIChangeLiveData uc = viewModel.getUC();
        uc.getDialogEvent()
                .observe(this, this::showLoadingMessage);
        uc.getDismissDialogEvent()
                .observe(this, this::onHideLoading);
        uc.getStartActivityEvent()
                .observe(this, this::handleGotoActivity);
        uc.getStartContainerEvent()
                .observe(this, this::handleGotoContainer);
        uc.getStartContainerRouteEvent()
                .observe(this, this::handleGotoRouteActivity);
        uc.getFinishEvent()
                .observe(this, this::handleFinish);
        uc.getBackPressedEvent()
                .observe(this, this::goBack);
    }

    public void gotoActivity(Class<?> clz, Bundle bundle) {
        IntentUtil.gotoActivity(getActivity(), clz, bundle);
    }

    public void gotoRouteActivity(String clz, int requestCode, Bundle bundle) {
        IntentUtil.gotoContainerRouteActivity(getActivity(), clz, requestCode, bundle);
    }

    public void gotoContainerActivity(String clz, Bundle bundle) {
        IntentUtil.gotoContainerActivity(getActivity(), clz, bundle);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        observeUiEvents();
    }
}
