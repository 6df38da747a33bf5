/*
 * Shows a bottom sheet list whose rows come either from a caller-supplied item layout or from
 * built-in text layouts, arranged as a vertical list with thin dividers or as a three-column grid.
 * The isGrid flag and layoutItem, both fixed at construction, pick the row layout in
 * initItemLayout and the decoration and layout manager in iniData. In built-in mode, tapping a row
 * marks the SelBean with the matching id as selected, clears the others, and then reports the
 * choice to the select listener; with a custom layout the tap is only forwarded. Clicks on child
 * views inside rows go to an optional separate listener.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.viewadapter.recyclerview.DividerLine;
import com.lib.config.databinding.ListBttomDialogBinding;
import com.lib.config.ui.bean.SelBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.MyItemDecoration;
import com.lib.config.widget.dialog.base.BaseBttomListDialog;

public class SelBottomDialog<T> extends BaseBttomListDialog<T, ListBttomDialogBinding> {

    //item 布局
    private int layoutItem;

    //是否是 grid ; false 垂直 table ; true grid
    public MutableLiveData<Boolean> isGrid;

    public SelBottomDialog(@NonNull Context context, int layoutItem) {
        // Delegating with false keeps the vertical list, and layoutItem is assigned afterwards
        // because the chained constructor does not take it.
        this(context, false);
        this.layoutItem = layoutItem;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.list_bttom_dialog;
    }

    @Override
    protected int initViewModeId() {
        return com.lib.config.BR.dialog;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of the screen height; a 2000 px screen gives 1200 px.
        return (int) (DisplayUtil.getScreenHeight() * 0.6);
    }

    @Override
    protected int bindItemBR(int pos) {
        return BR.item;
    }

    @Override
    protected int bindListener(int pos) {
        return BR.listener;
    }

    @Override
    protected int initItemLayout(int pos) {
        // The row layout is the same for every position, and pos is not consulted.
        if (layoutItem == 0) {
            if (isGrid.getValue()) {
                return R.layout.grid_item_text;
            }
            return R.layout.item_text;
        }
        return layoutItem;
    }

    @Override
    protected void iniData() {
        if (layoutItem == 0) {
            if (isGrid.getValue()) {
                // Grid mode uses spacing of 20 between cells and margins of 10, as
                // MyItemDecoration applies them, with three columns per row.
                MyItemDecoration decoration = new MyItemDecoration(mContext);
                decoration.setRecyclerVertical(20);
                decoration.setRecyclerHorizontal(20);
                decoration.setHorizontalMargin(10);
                decoration.setVerticalMargin(10);
                mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                mBinding.recyclerView.addItemDecoration(decoration);
            } else {
                // List mode keeps whatever layout manager the RecyclerView already has and only
                // adds a 0.5 dp horizontal divider in the line colour.
                mBinding.recyclerView.addItemDecoration(
                        new DividerLine(mContext, DisplayUtil.dp2px(mContext, 0.5f),
                                CommonUtils.getDrawable(R.color.viewLineColor), DividerLine.LineDrawMode.HORIZONTAL));
            }
        }
    }

    @Override
    protected void onRequest(boolean m) {

    }

    @Override
    protected void onBindClink(View view) {
        super.onBindClink(view);
        // After the base handling of a bound click, the sheet always closes.
        dismiss();
    }

    @Override
    protected void onItemOnClick(int pos, Object object) {
        if (layoutItem == 0) {
            // Items that are not SelBean are ignored in built-in mode, so no listener fires for
            // them.
            if (object instanceof SelBean) {
                SelBean bean = (SelBean) object;
                for (int i = 0; i < items.size(); i++) {
                    Object o = items.get(i);
                    if (o instanceof SelBean) {
                        SelBean selBean = (SelBean) o;
                        // Selection is by equal setSId values, so items sharing an id all become
                        // selected, and two null ids also match through TextUtils.equals.
                        if (TextUtils.equals(selBean.setSId(), bean.setSId())) {
                            selBean.setSel(true);
                        } else {
                            selBean.setSel(false);
                        }
                        // Writes the same object back into its slot after its flag has changed.
                        items.set(i, (T) selBean);
                    }
                }
                if (iDialogSelectOnClick != null) {
                    // The listener receives the tapped object itself, and only after every flag in
                    // the list has been updated.
                    iDialogSelectOnClick.onSelect(SelBottomDialog.this, pos, (T) object);
                }
            }
        } else {
            if (iDialogSelectOnClick != null) {
                iDialogSelectOnClick.onSelect(SelBottomDialog.this, pos, (T) object);
            }
        }
    }

    @Override
    protected boolean onItemOnLongClick(int pos, Object object) {
        return false;
    }

    public SelBottomDialog(@NonNull Context context) {
        this(context, false);
    }

    public SelBottomDialog(@NonNull Context context, boolean isGrid) {
        super(context);
        // Starts at false and is then overwritten with the passed flag.
        this.isGrid = new MutableLiveData<>(false);
        this.isGrid.setValue(isGrid);
    }

    /**
     * Optional; while it is null, child clicks get only the base handling.
     */
    public IDialogOnItemChildClick<T> iDialogOnItemChildClick;

    public void setiDialogOnItemChildClick(IDialogOnItemChildClick<T> iDialogOnItemChildClick) {
        this.iDialogOnItemChildClick = iDialogOnItemChildClick;
    }

    @Override
    protected void bindOnItemChildClick(View view, int i, T t) {
        super.bindOnItemChildClick(view, i, t);
        if (this.iDialogOnItemChildClick != null) {
            this.iDialogOnItemChildClick.onItemChildClick(view, i, t);
        }
    }

    public interface IDialogOnItemChildClick<T> {
        void onItemChildClick(View view, int position, T t);
    }


}
