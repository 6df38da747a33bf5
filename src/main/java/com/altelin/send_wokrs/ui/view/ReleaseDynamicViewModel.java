/*
 * Backs a screen for publishing a post made of text, images, picked topics and a price. A confirm
 * click runs a chain of callbacks: a login check, a sensitive-word check, a server auth check for
 * anchor clients, a server check of the remaining publish count, the image upload and finally the
 * save request. The picked topics live in the inherited items list that the base class renders, so
 * dialogs and item clicks edit that list in place. After a successful save an anchor client clears
 * its draft and stays on the screen, while any other client closes it.
 */
package com.altelin.send_wokrs.ui.view;

import android.app.Application;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;
import com.altelin.send_wokrs.ui.bean.ProductionCoinItemBean;
import com.altelin.send_wokrs.widget.CoinSelectedDialog;
import com.altelin.send_wokrs.widget.TopicPickDialog;
import com.altelin.upload.UploadHelper;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.ui.impl.IDialogRequestCallBack;
import com.lib.config.ui.impl.upload.SimpleUploadCallback;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.LengthInputFilter;
import com.lib.config.wordfilter.ISensitiveWordFilterCallback;
import com.lib.config.wordfilter.SensitiveWordFilter;

import java.util.List;
import java.util.Map;

public class ReleaseDynamicViewModel extends BaseListViewVM<SquareTopicBean> {
    //最大动态限制字数
    public MutableLiveData<Integer> maxLength = new MutableLiveData<>(120);
    //是否存在图片
    public MutableLiveData<Boolean> hasImages = new MutableLiveData<>(false);
    //动态内容
    public MutableLiveData<String> content = new MutableLiveData<>("");
    //字符Hint值
    public  MutableLiveData<String> lengthHint = new MutableLiveData<>("0/"+maxLength.getValue());
    //已选金额
    public MutableLiveData<ProductionCoinItemBean> selectedCoin = new MutableLiveData<>();

    /**
     * Runs on each text change. The content goes through the sensitive-word check with no
     * callback, then the hint is rebuilt as counted length over the limit: a count of 5 with the
     * default limit gives "5/120". The count comes from LengthInputFilter.getLength cast to int,
     * not from String.length.
     */
    public BindingCommand<String> contentCommand = new BindingCommand<>(content -> {
        onTextChange(content);
        lengthHint.setValue((int) LengthInputFilter.getLength(content)+"/"+maxLength.getValue());
    });

    /**
     * Sent to the coin dialog with the current coin so it can restore the last choice. It starts
     * true and is then replaced by the fromList flag the dialog reports.
     */
    private boolean coinSelectionFlag = true;
    /**
     * Created on the first upload and reused for later ones; onDestroy clears it and drops the
     * reference.
     */
    private UploadHelper uploadHelper;
    /**
     * Holds the caller's own list, so clearing it in resetAfterPublish also empties the list that
     * was passed to onImagesSelected.
     */
    public List<Uri> imageUris;
    //已选话题，即列表显示的条目
    private final List<SquareTopicBean> dataList = items;
    public ReleaseDynamicViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Left empty because the topic list is filled only by the topic dialog, not by loading.
     */
    @Override
    protected void loadData(boolean dataLoad) {

    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.send_item_topic;
    }

    @Override
    protected int getItemVariable(int viewType) {
        return BR.bean;
    }

    @Override
    protected int getItemClickViewId(int viewType) {
        return BR.itemClick;
    }

    @Override
    protected void onItemChildClick3(View view, int position, SquareTopicBean squareTopicBean) {
        super.onItemChildClick3(view, position, squareTopicBean);
        // Base handling runs first for every child click; only the delete icon then removes the
        // tapped topic from the shown list.
        if (view.getId() == R.id.iv_del) {
            dataList.remove(squareTopicBean);
        }
    }

