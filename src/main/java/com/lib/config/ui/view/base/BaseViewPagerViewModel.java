/*
 * Abstract pager ViewModel: items holds the page data, and the adapter and the itemBinding
 * callback forward each page to the subclass's bindPage and bindItem. resumeItem and pauseItem
 * pass lifecycle calls to pages that are ItemViewModel instances, but only when a subclass
 * overrides isItemLifecycleEnabled to return true.
 */
package com.lib.config.ui.view.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * ViewModel基类
 *
 */
public abstract class BaseViewPagerViewModel<T> extends BaseViewModel {

    /**
     * Observable list, so changes to it reach the pager adapter through data binding.
     */
    public ObservableArrayList<T> items = new ObservableArrayList<>();

    public OnItemBind<T> itemBinding;
    public BindingViewPagerAdapter<T> pagerAdapter = new BindingViewPagerAdapter<T>() {

        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // Runs after the default binding, so subclasses can set extra variables on the page's
            // binding.
            bindPage(binding, variableId, layoutRes, position, item);
        }
    };

    public abstract void bindItem(@NonNull ItemBinding itemBinding, int position, T item);

    public abstract void bindPage(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, T item);

    public BaseViewPagerViewModel(@NonNull Application application) {
        super(application);
        // Assigned in the constructor because the lambda calls an instance method that forwards to
        // bindItem.
        itemBinding = (itemBinding, position, o) -> {
            onItemBind(itemBinding, position, o);
        };
    }

    private void onItemBind(ItemBinding im, int position, Object o) {
        // Unchecked cast; elements of items are expected to be of type T.
        bindItem(im, position, (T) o);
    }


    /**
     * Off by default, which makes resumeItem and pauseItem no-ops.
     */
    public boolean isItemLifecycleEnabled() {
        return false;
    }

    public void resumeItem(int position) {
        if (!isItemLifecycleEnabled()) {
            return;
        }

        // A position past the end, or a page that is not an ItemViewModel, leaves this a no-op.
        if (items != null
                && !items.isEmpty()
                && position < items.size()
                && items.get(position) instanceof ItemViewModel) {
            ((ItemViewModel) items.get(position)).onResume();
        }
    }

    public void pauseItem(int position) {
        if (!isItemLifecycleEnabled()) {
            return;
        }

        // Same guards as resumeItem, but it forwards onPause instead.
        if (items != null
                && !items.isEmpty()
                && position < items.size()
                && items.get(position) instanceof ItemViewModel) {
            ((ItemViewModel) items.get(position)).onPause();
        }
    }
}
