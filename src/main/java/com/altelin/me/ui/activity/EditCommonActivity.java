/*
 * Generic text-editing screen whose mode comes from intent extras. initData copies the edit type,
 * group id, price and initial text into the view model, resizes the input for that type, and
 * applies a new length filter whenever the view model's maxLength changes. When the view model's
 * pageEvent emits a result code, the activity returns the current input text under "key_string"
 * with that code and finishes.
 */
package com.altelin.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityEditCommonBinding;
import com.altelin.me.ui.view.EditCommonViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.LengthInputFilter;

/**
 * 文本编辑
 */
@Route(path = "/me/edit_common")
public class EditCommonActivity extends BaseActivity<MeActivityEditCommonBinding, EditCommonViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_edit_common;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Without extras the screen stays unconfigured: no mode, no resizing, and no Enter or
        // length listeners.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        // editType must be set before adjustInputHeight, which unboxes it. A missing
        // "key_pageaction" extra gives 0, the non-4 layout.
        viewModel.editType.setValue(getIntent().getExtras().getInt("key_pageaction"));
        viewModel.groupId = getIntent().getStringExtra("KEY_FANS_ID");
        viewModel.payPrice = getIntent().getExtras().getString("key_string");
        viewModel.initEditMode(getIntent().getExtras().getString("key_name", ""), getIntent().getExtras().getBoolean("key_boolean", false));
        //调整输入框高度
        adjustInputHeight();
        binding.inputText.setOnEditorActionListener((v, actionId, event) -> isEnterKeyPressed(v, actionId, event));
        viewModel.maxLength.observe(this, this::applyLengthLimit);
    }

    /**
     * setFilters replaces every existing filter with this single LengthInputFilter for the latest
     * limit.
     */
    private void applyLengthLimit(Integer lengthInput) {
        binding.inputText.setFilters(new InputFilter[]{new LengthInputFilter(lengthInput)});
    }

    /**
     * Returning true marks the action as handled, so an Enter key event is swallowed here. Editor
     * actions that arrive with a null event fall through to default handling.
     */
    private static boolean isEnterKeyPressed(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //finish界面监听
        viewModel.uiChangeData.pageEvent.observe(this, this::onFinishRequested);
    }

    private void adjustInputHeight() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.inputText.getLayoutParams();
        // Type 4 uses about 0.0616 of the screen height, and every other type about 0.1724. For
        // example, on a 1920-pixel-high screen that gives 118 or 331 pixels after the int cast.
        float hRatio = viewModel.editType.getValue() == 4 ? 0.1231527094f / 2 : 0.1724137931f;
        params.height = (int) (hRatio * DisplayUtil.getScreenHeight());
        binding.inputText.setLayoutParams(params);
        // For type 4, the label is re-centred between the input's top and bottom edges with bias
        // 0.5, so it lines up with the shorter, vertically centred input.
        if (viewModel.editType.getValue() == 4) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootLayout);
            binding.inputText.setGravity(Gravity.CENTER_VERTICAL);
            constraintSet.center(binding.labelText.getId(),
                    binding.inputText.getId(), ConstraintSet.TOP,
                    0,
                    binding.inputText.getId(), ConstraintSet.BOTTOM,
                    0,
                    0.5f);

            constraintSet.applyTo(binding.rootLayout);
        }
    }

    private void onFinishRequested(Integer resultCode) {
        finishWithResult(resultCode);
    }

    /**
     * The caller reads the edited text from the result intent under "key_string", the same key
     * used to pass the price in.
     */
    public void finishWithResult(int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("key_string", viewModel.inputText.getValue());
        setResult(resultCode, intent);
        finish();
    }
}
