/*
 * Forwards every checked-state change of a CheckBox to a bound BindingCommand as a Boolean.
 */
package com.lib.config.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.lib.config.binding.command.BindingCommand;

public class ViewAdapter {

    @BindingAdapter(value = "onCheckedChangedCommand",requireAll = false)
    public static void bindOnCheckedChanged(CheckBox checkBox,
                                               final BindingCommand<Boolean> command) {
        // Setting a listener replaces any earlier one on this CheckBox, so rebinding does not
        // stack listeners.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // A consumer-based command receives the new state b; otherwise the command's
                // no-argument action runs.
                command.execute(b);

            }
        });

    }
}
