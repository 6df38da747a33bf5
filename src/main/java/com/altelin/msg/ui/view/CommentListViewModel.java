/*
 * Loads the signed-in user's comments page by page into a list, binds each row's text, hint and
 * play icon by comment type, and sends row taps to the matching detail screen. Tapping reply on a
 * row stores that comment in selectedComment and fires replyEvent. A later send click runs the
 * typed text through the sensitive word filter, whose callback posts a reply built from the stored
 * comment. On success it clears the input, reloads the first page and hides the keyboard.
 */
package com.altelin.msg.ui.view;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.databinding.MsgItemCommentBinding;
import com.altelin.msg.ui.bean.MsgCommentBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.AppUtils;
import com.lib.config.wordfilter.SensitiveWordFilter;

import java.util.List;

public class CommentListViewModel extends BaseListViewVM<MsgCommentBean> {

    /**
     * One-shot events for the view. replyEvent carries the comment the user chose to reply to.
     */
    public UIChangeLiveData uiChange = new UIChangeLiveData();

    @Override
    protected void loadData(boolean isFooter) {
        // Refresh and footer loads both go through the same request. Which page is fetched comes
        // from the inherited page counter, not from isFooter.
        loadComments();
    }

    public class UIChangeLiveData extends SingleLiveEvent {
        public SingleLiveEvent<MsgCommentBean> replyEvent = new SingleLiveEvent<>();
    }

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public CommentListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Written by onReply and read by sendComment. While it is still null, a send ends with the
     * params_error toast.
     */
    public MutableLiveData<MsgCommentBean> selectedComment = new MutableLiveData<>();
    public MutableLiveData<String> commentInput = new MutableLiveData<>();

    /**
     * Posts the inherited page and pageSize to the my-comments endpoint. A result list goes to
     * setItems; a failure shows the server's message through showError.
     */
    private void loadComments() {
        ArrayMap paramMap = new ArrayMap<String, Object>();
        paramMap.put("page", page);
        paramMap.put("pageSize", pageSize);
        RetrofitClient.getInstance().postParam(mContext, "list", "/tl/deseUserComment/myComments", paramMap, new ApiCallBack<List<MsgCommentBean>>() {
            @Override
            public void onResult(List<MsgCommentBean> data) {
                setItems(data);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showError(errorMsg);
            }
        });
    }

    @Override
    protected int getItemVariable(int itemViewType) {
        return BR.bean;
    }

    @Override
    protected int getItemLayout(int itemViewType) {
        return R.layout.msg_item_comment;
    }

    @Override
    protected int getItemClickViewId(int itemViewType) {
        return BR.extraBinding;
    }

    /**
     * The play icon is hidden first because list rows are reused, so an icon shown for an earlier
     * item would otherwise stay on this one.
     */
    @Override
    protected void onBindItem(ViewDataBinding dataBinding, int bindId, MsgCommentBean item) {
        super.onBindItem(dataBinding, bindId, item);
        MsgItemCommentBinding dBinding = (MsgItemCommentBinding) dataBinding;
        dBinding.playImage.setVisibility(View.GONE);
        // With an at-user, the row text comes from an HTML string resource filled with that user's
        // name and the comment content. Without one, the raw content is shown.
        if (item.getAtUserInfo() != null) {
            dBinding.commentText.setText(Html.fromHtml(getString(R.string.msg_comment_common_at_you, item.getAtUserInfo().getUserName(), item.getCommentContent())));
        } else {
            dBinding.commentText.setText(item.getCommentContent());
        }
        // An at-you comment gets the at-you hint whatever its type. Otherwise the type picks the
        // hint: travel, product, playback, or the generic one. The play icon appears only outside
        // the anchor client: always for playback, and for product only when the item is a video.
        if (item.isIfAt()) {
            dBinding.hintText.setText(mContext.getString(R.string.msg_comment_hint_at_you));
        } else if ("travel".equals(item.getCommentType())) {
            dBinding.hintText.setText(mContext.getString(R.string.msg_comment_hint_xy));
        } else if ("product".equals(item.getCommentType())) {
            dBinding.hintText.setText(mContext.getString(R.string.msg_comment_hint_zp));
            if (!AppUtils.isAnchorClient() && item.isVideo()) {
                dBinding.playImage.setVisibility(View.VISIBLE);
            }
        } else if ("playback".equals(item.getCommentType())) {
            if (!AppUtils.isAnchorClient()) {
                dBinding.playImage.setVisibility(View.VISIBLE);
            }
            dBinding.hintText.setText(mContext.getString(R.string.msg_comment_hint_hf));
        } else {
            dBinding.hintText.setText(mContext.getString(R.string.msg_comment_hint));
        }
    }


