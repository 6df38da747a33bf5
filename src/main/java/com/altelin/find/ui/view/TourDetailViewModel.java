/*
 * Loads one travel diary by id and publishes it, with its praise, comment, attention and city-stay
 * values, through LiveData; the comment, attention and praise holders are inherited from
 * DetailViewModel. onBindClick routes detail-page clicks to praise, follow, chat, comment,
 * more-tools and copy-id actions. Each of those branches returns without acting while diaryDetail
 * is still empty, so loadDetail must have succeeded first. togglePraise does not re-fetch after
 * the server confirms; it adjusts the cached count and praise flag locally.
 */
package com.altelin.find.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.find.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.find.diary.DiaryDetailBean;
import com.lib.config.utils.helper.DialogHelper;

public class TourDetailViewModel extends DetailViewModel {
    public MutableLiveData<DiaryDetailBean> diaryDetail = new MutableLiveData<>();
    public MutableLiveData<Boolean> cityStay = new MutableLiveData<>(false);

    public TourDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Callback handed to the comment dialog: a positive count is shown as digits, while zero or
     * less falls back to the comment label string, e.g. 3 gives "3" and 0 gives the label.
     */
    private void showCommentCount(int count) {
        commentText.setValue(String.valueOf(count > 0 ? count : getString(R.string.rp_comment)));
    }

    /**
     * Posts the diary id as "tid"; a null result changes nothing, so the LiveData keep their
     * earlier values (cityStay stays false), and an error only shows a toast.
     */
    public void loadDetail(String id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("tid", id);
        params.put("signType", "RES");
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseTravel/detail", params, new ApiCallBack<DiaryDetailBean>() {
            @Override
            public void onResult(DiaryDetailBean content) {
                if (content != null) {
                    diaryDetail.setValue(content);
                    updatePraise(content.getDetail().getPraiseCountStr(), content.isLike());
                    commentText.setValue(String.valueOf(content.getDetail().getCommentCountStr()));
                    attention.setValue(content.isAttention());
                    cityStay.setValue(content.hasCityStay());
                }
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    public void togglePraise() {
        // praised must be non-null here because the success callback unboxes it into a primitive
        // boolean.
        if (diaryDetail.getValue() == null || diaryDetail.getValue().getDetail() == null || praised.getValue() == null) {
            return;
        }
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("travelId", diaryDetail.getValue().getDetail().getTid());
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseTravel/praise", params, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String content) {
                dismissDialog();
                // The new count comes from the pre-toggle state: liked with 5 praises becomes 4
                // and not praised, not liked with 5 becomes 6 and praised.
                boolean liked = praised.getValue();
                int count = diaryDetail.getValue().getDetail().getPraiseCount();
                if (liked) {
                    count -= 1;
                } else {
                    count += 1;
                }
                diaryDetail.getValue().getDetail().setPraiseCount(count);
                updatePraise(diaryDetail.getValue().getDetail().getPraiseCountStr(), !liked);
                // The praise flag on the bean is stored as an int, 1 for praised and 0 for not.
                diaryDetail.getValue().setIsPraise(liked ? 0 : 1);
                diaryDetail.getValue().getDetail().setPraiseCount(count);
            }
        });
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.tv_like) {
            togglePraise();
        } else if (id == R.id.iv_attention) {
            if (diaryDetail.getValue() == null || attention.getValue() == null) {
                return;
            }
            // The current attention value is passed along so the inherited toggleAttention can act
            // from the present follow state.
            super.toggleAttention(diaryDetail.getValue().getDetail().getUser().getUserId(), attention.getValue());
        } else if (id == R.id.btn_chat) {
            if (diaryDetail.getValue() == null || diaryDetail.getValue().getDetail() == null || diaryDetail.getValue().getDetail().getUser() == null) {
                return;
            }
            toChat(diaryDetail.getValue().getDetail().getUser().getUserId(), diaryDetail.getValue().getDetail().getUser().getUserName());
        } else if (id == R.id.tv_comment) {
            if (diaryDetail.getValue() == null || diaryDetail.getValue().getDetail() == null) {
                return;
            }
            // The comment dialog is opened for type "travel" and reports new counts back through
            // showCommentCount.
            DialogHelper.showCommentDialog(mContext, "travel", diaryDetail.getValue().getDetail().getTid(), diaryDetail.getValue().getDetail().getUser().getUserId(), this::showCommentCount, true, false);
        } else if (id == R.id.iv_more) {
            if (diaryDetail.getValue() == null || diaryDetail.getValue().getDetail() == null) {
                return;
            }
            showTools("travel", diaryDetail.getValue().getDetail().getTid(), true);
        } else if (id == R.id.tv_id) {
            if (diaryDetail.getValue() == null || diaryDetail.getValue().getDetail() == null) {
                return;
            }
            // Copies the diary's display id, which may differ from the tid used in requests.
            copyText(diaryDetail.getValue().getDetail().getShowId());
        }
    }

}
