/*
 * Backs a popular-city list in the city selection dialog, plus one city held apart in
 * selectedCityData with its own click command. Tapping a list city unflags the held city and the
 * previously tapped list city, flags the new one, writes it back into items and remembers it with
 * its index before telling the listener. Tapping the held city flags it, unflags the remembered
 * list city and passes the held city to the listener. loadData does nothing, so the items are
 * filled from outside this class.
 */
package com.lib.config.ui.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.command.BindingConsumer;
import com.lib.config.dialog.SelCityDialog;
import com.lib.config.ui.bean.user.UsualCitysBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;

import com.lib.config.BR;

public class PopularCityViewModel extends ItemListViewModel {

    public MutableLiveData<UsualCitysBean> selectedCityData = new MutableLiveData<>();
    /**
     * The last list city tapped, and its position, kept so clearSelection can unflag that row
     * later.
     */
    UsualCitysBean selectedCity;
    int selectedIndex;



    public PopularCityViewModel(@NonNull BaseViewModel parent, SelCityDialog.ISelCity selCity) {
        super(parent);
        this.cityListener = selCity;
    }

    public BindingCommand<View> clickCommand = new BindingCommand(new BindingConsumer<View>() {
        @Override
        public void call(View o) {

            // The held city is flagged and any list selection is cleared before the listener hears
            // of it.
            setSelected(true);
            if (cityListener != null && selectedCityData.getValue()!=null) {
                cityListener.onCitySelected(selectedCityData.getValue());
            }
        }
    });

    private void setSelected(boolean b) {
        UsualCitysBean citysBean = selectedCityData.getValue();
        citysBean.setSel(b);
        selectedCityData.setValue(citysBean);
        clearSelection();
    }

    private void clearSelection() {
        if (selectedCity != null) {
            selectedCity.setSel(false);
            // The unflagged bean is written back at its remembered index so that row reflects the
            // change.
            items.set(selectedIndex, selectedCity);
        }
    }

    private SelCityDialog.ISelCity cityListener;

    @Override
    protected void loadData(boolean isMore) {

    }

    @Override
    protected int getItemVariableId(int data) {
        return BR.item;
    }

    @Override
    protected int getItemClickId() {
        return BR.itemClick;
    }

    @Override
    protected int getItemLayoutId(int data) {
        return R.layout.item_p_city;
    }

    @Override
    protected void onItemClicked(int i, Object o) {
        if (o instanceof UsualCitysBean) {
            // Clears both the held city's flag and the previous list selection before the tapped
            // city is marked.
            setSelected(false);
            UsualCitysBean bean = (UsualCitysBean) o;
            bean.setSel(true);
            items.set(i, o);
            selectedCity = bean;
            selectedIndex = i;
            if (cityListener != null) {
                cityListener.onCitySelected(bean);
            }

        }
    }
}
