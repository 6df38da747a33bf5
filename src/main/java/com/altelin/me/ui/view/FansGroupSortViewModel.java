/*
 * Lists the current user's fans groups and lets the user reorder them, either by dragging or by
 * moving one with a child click, saving each new position to the server. touchHelper's callback
 * swaps entries in groupList while a drag is in progress. When the drag ends, it sends the moved
 * group id and its final index, and if that request fails the list is swapped back to the index
 * recorded when the drag began. isSelf is taken from the first loaded group; when true, it locks
 * index 0, so nothing can be dragged onto it and a sort of 0 is never sent. Leaving through the
 * back control posts a bus event before finishing.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeItemFansGroupSortBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.fansgroup.FansGroupTotalData;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FansGroupSortViewModel extends BaseListViewVM<FansGroupTotalData> {

    /**
     * Handed to the adapter on the first non-empty page; later loads change it in place and
     * notify, so it must remain the same list object.
     */
    public List<FansGroupTotalData> groupList = new ArrayList<>();
    /**
     * Overwritten from the first group of each non-empty first page; when true, index 0 is pinned.
     */
    public boolean isSelf = true;


    /**
     * Drag state shared by the callback and by updateSort's rollback: from and to hold the last
     * step of the drag, and original holds where the item started.
     */
    private int fromPosition, toPosition, originalPosition;
    /**
     * Set by any accepted move and cleared when the end-of-drag request is sent, so each drag
     * sends at most one request.
     */
    private boolean moved = false;
    /**
     * Id of the dragged group, read when the drag ends and cleared once the server accepts a sort.
     */
    private String movedGroupId;

    public FansGroupSortViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean reloadWhenInitialized) {
        loadGroups();
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.me_item_fans_group_sort;
    }

    @Override
    protected int getItemVariable(int position) {
        return BR.item;
    }

    @Override
    protected int getItemClickViewId(int position) {
        return BR.itemClick;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, int position, FansGroupTotalData data) {
        super.onBindItem(binding, position, data);
        MeItemFansGroupSortBinding b = (MeItemFansGroupSortBinding) binding;
        // No role gives no icon, "admin_live" gives the default manage icon, and any other role
        // gives the super one.
        b.nameText.setDrawableEnd(TextUtils.isEmpty(data.getRoleType()) ? 0
                : data.getRoleType().equals("admin_live") ? R.drawable.ic_fans_group_manage_default : R.drawable.ic_fans_group_manage_super);
        // The first row has no divider.
        b.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onItemBound(ItemBinding binding, int position, FansGroupTotalData data) {
        super.onItemBound(binding, position, data);
        // Passes each item's own isSelf flag to the row layout as an extra variable.
        binding.bindExtra(BR.isSelf, data.isSelf());
    }

    public ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            //允许上下的拖动
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // No swipe directions are allowed, so onSwiped has nothing to handle.
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Called once per step of a drag, so each accepted call overwrites the positions and
            // toPosition ends as the final slot.
            if (isSelf && target.getLayoutPosition() == 0) {
                return false;
            }
            moved = true;
            fromPosition = viewHolder.getLayoutPosition();
            toPosition = target.getLayoutPosition();

            KLog.e("isMove:" + moved);
            KLog.e("fromPosition:" + fromPosition);
            KLog.e("toPosition:" + toPosition);

            // Read before swapping, while fromPosition still points at the dragged group.
            movedGroupId = groupList.get(fromPosition).getFansGroup().getId();

            if (!isSelf || toPosition != 0)  { // 自己的群第0个不可移动
                // Adjacent swaps move the item one slot at a time; for example, dragging from 1 to
                // 3 swaps (1,2) then (2,3), so the dragged group lands at 3 and the groups that
                // were at 2 and 3 each move up one.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(groupList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(groupList, i, i - 1);
                    }
                }
                //此方法刷新item的移动效果
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //如果不是静止状态 - 则滑动或者拖动中
                viewHolder.itemView.setBackgroundColor(0xfff6f6f6);
            }
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                // The slot where the drag started, used to undo the move if saving fails.
                originalPosition = viewHolder.getLayoutPosition();
                KLog.e("onSelectedChanged:" + originalPosition);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(0xffffffff);
            // A drag whose last step ended where it began sends nothing.
            if (fromPosition == toPosition)
                return;
            if (moved) {  //防止接口重复请求
                moved = false;
                // The final slot is sent as the sort value without a reload, since the list
                // already shows the new order.
                updateSort(movedGroupId, toPosition, false);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long press starts no drag; a drag only begins when startDrag is called on
            // touchHelper.
            return false;
        }

    });

    @Override
    protected void onItemChildClick3(View view, int position, FansGroupTotalData fansGroupTotalData) {
        super.onItemChildClick3(view, position, fansGroupTotalData);
        // Sends sort 1 in self mode and 0 otherwise, because slot 0 is locked in self mode, then
        // reloads to show the server's order.
        updateSort(fansGroupTotalData.getFansGroup().getId(), isSelf ? 1 : 0, true);
    }

    private void loadGroups() {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The same page counter decides below whether the first page replaces the list or a later
        // page appends to it.
        param.put("pageNum", page);
        param.put("pageSize", pageSize);
        // Always requests the signed-in user's groups.
        param.put("findUserId", AccountManager.getInstance().getUserId2());
        RetrofitClient.getInstance().postParam(mContext, "userFansGroups", "/tl/fansGroup/findByUser", param, new ApiCallBack<List<FansGroupTotalData>>() {
            @Override
            public void onError(String code, String msg) {
                showError(msg);
            }

            @Override
            public void onResult(List<FansGroupTotalData> data) {
                finishLoading();
                if (page == 1) {
                    if (data == null || data.isEmpty()) {
                        // An empty first page shows the no-data state and leaves groupList
                        // unchanged.
                        showError(getString(R.string.no_data));
                    } else {
                        isSelf = data.get(0).isSelf();
                        groupList.clear();
                        groupList.addAll(data);
                        // The first non-empty load hands groupList to the adapter; later
                        // first-page loads only notify.
                        if (adapter.getItemCount() == 0) {
                            adapter.setItems(groupList);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (data != null) {
                        // A null later page appends nothing but still triggers a refresh.
                        groupList.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void updateSort(final String groupId, int sort, boolean reload) {
        // Slot 0 is fixed in self mode, so such a request is dropped before any dialog shows.
        if (isSelf && sort == 0) {
            return;
        }
        showDialog();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("fansGroupId", groupId);
        param.put("sort", sort);
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/updateSort", param, new ApiCallBack<Object>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
                if (!reload) {
                    // 退回到原始位置
                    fromPosition = originalPosition;
                    if (fromPosition < toPosition) {
                        for (int i = toPosition; i > fromPosition; i--) {
                            Collections.swap(groupList, i, i - 1);
                        }
                    } else {
                        for (int i = toPosition; i < fromPosition; i++) {
                            Collections.swap(groupList, i, i + 1);
                        }
                    }
                    //此方法刷新item的移动效果
                    adapter.notifyItemMoved(toPosition, fromPosition);
                }
            }

            @Override
            public void onResult(Object data) {
                dismissDialog();
                movedGroupId = null;
                if (reload) {
                    // Only the child-click path reloads; a saved drag keeps the local order.
                    loadGroups();
                }
            }
        });
    }

    @Override
    public void onBindClick(int resId,  View view) {
        super.onBindClick(resId, view);
        if (resId == R.id.img_left) {
            // Bus event 29 is posted every time the back control is used, whether or not anything
            // moved.
            notifyGroupsChanged();
            finish();
        }
    }

    /**
     * Posts bus event 29, the same event ExitFansGroupViewModel posts after leaving a group.
     */
    public void notifyGroupsChanged() {
        RxBus.getDefault().post(new RxBusCommonBean(29));
    }
}
