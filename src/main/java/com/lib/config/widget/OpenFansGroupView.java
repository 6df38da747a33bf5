/*
 * Form view for creating a fans group. It binds itself as the layout's viewModel, loads fee limits
 * from createGroupPrepare as soon as it is built, and keeps the nickname, monthly fee and
 * permanent fee inputs in observable fields. Typing a monthly fee recomputes the minimum permanent
 * fee, and the click command validates the inputs before posting createGroup. On success the
 * result goes to the registered OpenFansGroupImpl, if any; the hosting context must be a
 * BaseActivity because submission shows and dismisses its loading indicator.
 */
package com.lib.config.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.databinding.WidgetOpenFansGroupBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.ui.bean.fansgroup.OpenFansGroupBean;
import com.lib.config.utils.ToastUtils;

public class OpenFansGroupView extends ConstraintLayout {
    private Context                  mContext;
    private WidgetOpenFansGroupBinding mBinding;

    /**
     * Fee limits from the server; stays null until request succeeds, and both the minimum-fee
     * calculation and submission depend on it.
     */
    public ObservableField<OpenFansGroupBean> mOpenFansGroup   = new ObservableField<>();
    public ObservableInt                      mMinForeverCoin  = new ObservableInt(0); //最小永久币
    public ObservableField<String>            mInputNikeName   = new ObservableField<>();// 粉丝群昵称
    public ObservableField<String>            mInputMonth      = new ObservableField<>();//包月
    public ObservableField<String>            mInputForever    = new ObservableField<>();//永久币

    /**
     * Bound to the monthly fee input's text changes; it stores the text and, when it is not empty,
     * updates mMinForeverCoin.
     */
    public BindingCommand<String> OnMonthTextChange;
    public BindingCommand<View> mOnClick;

    public OpenFansGroupImpl mOpenFansGroupImpl;


    public OpenFansGroupView(Context context) {
        this(context,null);
    }

    public OpenFansGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OpenFansGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both commands are assigned before setVariable below, so they are already set when the
        // binding reads this object.
        OnMonthTextChange = new BindingCommand<>(
                (s)->{
                    mInputMonth.set(s);
                    if (!TextUtils.isEmpty(s)){
                        setForeverCoinMin(s);
                    }
                }
        );

        mOnClick = new BindingCommand<>( view -> {
            sub();
        });

        this.mContext = context;
        // Inflates into this layout and attaches the result, so this view becomes the parent of
        // the bound root.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_open_fans_group, this, true);
        mBinding.setVariable(BR.viewModel, this);

        // The fetch starts from the constructor, so each instance issues one prepare request on
        // creation.
        request();
    }

    private void request() {
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansGroup/createGroupPrepare", new ApiCallBack<OpenFansGroupBean>() {
            @Override
            public void onResult(OpenFansGroupBean response) {
                mOpenFansGroup.set(response);
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The minimum permanent fee is the monthly fee times the join-forever rate, truncated, but
     * never below the forever base. For example, month 100 with rate 1.5 gives 150, and with a
     * base of 200 the result is 200. s must parse as an int, or Integer.parseInt throws
     * NumberFormatException; nothing changes while the limits are still null.
     */
    private void setForeverCoinMin(String s){
        if (mOpenFansGroup.get() != null){
            int minForeverFee = (int) (Integer.parseInt(s) * mOpenFansGroup.get().getJoinForeverFeeRate());
            if (minForeverFee < mOpenFansGroup.get().getJoinForeverFeeBase()){
                minForeverFee = mOpenFansGroup.get().getJoinForeverFeeBase();
            }

            mMinForeverCoin.set(minForeverFee);
        }
    }

    private void sub() {
        String  month_value   = mInputMonth.get();
        String  forever_value = mInputForever.get();
        String  name_value    = mInputNikeName.get();

        // Checks run in a fixed order and stop at the first failure, each showing a single toast.
        if (TextUtils.isEmpty(name_value)) {
            ToastUtils.showShort(mContext.getString(R.string.amg_open_fans_intput_nikename));
            return;
        }

        if (TextUtils.isEmpty(month_value)) {
            ToastUtils.showShort(mContext.getString(R.string.amg_open_fans_intput_month));
            return;
        }

        if (TextUtils.isEmpty(forever_value)) {
            ToastUtils.showShort(mContext.getString(R.string.amg_open_fans_intput_forever));
            return;
        }

        // Without loaded limits the fee checks cannot run, so the prepare request is sent again
        // and the user has to submit again.
        if (mOpenFansGroup.get() == null){
            request();
            return;
        }

        if (Integer.valueOf(month_value) < mOpenFansGroup.get().getJoinMonthlyFeeBase()){
            ToastUtils.showShort(mContext.getString(R.string.amg_open_fans_intput_month_min,mOpenFansGroup.get().getJoinMonthlyFeeBase()));
            return;
        }

        // mMinForeverCoin is recomputed from the submitted monthly fee now that the limits have loaded.
        setForeverCoinMin(month_value);
        if (Integer.valueOf(forever_value) < mMinForeverCoin.get()){
            ToastUtils.showShort(mContext.getString(R.string.amg_open_fans_intput_forever_min,mMinForeverCoin.get()));
            return;
        }

        // Throws ClassCastException if the view was created with a context that is not a
        // BaseActivity.
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.showLoading();

        // name_abbr and descs are always sent empty, and the fees are sent as the raw input
        // strings.
        ArrayMap paramsMap = new ArrayMap<>();
        paramsMap.put("name_abbr","");
        paramsMap.put("name",name_value);
        paramsMap.put("descs","");
        paramsMap.put("joinMonthlyFee",month_value);
        paramsMap.put("joinForeverFee",forever_value);
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansGroup/createGroup", paramsMap, new ApiCallBack<FansGroupBean>() {
            @Override
            public void onResult(FansGroupBean response) {
                // Loading is dismissed on both the success and the error path.
                baseActivity.dismissLoading();
                if (mOpenFansGroupImpl!=null){
                    mOpenFansGroupImpl.openSuccess(response);
                }
            }

            @Override
            public void onError(String code, String msg) {
                baseActivity.dismissLoading();
                ToastUtils.showShort(msg);
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the binding's hold on this viewModel when the view leaves the window.
        if (mBinding!=null){
            mBinding.unbind();
        }
    }

    //大图、小图   expand true 80 false 45
    public void setImageBannerSize(boolean expand){
        // Clones the current constraints, changes only the banner's width-to-height ratio and
        // reapplies them, then swaps in the matching image.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mBinding.rootLayout);
        constraintSet.setDimensionRatio(mBinding.ivBanner.getId(),expand?"375:80":"375:45");
        constraintSet.applyTo(mBinding.rootLayout);
        mBinding.ivBanner.setImageResource(expand?R.mipmap.ic_open_fans_group_big:R.mipmap.ic_open_fans_group);
    }

    public void setOpenFansGroupImpl(OpenFansGroupImpl openFansGroupImpl) {
        this.mOpenFansGroupImpl = openFansGroupImpl;
    }


    public interface OpenFansGroupImpl{
        void openSuccess(FansGroupBean bean);
    }
}
