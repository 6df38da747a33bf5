/*
 * Shows a bottom sheet grid of live-replay tool icons, four per row, filled by loadTools before
 * the dialog is displayed. Each cell sizes its icon from the item's own width and height and loads
 * it with a fallback image. An accepted click flips the item's selection and stores the item on
 * the shared ToolsBean. It then hands that bean, the click listener and this dialog to
 * LiveRePlayBottomDialogToolsUtils.fromByTypeTo. Dismissing the dialog also calls that helper's
 * static clear.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.ListBttomDialogBinding;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.MyItemDecoration;
import com.lib.config.widget.dialog.base.BaseBttomListDialog;
import com.lib.livecomm.databinding.ItemBottomChildToolsBinding;
import com.lib.livecomm.ui.bean.LiveToolBean;
import com.lib.livecomm.ui.bean.ToolsBean;
import com.lib.livecomm.utils.LiveRePlayBottomDialogToolsUtils;

public class LiveReplayBottomChildToolsDialog extends BaseBttomListDialog<LiveToolBean, ListBttomDialogBinding> {
    public MutableLiveData<String> keyword = new MutableLiveData<>("");
    private final LiveRePlayBottomDialogToolsUtils.IBottomToolsItemClick itemClickListener;
    private ToolsBean toolsBean;

    public LiveReplayBottomChildToolsDialog(@NonNull Context context, LiveRePlayBottomDialogToolsUtils.IBottomToolsItemClick itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindAdapter(ViewDataBinding viewDataBinding, int pos, int variableId, int layoutRes, LiveToolBean item) {
        super.bindAdapter(viewDataBinding, pos, variableId, layoutRes, item);
        ItemBottomChildToolsBinding binding = (ItemBottomChildToolsBinding) viewDataBinding;
        // The cast only succeeds when the icon's parent in item_bottom_child_tools is a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivIcon.getLayoutParams();
        // The size changes only when a positive height is present, and both values are halved
        // before dp conversion, e.g. 90 by 60 becomes 45dp by 30dp.
        if (item.getIconH() > 0) {
            params.width = DisplayUtil.dp2px(mContext, item.getIconW() / 2);
            params.height = DisplayUtil.dp2px(mContext, item.getIconH() / 2);
        }
        GlideImageEngine.getInstance().loadRoundedHighPriority(item.showIconUrl(), R.mipmap.ic_def_act, binding.ivIcon);
    }

    @Override
    protected void onRequest(boolean refresh) {
    }

    @Override
    protected int setLayoutId() {
        return com.lib.livecomm.R.layout.list_bttom_dialog;
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected int bindItemBR(int position) {
        return com.lib.livecomm.BR.giftId;
    }

    @Override
    protected int bindListener(int position) {
        return com.lib.livecomm.BR.iconId;
    }

    @Override
    protected int initItemLayout(int position) {
        return com.lib.livecomm.R.layout.item_bottom_child_tools;
    }

    @Override
    protected boolean onItemOnLongClick(int position, LiveToolBean item) {
        return false;
    }

    @Override
    protected void onItemOnClick(int position, LiveToolBean item) {
        // These three codes close the dialog first, but with no return here the click still goes
        // through the check and dispatch below.
        switch (item.getCode()){
            case "bill":
            case "passwd":
            case "fontsSize":
                dismiss();
                break;
        }
        // While isRectificationIn is true, only a toast is shown and neither the item nor the bean
        // changes.
        if (toolsBean != null && toolsBean.isRectificationIn()) {
            ToastUtils.showShort(com.lib.livecomm.R.string.zg_not_clear_screen);
        } else {
            // Selection flips on each accepted click, and the same item is written back into items
            // at its position.
            item.setSel(!item.isSel());
            items.set(position, item);
            // The clicked item is stored on the parent bean so that the helper receives the tool
            // together with its ToolsBean.
            toolsBean.setLiveToolBeanBean(item);
            LiveRePlayBottomDialogToolsUtils.fromByTypeTo(mContext, toolsBean, itemClickListener,this);
        }
    }

    /**
     * 控制界面的UI
     */
    public LiveReplayBottomChildToolsDialog loadTools(ToolsBean toolBeanListBean) {
        // A null bean, a missing LiveToolBean or a null tools list leave the grid empty and
        // toolsBean unset. A second call appends its tools after the first call's tools.
        if (null != toolBeanListBean && toolBeanListBean.getLiveToolBean() != null
                && toolBeanListBean.getLiveToolBean().getTools() != null) {
            this.toolsBean = toolBeanListBean;
            items.addAll(toolBeanListBean.getLiveToolBean().getTools());
        }
        return this;
    }

    @Override
    protected void iniData() {
        showTitileBottomLine.setValue(false);
        // The content background is tinted dark so the sheet shows in color_333333 whatever the
        // base layout's own color.
        mBinding.contentLayout.setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(com.lib.livecomm.R.color.color_333333)));
        MyItemDecoration itemDecoration = new MyItemDecoration(mContext);
        // Spacing is set on the decoration before it is attached, and a new decoration is added on
        // each iniData call.
        itemDecoration.setRecyclerVertical(5);
        itemDecoration.setRecyclerHorizontal(20);
        itemDecoration.setHorizontalMargin(10);
        itemDecoration.setVerticalMargin(5);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // clear runs after the base dismissal, so every closing path, including the three codes in
        // onItemOnClick, goes through it.
        LiveRePlayBottomDialogToolsUtils.clear();
    }
}
