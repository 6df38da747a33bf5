/*
 * Factory that builds view models by reflection. A request for BaseViewModel, or a type it
 * extends, gets a plain BaseViewModel. Any other class must have a public constructor taking one
 * Application, and it is built with the application held here.
 */
package com.lib.config.ui.view.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lib.config.ui.BaseApplication;

import java.lang.reflect.InvocationTargetException;

/**
 * 通过反射调用带 Application 参数的构造函数创建 ViewModel
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Read from BaseApplication.getInstance once, when the factory is created.
     */
    private Application application = BaseApplication.getInstance();

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //请求的类型是 BaseViewModel 或其父类时直接创建 BaseViewModel
        if (modelClass.isAssignableFrom(BaseViewModel.class)) {
            // A subclass of BaseViewModel is not matched here and falls through to reflection.
            return (T) new BaseViewModel(application);
        }

        try {
            String className = modelClass.getName();
            // getConstructor finds only a public constructor whose single parameter is
            // Application; without one, NoSuchMethodException leads to the error below.
            return (T) Class.forName(className).getConstructor(Application.class).newInstance(application);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
