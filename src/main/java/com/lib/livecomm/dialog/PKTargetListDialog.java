/*
 * Bottom list dialog showing PK candidate users for a room and its chosen route (line code), with
 * a rules web panel and a PK on/off switch. Setup fetches the switch state, wires the header
 * controls and, outside view-only mode, starts a refresh and builds the route header; rules load
 * in both modes. The user list is requested with roomId and lineCode. lineCode and pkFlag change
 * on a header tap, and PKRouteListCallBack can replace pkFlag and the routes. pkFlag picks the
 * empty-list message and gates toggle toasts, while pkSwitchOn mirrors the server switch.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.cc.weblib.WebViewUtils;
import com.cc.weblib.WebViewUtilsCallBack;
import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.base.BaseBttomListDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.adapter.PKTargetListHeadAdapter;
import com.lib.livecomm.databinding.DialogPkTargetListBinding;
import com.lib.livecomm.ui.bean.LiveRouteBean;
import com.lib.livecomm.ui.bean.pk.PKHonorRankBean;
import com.lib.livecomm.ui.bean.pk.PKTargetBean;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class PKTargetListDialog extends BaseBttomListDialog<PKTargetBean, DialogPkTargetListBinding> implements View.OnClickListener {
    /**
     * Route code sent with each user-list request; null until updateLineCode or a header tap sets
     * it.
     */
    private String lineCode;
    private String roomId;
    /**
     * Local copy of the server PK switch: starts on, is replaced by the ifClosePk answer and flips
     * only after a toggle request succeeds.
     */
    private boolean pkSwitchOn = true;
    /**
     * Whether the current route allows PK; picks the no-PK or route-banned message and suppresses
     * toggle toasts when false.
     */
    boolean pkFlag = true;
    /**
     * Created only outside view-only mode, in iniData.
     */
    PKTargetListHeadAdapter headAdapter;
    /**
     * Full route list; header positions index straight into it, which lines up because the header
     * shows its first three entries in the same order.
     */
    final List<LiveRouteBean> routes = new ArrayList<>();
    /**
     * Reused by every selectTopRoutes call, so the list handed to the adapter is the same object
     * each time.
     */
    private final List<LiveRouteBean> topRoutes = new ArrayList<>();
    /**
     * Starts at 0, so tapping the first route before any other selection is ignored.
     */
    private int selectedIndex;
    protected boolean viewOnly;
    private OnPKClickListener pkClickListener;
    private View.OnClickListener poolClickListener;

    public PKTargetListDialog(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
        enableDrag(false);
    }

    /**
     * Returns at most the first three routes, e.g. five routes give indexes 0 to 2 and two routes
     * give both; source must not be null.
     */
    final List<LiveRouteBean> selectTopRoutes(List<LiveRouteBean> source) {
        topRoutes.clear();
        if (source.size() > 3) {
            int maxCount = 3;
            for (int i = 0; i < maxCount; i++) {
                topRoutes.add(source.get(i));
            }
        } else {
            topRoutes.addAll(source);
        }
        return topRoutes;
    }

    /**
     * An empty URL does nothing, not even the listener call; otherwise the listener hears the URL
     * before the web view loads it, and the status view shows loading until the page finishes.
     */
    private void showPkRules(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (pkClickListener != null) {
                pkClickListener.onRulesShow(url);
            }
            new WebViewUtils<>(getContext()).webView(mBinding.webView).setWebViewUtilsCallBack(new WebViewUtilsCallBack() {
                @Override
                public void onFinishLoading() {
                    super.onFinishLoading();
                    mBinding.statusView.showContent();
                }

                @Override
                public void onStartLoading() {
                    super.onStartLoading();
                    mBinding.statusView.showLoading();
                }

                @Override
                public void onPageActionCallBack(DsBridgeRequestData dsBridgeRequestData, Object widget, CompletionHandler completionHandler) {

                }

            }).start(url);
        }
    }

    private void setHeadClickListener() {
        headAdapter.setOnItemClickListener(this::onHeadItemSelected);
    }

    /**
     * Re-tapping the selected route returns early. Otherwise the highlight, lineCode and pkFlag
     * follow the tapped route; the user list is not reloaded here.
     */
    private void onHeadItemSelected(View view, int position) {
        if (selectedIndex == position) {
            return;
        }

        headAdapter.setSelectedIndex(position);
        this.selectedIndex = position;

        LiveRouteBean routeBean = routes.get(position);
        this.lineCode = routeBean.getLineCode();
        routeBean.getSdkType();

        this.pkFlag = routeBean.getPkFlag();
    }

    @Override
    protected void iniData() {
        // The switch state is requested first; its callback only updates the switch icon, so its
        // timing does not matter to the rest of setup.
        loadPkCloseState();


        mBinding.secondIcon.setOnClickListener(this);
        mBinding.firstIcon.setOnClickListener(this);
        mBinding.thirdIcon.setOnClickListener(this);
        mBinding.firstText.setOnClickListener(this);

        // Shows whatever lineCode holds at this point; PKRouteListCallBack later replaces this
        // text with the route name.
        mBinding.secondText.setText(mContext.getString(R.string.livee_route_now, lineCode));

        // View-only mode opens straight on the rules panel with a back icon and hides the switch;
        // no refresh or header adapter is set up.
        if (viewOnly) {
            mBinding.firstIcon.setImageResource(R.mipmap.ic_back);
            mBinding.statusView.setVisibility(View.VISIBLE);
            mBinding.thirdText.setVisibility(View.GONE);
            mBinding.thirdIcon.setVisibility(View.GONE);
        } else {
            mBinding.refreshLayout.autoRefresh();
            // The list request carries no paging parameters, so load-more is turned off.
            mBinding.refreshLayout.setEnableLoadMore(false);

            headAdapter = new PKTargetListHeadAdapter(mContext);
            setHeadClickListener();
        }

        //加载pk规则
        loadPkRules();
    }

    /**
     * Replaces the items with the server list. A null or empty result hides the list and shows the
     * message chosen by pkFlag; an error shows the same message but keeps the old items. The
     * refresh indicator is stopped on every path.
     */
    final void requestPkUserList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("lineCode", lineCode);
        RetrofitClient.getInstance().postParam(mContext, "list", "/tl/pk/getPkUserList", params, new ApiCallBack<List<PKTargetBean>>() {
            @Override
            public void onResult(List<PKTargetBean> bean) {
                mBinding.refreshLayout.finishRefresh();
                items.clear();
                if (bean != null) {
                    items.addAll(bean);
                }
                mBinding.recyclerView.setVisibility(bean != null && bean.size() > 0 ? View.VISIBLE : View.GONE);
                if (bean == null || bean.isEmpty()) {
                    showErrorView(pkFlag ? context.getString(R.string.no_pk) : context.getString(R.string.rounte_ban_pk));
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showLong(msg);
                showErrorView(pkFlag ? context.getString(R.string.no_pk) : context.getString(R.string.rounte_ban_pk));
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Only stores the code; the next user-list request sends it.
     */
    public void updateLineCode(String lineCode, String lineName) {
        this.lineCode = lineCode;
    }

    /**
     * Sends the current switch state as status (1 on, 0 off) and flips it only after success, e.g.
     * on sends 1, then the icon turns to closed; a failure only toasts and leaves the state.
     */
    private void requestTogglePk() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("todoCode", "NOT_TODO_PK");
        params.put("status", pkSwitchOn ? 1 : 0);
        RetrofitClient.getInstance().postParam(mContext, "/tl/tfTodo/todo", params, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                ToastUtils.showLong(msg);
            }

            @Override
            public void onResult(String result) {
                pkSwitchOn = !pkSwitchOn;
                mBinding.thirdIcon.setImageResource(pkSwitchOn ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
                if (pkFlag) {
                    ToastUtils.showShort(pkSwitchOn ? context.getString(R.string.rounte_open_pk) : context.getString(R.string.rounte_close_pk));
                }
            }
        });
    }

    //加载pk规则
    private void loadPkRules() {
        // A rules URL from the stored init params wins and skips the network call.
        String rulesUrl = SPUtil.getInitParams(mContext).getPkRulesH5();
        if (!TextUtils.isEmpty(rulesUrl)) {
            showPkRules(rulesUrl);
            return;
        }

        // Otherwise the first rank page of ten for the current user is fetched only for the rules
        // URL it carries; a null result shows nothing.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", "none");
        params.put("periodNeerCur", "0");
        params.put("ownerId", AccountManager.getInstance().getUserId2());
        params.put("pageNum", 1);
        params.put("pageSize", 10);
        RetrofitClient.getInstance().postParam(mContext, "/tl/pkRoom/pkRank", params, new ApiCallBack<PKHonorRankBean>() {
            @Override
            public void onResult(PKHonorRankBean bean) {
                if (null == bean) {
                    return;
                }
                showPkRules(bean.getPkRulesH5());
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    //加载pk功能状态
    private void loadPkCloseState() {
        RetrofitClient.getInstance().postParam(mContext, "ifClosePk", "/tl/pk/ifClosePk", new ApiCallBack<Integer>() {
            @Override
            public void onResult(Integer bean) {
                if (bean != null) {
                    // Server 0 means the switch is on, any other value off; a null answer keeps
                    // the current value.
                    pkSwitchOn = bean == 0;
                    mBinding.thirdIcon.setImageResource(pkSwitchOn ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }


    @Override
    protected void onRequest(boolean isLoadSilent) {
        // View-only dialogs never load the user list.
        if (!viewOnly) {
            requestPkUserList();
        }
    }

    @Override
    protected void bindOnItemChildClick(View v, int position, PKTargetBean bean) {
        super.bindOnItemChildClick(v, position, bean);
        if (pkClickListener != null) {
            // Listeners get the switch state along with the tapped item.
            pkClickListener.onPKItemClick(pkSwitchOn, bean);
        }
    }

    @Override
    protected int bindItemBR(int position) {
        return BR.amountId;
    }

    @Override
    protected int bindListener(int position) {
        return BR.iconId;
    }

    @Override
    protected void onItemOnClick(int position, PKTargetBean bean) {

    }

    @Override
    protected boolean onItemOnLongClick(int position, PKTargetBean bean) {
        return false;
    }

    @Override
    protected int initItemLayout(int position) {
        return R.layout.item_live_pk_target_list;
    }

    @Override
    protected int getMaxHeight() {
        // Caps height at 70% of the screen, e.g. 2400 px gives 1680.
        return (int) (DisplayUtil.getScreenHeight() * 0.7);
    }

    @Override
    protected int initViewModeId() { return BR.viewModelId;   }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pk_target_list;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close first backs out of the rules panel if it is open, restoring the switch controls
        // and clearing the tag outside view-only mode; only a press with the panel hidden
        // dismisses.
        if (id == R.id.iv_close) {
            if (mBinding.statusView.getVisibility() == View.VISIBLE) {
                mBinding.firstIcon.setVisibility(View.VISIBLE);
                mBinding.statusView.setVisibility(View.GONE);
                if (!viewOnly) {
                    mBinding.firstIcon.setImageResource(R.mipmap.icon_guize2);
                    mBinding.thirdText.setVisibility(View.VISIBLE);
                    mBinding.thirdIcon.setVisibility(View.VISIBLE);
                    mBinding.firstIcon.setTag(null);
                }
            } else {
                dismiss();
            }

        } else if (id == R.id.cl_info) {
            if (viewOnly) {
                dismiss();
            } else {
                // The icon's tag records the panel state: null while the list shows, 1 while the
                // rules show.
                if (mBinding.firstIcon.getTag() == null) {
                    //规则
                    mBinding.firstIcon.setImageResource(R.mipmap.ic_back);
                    mBinding.statusView.setVisibility(View.VISIBLE);
                    mBinding.thirdText.setVisibility(View.GONE);
                    mBinding.thirdIcon.setVisibility(View.GONE);
                    mBinding.firstIcon.setTag(1);
                } else {
                    mBinding.firstIcon.setImageResource(R.mipmap.icon_guize2);
                    mBinding.statusView.setVisibility(View.GONE);
                    mBinding.thirdText.setVisibility(View.VISIBLE);
                    mBinding.thirdIcon.setVisibility(View.VISIBLE);
                    mBinding.firstIcon.setTag(null);
                }
            }
        } else if (id == R.id.iv_pk_switch) { //pk按钮
            requestTogglePk();

        } else if (id == R.id.tv_enter_pool) {//入池
            // The dialog is dismissed before the pool listener runs.
            dismiss();
            if (poolClickListener != null) {
                poolClickListener.onClick(v);
            }
        }
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }


    public void setOnPKClickListener(OnPKClickListener listener) {
        this.pkClickListener = listener;
    }

    public interface OnPKClickListener {
        /**
         * Receives the switch state as it stood when the item was tapped.
         */
        void onPKItemClick(boolean pkOn, PKTargetBean pkTargetBean);

        /**
         * Called with the rules URL just before it loads.
         */
        void onRulesShow(String rulesH5Url);
    }

    public void setOnPoolClickListener(View.OnClickListener clickListener) {
        this.poolClickListener = clickListener;
    }


    /**
     * Leaves roomId null; with simple set the dialog only shows the rules.
     */
    public PKTargetListDialog(@NonNull Context context, boolean simple) {
        super(context);
        enableDrag(false);
        viewOnly = simple;
    }

}
