/*
 * Runs the shared network side of a bottom-sheet comment panel for one content item, and leaves
 * the display to subclasses through the CommentCallBack methods. setDataId supplies the item and
 * comment type. iniData creates the paging helper, and both its refresh and its load-more call
 * requestCommentList. Each request posts a parameter map to a comment endpoint and hands the
 * parsed reply to the matching success callback. Posting, replying and deleting show one reused
 * loading popup, which every result path dismisses, and child replies page per CommentMoreView but
 * take their page size from the top-level helper.
 */
package com.lib.config.widget.dialog.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.ui.impl.pay.PayResultDialogCallBack;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.utils.helper.RefreshLoadMoreHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.RechargeDialog;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.config.widget.dialog.comment.bean.ChildCommentBean;
import com.lib.config.widget.dialog.comment.bean.ChildCommentRootBean;
import com.lib.config.widget.dialog.comment.bean.CommentBean;
import com.lib.config.widget.dialog.comment.bean.MainCommentBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;

/**
 * 评论弹窗
 */
public abstract class CommentBaseDialog<V extends ViewDataBinding> extends BaseBttomDialog<V> implements CommentCallBack {

    public String dataId;
    public String commentType;
    public String anchorId;
    /**
     * Reply target and parent comment id used only by sendChildComment; this class never assigns
     * them, so they must be set before a reply is sent or they are passed as null.
     */
    public String replyUserId;
    public String parentKeyId;
    public boolean isBanComment = false;
    public boolean hasPraise;

    public CommentBaseDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Loading popup, built on the first showLoading and reused after that; it stays null until
     * then, which dismissLoading checks.
     */
    private LoadingPopupView mDialog;


    public RefreshLoadMoreHelper refreshLoadMoreHelper;


    /**
     * Stores the item context that every request reads, and returns this so it can be chained.
     */
    public CommentBaseDialog<V> setDataId(String commentType, String dataId, String anchorId, boolean hasPraise, boolean isBanComment) {
        this.dataId = dataId;
        this.anchorId = anchorId;
        this.commentType = commentType;
        this.hasPraise = hasPraise;
        this.isBanComment = isBanComment;
        return this;
    }

    /**
     * E.g. a 2000 px screen gives (int) 1300.0 = 1300 px; the cast drops any fraction.
     */
    @Override
    protected int getMaxHeight() {
        //只占屏幕高度的65%
        return (int) (DisplayUtil.getScreenHeight() * 0.65);
    }


