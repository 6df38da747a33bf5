/*
 * Binds one helper message row from a system message and a click handler. setMessage sets dirty
 * bit 0x1, setItemClick sets 0x2 and invalidateAll sets 0x4. executeBindings clears them under a
 * lock, then binds texts and visibility on 0x5 and the action click on 0x6. Within a pass it
 * records the room data state in a local copy of the flags: 0x40 and 0x8 for no data, 0x20 and
 * 0x10 for data present. Those bits decide the action and divider visibility.
 */
package com.altelin.msg.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.ui.bean.SystemMsgBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.RoomBaseBean;
import com.lib.config.ui.impl.ItemClick;

public class MsgItemHelperMsgBindingImpl extends MsgItemHelperMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar and the content layout are found by id, in slots 6 and 7, and receive no
        // bindings here.
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public MsgItemHelperMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 time, 2 title, 3 content, 4 divider, 5 action, 6 avatar, 7
        // content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MsgItemHelperMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.actionView.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // bean maps to the message and extraBinding to the click handler; other ids return false.
        if (BR.bean == variableId) {
            setMessage((SystemMsgBean) variable);
        } else if (BR.extraBinding == variableId) {
            setItemClick((ItemClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable SystemMsgBean Message) {
        this.message = Message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Requests a pass of executeBindings; setter calls made before that pass share one rebind.
        super.requestRebind();
    }

    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.extraBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SystemMsgBean bean = message;
        ItemClick click = itemClick;
        String beanGetSendTime = null;
        String beanGetMsgContent = null;
        RoomBaseBean beanGetData = null;
        String beanGetTitle = null;
        boolean dataIsNull = false;
        boolean dataNotNull = false;
        boolean titleVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null message leaves every value null, so dataIsNull is true, which yields
            // actionVisible false and dividerInvisible true.
            if (bean != null) {
                beanGetSendTime = bean.getSendTime();
                beanGetMsgContent = bean.getMsgContent();
                beanGetData = bean.getData();
                beanGetTitle = bean.getTitle();
            }

            dataIsNull = beanGetData == null;
            dataNotNull = beanGetData != null;
            // Title visibility depends only on whether the title is empty; the title text is bound
            // either way.
            boolean titleEmpty = TextUtils.isEmpty(beanGetTitle);

            if ((dirtyFlags & 0x5L) != 0) {
                if (dataIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            titleVisible = !titleEmpty;
        }
        BindingCommand itemClickOnItemChildClick = null;
        // Mask 0x6 means the handler changed or a full rebind; a null handler leaves the command
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (click != null) {
                itemClickOnItemChildClick = click.onItemChildClick;
            }
        }
        boolean beanGetDataIsEmpty = false;
        boolean actionVisible = false;
        // 0x28 catches both states: with no data (0x8) isEmpty(null) is true and actionVisible
        // stays false, and with data (0x20) the room id is checked.
        if ((dirtyFlags & 0x28L) != 0) {
            beanGetDataIsEmpty = TextUtils.isEmpty(beanGetData != null ? beanGetData.getRoomId() : null);
            if ((dirtyFlags & 0x8L) != 0) {
                actionVisible = !beanGetDataIsEmpty;
            }
        }
        boolean dividerInvisible = false;
        // Taken together, the action is visible exactly when room data is present and carries a
        // non-empty room id.
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a message whose room data has a non-empty room id, after setMessage, gives
            // local flags 0x1, 0x20 and 0x10; the 0x8 step above is skipped, actionVisible becomes
            // true here and dividerInvisible false.
            if (dataNotNull) {
                actionVisible = !beanGetDataIsEmpty;
            }
            // the divider is hidden when there is no room data or no room id
            if (dataIsNull) {
                dividerInvisible = true;
            } else {
                dividerInvisible = beanGetDataIsEmpty;
            }
        } else {
            actionVisible = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Content and send time are bound as given, including null.
            TextViewBindingAdapter.setText(this.contentText, beanGetMsgContent);
            ViewAdapter.bindVisible(this.actionView, actionVisible);
            TextViewBindingAdapter.setText(this.timeText, beanGetSendTime);
            ViewAdapter.bindVisible(this.titleText, titleVisible);
            TextViewBindingAdapter.setText(this.titleText, beanGetTitle);
            ViewAdapter.bindInvisible(this.dividerView, dividerInvisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the action view gets a click binding; a null handler binds a null command.
            ViewAdapter.bindClick(this.actionView, itemClickOnItemChildClick, false, false, null);
        }
    }
}
