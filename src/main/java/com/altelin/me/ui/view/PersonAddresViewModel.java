/*
 * Acts as a row of PersonShowViewModel's list that holds one select-box setting (an AddressBean)
 * and shows its options as a nested list. setAddressBean stores the bean and picks the selected
 * option: the first option when the box is unselected, otherwise the flagged one, which is also
 * copied into items. Clicking an option flags it, writes its key and value into the parent's
 * privacyParams and marks the parent as changed. refreshOptions, called after the parent toggles
 * the box, empties the list while the box is closed and refills it while it is open.
 */
package com.altelin.me.ui.view;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.AddressBean;
import com.altelin.me.bean.AddressOptionsBean;
import com.altelin.me.databinding.MeItemAddresPickBinding;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.KLog;

public class PersonAddresViewModel extends ItemListViewModel<AddressOptionsBean, PersonShowViewModel> {

    public MutableLiveData<AddressBean> addressBean = new MutableLiveData<>();

    /**
     * Option whose key and value the parent writes when the box is opened; null if an open box has
     * no flagged option.
     */
    private AddressOptionsBean selectedOption;

    public PersonAddresViewModel(@NonNull PersonShowViewModel parentVM) {
        super(parentVM);
    }

    private void applyOptions(AddressBean bean) {

        // The first flagged option wins; if none is flagged, selectedOption keeps its earlier
        // value.
        for (AddressOptionsBean option : bean.getOptions()) {

            if (option.isSelect()) {

                selectedOption = option;
                break;
            }
        }

        // Clearing before addAll stops repeated calls from duplicating the options.
        if (!items.isEmpty()) {

            items.clear();
        }

        items.addAll(bean.getOptions());
    }

    @Override
    protected int getItemVariableId(int position) {
        return BR.value1;
    }

    @Override
    protected int getItemClickId() {
        return BR.itemClick;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.me_item_addres_pick;
    }

    /**
     * Left empty; options come only from setAddressBean and refreshOptions, so a loadData call
     * changes nothing here.
     */
    @Override
    protected void loadData(boolean isRefresh) {
    }

    @Override
    public void onAdapterBind(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onAdapterBind(binding, bindingVariable, layoutRes, position, item);

        MeItemAddresPickBinding addresPickBinding = (MeItemAddresPickBinding) binding;

        AddressOptionsBean optionsBean = (AddressOptionsBean) item;

        // The check icon mirrors the option's isSelect flag at bind time; onItemClicked updates
        // the flags, then rebinds every row.
        addresPickBinding.iconView.setImageResource(optionsBean.isSelect() ? R.mipmap.user_ic_check_ag : R.mipmap.user_ic_check_ag_normal);
    }

    @Override
    protected void onItemClicked(int position, AddressOptionsBean option) {

        // position indexes the bean's options, which match items because items is filled from that
        // same list in order.
        for (int j = 0; j < addressBean.getValue().getOptions().size(); j++) {

            addressBean.getValue().getOptions().get(j).setSelect(position == j);

            if (position == j) {

                selectedOption = option;

                // Only the clicked option's key and value are written; keys of other options
                // already in privacyParams stay there.
                getParentViewModel().privacyParams.put(addressBean.getValue().getOptions().get(j).getKey(), addressBean.getValue().getOptions().get(j).getValue());
            }
        }

        KLog.e("value:" + getParentViewModel().privacyParams.get("address"));

        // Marks the parent as changed so its submit button will post the settings.
        getParentViewModel().hasChanged.setValue(true);

        adapter.notifyDataSetChanged();
    }

    public AddressBean getAddressBean() {
        return addressBean.getValue();
    }

    public AddressOptionsBean getSelectedOption() {
        return selectedOption;
    }

    public void setAddressBean(AddressBean addressBean) {

        this.addressBean.setValue(addressBean);

        // A closed box flags and remembers its first option but leaves items empty until the box
        // is opened; getOptions must not be empty here.
        if (addressBean.unSelected()) {

            addressBean.getOptions().get(0).setSelect(true);
            selectedOption = addressBean.getOptions().get(0);
        } else {

            applyOptions(addressBean);
        }
    }

    public void refreshOptions() {

        // A closed box shows no options; an open one rebuilds the list from the bean.
        if (addressBean.getValue().unSelected()) {

            items.clear();
        } else {

            applyOptions(addressBean.getValue());
        }
    }
}
