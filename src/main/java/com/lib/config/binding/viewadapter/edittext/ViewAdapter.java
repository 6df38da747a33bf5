/*
 * Connects a bound command to EditText text changes and can also set a hint. A static map
 * remembers the watcher each EditText last received, so the next binding pass removes it first and
 * each view keeps a single watcher.
 */
package com.lib.config.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.databinding.BindingAdapter;

import com.lib.config.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * Weak keys mean the map itself does not keep an EditText reachable.
     */
    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    /**
     * Each run replaces the watcher added by the previous run on the same EditText.
     */
    @BindingAdapter(value = {"textChanged", "hintStr"},requireAll = false)
    public static void bindTextWatcher(EditText editText,
                                               final BindingCommand<String> command, String hint) {
        // Removing the previous watcher before adding the new one stops an old command from firing
        // alongside the new one after a rebind.
        TextWatcher old = WATCHERS.get(editText);
        if (old != null) {
            editText.removeTextChangedListener(old);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // A null command still installs a watcher that does nothing; the next rebind
                // removes that watcher.
                if(command != null){
                    command.execute(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        editText.addTextChangedListener(watcher);
        WATCHERS.put(editText, watcher);
        // A null or empty hint leaves the view's current hint in place.
        if(!TextUtils.isEmpty(hint)){
            editText.setHint(hint);
        }

    }
}
