/*
 * Backs the list item shown in place of replay cards. The item holds an observable state code and
 * message, and starts at state 2 with the no_data string. Its retry command sets state 1 and then
 * calls the registered ReloadClick, which the list view model points at its recommend-list
 * request.
 */
package com.altelin.main.ui.view.home;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.altelin.main.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemViewModel;

public class HomeStateViewModel extends ItemViewModel {

    public ObservableInt state = new ObservableInt();

    public ObservableField<String> message = new ObservableField<>();

    public HomeStateViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
        state.set(2);
        message.set(getContext().getString(R.string.no_data));
    }

    public BindingCommand<Integer> reloadCommand = new BindingCommand<Integer>((Integer value) ->onReload(value));

    private void onReload(Integer value){
        // The command value is ignored; the state is changed before the callback runs.
        state.set(1);
        reload();
    }

    public void reload(){
        // If no callback is registered, reload only leaves the state set by onReload.
        if (reloadClick != null){
            reloadClick.onClick();
        }
    }

    public void setState(int state){
        this.state.set(state);
    }

    public ReloadClick reloadClick;

    public void setReloadClick(ReloadClick reloadClick) {
        this.reloadClick = reloadClick;
    }

    public void setMessage(String msg){
        this.message.set(msg);
    }

    public interface ReloadClick{
        void onClick();
    }
}
