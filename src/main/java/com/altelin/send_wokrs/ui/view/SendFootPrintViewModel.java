/*
 * Backs a screen for publishing a travel diary entry with a city, a date range, text and either
 * images or one video. The form state lives in private fields and LiveData, and updateCanPublish
 * recomputes the publish flag after each change. A publish click runs nested callbacks: an anchor
 * auth check, a sensitive-word check, a server auth check for "addTravel", a cover upload for
 * videos, the media upload and then the add request. dayCityInfo holds a display bean that is
 * changed in place and set again so observers redraw. A successful add clears the form and
 * restores the placeholder labels.
 */
package com.altelin.send_wokrs.ui.view;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.send_wokrs.R;
import com.altelin.send_wokrs.ui.bean.DiaryAddResultBean;
import com.altelin.upload.UploadViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.dialog.CalendarDialog;
import com.lib.config.dialog.SelCityDialog;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.DiaryCityDayBean;
import com.lib.config.ui.bean.LocateCityBean;
import com.lib.config.ui.bean.TipsBean;
import com.lib.config.ui.bean.user.UsualCitysBean;
import com.lib.config.ui.impl.upload.SimpleUploadCallback;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.FileConfig;
import com.lib.config.utils.LengthInputFilter;
import com.lib.livecomm.utils.CheckAnchoruthUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SendFootPrintViewModel extends UploadViewModel {

    public SendFootPrintViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Also preset by initDiaryInfo when a usable located city is given; its code is sent as
     * cityCode.
     */
    private UsualCitysBean selectedCity;
    private SelCityDialog cityDialog;
    /**
     * Set together with endDate by the calendar dialog, and both are formatted into the request.
     */
    private Date startDate;
    private Date endDate;

    //发布须知
    public MutableLiveData<String> addTravelNotice = new MutableLiveData<>();


    public MutableLiveData<Integer> maxLength = new MutableLiveData<>(120);
    public BindingCommand<String> contentCommand = new BindingCommand<>(str -> onContentInput(str));
    public  MutableLiveData<String> content = new MutableLiveData<>("");
    /**
     * True only while every field that updateCanPublish checks is filled.
     */
    public MutableLiveData<Boolean> canPublish = new MutableLiveData<>(false);



    /**
     * Filled only by a successful cover upload and read by publishDiary.
     */
    private String coverImageUrl;//视屏封面图片
    /**
     * Never changed in this class, so every request sends ifPrivate as 0.
     */
    private boolean ifPrivate = false;
    private boolean isVideo;//发布的是否是视屏，默认false；

    public List<Uri> imageUris;
    /**
     * Width then height, replaced by onMediaSelected and sent as imgWidth and imgHeight.
     */
    private int[] imageSize = new int[2];
    public MutableLiveData<DiaryCityDayBean> dayCityInfo = new MutableLiveData<>();
    public MutableLiveData<String> lengthHint = new MutableLiveData<>("0/"+maxLength.getValue());

    private void updateCanPublish() {
        //已选择地点、日期、图片且发布内容不为空时才可发布

        if (selectedCity == null || startDate == null || endDate == null || imageUris == null || imageUris.size() <= 0 || TextUtils.isEmpty(content.getValue())) {
            // Any missing part turns the flag off, including text that is null or empty.
            canPublish.setValue(false);
        } else {
            canPublish.setValue(true);
        }
    }

    private void updateLengthHint(String content) {
        // Builds "count/limit", such as "12/120", then rechecks the publish flag because the text
        // may have turned empty or non-empty.
        lengthHint.setValue((int) LengthInputFilter.getLength(content)+"/"+maxLength.getValue());
        updateCanPublish();
    }


    private void resetForm() {
        content.setValue("");
        startDate = null;
        endDate = null;
        selectedCity = null;

        // Clears the list in place, and it is the same list that was passed to onMediaSelected.
        if (imageUris != null && imageUris.size() > 0) {
            imageUris.clear();
        }
        // Fires the base extra event so the view can react to the reset.
        getUC().getExtraEvent().call();

        // Passing null restores the placeholder labels and does not preset a city.
        initDiaryInfo(null);

    }

    //选择的城市
    private void onCitySelected(UsualCitysBean city) {  // 选择城市后回调
        // The city dialog is closed before the choice is stored and shown.
        cityDialog.dismiss();
        selectedCity = city;
        // The display bean is changed in place; calling setValue with the same object still
        // notifies LiveData observers.
        dayCityInfo.getValue().setCity(city.getName());
        dayCityInfo.setValue(dayCityInfo.getValue());
        updateCanPublish();

    }

    private void onContentInput(String con) {
        onTextChange(con);
        updateLengthHint(con);
    }


    private void showCityDialog() {
        // Passes the current selection to the dialog, and the lambda routes the pick back to
        // onCitySelected.
        cityDialog = new SelCityDialog(mContext, this, selectedCity, city -> onCitySelected(city));
        cityDialog.show();
    }




    private void onDateRangeSelected(CalendarDialog dialog, Date start, Date end) {
        startDate = start;
        endDate = end;
        // The shown day count is inclusive, so if daysBetween returns 2 the screen shows "3". The
        // date text joins both ends, each in MM.dd form, with a dash.
        int days = DateUtil.daysBetween(start, end);
        dayCityInfo.getValue().setDay("" + (days + 1));
        dayCityInfo.getValue().setDate(DateUtil.getFormatTimeStr(startDate, "MM.dd") + "-" + DateUtil.getFormatTimeStr(endDate, "MM.dd"));
        dayCityInfo.setValue(dayCityInfo.getValue());
        updateCanPublish();
    }

    // 发表旅行信息
    private void publishDiary(List<String> picUrls) {
        // Stops without a request when the URL list is null or no media is selected.
        if (picUrls == null || imageUris.size() == 0) {
            return;
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mediaList", picUrls);
        params.put("content", content.getValue());
        params.put("startDate", DateUtil.getFormatTimeStr(startDate, "yyyy-MM-dd HH:mm:ss"));
        params.put("endDate", DateUtil.getFormatTimeStr(endDate, "yyyy-MM-dd HH:mm:ss"));
        params.put("cityCode", selectedCity.getCode());
        params.put("imgWidth", imageSize[0]);
        params.put("imgHeight", imageSize[1]);
        // The boolean is sent as 1 or 0, and the media kind as "video" or "image".
        params.put("ifPrivate", ifPrivate ? 1 : 0);
        params.put("mediaType", isVideo ? "video" : "image");
        // A cover is sent only for a video whose cover upload returned a non-empty URL.
        if (isVideo && !TextUtils.isEmpty(coverImageUrl)) {
            params.put("coverImg", coverImageUrl);
        }

        RetrofitClient.getInstance().postParam(mContext, "/tl/deseTravel/add", params, new ApiCallBack<DiaryAddResultBean>() {
            @Override
            public void onResult(DiaryAddResultBean result) { //返回数据展示
                // The loading dialog opened in checkAuthAndUpload is closed on every result before
                // the result type is read.
                dismissDialog();
                int resultType = result.getResultType();
                // TYPE_SUCCESS resets the form, and TYPE_NO_AUTH opens the auth check with an
                // empty callback. Any other value only closes the dialog.
                switch (resultType) {
                    case DiaryAddResultBean.TYPE_SUCCESS:
                        //成功
                        showToast(R.string.send_publish_success);
                        resetForm();
                        break;
                    case DiaryAddResultBean.TYPE_NO_AUTH:
                        //未认证
                        CheckAnchoruthUtils.checkAuth(mContext, authResult -> {
                        });
                        break;
                }
            }

            @Override
            public void onError(String errCode, String msg) { //错误信息展示
                dismissDialog();
                showToast(msg);
            }
        });
    }



    private void showDateDialog() {
        new CalendarDialog(mContext)
                .setMaxPickDay(7)
                .setOnDateCallBack((dialog, start, end) -> {
                    onDateRangeSelected(dialog, start, end);
                }).show();
    }

    // 检测上传用户认证
    private void checkAuthAndUpload(String input) {
        // Errors are ignored, so a failed check ends the chain with no message. On success the
        // loading dialog opens with the publishing text and stays up through the uploads.
        ApiManagementUtils.checkUserAuth(mContext, "addTravel", new ApiCallBack<String>() {
            @Override
            public void onError(String errCode, String msg) {
            }

            @Override
            public void onResult(String result) {
                showDialog(getString(R.string.send_publish_in));
                uploadCover(isVideo);
            }
        });
    }

    //检测发表的是否包含敏感词，不包含则进行认证判断
    private void onSendAuthChecked(Object checkResult) throws Throwable {
        // The auth result is not used here; the next step waits for the sensitive-word check on
        // the current text.
        sensitiveFiltrationtext(content.getValue(), input -> {
            checkAuthAndUpload(input);
        });
    }

    private void uploadCover(boolean isVideo) {
        // A video has its cover uploaded first from the fixed cover path, and the cover URL is
        // stored before the media upload starts.
        if (isVideo) {
            upload(FileConfig.PATH_VOIDE_FIRST_STITCH_COVER, "travelImg",
                    new SimpleUploadCallback() {
                        @Override
                        public void onFail(String msg) {
                            dismissDialog();
                        }

                        @Override
                        public void onSuccess(List<String> picUrls) {
                            // Goes on only when at least one URL came back, and takes the first
                            // one as the cover.
                            if (null != picUrls && picUrls.size() > 0) {
                                coverImageUrl = picUrls.get(0);
                                uploadMedia();
                            }
                        }
                    });
        } else {
            uploadMedia();
        }
    }

    /**
     * 调用父类中的上传功能
     */
    public void uploadMedia() {
        // Returns at once when no media is selected.
        if (imageUris == null || imageUris.size() == 0) {
            return;
        }
        // The upload type follows the media kind, "proVideo" for a video and "travelImg" for
        // images, and the returned URLs go to publishDiary.
        upload(imageUris,isVideo? "proVideo":"travelImg",
                new SimpleUploadCallback() {
                    @Override
                    public void onFail(String msg) {
                        dismissDialog();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(List<String> picUrls) {
                        publishDiary(picUrls);
                    }
                });
    }


    /**
     * 拿去结果，设置给对象
     */
    public void onMediaSelected(List<Uri> uris, int[] imageSize, boolean isVideo) {
        // Keeps the caller's list and size array by reference, then rechecks the publish flag.
        this.imageUris = uris;
        this.imageSize = imageSize;
        this.isVideo = isVideo;
        updateCanPublish();
    }


    /**
     * 给tips赋值
     */
    public void loadTips() {

        ArrayMap<String, Object> params = new ArrayMap<>();

        params.put("pageCode", "tips");

        // Fetches the "tips" page code to fill the notice; a null result or an error leaves the
        // notice unchanged.
        RetrofitClient.getInstance().postParam(mContext, "tips", "/tl/pDeer/pageView/queryPageCode", params, new ApiCallBack<TipsBean>() {


            @Override
            public void onResult(TipsBean result) {
                if (result != null) {
                    addTravelNotice.setValue(result.getAddTravelNotice());
                }
            }

            @Override
            public void onError(String errCode, String msg) {

            }


        });
    }

    public void initDiaryInfo(LocateCityBean cityBean) {
        DiaryCityDayBean info = new DiaryCityDayBean();
        // With no located city, or one whose isAirborne is false, the placeholder is shown and
        // selectedCity keeps its value; otherwise the city is shown and preset as the selection.
        if (cityBean == null || !cityBean.isAirborne()) {  // 没有可用的定位城市
            info.setCity(getString(R.string.please_choose));
        } else {
            info.setCity(cityBean.getCityName());
            selectedCity = new UsualCitysBean(cityBean.getCityCode(), cityBean.getCityName());
        }
        info.setDay(getString(R.string.date));
        info.setDate(getString(R.string.please_choose));
        dayCityInfo.setValue(info);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts with the placeholder labels, then loads the notice.
        initDiaryInfo(null);
        loadTips();
    }




    @Override
    public void onBindClick(int clickId, View view) {
        super.onBindClick(clickId, view);
        // Taps on the root or the image area only hide the keyboard. tv_date starts publishing
        // through the anchor auth check, whose callback calls onSendAuthChecked.
        if (clickId == R.id.root || clickId == R.id.send_imageaddview) {
            // 隐藏软键盘
            CommonUtils.hideSoftKeyboard(view);
        } else if (clickId == R.id.view_location) {
            // 隐藏软键盘
            CommonUtils.hideSoftKeyboard(view);
            // The dialog opens 100 ms later from the view's queue, after the keyboard-hide call,
            // rather than within the same click.
            view.postDelayed(() -> showCityDialog(), 100);
        } else if (clickId == R.id.view_day) {
            // 隐藏软键盘
            CommonUtils.hideSoftKeyboard(view);
            view.postDelayed(() -> showDateDialog(), 100);
        } else if (clickId == R.id.tv_date) {
            // 发布
            CheckAnchoruthUtils.checkAuth(mContext, authResult -> {
                // 发表按钮点击触发
                onSendAuthChecked(authResult);
            });


        }
    }



}
