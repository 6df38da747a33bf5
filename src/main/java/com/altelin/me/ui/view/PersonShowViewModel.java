/*
 * Drives the privacy settings screen. loadData fetches the settings and flattens them into one
 * mixed list: for each group a title row followed by its ShowBean switches, then one
 * PersonAddresViewModel per select box. initItemBindings maps each of these classes to its layout.
 * privacyParams starts as code → value of every switch and is overwritten by each toggle or option
 * click, which also sets hasChanged. The right title button posts the whole map only once
 * hasChanged is true, then closes the screen on success.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.AddressBean;
import com.altelin.me.bean.PersonShowBean;
import com.altelin.me.bean.PrivacyBean;
import com.altelin.me.bean.ShowBean;
import com.altelin.me.databinding.MeItemPersonShowAddresBinding;
import com.altelin.me.databinding.MeItemPersonShowBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseMultiListViewVM;
import com.lib.config.utils.KLog;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PersonShowViewModel extends BaseMultiListViewVM {

    /**
     * Starts false; any switch toggle, box toggle or option click sets it to true.
     */
    public MutableLiveData<Boolean> hasChanged = new MutableLiveData<>(false);

    /**
     * Setting code → value, written here and by PersonAddresViewModel, and sent whole as the
     * update request's parameters.
     */
    public ArrayMap<String, Object> privacyParams = new ArrayMap<>();

    public PersonShowViewModel(@NonNull Application application) {
        super(application);

        initItemBindings();
    }

    private void initItemBindings() {

        // Rows are dispatched by class: titles, switches and select boxes each get their own
        // layout and binding variable.
        itemBinding.map(PersonShowTitleVM.class, (itemBinding, position, personShowTitleVM) -> bindTitleItem(itemBinding, position, personShowTitleVM));
        itemBinding.map(ShowBean.class, ((itemBinding, position, showBean) -> bindShowItem(itemBinding, position, showBean)));
        itemBinding.map(PersonAddresViewModel.class, new OnItemBind<PersonAddresViewModel>() {
            @Override
            public void onItemBind(@NonNull ItemBinding itemBinding, int position, PersonAddresViewModel model) {

                itemBinding.set(BR.value55, R.layout.me_item_person_show_addres);

                itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                    @Override
                    protected void onItemClick() {
                    }

                    @Override
                    protected void onItemChildClick(View view) {
                        super.onItemChildClick(view);

                        if (view.getId() == R.id.iv_open) {

                            hasChanged.setValue(true);

                            // Read before the flip: true means the box is closed now and is being
                            // opened.
                            final boolean closed = model.getAddressBean().unSelected();

                            // The new value is set before refreshOptions, so the option list is
                            // rebuilt for the box's new state.
                            model.getAddressBean().setValue(closed ? "1" : "0");

                            model.refreshOptions();

                            // Opening writes the selected option's key and value, or the box's own
                            // key and value when no option is selected. Closing writes the box's
                            // own key with its new value "0".
                            final boolean useOption = closed && model.getSelectedOption() != null;
                            privacyParams.put(useOption ? model.getSelectedOption().getKey() : model.getAddressBean().getKey(), useOption ? model.getSelectedOption().getValue() : model.getAddressBean().getValue());

                            // Rebinding the row lets the adapter's onBindBinding update the icon's
                            // selected state.
                            adapter.notifyItemChanged(position);

                            KLog.e("上层value:" + privacyParams.get("address"));
                        }
                    }
                });

            }
        });
    }

    private void bindShowItem(ItemBinding itemBinding, int position, ShowBean showBean) {
        itemBinding.set(BR.value1, R.layout.me_item_person_show);

        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
            }

            @Override
            protected void onItemChildClick(View view) {
                super.onItemChildClick(view);

                if (view.getId() == R.id.iv_open) {

                    hasChanged.setValue(true);

                    // Toggles between 1 and 0; any value other than 1 becomes 1, e.g. 1 → 0, 0 →
                    // 1, 2 → 1.
                    showBean.setValue(showBean.getValue() == 1 ? 0 : 1);

                    // Stored as a string, the same form the load puts into the map.
                    privacyParams.put(showBean.getCode(), String.valueOf(showBean.getValue()));

                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    private static void bindTitleItem(ItemBinding itemBinding, int position, PersonShowTitleVM personShowTitleVM) {
        // Title rows get their view model as value55, the same variable the select-box rows use,
        // while switch rows use value1.
        itemBinding.set(BR.value55, R.layout.me_item_person_show_title);

    }


    @Override
    protected void loadData(boolean isRefresh) {

        // Both the first load and pull-to-refresh fetch the whole settings list again.
        loadPrivacySettings();
    }

    private void loadPrivacySettings() {

        RetrofitClient.getInstance().postParam(mContext, "/tl/index/privacySettings", new ApiCallBack<PrivacyBean>() {
            @Override
            public void onResult(PrivacyBean privacyBean) {

                // The refresh indicator stops before the body is checked, so it also stops on a
                // null body.
                refreshLayout.finishRefresh();

                if (privacyBean != null) {

                    // The list and the map are rebuilt from scratch, so a reload discards toggles
                    // that were not submitted.
                    items.removeAll();

                    privacyParams.clear();

                    if (privacyBean.getList() != null && !privacyBean.getList().isEmpty()) {

                        for (PersonShowBean bean : privacyBean.getList()) {

                            PersonShowTitleVM showTitleVM = new PersonShowTitleVM(PersonShowViewModel.this);
                            showTitleVM.setTitle(bean.getTitle());
                            items.insertItem(showTitleVM);

                            // A group's switches are inserted directly after its title row.
                            items.insertList(bean.getSubList());

                            if (bean.getSubList() != null && !bean.getSubList().isEmpty()) {

                                for (ShowBean showBean : bean.getSubList()) {

                                    // Values are stored as strings, e.g. 1 becomes "1".
                                    privacyParams.put(showBean.getCode(), String.valueOf(showBean.getValue()));
                                }
                            }
                        }
                    }

                    // Select boxes are appended after all groups, so they come last in the list;
                    // their values reach privacyParams only when the box is toggled or an option
                    // is clicked.
                    if (privacyBean.getSelectBoxList() != null && !privacyBean.getSelectBoxList().isEmpty()) {

                        for (AddressBean addressBean : privacyBean.getSelectBoxList()) {

                            PersonAddresViewModel addresViewModel = new PersonAddresViewModel(PersonShowViewModel.this);
                            addresViewModel.setAddressBean(addressBean);
                            items.insertItem(addresViewModel);
                        }
                    }


                } else {
                    // A null body shows the no-data message instead of a list.
                    showError(getString(R.string.no_data));
                }


            }

            @Override
            public void onError(String errorCode, String error) {
                showError(error);
            }
        });
    }

    private void submitPrivacySettings() {

        showDialog();

        // Posts the entire map, not only the entries that changed.
        RetrofitClient.getInstance().postParam(mContext, "/tl/index/updatePrivacySettings", privacyParams, new ApiCallBack<String>() {
            @Override
            public void onError(String errorCode, String error) {

                dismissDialog();
                showToast(error);
            }

            @Override
            public void onResult(String o) {

                dismissDialog();

                showToast(R.string.successful_operation);

                // The screen closes only on success; on error it stays open with the edits kept.
                finish();
            }
        });
    }

    /**
     * Raw adapter because rows are of several types; after the base binding it sets the icon's
     * selected state for switch and select-box rows.
     */
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int viewType, Object item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, viewType, item);

            if (item instanceof ShowBean) {

                MeItemPersonShowBinding showBinding = (MeItemPersonShowBinding) binding;

                // A switch value of 1 shows as selected.
                showBinding.icon.setSelected(((ShowBean) item).getValue() == 1);

            } else if (item instanceof PersonAddresViewModel) {

                MeItemPersonShowAddresBinding showBinding = (MeItemPersonShowAddresBinding) binding;

                PersonAddresViewModel addresViewModel = (PersonAddresViewModel) item;

                // An open select box shows as selected.
                showBinding.icon.setSelected(!addresViewModel.addressBean.getValue().unSelected());
            }
        }
    };


    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);

        if (id == R.id.tv_right) {

            // The null check guards the LiveData value; nothing is posted until something has
            // changed.
            if (hasChanged.getValue() != null && hasChanged.getValue()) {

                submitPrivacySettings();
            }

        }


    }
}