    @Override
    public void onBindClick(int clickId, View view) {
        super.onBindClick(clickId, view);

        if (clickId == R.id.tv_topic_title) {//显示话题弹窗
            showTopicDialog();
        } else if (clickId == R.id.btn_confirm) {//发布

            // Visitors are sent to the login route, and the publish chain stops here.
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(mContext, "/user/login_start");
                return;
            }
            // The auth and publish steps run inside the filter's callback, so they wait for the
            // check on the current content.
            sensitiveFiltrationtext(content.getValue(), check -> {
                checkAuthThenPublish();
            });

        } else if (clickId == R.id.tv_set_coin) {//显示价格
            showCoinDialog();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the helper exists only after an upload has been started.
        if (uploadHelper != null) {
            uploadHelper.clear();
            uploadHelper = null;
        }
    }


    @Override
    protected void onTextChange(String inputText) {
        SensitiveWordFilter.getInstance().checkText(mContext, inputText, null);
    }


    @Override
    protected void sensitiveFiltrationtext(String inputText, ISensitiveWordFilterCallback callBack) {
        SensitiveWordFilter.getInstance().checkText(mContext, inputText, callBack);
    }


    /**
     * 选择图片
     */
    public void onImagesSelected(List<Uri> uris, int[] imageSize) {
        this.imageUris = uris;
        // A null list and an empty list both count as having no images.
        if (uris != null && uris.size() > 0) {
            hasImages.setValue(true);
        } else {
            hasImages.setValue(false);
        }
    }

    public String getTalkCodes() {
        // Joins the topic codes with commas: codes "t1" and "t2" build "t1,t2," and the last comma
        // is then cut to give "t1,t2". An empty topic list returns "".
        StringBuilder talkCodes = new StringBuilder();
        for (SquareTopicBean topicBean : dataList) {
            String talkCode = topicBean.getTalkCode();
            talkCodes.append(talkCode).append(",");
        }

        // A lone comma, from a single topic whose code is empty, has length 1 and is kept as it
        // is.
        if (talkCodes.length() > 1) {
            talkCodes.deleteCharAt(talkCodes.length()-1);
        }

        return talkCodes.toString();
    }



    //重置收费项
    public void resetCoinToFree() {
        // The free choice has a price of 0, which saveProduction sends as payMoney.
        ProductionCoinItemBean selected = new ProductionCoinItemBean(getString(R.string.free), 0);
        selectedCoin.setValue(selected);
    }


