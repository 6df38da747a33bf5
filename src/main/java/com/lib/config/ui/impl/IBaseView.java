package com.lib.config.ui.impl;

/**
 * 接口类
 */

public interface IBaseView {
    /**
     * 解析参数
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 实现 View 订阅 ViewModel 的所有消息
     */
    void initViewObservable();

    /**
     * 沉浸式编码 (默认沉浸，不同配置重写方法返回false)
     */
      boolean initDefaultImmersionBar();

    /**
     * xml 是否使用android:fitsSystemWindows="true"
     * 配合initDefaultImmersionBar
     */
      boolean fitsSystemWindows();
}
