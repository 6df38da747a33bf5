/*
 * Base fragment that inflates a data-binding layout, obtains a view model and ties both to the
 * fragment's lifecycle. The view model comes from provideViewModel() when a subclass returns one,
 * otherwise from a ViewModelProvider keyed by the last generic type argument of the subclass's
 * superclass. Hooks run in a fixed order: initParam in onCreate, inflation in onCreateView, then
 * in onViewCreated the binding step, initData, initViewObservable and RxBus registration.
 * onDestroyView undoes the registration and unbinds the layout.
 */
package com.lib.config.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lib.config.rxbus.base.Messenger;
import com.lib.config.ui.impl.IBaseView;
import com.lib.config.ui.view.base.BaseViewModel;
import com.trello.rxlifecycle4.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

/**
 * dataBinding 封装 fragment
 */
public abstract class DataBindingBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements IBaseView {
    /**
     * Set in onCreateView, so it is null until the view exists.
     */
    protected V binding;
    /**
     * Assigned in bindViewModel, which runs from onViewCreated, so subclasses can use it from
     * initData onward.
     */
    protected VM viewModel;
    private int variableId;

    /**
     * bindViewModel
     */
    private void bindViewModel() {
        // BR id from the subclass, used to push the view model into the layout as a binding
        // variable.
        variableId = getBindingVariable();
        viewModel = provideViewModel();
        if (viewModel == null) {
            Type superclass = getClass().getGenericSuperclass();
            Class cls;
            if (superclass instanceof ParameterizedType) {
                // The view model is taken as the last type argument, e.g. for a subclass of
                // DataBindingBaseFragment<FooBinding, FooViewModel> there are 2 arguments, so
                // index 1 gives FooViewModel.
                int indexNum = ((ParameterizedType) superclass).getActualTypeArguments().length - 1;
                cls = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[indexNum];
            } else {
                // When the direct superclass is not parameterized, such as a subclass of a
                // concrete subclass, the plain BaseViewModel type is requested.
                cls = BaseViewModel.class;
            }
            // The provider is scoped to the activity when isSharedViewModel() is true, else to this
            // fragment; either way the same instance is returned across configuration changes.
            viewModel = (VM) (isSharedViewModel() ? new ViewModelProvider(requireActivity()).get(cls) : createViewModel(this, cls));
        }
        viewModel.mContext = getActivity();
        // Makes the view model visible to layout expressions under the BR id.
        binding.setVariable(variableId, viewModel);
        binding.setLifecycleOwner(this);//让ViewDataBinding持有LifecycleOwner
        // Lets the view model receive this fragment's lifecycle events.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * Public hook that subclasses can override to change how a fragment-scoped view model is
     * created.
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return new ViewModelProvider(fragment).get(cls);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so argument parsing is done before bindViewModel and
        // initData.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration made through the view model's setup in onViewCreated.
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.onDestroy();
            // Undoes registerRxBus from onViewCreated, so each view creation registers once and
            // each view teardown removes it.
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initData and initViewObservable, which rely on viewModel and binding
        // being set.
        bindViewModel();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    /**
     * 初始化根布局
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return 布局layout的id
     */
    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int getBindingVariable();


    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * 设置BaseViewModel是否共享 默认不共享
     */
    public boolean isSharedViewModel() {
        // With false, the view model is scoped to this fragment rather than shared with other
        // fragments of the activity.
        return false;
    }

    /**
     * 是否需要覆写
     *
     * @return VM
     */
    public VM provideViewModel() {
        // Returning a non-null instance skips the reflective lookup in bindViewModel.
        return null;
    }

    @Override
    public boolean initDefaultImmersionBar() {
        return true;
    }

    @Override
    public boolean fitsSystemWindows() {
        return true;
    }

}
