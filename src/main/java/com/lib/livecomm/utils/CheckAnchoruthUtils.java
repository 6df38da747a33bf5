/*
 * Asks the server whether the signed-in user may start a live stream, and otherwise leads them
 * into the anchor certification flow. Both checkAuth overloads post to the same auth-status
 * endpoint and handle the PermissionBean reply in an ApiCallBack. When canReleaseLive is true, the
 * caller's Consumer runs; the flag overload can instead open a module page. When it is false,
 * loading is dismissed and a ConfirmDialog offers verification. Its confirm button routes to the
 * audit status page or the certification page. Request errors dismiss loading and toast the server
 * message.
 */
package com.lib.livecomm.utils;

import android.content.Context;
import android.os.Bundle;

import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.PermissionBean;
import com.lib.config.utils.IntentUtil;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.livecomm.ui.activity.AuditStatusActivity;
import com.lib.livecomm.ui.activity.AuthenticationActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 校验主播认证
 */
public class CheckAnchoruthUtils {

    /**
     * Returns as soon as the request is posted. The consumer runs later, only when the server
     * allows going live, and is skipped when null.
     */
    public static void checkAuth(Context callerContext, Consumer consumer) {
        RetrofitClient.getInstance().postParam(callerContext, "/tl/liveVideo/authStatus", new ApiCallBack<PermissionBean>() {
            @Override
            public void onError(String errCode, String errInfo) {
                // context is the ApiCallBack's own field, not callerContext. The error is shown
                // only when it is a BaseActivity; otherwise nothing visible happens.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).dismissLoading();
                    ((BaseActivity) context).showToast(errInfo);
                }
            }

            @Override
            public void onResult(PermissionBean result) {
                if (result.canReleaseLive()) {
                    if (null != consumer) {
                        try {
                            // Exceptions thrown by the consumer are printed and swallowed, so they
                            // never escape the network callback.
                            consumer.accept("");
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                    // Returning here keeps the permitted case from also showing the verification
                    // dialog.
                    return;
                }
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).dismissLoading();
                }
                // The dialog is built on the callback's context and carries the certification
                // image, the tip text and a verify label on the right button.
                ConfirmDialog dialog = new ConfirmDialog(context);
                dialog.setImageRedId(R.mipmap.icon_renzheng);
                dialog.setContent(context.getString(R.string.amain_open_live_verified_tips));
                dialog.setRightBtnText(context.getString(R.string.amain_verified));
                dialog.setDialogBtnOnClick((view, popup) -> {
                    // Clicks on any view other than btn_confirm are ignored by this handler.
                    if (view.getId() == R.id.btn_confirm) {
                        popup.dismiss();
                        Bundle bundle = new Bundle();
                        // An application already under review opens the audit status page with the
                        // failure flag and the review remark. Any other state opens certification
                        // with the default country code and name prefilled.
                        if (result.underReview()) {
                            bundle.putBoolean("key_pageaction", result.auditFailure());
                            bundle.putString("key_string", result.getAuthRemark());
                            IntentUtil.gotoActivity(callerContext, AuditStatusActivity.class, bundle);
                        } else {
                            bundle.putString("key_country_code", result.getDefaultCountryCode());
                            bundle.putString("key_string", result.getDefaultCountryName());
                            IntentUtil.gotoActivity(context, AuthenticationActivity.class, bundle);
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Same flow as the two-argument overload except on success. With isNeedConsumer false, it
     * launches the /amanage/open_group module page for a result on the callback's context and
     * ignores the consumer.
     */
    public static void checkAuth(boolean isNeedConsumer, Context callerContext, Consumer consumer) {
        RetrofitClient.getInstance().postParam(callerContext, "/tl/liveVideo/authStatus", new ApiCallBack<PermissionBean>() {
            @Override
            public void onError(String errCode, String errInfo) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).dismissLoading();
                    ((BaseActivity) context).showToast(errInfo);
                }
            }

            @Override
            public void onResult(PermissionBean result) {
                if (result.canReleaseLive()) {
                    // The flag picks between navigating directly and handing control back to the
                    // caller through the consumer.
                    if (!isNeedConsumer) {
                        IntentUtil.gotoModuleActivityForResult(context, "/amanage/open_group");
                    } else {
                        if (null != consumer) {
                            try {
                                consumer.accept("");
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    }
                    return;
                }
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).dismissLoading();
                }
                ConfirmDialog dialog = new ConfirmDialog(context);
                dialog.setImageRedId(R.mipmap.icon_renzheng);
                dialog.setContent(context.getString(R.string.amain_open_live_verified_tips));
                dialog.setRightBtnText(context.getString(R.string.amain_verified));
                dialog.setDialogBtnOnClick((view, popup) -> {
                    if (view.getId() == R.id.btn_confirm) {
                        popup.dismiss();
                        Bundle bundle = new Bundle();
                        // The branches differ in launch context: the audit page uses
                        // callerContext, while the certification page uses the callback's context.
                        if (result.underReview()) {
                            bundle.putBoolean("key_pageaction", result.auditFailure());
                            bundle.putString("key_string", result.getAuthRemark());
                            IntentUtil.gotoActivity(callerContext, AuditStatusActivity.class, bundle);
                        } else {
                            bundle.putString("key_country_code", result.getDefaultCountryCode());
                            bundle.putString("key_string", result.getDefaultCountryName());
                            IntentUtil.gotoActivity(context, AuthenticationActivity.class, bundle);
                        }
                    }
                });
                dialog.show();
            }
        });
    }
}