    //上传图片
    public void uploadImages() {
        // Returns before any dialog or request when no image is selected, so saveProduction is
        // only reached through a finished upload.
        if (imageUris == null || imageUris.size() == 0) {
            return;
        }

        if (uploadHelper == null) {
            uploadHelper = new UploadHelper(mContext);
        }

        // On success the loading dialog stays open because saveProduction takes it over; only
        // onFail closes it here.
        showDialog();

        uploadHelper.upload(imageUris, "proImage", new SimpleUploadCallback() {
            @Override
            public void onFail(String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onSuccess(List<String> picUrls) {
                saveProduction(picUrls);
            }
        });
    }

    private void showTopicDialog() {
        TopicPickDialog dialog = new TopicPickDialog(mContext,new IDialogRequestCallBack(){
            @Override
            public void requestFail(String msg) {
                showToast(msg);
            }

            @Override
            public void requestFinsh() {
                dismissDialog();
            }

            @Override
            public void requestStart() {
                showDialog();
            }
        });
        // The dialog receives the current topics. A selection replaces the list's contents rather
        // than the reference, which keeps dataList tied to the inherited items list.
        dialog.setDataList(dataList).setOnSelectorCallBack(new TopicPickDialog.OnSelectorCallBack() {
            @Override
            public void callback(TopicPickDialog dialog, List<SquareTopicBean> topicBeans) {
                dataList.clear();
                dataList.addAll(topicBeans);
            }
        });
    }

    private void saveProduction(List<String> imgArray) {
        showDialog();
        ArrayMap<String, Object> data = new ArrayMap<>();
        // Requires selectedCoin to hold a value, set by resetCoinToFree or the coin dialog,
        // because its price is read without a null check.
        data.put("productionDesc", content.getValue());
        data.put("productionTitle", "");
        data.put("payMoney", selectedCoin.getValue().getPriceValue());
        data.put("productionType", "1");
        data.put("productionFiles", imgArray);
        data.put("contentType", "");
        data.put("ifFans", 0);
        data.put("ifPrivate", 0);

        //判断是否有话题
        if (!dataList.isEmpty()){
            // When no topic is picked, talkCode is left out of the request entirely rather than
            // sent empty.
            data.put("talkCode",getTalkCodes());
        }

        RetrofitClient.getInstance().postParam(mContext, "/tl/production/saveProdcutionNew", data, new ApiCallBack<String>() {
            @Override
            public void onError(String errCode, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String result) {
                dismissDialog();
                showToast(R.string.send_publish_success);
                // Anchor clients keep the screen open and get a cleared draft; all other clients
                // close it.
                if (AppUtils.isAnchorClient()) {
                    resetAfterPublish();
                }else {
                    finish();
                }
            }
        });

    }


    private void resetAfterPublish() {
        //清除草稿
        content.setValue("");
        // Setting the flag back to its starting value makes the next coin dialog open as it would
        // on a fresh screen.
        resetCoinToFree();
        coinSelectionFlag = true;
        dataList.clear();
        if (imageUris != null && imageUris.size() > 0) {
            imageUris.clear();
        }

        // The shared extra event fires last, after every field is reset, so its observer sees the
        // cleared state.
        getUC().getExtraEvent().call();
    }


    private void checkAuthThenPublish() {
        // Only anchor clients face the server auth check for "addProduction"; others go straight
        // to the count check.
        if (AppUtils.isAnchorClient()) {
            showDialog();
            //需要检查认证信息
            ApiManagementUtils.checkUserAuth(mContext, "addProduction", new ApiCallBack<String>() {
                @Override
                public void onError(String errCode, String msg) {
                    dismissDialog();
                    // Error code "101060" closes the dialog without a toast; every other error is
                    // shown.
                    if (!"101060".equals(errCode)) {
                        showToast(msg);
                    }
                }

                @Override
                public void onResult(String result) {
                    dismissDialog();
                    checkPublishCount();
                }
            });
        } else {
            checkPublishCount();
        }
    }


    private void checkPublishCount() {
        showDialog();
        // The result is read as a count: above 0 starts the image upload, while null, 0 or a
        // negative value opens the release-number dialog instead.
        RetrofitClient.getInstance().postParam(mContext, "residueCount", "/tl/production/publishResidueCount", new ApiCallBack<Integer>() {
            @Override
            public void onResult(Integer val) {
                dismissDialog();
                // val>0 发布作品
                // val<=0 发布 发布次数不足
                if (val != null && val > 0) {
                    uploadImages();
                } else {
                    //呼送发布次数提示
                    showReleaseNumberDialog();
                }
            }

            @Override
            public void onError(String errCode, String msg) {
                dismissDialog();
                if (!"101060".equals(errCode)) {
                    showToast(msg);
                }
            }
        });
    }


    private void showCoinDialog() {
        CoinSelectedDialog dialog = new CoinSelectedDialog(mContext, new IDialogRequestCallBack() {

            @Override
            public void requestFail(String msg) {
                super.requestFail(msg);
            }

            @Override
            public void requestStart() {
                super.requestStart();
            }

            @Override
            public void requestFinsh() {
            }
        });
        // Passes the flag together with the current coin so the dialog can restore the last
        // choice.
        dialog.setLastSelected(coinSelectionFlag, selectedCoin.getValue());
      dialog.setOnSelectorCallBack((d,item,fromList)->onCoinSelected(d,item,fromList));
    }


    private void onCoinSelected(CoinSelectedDialog dialog, ProductionCoinItemBean coinItemBean, boolean fromList) {
        // Keeps fromList for the next time the dialog opens, and publishes the chosen coin to
        // observers.
        coinSelectionFlag = fromList;
        selectedCoin.setValue(coinItemBean);
    }
}
