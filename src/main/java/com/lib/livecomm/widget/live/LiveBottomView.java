/*
 * Builds the bottom bar of a live room as a horizontal row: an optional camera-switch icon, a
 * weighted text area with a send button and a tips ticker, then one icon per tool the server
 * returns. Every clickable child routes to MyOnclick, which passes the view and its LiveToolBean
 * tag to the registered IOnBtnClick. The quick-speech feature fetches phrases, waits 60 seconds,
 * then rotates them in the ticker, and each shown phrase becomes the send button's tag.
 * clearQuickSpeech undoes all of that, including a still-pending delayed start.
 */
package com.lib.livecomm.widget.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.ToastUtils;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.CommFixedBean;
import com.lib.livecomm.ui.bean.LiveToolBean;
import com.lib.livecomm.widget.SwitchTextView;

import java.util.ArrayList;
import java.util.List;

public class LiveBottomView extends LinearLayout {
    public IOnBtnClick iOnBtnClick;
    /**
     * Defaults to true until initData overwrites it, so views built before then take the anchor
     * visibility rules.
     */
    public boolean isAnchor=true;
    private TextView tvSend;
    /**
     * Holds the list returned by the quick-speech request; clearQuickSpeech empties that same list
     * in place.
     */
    private List<CommFixedBean> mBeanList;
    SwitchTextView tvTips;
    public boolean showPkBtn;
    public LiveBottomView(Context context) {
        this(context, null);
    }

    public LiveBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setiOnBtnClick(IOnBtnClick iOnBtnClick) {
        this.iOnBtnClick = iOnBtnClick;
    }

    /**
     * Makes initData run once; later calls do nothing, even with different arguments.
     */
    private boolean init;

    /**
     * Child order is fixed here: camera icon (only when isArShow), then the text area, then tool
     * icons added when the request returns. showPkBtn must not be null because it is unboxed into
     * the boolean field.
     */
    public void initData(boolean isAnchor, boolean isArShow,
                         Boolean showPkBtn) {
        if (!init) {
            removeAllViews();
            this.isAnchor = isAnchor;
            this.showPkBtn = showPkBtn;

            if (isArShow) {//主播有切换摄像头 底部显示
                bindImg(null);
            }
            bindText();
            this.queryLiveTools();

            init = true;
        }

    }

    /**
     * Views without a tag are ignored, so the send button does nothing until a phrase is set as
     * its tag. A tag that is not a LiveToolBean, such as that phrase String, is replaced by an
     * empty bean before the listener is called.
     */
    private void MyOnclick(View v) {
        if (v.getTag() == null) {
            return;
        }
        LiveToolBean bean = new LiveToolBean();
        if (v.getTag() instanceof LiveToolBean) {
            bean = (LiveToolBean) v.getTag();
        }

        if (iOnBtnClick != null) {
            iOnBtnClick.onBtnClick(v, bean);
        }
        // The listener is called first, then a pk click shows a centred toast when PK is disabled.
        if(TextUtils.equals(bean.getCode(), "pk")){
            if(!showPkBtn){
                ToastUtils.showShortTextGravity(R.string.cannot_pk_tips, Gravity.CENTER);
            }
        }
    }

    /**
     * With a bean, the icon's id is the hash of its code and its image is loaded from its url.
     * With null, it becomes the camera-switch button, shown only to the anchor.
     */
    public void bindImg(LiveToolBean bean) {
        ImageView iv = (ImageView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_live_bottom_img, null, true);
        if (bean != null) {
            iv.setId(bean.getCode().hashCode());
            GlideImageEngine.getInstance().loadRoundedHighPriority(bean.getUrl(),
                    R.mipmap.icon_live_bottom_space, iv);
            iv.setTag(bean);
        } else {
            iv.setId(R.id.iv_switch_camera);
            iv.setTag(new LiveToolBean());//工具条数据
            iv.setVisibility(isAnchor ? VISIBLE : GONE);
        }
        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(CommonUtils.getDimen(R.dimen.x35),
                CommonUtils.getDimen(R.dimen.x35));
        imgParam.rightMargin = CommonUtils.getDimen(R.dimen.x10);
        iv.setLayoutParams(imgParam);
        // Appended at the end of the row, so tool icons follow whatever is already there.
        iv.setOnClickListener(v -> MyOnclick(v));
        addView(iv);
    }

