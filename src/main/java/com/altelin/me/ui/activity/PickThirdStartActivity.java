/*
 * Entry screen for a number made only of digits and x/X. After the view model binds to the view, a
 * text watcher strips any other character as it is typed, unless the view model's hasLastDraw flag
 * is set. A key listener clears a value containing "*" entirely on backspace, then clears
 * hasLastDraw 100 ms later.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityPickThirdStartBinding;
import com.altelin.me.ui.view.PickThirdStartViewModel;
import com.lib.config.ui.activity.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PickThirdStartActivity extends BaseActivity<MeActivityPickThirdStartBinding, PickThirdStartViewModel> {
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.me_activity_pick_third_start;
    }

    @Override
    public int getViewModelId() {
        return BR.value55;
    }

    @Override
    public void initData() {
        super.initData();
        if (viewModel != null)
            viewModel.bindView(binding);
        // The listener always returns false, so the edit text still gets its normal key handling
        // after this check.
        binding.editText.setOnKeyListener((v, keyCode, event) -> onBackspaceKey(v, keyCode, event));
        addInputFilter();
    }

    private boolean onBackspaceKey(View v, int keyCode, KeyEvent event) {
        // A value containing "*" is cleared as a whole on backspace instead of losing one
        // character.
        if (keyCode == KeyEvent.KEYCODE_DEL && !TextUtils.isEmpty(viewModel.idNumber.getValue()) && viewModel.idNumber.getValue().contains("*")) {
            viewModel.idNumber.setValue("");
            // Clearing hasLastDraw after 100 ms via the view's message queue means the watcher
            // skips filtering during that window.
            v.postDelayed(() -> resetEditingFlag(), 100);
        }

        return false;
    }

    public void addInputFilter() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = binding.editText.getText().toString();
                String regString = stripInvalidChars(text);
                // The rewrite happens only when stripping changed the text. The setText call fires
                // onTextChanged again, but then the strings are equal, so the watcher does not
                // recurse. The cursor is moved to the end. While hasLastDraw is true, text
                // containing other characters such as "*" is left untouched.
                if (!(text.equals(regString)) && !viewModel.hasLastDraw) {
                    binding.editText.setText(regString);
                    binding.editText.setSelection(regString.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 正则表达式只保留数字和字母x/X
     */
    public static String stripInvalidChars(String source) throws PatternSyntaxException {
        // Removes every character that is not a digit, x or X. For example, "11 01-0x" becomes
        // "11010x".
        String regex = "[^xX0-9]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(source);
        return m.replaceAll("").trim(); // 将多余的字符替换成“”，即删除多余字符
    }

    private void resetEditingFlag() {
        viewModel.hasLastDraw = false;
    }

}
