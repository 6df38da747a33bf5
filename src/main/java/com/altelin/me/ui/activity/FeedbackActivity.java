/*
 * Feedback form reached through the /me/feedback route; the submit button hands the local URIs
 * picked in the image-add view to the view model, which does the submitting.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityFeedbackBinding;
import com.altelin.me.ui.view.FeedbackViewModel;
import com.lib.config.ui.activity.BaseActivity;

/**
 * 意见反馈
 */
@Route(path = "/me/feedback")
public class FeedbackActivity extends BaseActivity<MeActivityFeedbackBinding, FeedbackViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_feedback;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    /**
     * The body is empty, so unlike the sibling screens it neither calls super.initData() nor
     * starts a load.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onBindClick(View view) {
        // Only the submit button is handled here; other clicks routed to this method do nothing.
        if (view.getId() == R.id.btn_submit) {
            viewModel.submitFeedback(binding.imageAddView.getLocalUriList());
        }
    }


}
