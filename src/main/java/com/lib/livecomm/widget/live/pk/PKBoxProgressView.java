/*
 * Shows progress toward three PK treasure boxes, with box values taken from a start message and
 * progress taken from value updates. initBaseData must run first: it stores the start message,
 * resets the bar and text, and locks all three box icons; refreshProgress returns early until
 * then. The bar's maximum is its own pixel length. refreshProgress splits that length into three
 * equal segments, one per box, and fills the current segment by the gift value's share of that
 * box's range. Tapping the close icon only hides the view.
 */
package com.lib.livecomm.widget.live.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.ServerPKStartAttach;
import com.lib.livecomm.attach.ServerPKValueAttach;
import com.lib.livecomm.databinding.ViewPkBoxProgressBinding;

/**
 * @describe pk阶段宝箱进度界面
 */
public class PKBoxProgressView extends ConstraintLayout implements View.OnClickListener {

    private final ViewPkBoxProgressBinding mBinding;
    private int progressWidth;
    private Context context;
    private ServerPKStartAttach startAttach;

    public PKBoxProgressView(Context context) {
        this(context, null);
    }

    public PKBoxProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKBoxProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pk_box_progress, this, true);
        mBinding.setVariable(BR.viewModelId, this);
        // Bar length in pixels: 46% of the screen width, then 78% of that. On a 1080 px wide
        // screen, 1080 * 0.46 = 496.8, times 0.78 = 387.5, truncated to 387.
        this.progressWidth = (int) ((context.getResources().getDisplayMetrics().widthPixels * 0.46) * 0.78);
        //进度框的长度
        mBinding.progressBarBoxProgress.setMax(progressWidth);
        mBinding.ivProgressClose.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    public void initBaseData(ServerPKStartAttach attach) {
        this.startAttach = attach;
        mBinding.progressBarBoxProgress.setProgress(0);
        // The value text starts as 0 out of the first box's value.
        mBinding.tvProgressValue.setText(context.getString(R.string.with_int_text102, 0, attach.getBoxValue(1)));
        mBinding.ivProgressBox1.setImageResource(R.mipmap.ic_pk_progress_notice_value_box_1_lock);
        mBinding.ivProgressBox2.setImageResource(R.mipmap.ic_pk_progress_notice_value_box_2_lock);
        mBinding.ivProgressBox3.setImageResource(R.mipmap.ic_pk_progress_notice_value_box_3_lock);
        mBinding.tvProgressNotice1.setText(context.getString(R.string.with_string_text100, attach.getBoxValueStr(1)));
        mBinding.tvProgressNotice2.setText(context.getString(R.string.with_string_text101, attach.getBoxValueStr(2)));
        mBinding.tvProgressNotice3.setText(context.getString(R.string.with_string_text102, attach.getBoxValueStr(3)));
    }


    public void refreshProgress(ServerPKValueAttach attach) {
        if (startAttach == null) {
            return;
        }
        // getBoxValue returns cumulative thresholds, so each box's own range is the difference
        // from the previous threshold.
        int value1 = startAttach.getBoxValue(1); // 宝箱1价值
        int value2 = startAttach.getBoxValue(2) - startAttach.getBoxValue(1); //宝箱2价值
        int value3 = startAttach.getBoxValue(3) - startAttach.getBoxValue(2); //宝箱3价值
        float avgWidth = progressWidth * 1.0f / 3; //进度条每个部分的宽度
        int currentProgress;  //当前进度的值

        // Case n switches box n's icon to unlocked and fills segment n + 1. With thresholds 100,
        // 300 and 600 and a width of 387 (segment 129), type 1 with gift value 200 gives 129 + 129
        // * (200 - 100) / 200 = 193.5, which is set as 193.
        switch (attach.getUnlockBoxType()) {
            case 0:
                currentProgress = (int) (avgWidth * attach.getGiftValue() / (value1));
                mBinding.tvProgressValue.setText(context.getString(R.string.with_int_text102, attach.getGiftValue(), startAttach.getBoxValue(1)));
                break;
            case 1:
                currentProgress = (int) (avgWidth + avgWidth * (attach.getGiftValue() - startAttach.getBoxValue(1)) / value2);
                mBinding.ivProgressBox1.setImageResource(R.mipmap.ic_pk_progress_notice_value_box_1_not_lock);
                mBinding.tvProgressValue.setText(context.getString(R.string.with_int_text102, attach.getGiftValue(), startAttach.getBoxValue(2)));
                break;
            case 2:
                currentProgress = (int) (avgWidth * 2 + avgWidth * (attach.getGiftValue() - startAttach.getBoxValue(2)) / value3);
                mBinding.ivProgressBox2.setImageResource(R.mipmap.ic_pk_progress_notice_value_box_2_not_lock);
                mBinding.tvProgressValue.setText(context.getString(R.string.with_int_text102, attach.getGiftValue(), startAttach.getBoxValue(3)));
                break;
            case 3:
                // 全部解锁时进度条满格
                currentProgress = progressWidth;
                mBinding.ivProgressBox3.setImageResource(R.mipmap.ic_pk_progress_notice_value_box_3_not_lock);
                mBinding.tvProgressValue.setText(context.getString(R.string.with_int_text102, attach.getGiftValue(), startAttach.getBoxValue(3)));
                break;
            // Unknown types empty the bar and leave the text and icons as they were.
            default:
                currentProgress = 0;
                break;
        }

        mBinding.progressBarBoxProgress.setProgress(currentProgress);
    }

    @Override
    public void onClick(View v) {
        setVisibility(GONE);
    }
}
