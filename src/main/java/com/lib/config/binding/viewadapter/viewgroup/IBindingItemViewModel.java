package com.lib.config.binding.viewadapter.viewgroup;

import androidx.databinding.ViewDataBinding;

/**
 * item viewModel 实现该接口，类型 V 表示 viewmodel 的binding对象
 */
public interface IBindingItemViewModel<V extends ViewDataBinding> {

}
