/*
 * Generic activity base that inflates a data-binding layout, gets a ViewModel, wires the two
 * together, and then runs subclass hooks in a fixed order. onCreate calls initParam first. It then
 * sets up the binding: the layout comes from getLayoutId and the variable slot from
 * getViewModelId. The ViewModel comes from getViewModel, or from the last generic type argument of
 * the direct superclass when that returns null. Next come the immersion status bar if
 * initDefaultImmersionBar allows it, then initViewObservable, initData and initSavedState, and
 * last the RxBus registration. onDestroy clears the bar listeners, removes the bus, clears and
 * destroys the ViewModel, unbinds the binding and nulls both fields.
 */
package com.lib.config.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.lib.config.R;
import com.lib.config.ui.impl.IBaseView;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.CommonUtils;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <p>描述：Activity基类</p>
 * 1.注入绑定<br>
 * 2.生命周期管理<br>
 * 3.消息总线的注册<br>
 * 4.状态栏的颜色<br>
 */
public abstract class DataBindingBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseView {
    protected V binding;
    protected VM viewModel;
    /**
     * Data-binding variable id, read once during setup; setVariable uses it to attach the
     * ViewModel to the inflated layout.
     */
    private int viewModelId;

    // 创建viewModel
    private <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // Scoped to this activity's ViewModelStore, so a configuration change gets back the same
        // instance rather than a new one.
        return new ViewModelProvider(activity).get(cls);
    }

    // 初始化绑定
    @SuppressWarnings("unchecked")
    private void initViewBinding(@Nullable Bundle savedInstanceState) {
        //  绑定到ViewModel
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
        viewModelId = getViewModelId();
        // 调用getViewModel()，若拿到的为空，执行反射初始化
        viewModel = getViewModel();
        if (viewModel == null) {
            // getGenericSuperclass sees only the immediate superclass. For a subclass declared as
            // Foo extends DataBindingBaseActivity<FooBinding, FooViewModel>, the argument list is
            // [FooBinding, FooViewModel]. Its length is 2, and index length - 1 = 1 picks
            // FooViewModel.
            Type type = getClass().getGenericSuperclass();
            Class viewModelClass;
            if (type instanceof ParameterizedType) {
                int length = ((ParameterizedType) type).getActualTypeArguments().length;
                viewModelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[length - 1];
            } else {
                // Reached when the direct superclass is not parameterized, for example a further
                // subclass of an already concrete activity; plain BaseViewModel is created then.
                viewModelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, viewModelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //设置LifecycleOwner，保证LiveData和DataBinding的联动。
        binding.setLifecycleOwner(this);
        // 指定activity
        viewModel.mContext = this;
        // 让viewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
    }

    // 视图模型添加订阅
    public void addDisposable(Disposable disposable) {
        // Does nothing when called before initViewBinding has run or after onDestroy has nulled
        // the ViewModel, so the disposable is then not tracked by it.
        if (viewModel != null)
            viewModel.addSubscribe(disposable);
    }

    //状态栏颜色
    public int getStatusBarColor() {
        // A colour resource id, not a resolved colour value; onCreate passes it to
        // CommonUtils.initImmersionBar.
        return R.color.color_primary;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initParam runs next, before binding and viewModel are assigned, so it must not touch
        // either of them.
        super.onCreate(savedInstanceState);
        //页面接受的参数方法
        initParam();
        //初始化绑定
        initViewBinding(savedInstanceState);
        // 设置状态栏
        if (initDefaultImmersionBar()) {
            CommonUtils.initImmersionBar(this, fitsSystemWindows(), getStatusBarColor());
        }
        //页面事件监听
        initViewObservable();
        //页面数据初始化方法
        initData();

        // Runs after initViewObservable and initData with the same Bundle, which is null on a
        // fresh start.
        initSavedState(savedInstanceState);

        //注册RxBus
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).setOnBarListener(null);
        ImmersionBar.with(this).setOnKeyboardListener(null);
        ImmersionBar.with(this).setOnNavigationBarListener(null);
        //页面销毁解绑 ViewModel
        if (viewModel != null) {
            viewModel.removeRxBus();

            // Bus removal, onCleared and onDestroy run in that order; the field is then nulled, so
            // addDisposable becomes a no-op.
            viewModel.onCleared();

            viewModel.onDestroy();
            viewModel = null;
        }

        // 解绑 DataBinding
        if (binding != null) {
            // Unbinding before dropping the reference detaches the binding from its views.
            binding.unbind();
            binding = null;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * @return 布局Id
     */
    public abstract int getLayoutId(Bundle savedInstanceState);


    /**
     * 此处可以获取 savedInstanceState
     */
    public void initSavedState(Bundle savedInstanceState) {
    }

    /**
     * @return ViewModelId
     */
    public abstract int getViewModelId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM getViewModel() {
        // The default null makes initViewBinding fall back to reflective creation through
        // ViewModelProvider. An override's instance is used as is, without going through the
        // provider.
        return null;
    }

    /**
     * 状态栏是否适配系统窗口
     */
    @Override
    public boolean fitsSystemWindows() {
        // Passed to CommonUtils.initImmersionBar as its fitsSystemWindows argument.
        return true;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化状态栏
     */
    @Override
    public boolean initDefaultImmersionBar() {
        // Returning false skips CommonUtils.initImmersionBar in onCreate, so getStatusBarColor and
        // fitsSystemWindows are then not used there.
        return true;
    }

    /**
     * 初始化Activity传进来的参数
     */
    @Override
    public void initParam() {

    }

    /**
     * 页面事件监听
     */
    @Override
    public void initViewObservable() {

    }
}
