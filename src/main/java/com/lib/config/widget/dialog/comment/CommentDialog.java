/*
 * Shows a paged list of comments in a dialog and lets the user post top-level comments, reply,
 * delete their own comments, and expand or collapse reply threads. iniData maps each item type to
 * a layout and click handler, then starts the first refresh. The base dialog's request callbacks
 * (list loaded, reply page loaded, sent, deleted) then rebuild or edit the flat items list. In
 * that list each main comment is followed by its child list and, when it has sub-comments, one
 * CommentMoreView row. showInputComment records the reply target (isSendMainComment, replyUserId,
 * parentKeyId) that the send button later uses, and every count change passes through
 * setTitleText.
 */
package com.lib.config.widget.dialog.comment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.CommentItemChildBinding;
import com.lib.config.databinding.CommentItemMainBinding;
import com.lib.config.databinding.DialogCommentBinding;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.CustomMergeObservableList;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.comment.bean.ChildCommentBean;
import com.lib.config.widget.dialog.comment.bean.CommentBean;
import com.lib.config.widget.dialog.comment.bean.MainCommentBean;
import com.lib.config.wordfilter.ISensitiveWordFilterCallback;
import com.lib.config.wordfilter.SensitiveWordFilter;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class CommentDialog extends CommentBaseDialog<DialogCommentBinding> {
    /**
     * Flat list rendered by the adapter, holding main comments, their child lists, CommentMoreView
     * rows and the end-of-list String in display order.
     */
    public CustomMergeObservableList<Object> items = new CustomMergeObservableList<>();
    public OnItemBindClass<Object> itembind = new OnItemBindClass<>();
    /**
     * Main comment that the current reply belongs to; sendChildCommentSuccess uses it when the
     * thread has no CommentMoreView row yet.
     */
    private MainCommentBean sendMainCommentBean;
    /**
     * True while the input targets a new top-level comment; cleared by showInputComment(false,
     * ...) and set again when the keyboard closes.
     */
    private boolean isSendMainComment = true;
    /**
     * Total shown in the title; taken from each list response, then adjusted by one on each send
     * or delete.
     */
    private int commentCount = 0;
    public CommentCountCallBack commentCountCallBack;

    public BindingRecyclerViewAdapter<Object> adapter = new BindingRecyclerViewAdapter<Object>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
            // Only the time and action labels are set here, because they need the context and the
            // current user id; everything else comes from the data binding.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (item instanceof MainCommentBean) {
                CommentItemMainBinding mainBinding = ((CommentItemMainBinding) binding);
                // Shows the time alone when there is no location, otherwise both are formatted
                // into the city string.
                mainBinding.timeView.setText(TextUtils.isEmpty(((MainCommentBean) item).getCommentLoc())
                        ? ((MainCommentBean) item).getCommentTime() : mContext.getString(R.string.me_comment_city, ((MainCommentBean) item).getCommentTime(), ((MainCommentBean) item).getCommentLoc()));
                // The action label reads "delete" on the user's own comment and "reply" on anyone
                // else's, which matches the branch del() takes for the same click.
                mainBinding.actionView.setText(mContext.getString(TextUtils.equals(((MainCommentBean) item).getFromId(), AccountManager.getInstance().getUserId2()) ? R.string.comment_del : R.string.msg_comment_reply));
            } else if (item instanceof ChildCommentBean) {
                CommentItemChildBinding childBinding = ((CommentItemChildBinding) binding);
                childBinding.timeView.setText(TextUtils.isEmpty(((ChildCommentBean) item).getCommentLoc())
                        ? ((ChildCommentBean) item).getCommentTime() : mContext.getString(R.string.me_comment_city, ((ChildCommentBean) item).getCommentTime(), ((ChildCommentBean) item).getCommentLoc()));
                childBinding.actionView.setText(mContext.getString(TextUtils.equals(((ChildCommentBean) item).getFromId(), AccountManager.getInstance().getUserId2()) ? R.string.comment_del : R.string.msg_comment_reply));
            }
        }
    };

    public CommentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected void iniData() {
        super.iniData();
        // A main comment row opens the author's profile from the name, deletes or replies from the
        // action label, and replies to that comment from a click on the whole row.
        itembind.map(MainCommentBean.class, (itemBinding, ePosition, mainBean) -> {
            itemBinding.set(BR.comment, R.layout.comment_item_main);
            itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                @Override
                protected void onItemChildClick(View view) {
                    super.onItemChildClick(view);
                    if (view.getId() == R.id.tv_name) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_userid", mainBean.getFromId());
                        IntentUtil.gotoModuleActivity(mContext, "/me/person", bundle);
                    } else if (view.getId() == R.id.tv_reply) {
                        del(true, mainBean, null);
                    }
                }

                @Override
                protected void onItemClick() {
                    // Recorded before opening the input, so that a successful reply can be
                    // attached to this comment's thread.
                    sendMainCommentBean = mainBean;
                    showInputComment(false, mainBean.getFromId(), mainBean.getKeyId(), mainBean.getFromName());
                }
            });
        });

        // A child row replies with the parent's key id, so every reply lands in the main comment's
        // thread and not under the child itself.
        itembind.map(ChildCommentBean.class, (itemBinding, ePosition, childBean) -> {
            itemBinding.set(BR.comment, R.layout.comment_item_child);
            itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                @Override
                protected void onItemChildClick(View view) {
                    super.onItemChildClick(view);
                    if (view.getId() == R.id.tv_reply) {
                        del(false, null, childBean);
                    } else if (view.getId() == R.id.tv_replay_name) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_userid", childBean.getReqId());
                        IntentUtil.gotoModuleActivity(mContext, "/me/person", bundle);
                    }
                }

                @Override
                protected void onItemClick() {
                    showInputComment(false, childBean.getFromId(), childBean.getParentKeyId(), childBean.getFromName());
                }
            });
        });

        // The first expand shows the preview sub-comments already loaded; each later expand
        // fetches the next page from the server.
        itembind.map(CommentMoreView.class, (itemBinding, ePosition, commentMoreView) -> {
            itemBinding.set(BR.commentMoreView, R.layout.comment_item_more);
            itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                @Override
                protected void onItemChildClick(View view) {
                    super.onItemChildClick(view);
                    if (view.getId() == R.id.tv_expand) {
                        if (commentMoreView.isFirst()) {
                            commentMoreView.addFirstData();
                        } else {
                            requestChildCommentList(commentMoreView);
                        }
                    } else if (view.getId() == R.id.tv_collapse) {
                        commentMoreView.collapse();
                    }
                }

                @Override
                protected void onItemClick() {
                }
            });
        });

        // The end-of-list marker is a plain String rendered with the text layout.
        itembind.map(String.class, (itemBinding, ePosition, str) -> itemBinding.set(BR.item, R.layout.text));
        // Starts loading page one; requestCommentListSuccess receives the result.
        refreshLoadMoreHelper.autoRefresh(mBinding.refreshLayout);
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected void onBindClink(View view) {
        super.onBindClink(view);
        if (view.getId() == R.id.tv_send) {
            EditText edittext = mBinding.sendInputView.getEdittext();
            if (edittext == null) {
                return;
            }

            // Checks run in order: the input field exists, hasPraise, then the text is not empty
            // or whitespace-only, and only then does the filter run.
            if (!hasPraise) {
                ToastUtils.showShort(R.string.can_price_tips);
                return;
            }

            if (TextUtils.isEmpty(edittext.getText().toString()) || TextUtils.isEmpty(edittext.getText().toString().trim())) {
                ToastUtils.showShort(R.string.send_comment_null_hint);
                return;
            }
            // Sending happens only inside this callback, so the comment is sent only if the filter
            // calls onSensitiveWordFound; the trimmed text is read again there at that moment.
            SensitiveWordFilter.getInstance().checkText(mContext, edittext.getText().toString().trim(), new ISensitiveWordFilterCallback() {
                @Override
                public void onSensitiveWordFound(String d) {
                    if (isSendMainComment) {
                        sendMainComment(edittext.getText().toString().trim());
                    } else {
                        sendChildComment(edittext.getText().toString().trim());
                    }
                }
            });
        } else if (view.getId() == R.id.et_contnet) {
            // Tapping the input field starts a new top-level comment with no reply target and no
            // name hint.
            showInputComment(true, null, null, null);
        } else if (view.getId() == R.id.iv_back) {
            dismiss();
        }
    }

    /**
     * Despite its name, this deletes only when the comment is the user's own, after a
     * confirmation; on anyone else's comment it opens a reply to them instead.
     */
    private void del(boolean isMain, MainCommentBean mainBean, ChildCommentBean childBean) {
        String fromId = isMain ? mainBean.getFromId() : childBean.getFromId();
        String keyId = isMain ? mainBean.getKeyId() : childBean.getParentKeyId();
        String fromName = isMain ? mainBean.getFromName() : childBean.getFromName();

        if (TextUtils.equals(fromId, AccountManager.getInstance().getUserId2())) {
            new ConfirmDialog(mContext).setContent(mContext.getString(R.string.rp_del_comment)).setDialogBtnOnClick((view, popupView) -> {
                popupView.dismiss();
                requestDel(isMain, mainBean, childBean);
            }).show();
        } else {
            if (isMain) {
                this.sendMainCommentBean = mainBean;
            }
            showInputComment(false, fromId, keyId, fromName);
        }
    }

    /**
     * Scans every item and returns the last CommentMoreView whose main comment key equals the
     * child's parent key, or null when no row matches.
     */
    private CommentMoreView getCommentMoreView(ChildCommentBean childBean) {
        CommentMoreView moreView = null;
        for (Iterator<Object> iterator = items.iterator(); iterator.hasNext(); ) {
            Object item = iterator.next();
            if (item instanceof CommentMoreView) {
                if (TextUtils.equals(childBean.getParentKeyId(), ((CommentMoreView) item).getMainCommentBean().getKeyId())) {
                    moreView = ((CommentMoreView) item);
                }
            }
        }
        return moreView;
    }

    @Override
    public void requestCommentListSuccess(CommentBean commentBean) {
        // A null response and an empty first page both show the no-data view; an empty later page
        // is left to setMultiItems, which appends the end marker.
        if (commentBean != null) {
            refreshLoadMoreHelper.showContent();
            commentCount = commentBean.getCommentCount();
            setTitleText(commentCount);
            refreshLoadMoreHelper.finishRefreshOrLoadMore();

            // Page one replaces the whole list, so earlier pages and any end marker are dropped
            // before the new items are added.
            if (refreshLoadMoreHelper.pageIndex == 1) {
                if (!items.isEmpty()) {
                    items.removeAll();
                }
                if (commentBean.getCommentList() == null || commentBean.getCommentList().isEmpty()) {
                    refreshLoadMoreHelper.showErrorView(mContext.getString(R.string.no_data));
                } else {
                    setMultiItems(commentBean);
                }

            } else {
                setMultiItems(commentBean);
            }
        } else {
            refreshLoadMoreHelper.showErrorView(mContext.getString(R.string.no_data));
        }

    }

    /**
     * An empty page means there is nothing more to load: the end marker is appended and load-more
     * is switched off for the refresh layout.
     */
    private void setMultiItems(CommentBean commentBean) {
        if (commentBean.getCommentList() == null || commentBean.getCommentList().isEmpty()) {
            items.insertItem(CommonUtils.getString(R.string.the_end));
            mBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            for (MainCommentBean mainBean : commentBean.getCommentList()) {
                items.insertItem(mainBean);
                // The main comment's own child list object is inserted, which is why later code
                // edits getChildList() rather than items.
                items.insertList(mainBean.getChildList());
                // A More row is added only when the comment has preview sub-comments.
                if (!mainBean.getSubComment().isEmpty()) {
                    CommentMoreView moreView = new CommentMoreView();
                    moreView.setMainCommentBean(mainBean);
                    moreView.isLastPage(mainBean.isLastPage());
                    items.insertItem(moreView);
                }
            }
        }
    }

    @Override
    public void requestChildCommentListSuccess(List<ChildCommentBean> list, CommentMoreView mainMoreView) {
        // Page one also refreshes the preview: at most the first three replies become the
        // sub-comments. For example, five replies on page one give a preview of three, a child
        // list of five, and pageNum 2.
        if (mainMoreView.getPageNum() == 1) {
            mainMoreView.getMainCommentBean().getChildList().clear();
            mainMoreView.getMainCommentBean().replaceSubComment(list.size() > 3 ? list.subList(0, 3) : list);
        }
        mainMoreView.getMainCommentBean().getChildList().addAll(list);
        mainMoreView.addPageNum();
    }

    @Override
    public void sendMainCommentSuccess() {
        // A new top-level comment reloads from page one rather than inserting locally, so the
        // order and the count come from the server.
        reset();
        refreshLoadMoreHelper.requestFirstPage();
    }

    @Override
    public void sendChildCommentSuccess(ChildCommentBean childComment) {
        reset();
        CommentMoreView moreView = getCommentMoreView(childComment);
        if (moreView != null) {
            // Toggling the loading state true and then false refreshes the row's More and Collapse
            // visibility around the insert.
            moreView.setLoadMoreState(true);
            moreView.getMainCommentBean().getSubComment().add(0, childComment);
            moreView.getMainCommentBean().getChildList().add(0, childComment);
            moreView.setLoadMoreState(false);
        } else {
            // With no More row, the reply goes onto the comment chosen in onItemClick or del, and
            // a new More row is inserted just after the new reply's position in items.
            sendMainCommentBean.getSubComment().add(0, childComment);
            sendMainCommentBean.getChildList().add(0, childComment);
            moreView = new CommentMoreView();
            moreView.setMainCommentBean(sendMainCommentBean);
            moreView.setLoadMoreState(false);
            items.insertItem(items.getIndex(childComment) + 1, moreView);
        }
        // The count is raised before the title and callback are updated.
        setTitleText(++commentCount);
    }

    @Override
    public void delSuccess(boolean isMain, MainCommentBean mainBean, ChildCommentBean childBean) {
        if (isMain) {
            // Children are removed first so that the row right after the main comment is its More
            // row. For example, [A, c1, c2, more, B] becomes [A, more, B]; indexOf(A)+1 = 1 is the
            // More row, and removing it and then A leaves [B].
            items.removeList(mainBean.getChildList());
            int index = items.indexOf(mainBean) + 1;
            if (index < items.size()) {
                if (items.get(index) instanceof CommentMoreView) {
                    CommentMoreView moreView = (CommentMoreView) items.get(index);
                    items.removeItem(moreView);
                }
            }
            items.removeItem(mainBean);
        } else {
            CommentMoreView moreView = getCommentMoreView(childBean);
            if (moreView != null) {
                moreView.getMainCommentBean().getChildList().remove(childBean);
            } else {
                // A child reply with no matching More row is not removed and the count is left
                // unchanged.
                return;
            }
        }
        // A main-comment delete lowers the count by one, even though its child list leaves the
        // screen with it.
        setTitleText(--commentCount);
    }

    /**
     * Runs after a successful send: clears the reply target and the text, drops focus so the field
     * no longer takes taps as typing, and hides the keyboard.
     */
    private void reset() {
        replyUserId = null;
        parentKeyId = null;
        mBinding.sendInputView.getEdittext().setText("");
        mBinding.sendInputView.getEdittext().setHint(mContext.getString(R.string.comment_tips));
        mBinding.sendInputView.getEdittext().setFocusable(false);
        mBinding.sendInputView.getEdittext().setFocusableInTouchMode(false);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public CommentDialog setCommentCountCallBack(CommentCountCallBack commentCountCallBack) {
        this.commentCountCallBack = commentCountCallBack;
        return this;
    }

    /**
     * 设置评论回复布局视图
     *
     * @param isSendMainComment 是主评论还是回复回复
     */
    private void showInputComment(boolean isSendMainComment, String toUserId, String keyId, String fromName) {
        // While commenting is banned only a toast is shown, and the previous reply target is kept.
        if (isBanComment) {
            ToastUtils.showShort(R.string.ban_comment);
            return;
        }

        this.isSendMainComment = isSendMainComment;
        this.replyUserId = toUserId;
        this.parentKeyId = keyId;

        // The hint changes only when a name is given; a top-level comment keeps whatever hint was
        // set before.
        if (!TextUtils.isEmpty(fromName)) {
            mBinding.sendInputView.getEdittext().setHint(mContext.getString(R.string.comment_reply, fromName));
        }
        showSoftInput(mBinding.sendInputView.getEdittext());
    }

    @Override
    protected void onKeyboardHeightChange(int height) {
        super.onKeyboardHeightChange(height);
        setEditTextBottomMargin(height);
    }

    /**
     * The view's tag records the keyboard height while the panel is lifted. The first positive
     * height adds bottom padding after 200 ms and shows the emoji panel. Any other call, including
     * height 0 or a second height while the tag is set, removes the padding, resets the target to
     * a top-level comment with the default hint, and hides the emoji panel; parentKeyId is left as
     * it was.
     */
    private void setEditTextBottomMargin(int marginBottom) {
        if (mBinding.sendInputView.getTag() == null && marginBottom > 0) {
            mBinding.sendInputView.postDelayed(() -> mBinding.sendInputView.setPadding(0, 0, 0, marginBottom), 200);
            mBinding.sendInputView.setTag(marginBottom);
            mBinding.sendInputView.showOrHideEmoji(true);
        } else {
            mBinding.sendInputView.setPadding(0, 0, 0, 0);
            mBinding.sendInputView.setTag(null);
            replyUserId = null;
            isSendMainComment = true;
            mBinding.sendInputView.getEdittext().setHint(mContext.getString(R.string.comment_tips));
            mBinding.sendInputView.showOrHideEmoji(false);
        }
    }

    /**
     * Shows the count in the title only when it is above zero, and reports every value, including
     * zero or less, to the callback.
     */
    private void setTitleText(int commentCount) {
        mBinding.titleView.setText(commentCount > 0 ? mContext.getString(R.string.rp_comments, commentCount)
                : mContext.getString(R.string.rp_comment));

        if (commentCountCallBack != null) {
            commentCountCallBack.countCallBack(commentCount);
        }
    }

    public interface CommentCountCallBack {
        void countCallBack(int commentCount);
    }
}