    /**
     * The text area is INVISIBLE rather than GONE for the anchor, so it still takes its weighted
     * space and keeps the later icons in place.
     */
    public void bindText() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.view_live_bottom_text, null, true);
        tvSend = view.findViewById(R.id.tv_send);
        tvTips = view.findViewById(R.id.tv_tips);
        tvSend.setOnClickListener(v -> MyOnclick(v));
        view.setTag(new LiveToolBean());
        view.setVisibility(isAnchor ? INVISIBLE : VISIBLE);

        // Width is WRAP_CONTENT, but weight 1 lets the area fill whatever width the fixed 35-unit
        // icons leave.
        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, CommonUtils.getDimen(R.dimen.x35));
        //设置权重，在LinearLayout下才可用
        textParam.weight = 1;
        textParam.rightMargin = CommonUtils.getDimen(R.dimen.x10);
        view.setLayoutParams(textParam);
        view.setOnClickListener(v -> MyOnclick(v));
        addView(view);
    }

    /**
     * Null or empty lists add nothing; null entries are skipped.
     */
    public void bindView(List<LiveToolBean> list) {
        if (list != null && !list.isEmpty()) {
            for (LiveToolBean bean : list) {
                if (bean == null) {
                    continue;
                }
                bindImg(bean);
            }
        }
    }

    public interface IOnBtnClick {
        void onBtnClick(View v, LiveToolBean bean);
    }

    /**
     * On failure no tool icons are added.
     */
    private void queryLiveTools() {
        RetrofitClient.getInstance().postParam(getContext(), "/tl/pDeer/liveTools/queryTools",
                new ApiCallBack<List<LiveToolBean>>() {
                    @Override
                    public void onResult(List<LiveToolBean> bean) {
                        bindView(bean);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                });
    }




    /**
     * 快言快语
     */
    private static final long QUICK_SPEECH_DISPLAY = 60_000;//快言快语延迟展示时间

    /**
     * Posted from getSpeakQuicklyData; on run it starts the ticker only if phrases are still
     * present, so a list cleared in the meantime starts nothing.
     */
    private Runnable quickSpeechRunnable = new Runnable() {
        @Override
        public void run() {
            if (mBeanList != null && !mBeanList.isEmpty()) {
                //开始轮播
                tvTips.startPlay(toStringList(mBeanList), phrase -> showQuickSpeech(phrase));
            }
        }

        private void showQuickSpeech(String phrase) {
            if (tvSend != null) {//展示快言快语
                if (tvSend.getVisibility() == GONE) {
                    tvSend.setVisibility(View.VISIBLE);
                }
                // Stores the phrase so that a send click reaches MyOnclick with a non-null tag.
                tvSend.setTag(phrase);
            }
        }
    };

    /**
     * Keeps the order of the beans and skips null ones; a null input gives an empty list.
     */
    private List<String> toStringList(List<CommFixedBean> beanList) {
        List<String> list = new ArrayList<>();
        if (beanList != null) {
            for (CommFixedBean bean : beanList) {
                if (bean != null) {
                    list.add(bean.getValue());
                }
            }
        }
        return list;
    }

    /**
     * On success it stores the phrases and schedules the ticker QUICK_SPEECH_DISPLAY (60,000 ms)
     * later; errors are ignored.
     */
    public void getSpeakQuicklyData() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageCode", "liveFastTalk");
        RetrofitClient.getInstance().postParam(getContext(), "liveFastTalk","/tl/pDeer/pageView/queryPageCode",params,
                new ApiCallBack<List<CommFixedBean>>() {
                    @Override
                    public void onResult(List<CommFixedBean> bean) {
                        mBeanList = bean;
                        LiveBottomView.this.postDelayed(quickSpeechRunnable, QUICK_SPEECH_DISPLAY);

                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * Stops the ticker, hides the send button, empties the phrases and removes a pending start;
     * without the last step a queued runnable could still start the ticker later.
     */
    public void clearQuickSpeech() {
        if (tvTips != null) {
            tvTips.clearQuickSpeech();
        }
        if (tvSend != null && tvSend.getVisibility() == VISIBLE) {
            tvSend.setVisibility(GONE);
        }
        if (mBeanList != null) {
            mBeanList.clear();
        }
        if (quickSpeechRunnable != null) {
            this.removeCallbacks(quickSpeechRunnable);
        }

    }
}