    @Override
    protected void iniData() {
        // Hides the soft keyboard whenever the dialog closes, so a focused input does not keep it
        // up.
        setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
            @Override
            public void onDisminss(BasePopupView p) {
                KeyboardUtils.hideSoftInput(p);
            }

            @Override
            public void onShow(BasePopupView p) {

            }
        });
        // The isRefresh flag is ignored: refresh and load-more send the same request, and the page
        // sent is whatever pageIndex the helper holds at that moment.
        refreshLoadMoreHelper = new RefreshLoadMoreHelper() {
            @Override
            protected void onRequest(boolean isRefresh) {
                requestCommentList();
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the helper makes list errors that arrive later skip showErrorView, through the
        // null check in requestCommentList's onError.
        if (refreshLoadMoreHelper != null) {
            refreshLoadMoreHelper = null;
        }
    }

    /**
     * 请求一级评论列表
     */
    public void requestCommentList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // page and pageSize are read from the helper, so this needs iniData to have run and
        // onDestroy not to have run, or the field is null.
        params.put("page", refreshLoadMoreHelper.pageIndex);
        params.put("pageSize", refreshLoadMoreHelper.pageSize);
        params.put("dataId", dataId);
        params.put("commentType", commentType);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserComment/list", params, new ApiCallBack<CommentBean>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                if (refreshLoadMoreHelper != null) {
                    refreshLoadMoreHelper.showErrorView(errorMsg);
                }
            }

            @Override
            public void onResult(CommentBean commentBean) {
                requestCommentListSuccess(commentBean);
            }
        });
    }


    /**
     * 发表一级评论
     */
    public void sendMainComment(String content) {
        showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("dataId", dataId);
        params.put("content", content);
        params.put("commentType", commentType);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserComment/comment", params, new ApiCallBack<String>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissLoading();
                // Errors whose code equals "10325" show no toast; TextUtils.equals accepts a null
                // code, which then toasts. On every error the keyboard is hidden afterwards.
                if (!TextUtils.equals(errorCode, "10325")) {
                    ToastUtils.showShort(errorMsg);
                }
                KeyboardUtils.hideSoftInput(CommentBaseDialog.this);
            }

            @Override
            public void onResult(String pageBean) {
                dismissLoading();
                sendMainCommentSuccess();
            }
        });
    }


    /**
     * 发表二级评论
     */
    public void sendChildComment(String content) {
        showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("dataId", dataId);
        params.put("content", content);
        params.put("commentType", commentType);
        // parentId and atUserId tie the reply to its top-level comment and to the user being
        // answered; the reply object returned is passed on as is to sendChildCommentSuccess.
        params.put("parentId", parentKeyId);
        params.put("atUserId", replyUserId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserComment/comment", params, new ApiCallBack<ChildCommentBean>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissLoading();
                ToastUtils.showShort(errorMsg);
                KeyboardUtils.hideSoftInput(CommentBaseDialog.this);
            }

            @Override
            public void onResult(ChildCommentBean childCommentBean) {
                dismissLoading();
                sendChildCommentSuccess(childCommentBean);
            }
        });
    }


    @Override
    protected boolean enableDrag() {
        return false;
    }

    /**
     * 请求子评论
     */
    public void requestChildCommentList(CommentMoreView commentMoreView) {
        // Marks the view as loading before the call; both result paths clear it again.
        commentMoreView.setLoadMoreState(true);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", commentMoreView.getPageNum());
        params.put("pageSize", refreshLoadMoreHelper.pageSize);
        params.put("commentId", commentMoreView.getMainCommentBean().getKeyId());
        RetrofitClient.getInstance().postParam(getContext(), "/tl/deseUserComment/childrenList", params, new ApiCallBack<ChildCommentRootBean>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                commentMoreView.setLoadMoreState(false);
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResult(ChildCommentRootBean pageChildCommentBean) {
                // A null reply, an empty list or a last-page flag marks the view fully loaded.
                // Example: a null reply sets loaded, skips isLastPage, clears the loading state
                // and reports an empty list. A non-empty page with isLastPage false leaves loaded
                // as it was, so another page can still be requested.
                if (pageChildCommentBean == null || pageChildCommentBean.getList().isEmpty() || pageChildCommentBean.isLastPage()) {
                    //不再请求
                    commentMoreView.setLoaded(true);
                }
                if (pageChildCommentBean != null) {
                    commentMoreView.isLastPage(pageChildCommentBean.isLastPage());
                }

                commentMoreView.setLoadMoreState(false);
                requestChildCommentListSuccess(pageChildCommentBean != null ? pageChildCommentBean.getList() : new ArrayList<>(), commentMoreView);
            }
        });
    }


    /**
     * 删除评论
     */
    public void requestDel(boolean isMain, MainCommentBean mainCommentBean, ChildCommentBean childCommentBean) {
        showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // isMain picks which bean supplies the id; only that bean is read, so the other may be
        // null.
        params.put("commentId", isMain ? mainCommentBean.getKeyId() : childCommentBean.getKeyId());
        RetrofitClient.getInstance().postParam(getContext(), "/tl/deseUserComment/del", params, new ApiCallBack<String>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissLoading();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResult(String pageChildCommentBean) {
                dismissLoading();
                ToastUtils.showShort(mContext.getString(R.string.del_success));
                // The flag and both beans go back unchanged so the subclass can locate the removed
                // entry.
                delSuccess(isMain, mainCommentBean, childCommentBean);
            }
        });
    }

    public void showLoading() {
        // An existing popup is shown again with its title reset to the loading text. Otherwise a
        // new one is built that covers the soft keyboard and has no dimmed background.
        if (mDialog != null) {
            mDialog.setTitle(mContext.getString(R.string.loading));
            mDialog.show();
            return;
        }
        mDialog = (LoadingPopupView) new XPopup.Builder(mContext)
                .isCoverSoftInput(true)
                .hasShadowBg(false)
                .asLoading(mContext.getString(R.string.loading))
                .show();
    }

    public void dismissLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     * The confirm button opens the recharge dialog through DialogHelper, and that dialog closes
     * itself on payment success or failure. The confirm popup is dismissed after any button,
     * confirm included.
     */
    private void showBanCommentDialog(String content) {
        new ConfirmDialog(mContext)
                .setTitle(mContext.getString(R.string.comment_ban_title))
                .setContent(content)
                .setRightBtnText(mContext.getString(R.string.comment_ban_goto_rz))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View v, BasePopupView popupView) {

                        if (v.getId() == R.id.btn_confirm) {
                            //去认证
                            DialogHelper.showRechargeDialog(mContext, new PayResultDialogCallBack() {
                                @Override
                                public void onPayFail(RechargeDialog rechargeDialog, String errorMsg) {
                                    rechargeDialog.dismiss();
                                }

                                @Override
                                public void onPaySuccess(RechargeDialog rechargeDialog) {
                                    rechargeDialog.dismiss();
                                }
                            });
                        }

                        popupView.dismiss();
                    }
                })
                .show();
    }
}
