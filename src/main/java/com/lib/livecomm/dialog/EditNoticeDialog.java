/*
 * Lets a user edit a live room's notice in a bottom sheet: type text, pick a skin from a list
 * loaded from the server, toggle whether the notice is displayed, and save. Callers set the room
 * id and the existing notice before the dialog shows, and iniData then fills the input and fetches
 * skins when none are loaded. Submitting runs the text through the sensitive word filter before
 * saveNotice posts the room id, display flag, content and skin code. On success it stores the
 * returned content, tells the listener and dismisses. Adapter binding, row taps and saving all
 * share selectedSkinCode and selectedSkinPosition.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.LengthInputFilter;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.config.wordfilter.SensitiveWordFilter;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.EditNoticeLayoutBinding;
import com.lib.livecomm.ui.bean.LiveNoticeBean;
import com.lib.livecomm.ui.bean.LiveNoticeSkinBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class EditNoticeDialog extends BaseBttomDialog<EditNoticeLayoutBinding> {

    public ObservableList<LiveNoticeSkinBean> skinList = new ObservableArrayList<>();
    /**
     * Besides normal binding, records the code and position of any row whose bean reports
     * selected. This makes the server's preselected skin the current choice once it is bound,
     * overwriting a code set by setNotice.
     */
    public BindingRecyclerViewAdapter<LiveNoticeSkinBean> skinAdapter =
            new BindingRecyclerViewAdapter<LiveNoticeSkinBean>() {
                @Override
                public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, LiveNoticeSkinBean item) {
                    super.onBindBinding(binding, variableId, layoutRes, position, item);
                    if (null != item && item.hasSelect()) {
                        EditNoticeDialog.this.selectedSkinCode = item.getSkinCode();
                        selectedSkinPosition = position;
                    }
                }
            };
    /**
     * Delegates every row to bindSkinItem, passing its position so the tap handler can move the
     * selection.
     */
    public OnItemBind<LiveNoticeSkinBean> skinItemBind =
            (itemBinding, position, item) -> {
                bindSkinItem(itemBinding, position, item);
            };

    private String roomId;
    private String noticeContent;
    private OnNoticeChangeListener noticeChangeListener;
    /**
     * Skin code sent on save, coming from setNotice, a bound selected row or a tap; saving is
     * skipped while it is empty.
     */
    private String selectedSkinCode;
    /**
     * Stays -1 until a row flagged selected has been bound or a row is tapped.
     */
    private int selectedSkinPosition = -1;
    /**
     * Sent as display 1 or 0. It defaults to shown and follows the switch in onBindClink.
     */
    private boolean showNotice = true;
    /**
     * Prevents a second skin request while one is pending; both request callbacks clear it.
     */
    private boolean isLoadingSkins;


    public EditNoticeDialog(@NonNull Context context) {
        super(context);
        // Dragging, auto focus and the automatic keyboard are off; iniData requests focus on the
        // input itself.
        enableDrag(false);
        autoFocusEditText(false);
        autoOpenSoftInput(false);
        // Any touch routed here shows a toast and returns false, so the event is not reported as
        // consumed.
        setOnTouchListener((v, MotionEvent) -> onTouchShowHint(v, MotionEvent));
    }

    private boolean onEditorDone(TextView v, int actionId, KeyEvent event) {
        // The keyboard send action saves directly with the current skin code, skipping the
        // sensitive word filter that the submit button uses.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            saveNotice(selectedSkinCode);
            return true;
        }
        return false;
    }

    private static boolean onTouchShowHint(View v, MotionEvent event) {
        ToastUtils.showShort(R.string.toast274);
        return false;
    }

    private void bindSkinItem(ItemBinding itemBinding, int position, LiveNoticeSkinBean item) {
        // Each row uses item_notice_sikn, with the bean bound as giftId and the click handler as
        // the extra iconId variable.
        itemBinding.set(BR.giftId, R.layout.item_notice_sikn);
        itemBinding.bindExtra(BR.iconId, new ItemClick() {
            @Override
            public void onItemClick() {
                selectedSkinCode = item.getSkinCode();
                //旧的进行取消选中
                if (selectedSkinPosition >= 0) {
                    skinList.get(selectedSkinPosition).setIsSelect(0);
                    skinAdapter.notifyItemChanged(selectedSkinPosition,
                            skinList.get(selectedSkinPosition));
                }
                selectedSkinPosition = position;
                //新的进行选中
                item.setIsSelect(1);
                skinAdapter.notifyItemChanged(position, item);
                // Writing the item back into the observable list notifies the list's observers of
                // a change at this position.
                skinList.set(position, item);
            }

            @Override
            public void onItemLongClick() {

            }
        });
    }

    /**
     * 过滤后提交
     *
     * @param content 过滤后的内容
     */
    private void submitAfterFilter(String content) {
        saveNotice(selectedSkinCode);
    }

    private void saveNotice(String skinCode) {
        // This local shadows the field, which changes only from the server's reply on success.
        String noticeContent = mBinding.inputText.getText().toString();
        // An empty input shows a toast and sends nothing.
        if (noticeContent.length() == 0) {
            ToastUtils.showShort(mContext.getString(R.string.toast94));
            return;
        }
        // Returns silently, with no request and no toast, if the skins have not loaded or no skin
        // code is chosen.
        if (skinList.size() == 0 || TextUtils.isEmpty(skinCode)) {
            return;
        }

        // The loading indicator appears only for a BaseActivity context, and the callbacks hide it
        // under the same kind of check.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoading();
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", this.roomId);
        params.put("display", this.showNotice ? 1 : 0);
        params.put("content", noticeContent);
        params.put("skin", skinCode);

        // On success the listener is told before the dialog closes; on error the dialog stays open
        // showing the server's message, so the user can retry.
        RetrofitClient.getInstance().postParam(mContext,
                "notice",
                "/tl/avLiveRoomNotice/save", params,
                new ApiCallBack<LiveNoticeBean>() {
                    @Override
                    public void onResult(LiveNoticeBean result) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).dismissLoading();
                        }
                        EditNoticeDialog.this.noticeContent = result.getNoticeContent();
                        if (noticeChangeListener != null) {
                            noticeChangeListener.onNoticeChanged(result);
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(String error, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).dismissLoading();
                        }
                    }
                });

    }

    /**
     * Each result replaces the whole list that feeds the adapter. Both outcomes clear
     * isLoadingSkins, so a later iniData can ask again if the list is still empty.
     */
    private void requestSkinData() {
        RetrofitClient.getInstance().postParam(mContext,
                "skinList",
                "/tl/avLiveRoomNotice/listnew",
                new ApiCallBack<List<LiveNoticeSkinBean>>() {
                    @Override
                    public void onResult(List<LiveNoticeSkinBean> result) {
                        // Clearing first keeps rows from doubling when the list is refilled.
                        skinList.clear();
                        skinList.addAll(result);
                        isLoadingSkins = false;
                    }

                    @Override
                    public void onError(String error, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        isLoadingSkins = false;
                    }
                });
    }

    public EditNoticeDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }


    /**
     * Must be called before the dialog shows, because iniData reads noticeContent and showNotice.
     * A null notice leaves the defaults.
     */
    public EditNoticeDialog setNotice(LiveNoticeBean notice) {
        if (notice != null) {
            noticeContent = notice.getNoticeContent();
            selectedSkinCode = notice.getSkinType();
            showNotice = notice.isNeedShow();
        }
        return this;
    }

    @Override
    protected void iniData() {
        // Only non-empty saved content is copied into the input.
        if (null != mBinding && !TextUtils.isEmpty(noticeContent)) {
            mBinding.inputText.setText(noticeContent);
        }
        // Requests skins only when none are loaded and none are pending, so reopening the dialog
        // reuses the loaded list.
        if (!isLoadingSkins && skinList.size() <= 0) {
            isLoadingSkins = true;
            requestSkinData();
        }

        mBinding.inputText.requestFocus();

        // setFilters replaces any filters already on the input with this single one.
        mBinding.inputText.setFilters(new InputFilter[]{new LengthInputFilter(10)});
        mBinding.inputText.setOnEditorActionListener((v, actionId, event) -> onEditorDone(v, actionId, event));
        // Title clicks go through the same dispatcher as the other controls.
        mBinding.titleText.setOnClickListener(this::onBindClink);
        // Starts the switch image in the showNotice state, so the toggle in onBindClink flips from
        // the right value.
        mBinding.secondImage.setSelected(showNotice);
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        int id = v.getId();
        if (id == R.id.iv_clear) {
            mBinding.inputText.setText("");
        } else if (id == R.id.tv_submit) {
            String currentInput = mBinding.inputText.getText().toString();
            // The filter calls back with text, and only then is the notice saved.
            SensitiveWordFilter.getInstance().checkText(mContext, currentInput,
                    text -> submitAfterFilter(text));
        } else if (id == R.id.iv_switch) {
            // Turning the switch off shows the text1033 description and turning it on clears it.
            // showNotice is then read back from the image state.
            if (mBinding.secondImage.isSelected()) {
                mBinding.secondImage.setSelected(false);
                mBinding.switchDescText.setText(mContext.getString(R.string.text1033));
            } else {
                mBinding.secondImage.setSelected(true);
                mBinding.switchDescText.setText("");
            }
            showNotice = mBinding.secondImage.isSelected();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the same toast as a touch and returns false without passing the key to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastUtils.showShort(R.string.toast274);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.edit_notice_layout;
    }

    public void setOnNoticeChangeListener(OnNoticeChangeListener listener) {
        this.noticeChangeListener = listener;
    }

    /**
     * Receives the notice returned by the server after a successful save, just before the dialog
     * dismisses.
     */
    @FunctionalInterface
    public interface OnNoticeChangeListener {
        void onNoticeChanged(LiveNoticeBean notice);
    }

}
