/*
 * Runs the first screen of a two-screen flow. bindView sets up the title bar, shows the PICK_MONEY
 * amount from the launching intent, builds a notice line with two links, and then loads the last
 * used ID number into idNumber. On submit, onBindClick posts idNumber to the bank-info endpoint.
 * Both success and the confirmed 100026 error open PickThirdEndActivity with the amount and ID
 * number and close this screen; only the success path also passes the returned PickThirdDetail.
 * The help link and the title-bar button both go through openHelpPage.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.R;
import com.altelin.me.bean.PickThirdDetail;
import com.altelin.me.databinding.MeActivityPickThirdStartBinding;
import com.altelin.me.ui.activity.PickThirdEndActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.ConfirmDialog;

public class PickThirdStartViewModel extends BaseViewModel {
    /**
     * ID number field. loadLastDrawInfo prefills it, the iv_clear click empties it, and submit
     * reads it unchanged.
     */
    public MutableLiveData<String> idNumber = new MutableLiveData<>();
    /**
     * Set true only when getLastDrawInfo returns a non-empty value; nothing in this class sets it
     * back to false.
     */
    public boolean hasLastDraw;

    public PickThirdStartViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * One span class serves both links in textView3: true opens the help page and false calls
     * requestCustomer.
     */
    private class MyClickableSpan extends ClickableSpan {
        private final boolean openHelp;

        private MyClickableSpan(boolean openHelp) {
            this.openHelp = openHelp;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (openHelp) {
                openHelpPage();
            } else {
                requestCustomer();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Colours the link text with a fixed opaque ARGB value and removes the default
            // underline.
            ds.setColor(0xFFF8AB4C);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Method-reference target for the title bar's right button; the View argument is not used.
     */
    private void onHelpClick(View v) {
        openHelpPage();
    }

    /**
     * Posts the ID number as drawIdcard, and the progress dialog is dismissed on both outcomes.
     * Error code 100026 gets a choice dialog instead of a toast; any other error only shows its
     * message.
     */
    private void findBankInfo(String idNumber) {
        showDialog();
        ArrayMap map = new ArrayMap<>();
        map.put("drawIdcard", idNumber);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserDrawMoney/findUserBankInfo", map, new ApiCallBack<PickThirdDetail>() {
            @Override
            public void onResult(PickThirdDetail result) {
                dismissDialog();
                Bundle bundle = new Bundle();
                // The amount is read again from the launching intent, so the next screen gets the
                // same PICK_MONEY string that bindView displayed.
                bundle.putString("PICK_MONEY", mContext.getIntent().getExtras().getString("PICK_MONEY"));
                bundle.putString("ID_NUMBER", idNumber);
                bundle.putParcelable("PICK_THIRD_DETAIL", result);
                IntentUtil.gotoActivity(context, PickThirdEndActivity.class, bundle);
                // Closing this screen after starting the next one takes it out of the back stack.
                finish();
            }

            @Override
            public void onError(String apiCode, String errMsg) {
                dismissDialog();
                if ("100026".equals(apiCode)) {
                    ConfirmDialog dialog = new ConfirmDialog(context);
                    dialog.setContent(getString(R.string.me_text1609));
                    dialog.setLeftBtnText(getString(R.string.me_back_retry));
                    dialog.setRightBtnText(getString(R.string.me_still_to_submit));
                    dialog.setCancelState();
                    dialog.setDialogBtnOnClick((v, popupView) -> {
                        // The left button (btn_cancel) only closes the dialog so the user can
                        // change the number and retry; the other button goes on without bank
                        // details.
                        if (v.getId() == R.id.btn_cancel) {
                            popupView.dismiss();
                        } else {
                            popupView.dismiss();
                            // Same bundle as the success path but without PICK_THIRD_DETAIL, so
                            // that extra is absent in this case.
                            Bundle bundle = new Bundle();
                            bundle.putString("PICK_MONEY", mContext.getIntent().getExtras().getString("PICK_MONEY"));
                            bundle.putString("ID_NUMBER", idNumber);
                            IntentUtil.gotoActivity(context, PickThirdEndActivity.class, bundle);
                            finish();
                        }
                    });
                    dialog.show();
                } else {
                    showToast(errMsg);
                }
            }
        });
    }

    /**
     * Requests the previously used ID number and sends no parameters. A null or empty result
     * leaves idNumber and hasLastDraw untouched, so the field stays as it was.
     */
    private void loadLastDrawInfo() {
        showDialog();
        ArrayMap map = new ArrayMap<>();
        RetrofitClient.getInstance().postParam(mContext, "drawIdcard", "/tl/deseUserDrawMoney/getLastDrawInfo",
                map, new ApiCallBack<String>() {
                    @Override
                    public void onResult(String result) {
                        dismissDialog();
                        if (!TextUtils.isEmpty(result)) {
                            hasLastDraw = true;
                            idNumber.setValue(result);
                        }
                    }

                    @Override
                    public void onError(String apiCode, String errMsg) {
                        dismissDialog();
                        showToast(errMsg);
                    }
                });

    }

    /**
     * Also starts the last-draw request, so each call sends one more request.
     */
    public void bindView(MeActivityPickThirdStartBinding binding) {
        binding.titleView.setVisibility(View.VISIBLE);
        binding.titleView.setTitle(R.string.me_apply_pick);
        binding.titleView.setRightBtn(R.mipmap.icon_guize2, this::onHelpClick);
        binding.titleView.getView_rightBtn().setImageTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.color_333333)));
        Bundle extras = mContext.getIntent().getExtras();
        // Without extras, the amount and the notice text are never set and loadLastDrawInfo is not
        // called; only the title bar is configured.
        if (extras == null) return;
        String pickedMoney = extras.getString("PICK_MONEY");
        MySpanBuilder spanBuilder = new MySpanBuilder();
        // The currency sign is sized at 20sp converted to pixels for this device; the amount
        // appended after it gets no size of its own.
        spanBuilder.appendSize("￥", DisplayUtil.sp2px(mContext,20));
        spanBuilder.append(pickedMoney);
        binding.textView1.setText(spanBuilder);
        // The notice is built as plain text, link, plain text, link. The first link opens help and
        // the second, labelled user_kf, calls requestCustomer.
        spanBuilder = new MySpanBuilder(getString(R.string.me_cut_text19_1));
        spanBuilder.appendClickable(getString(R.string.me_cut_text19_2), new MyClickableSpan(true));
        spanBuilder.append(getString(R.string.me_cut_text19_3));
        spanBuilder.appendClickable(getString(R.string.user_kf), new MyClickableSpan(false));
        // ClickableSpan.onClick only fires on tap when LinkMovementMethod is set; without it the
        // spans are drawn but do nothing.
        binding.textView3.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textView3.setText(spanBuilder);
        loadLastDrawInfo();
    }

    public void openHelpPage(){
        Bundle bundle = new Bundle();
        // If nothing is stored under PICK_THIRD_HELP_URL, an empty string is passed as webUrl.
        bundle.putString("webUrl", SPUtil.getString(mContext, "PICK_THIRD_HELP_URL", ""));
        IntentUtil.gotoContainerActivity(mContext, BaseWebViewFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onBindClick(int viewId, View view) {
        super.onBindClick(viewId, view);
        // Sends whatever idNumber holds, with no check here; the value may be null if neither the
        // prefill nor input has set it.
        if (viewId == R.id.tv_submit) {
            findBankInfo(idNumber.getValue());
        } else if (viewId == R.id.iv_clear) {
            // Clears to an empty string, not null.
            idNumber.setValue("");
        }
    }
}
