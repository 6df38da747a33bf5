/*
 * Shows the end-of-live overlay, inflated through data binding, in two layouts: an anchor group
 * and an audience group. Clicks on the service icon, close icon, edit/follow button and root are
 * forwarded by view id to IBtnClick, with a fast double-click guard, and all touches are consumed.
 * The anchor summary goes through refData(String, boolean, RoomCloseAnchorBean); the audience path
 * goes through refData(boolean, RoomCloseAudienceBean) or bindCloveViewData. The binding is
 * released when the view is detached.
 */
package com.lib.livecomm.widget.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.KLog;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.LiveCloseViewBinding;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.RoomCloseAnchorBean;
import com.lib.livecomm.ui.bean.RoomCloseAudienceBean;

/**
 *   名称：直播关闭后的弹窗
 */
public class LiveCloseView extends ConstraintLayout {
    /**
     * Created in the constructor and unbound in onDetachedFromWindow.
     */
    LiveCloseViewBinding mBinding;
    public IBtnClick iBtnClick;

    public LiveCloseView(@NonNull Context context) {
        this(context, null);
    }

    public LiveCloseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCloseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view, so the bound views are its children.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_close_view, this, true);
        mBinding.serviceIcon.setOnClickListener(v -> MyClick(v));
        mBinding.closeIcon.setOnClickListener(v -> MyClick(v));
        mBinding.overEditView.setOnClickListener(v -> MyClick(v));
        // The root also forwards clicks, so the listener can receive the root's id as well as the
        // buttons' ids.
        mBinding.getRoot().setOnClickListener(v -> MyClick(v));
        //拦截触摸事件，不向下层传递
        this.setOnTouchListener((View v, MotionEvent event) -> true);
    }

    /**
     * Passes only the view id; the click is dropped when isFastDoubleClick reports true or no
     * listener is set.
     */
    private void MyClick(View v) {
        int id = v.getId();
        if (!CommonUtils.isFastDoubleClick()) {//防止连点跳转
            if (iBtnClick != null) {
                iBtnClick.onClick(id);
            }
        }
    }

    public void setiBtnClick(IBtnClick iBtnClick) {
        this.iBtnClick = iBtnClick;
    }

    public interface IBtnClick {
        void onClick(int id);
    }

    /**
     * 资料
     *
     * @param isOver 真正结束
     * @param bean   数据
     */
    public void refData(String anchorId, boolean isOver, RoomCloseAnchorBean bean) {
        // A null bean leaves the view unchanged, including its visibility. isOver picks the
        // live_over_des text formatted with getAvHisMinTime, otherwise the replay tip.
        if (bean != null) {//数据有效
            setVisibility(VISIBLE);
            mBinding.overDescView.setText(isOver ? getContext().getString(R.string.live_over_des, bean.getAvHisMinTime()) : getContext().getString(R.string.video_replay_tips));
            mBinding.overGoldView.setText(String.valueOf(bean.getReceiveGold()));
            mBinding.overLiveTimeView.setText(bean.getLiveTime());
            mBinding.headImage.setUserId(anchorId);
        }
    }

    /**
     * isOver true shows anchorGroup with the edit texts; false shows audienceGroup with the follow
     * texts. A null bean changes nothing.
     */
    public void refData(boolean isOver, RoomCloseAudienceBean bean) {
        if (bean != null) {//数据有效
            mBinding.anchorGroup.setVisibility(isOver ? View.VISIBLE : View.INVISIBLE);
            mBinding.audienceGroup.setVisibility(!isOver ? View.VISIBLE : View.INVISIBLE);
            // Name and avatar are set only when the room data exists; otherwise the old values
            // stay.
            if (bean.getRoomCountData() != null) {//主播信息，不为空才用
                mBinding.nickNameView.setText(bean.getRoomCountData().getUserName());
                GlideImageEngine.getInstance().loadHighPriorityModel(
                        bean.getRoomCountData().getHeadPicture(), mBinding.headImage);
            }

            mBinding.attentionTipsView.setVisibility(VISIBLE);
            mBinding.overEditView.setVisibility(VISIBLE);
            if (isOver) {//我是主播
                mBinding.attentionTipsView.setVisibility(VISIBLE);
                mBinding.attentionTipsView.setText(R.string.edit_paly_tips);
                mBinding.overEditView.setText(R.string.edit_paly);
            } else {//我是观众
                mBinding.attentionTipsView.setText(R.string.attention_tips);
                mBinding.overEditView.setText(R.string.attention);
                // Both views are set back to VISIBLE above, so an earlier hidden state does not
                // carry over on reuse.
                if (bean.hasAttention()) {
                    //观众已关注，则不显示
                    mBinding.attentionTipsView.setVisibility(View.GONE);
                    mBinding.overEditView.setVisibility(View.GONE);
                }
            }
            // The view is made visible only after all texts are filled.
            setVisibility(VISIBLE);
            // The head image gets the bean's anchor id after the avatar load was started.
            mBinding.headImage.setUserId(bean.getAnchorId());
        }
    }

    /**
     * 刷新直播关闭的弹窗数据
     *
     * @param isAnchor 是否是主播
     * @param bean     数据
     */
    public void bindCloveViewData(boolean isAnchor, LiveBean bean) {
        // The two groups are switched even when the bean is null. Unlike refData, this path never
        // makes the view visible and never sets the head image's user id.
        mBinding.anchorGroup.setVisibility(isAnchor ? View.VISIBLE : View.INVISIBLE);
        mBinding.audienceGroup.setVisibility(!isAnchor ? View.VISIBLE : View.INVISIBLE);
        if (bean != null) {
            if (bean.getAnchorUser() != null) {
                mBinding.nickNameView.setText(bean.getAnchorUser().getUserName());
                GlideImageEngine.getInstance().loadHighPriorityModel(bean.getAnchorUser().getAvatarUrl(), mBinding.headImage);
            }
            mBinding.attentionTipsView.setVisibility(VISIBLE);
            mBinding.overEditView.setVisibility(VISIBLE);
            if (isAnchor) {//我是主播
                mBinding.attentionTipsView.setVisibility(VISIBLE);
                mBinding.attentionTipsView.setText(R.string.edit_paly_tips);
                mBinding.overEditView.setText(R.string.edit_paly);
            } else {//我是观众
                mBinding.attentionTipsView.setText(R.string.attention_tips);
                mBinding.overEditView.setText(R.string.attention);
                // An audience member who already follows sees neither the tip nor the follow
                // button.
                if (bean.hasAttention()) {
                    //观众已关注，则不显示
                    mBinding.attentionTipsView.setVisibility(View.GONE);
                    mBinding.overEditView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewDataBinding binding = this.mBinding;
        if (binding != null) {
            // Releases the binding's observers when the view leaves the window.
            binding.unbind();
        }
        KLog.e("释放：LiveCloseView-->Bindding");
    }
}
