/*
 * Holds the state of the expand/collapse row under one main comment: the comment, the next reply
 * page to request, whether that page is the last, and three LiveData flags for the loading, More
 * and Collapse views. The first expand copies the preview sub-comments into the visible child
 * list. Later expands are fetched by the dialog, which appends replies and calls addPageNum.
 * collapse empties the child list and returns pageNum, isFirst and isLoaded to their starting
 * values.
 */
package com.lib.config.widget.dialog.comment;

import androidx.lifecycle.MutableLiveData;

import com.lib.config.widget.dialog.comment.bean.MainCommentBean;

/**
 * @信息 评论更多数据视图
 */
public class CommentMoreView {

    /**
     * Its child list is the list the dialog shows under the comment, so clearing or filling it
     * here changes what is displayed.
     */
    public MainCommentBean mainCommentBean;
    /**
     * Next reply page to request; it starts at 1 and returns to 1 on collapse.
     */
    private int pageNum;
    private boolean isLastPage; //是否为最后一页


    public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowMore = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isShowCollapse = new MutableLiveData<>(false);
    /**
     * True until the preview has been expanded, and true again after collapse.
     */
    private boolean isFirst = true;
    private boolean isLoaded = false;

    public CommentMoreView() {
        pageNum = 1;
    }

    public void addFirstData() {
        isFirst = false;
        // Clearing first stops the preview sub-comments from being added a second time.
        if (mainCommentBean.getChildList() != null && !mainCommentBean.getChildList().isEmpty()) {
            mainCommentBean.getChildList().clear();
        }
        mainCommentBean.getChildList().addAll(mainCommentBean.getSubComment());
        setLoadMoreState(false);
    }




    public MainCommentBean getMainCommentBean() {
        return mainCommentBean;
    }

    public void setMainCommentBean(MainCommentBean mainCommentBean) {
        this.mainCommentBean = mainCommentBean;
    }


    public int getPageNum() {
        return pageNum;
    }

    public void addPageNum() {
        pageNum = pageNum + 1;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void collapse(){
        isFirst = true;
        isLoaded = false;
        pageNum = 1;
        // Takes the last-page flag from the comment again, dropping any value set while pages were
        // loading.
        isLastPage = mainCommentBean.isLastPage();
        mainCommentBean.getChildList().clear();
        isShowMore.setValue(true);
        isShowCollapse.setValue(false);
    }

    /**
     * While loading or not yet loaded, a last page shows only Collapse; otherwise both More and
     * Collapse are hidden during loading and shown after it. Once loaded and not loading, only
     * Collapse shows. For example, addFirstData on a comment that is not on its last page ends
     * with both More and Collapse visible.
     */
    public void setLoadMoreState(boolean isLoading) {
        isShowLoading.setValue(isLoading);
        if (isLoading || !isLoaded){
            if (isLastPage){
                isShowMore.setValue(!isLastPage);
                isShowCollapse.setValue(isLastPage);
            }else {
                isShowMore.setValue(!isLoading);
                isShowCollapse.setValue(!isLoading);
            }

        }else {
            isShowMore.setValue(false);
            isShowCollapse.setValue(true);

        }

    }

    public boolean isLastPage(){
        return isLastPage;
    }

    public void isLastPage(boolean isLastPage){
        this.isLastPage = isLastPage;
    }

    /**
     * When set, a call with isLoading false shows only Collapse, whatever the last-page flag is.
     */
    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }
}