    /**
     * A playback tap opens the live replay for dataId. A travel tap opens the tour detail, and a
     * product tap the product detail, each with dataId under key_string. A product only opens when
     * isImg is true. Every other case shows the no-click toast.
     */
    @Override
    public ItemClick getItemClick(int position, MsgCommentBean item) {
        return new OnItemClick() {
            @Override
            protected void onClick() {
                if ("playback".equals(item.getCommentType())) {
                    toLiveReplay(item.getDataId(), false);
                } else if ("travel".equals(item.getCommentType())) {//游记详情
                    Bundle bundle = new Bundle();
                    bundle.putString("key_string", item.getDataId());
                    toModuleActivity("/user_find/tour_detail", bundle);
                } else if ("product".equals(item.getCommentType())) {//商品
                    if (item.isImg()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_string", item.getDataId());
                        toModuleActivity("/user_find/find_product_detail", bundle);
                    } else {
                        showToast(getString(R.string.msg_no_click_hint));
                    }
                } else {
                    showToast(getString(R.string.msg_no_click_hint));
                }
            }

            @Override
            protected void onReply() {
                // The comment is stored before the event fires, so an observer of replyEvent that
                // reads selectedComment already sees this item.
                selectedComment.setValue(item);
                uiChange.replyEvent.setValue(item);
            }

            @Override
            protected void onItemClick() {

            }
        };
    }

    @Override
    public void onBindClick(int viewId, View view) {
        super.onBindClick(viewId, view);
        if (viewId == R.id.tv_send) {
            // Sending happens only through the filter's callback, so text that fails the sensitive
            // word check is never posted.
            SensitiveWordFilter.getInstance().checkText(mContext, commentInput.getValue(), this::onSensitiveCheckPassed);
        }
    }


    private void onSensitiveCheckPassed(String text) {
        sendComment();
    }

    /**
     * Checks run in order: no selected comment or an empty dataId gives params_error, and empty
     * input gives the input hint. The request always carries dataId, content and commentType.
     */
    private void sendComment() {
        MsgCommentBean bean = selectedComment.getValue();
        if (bean == null) {
            showToast(getString(R.string.params_error));
            return;
        }
        if (TextUtils.isEmpty(bean.getDataId())) {
            showToast(getString(R.string.params_error));
            return;
        }
        if (TextUtils.isEmpty(commentInput.getValue())) {
            showToast(getString(R.string.msg_comment_input_hint));
            return;
        }
        ArrayMap commentParams = new ArrayMap<String, String>();
        commentParams.put("dataId", bean.getDataId());
        commentParams.put("content", commentInput.getValue());
        commentParams.put("commentType", bean.getCommentType());
        // A reply to a child comment sends parentId set to the parent's key id, plus atUserId set
        // to that comment's fromId. A reply to a top-level comment sends commentId set to its own
        // key id instead.
        if (bean.isChildComment()) {
            commentParams.put("parentId", bean.isChildComment() ? bean.getParentKeyId() : bean.getKeyId());
        } else {
            commentParams.put("commentId", bean.getKeyId());
        }
        if (bean.isChildComment()) {
            commentParams.put("atUserId", bean.getFromId());
        }

        // Both outcomes dismiss the dialog. Success clears the input, reloads from page one so the
        // new reply can appear, and then hides the keyboard.
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserComment/comment", commentParams, new ApiCallBack<String>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissDialog();
                showToast(errorMsg);
            }

            @Override
            public void onResult(String data) {
                dismissDialog();
                showToast(getString(R.string.msg_comment_reply_success_hint));
                commentInput.setValue("");
                loadFirstPage();
                hideSoftInput();
            }
        });
    }

    /**
     * Returns quietly when there is no input method service or no window. It hides the keyboard
     * only while the input method is active, using the decor view's window token.
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (mContext.getWindow() == null) {
            return;
        }
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(mContext.getWindow().peekDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Turns the row's click and reply actions into binding commands that the item layout can call.
     * Each subclass supplies onClick and onReply.
     */
    public abstract class OnItemClick extends ItemClick {

        protected abstract void onClick();

        protected abstract void onReply();

        public BindingCommand clickCommand = new BindingCommand<>(o -> onClick());

        public BindingCommand replyCommand = new BindingCommand<>(o -> onReply());
    }
}
