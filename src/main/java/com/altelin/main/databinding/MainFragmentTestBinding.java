/*
 * Inflates or attaches the main_fragment_test layout and returns it as this binding type. Each
 * inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Only those two overloads
 * call into ViewDataBinding, and the concrete subclass does the view lookup.
 */
package com.altelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.R;

/**
 * Binding for the test fragment layout; it has no bound views and no variables.
 */
public abstract class MainFragmentTestBinding extends ViewDataBinding {
    /**
     * Passes the binding component, the root view and the count of observed fields straight to
     * ViewDataBinding; the concrete subclass passes zero because it observes nothing.
     */
    protected MainFragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MainFragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.main_fragment_test into root, attaching it only when
        // attachToRoot is true, and builds the matching binding.
        return ViewDataBinding.<MainFragmentTestBinding>inflateInternal(inflater, R.layout.main_fragment_test, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container and the
        // view stays detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainFragmentTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of main_fragment_test, since bind looks the binding up by that
        // layout id.
        return (MainFragmentTestBinding) bind(component, view, R.layout.main_fragment_test);
    }
}
