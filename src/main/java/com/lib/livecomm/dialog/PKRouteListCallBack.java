/*
 * Handles the route list for a PKTargetListDialog. A non-empty result shows the first route's
 * name, replaces the dialog's routes, gives the header up to three of them and copies the first
 * route's pkFlag. The user list is requested even for an empty result, but not after an error.
 */
package com.lib.livecomm.dialog;

import android.text.Html;

import com.lib.config.http.ApiCallBack;
import com.lib.config.utils.ToastUtils;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.LiveRouteBean;

import java.util.List;

class PKRouteListCallBack extends ApiCallBack<List<LiveRouteBean>> {

    /**
     * Must be assigned before the response arrives.
     */
    PKTargetListDialog dialog;

    @Override
    public void onResult(List<LiveRouteBean> bean) {
        if (bean != null && bean.size() > 0) {
            dialog.mBinding.secondText.setText(Html.fromHtml(context.getString(R.string.livee_route_now, bean.get(0).getLineName())));
            dialog.routes.clear();
            dialog.routes.addAll(bean);
            dialog.headAdapter.setRouteList(dialog.selectTopRoutes(bean));
            dialog.pkFlag = bean.get(0).getPkFlag();
        }

        //加载pk用户列表
        dialog.requestPkUserList();
    }

    @Override
    public void onError(String code, String msg) {
        ToastUtils.showLong(msg);
    }

}
