/*
 * Shows a guard ranking list in a RecyclerView that switches between a three-column grid and a
 * vertical list, and slides the whole panel sideways. A one-shot RxJava timer moves the panel
 * between its shown position and an offset of 20% of the screen width. Taps on the panel either
 * switch the layout and restart the timer, or slide the panel back. The isGrid flag is shared by
 * the layout switch, the end of the show animation and the adapter, which sizes each row and shows
 * or hides its name and coins from it. Data arrive through refreshAllView, which hides the view
 * for a null or empty list.
 */
package com.lib.livecomm.widget.live;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.CommonUtils;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.GuardViewLayoutBinding;
import com.lib.livecomm.databinding.ItemGuardLayoutBinding;
import com.lib.livecomm.ui.bean.GuardUserBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 直播间守护排行榜
 */
public class LiveGuardView extends ConstraintLayout {

    /**
     * Inflated into this view by the constructor, which sets this view as the layout's viewModelId
     * variable; it is unbound on detach.
     */
    GuardViewLayoutBinding mBinding;

    /**
     * True while the list uses the three-column grid; setLayoutManager flips it and the adapter
     * reads it at bind time, so it has to match the current layout manager.
     */
    public boolean isGrid = true;

    /**
     * Last non-null list passed to refreshAllView; a null list leaves it unchanged.
     */
    private List<GuardUserBean> ranks;

    private OnHeadClickListener onHeadClickListener;

    //隐藏和出现的动画
    private ValueAnimator hideAnimator;

    /**
     * Slides back from the offset to 0; if it ends while the grid is shown, it switches to the
     * vertical list.
     */
    private ValueAnimator showAnimator;

    /**
     * Passed to Flowable.intervalRange as the number of ticks rather than as a delay; see
     * startStretchAnim.
     */
    private long stretchSecond = 3;//延迟几秒后开启伸缩动画

    /**
     * True while the panel sits at translation 0 and false after it has slid away; it decides what
     * the timer's end and a tap do.
     */
    private boolean hasShowAll = true;

    /**
     * The pending stretch timer; it is disposed before each restart, on a tap while hidden, and on
     * detach.
     */
    private Disposable disposable;

    public LiveGuardView(@NonNull Context context) {
        this(context, null);
    }

    public LiveGuardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGuardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the inflated layout becomes a child of this ConstraintLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guard_view_layout, this, true);
        mBinding.setVariable(BR.viewModelId, this);
        // initView also starts the first timer, so the panel slides away shortly after
        // construction without any outside call.
        initView();
    }

    private void initView() {
        // Example: a 1080 px wide screen gives 216 px, the distance both animators travel.
        int moveWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.2);
        // Starts as a grid to match the initial value of isGrid, true.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        //初始化隐藏时的动画
        hideAnimator = ValueAnimator.ofInt(0, moveWidth);
        hideAnimator.setDuration(300);
        hideAnimator.addUpdateListener(new MyUpdateListener());
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        //初始化展示时的动画
        showAnimator = ValueAnimator.ofInt(moveWidth, 0);
        showAnimator.setDuration(300);
        showAnimator.addUpdateListener(new MyUpdateListener());
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A show that ends while the grid is shown swaps to the list, so a panel that
                // slides back always ends in list form; cancelling a running show also reaches
                // this callback, because Animator.cancel calls onAnimationEnd.
                if (isGrid) {
                    setLayoutManager();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        //开启伸缩计时
        startStretchAnim();
    }

    /**
     * Replaces the RecyclerView's layout animation and schedules it for the next layout, so the
     * items enter with the given animation after a layout manager switch.
     */
    private void runAnimationAgain(int animId) {
        LayoutAnimationController animationController = AnimationUtils
                .loadLayoutAnimation(getContext(), animId);
        mBinding.recyclerView.setLayoutAnimation(animationController);
        mBinding.recyclerView.scheduleLayoutAnimation();
    }

    /**
     * 设置layoutManager
     */
    private void setLayoutManager() {
        // Branches on the current layout: the grid becomes the list and the list becomes the grid.
        if (isGrid) {
            //竖向滑动
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            runAnimationAgain(R.anim.layout_animation_up_to_down);

        } else {
            //三列的格子样式
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
            runAnimationAgain(R.anim.layout_animation_down_to_up);
        }
        // Flipped after the swap; items are bound in the later layout pass, so the adapter already
        // sees the new value.
        isGrid = !isGrid;
    }

    private class MyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Applies each animated value as the horizontal offset of the whole view.
            LiveGuardView.this.setTranslationX((int) valueAnimator.getAnimatedValue());
        }
    }

    /**
     * Only the guard icon, the guard list and the right image react. On a fully shown panel a tap
     * toggles the layout and restarts the timer. On a hidden panel it stops the timer and slides
     * back without restarting it, so the panel stays shown until the next tap.
     */
    private void MyClick(View view) {
        // Taps on any other view id are ignored.
        int id = view.getId();
        if (id == R.id.iv_guard || id == R.id.rv_guard || id == mBinding.rightImage.getId()) {
            if (hasShowAll) {
                //切换布局方式
                setLayoutManager();
                //开启伸缩计时
                startStretchAnim();
            } else {
                if (disposable != null) {
                    disposable.dispose();
                }
                //未完全展示时点击后展示全部
                hideAnimator.cancel();
                showAnimator.start();
                hasShowAll = true;
            }
        }
    }

    /**
     * 列表项布局与头像点击绑定
     */
    public OnItemBind<GuardUserBean> itemBinding = (itemBinding, position, item) -> {
        // Every item uses item_guard_layout, with the bean bound to amountId.
        itemBinding.set(BR.amountId, R.layout.item_guard_layout);
        // The ItemClick bound to iconId passes the tapped item's user id to the listener, if one
        // is set; a long click does nothing.
        itemBinding.bindExtra(BR.iconId, new ItemClick() {
            @Override
            protected void onItemClick() {
                if (onHeadClickListener != null) {
                    onHeadClickListener.onClick(item.getUserId());
                }
            }

            @Override
            protected void onItemLongClick() {
            }
        });
    };

    public ObservableArrayList<GuardUserBean> items = new ObservableArrayList<>();

    public BindingRecyclerViewAdapter<GuardUserBean> adapter = new BindingRecyclerViewAdapter<GuardUserBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, GuardUserBean item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (binding instanceof ItemGuardLayoutBinding) {
                ItemGuardLayoutBinding itemBinding = (ItemGuardLayoutBinding) binding;
                // The tag holds the value CommonUtils.getUniqueValue gave for the last loaded URL,
                // so rebinding the same head skips the image request, while a recycled view
                // holding another URL reloads.
                Object tag = itemBinding.ivHead.getTag();
                if (tag == null || !TextUtils.equals(CommonUtils.getUniqueValue(item.getHeadURL()), tag.toString())) {
                    GlideImageEngine.getInstance().loadRoundedHighPriority(item.getHeadURL(), R.mipmap.ic_default_head_circle, itemBinding.ivHead);
                    itemBinding.ivHead.setTag(CommonUtils.getUniqueValue(item.getHeadURL()));
                }

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemBinding.ivHead.getLayoutParams();
                // In the grid, the head fills its width (1), the rank badge takes 0.55, the border
                // is 1 and name and coins are gone; in the list, the head takes 0.68, the badge
                // 0.25, the border is 2 and name and coins are shown.
                layoutParams.matchConstraintPercentWidth = isGrid ? 1f : 0.68f;

                ConstraintLayout.LayoutParams rankLayoutParams = (ConstraintLayout.LayoutParams) itemBinding.ivRank.getLayoutParams();
                rankLayoutParams.matchConstraintPercentWidth = isGrid ? 0.55f : 0.25f;

                itemBinding.tvName.setVisibility(isGrid ? View.GONE : View.VISIBLE);
                itemBinding.tvCoins.setVisibility(isGrid ? View.GONE : View.VISIBLE);

                itemBinding.ivHead.setBorderWidth(isGrid ? 1 : 2);
                // Only ranks 1 to 3 set a border colour; other ranks keep whatever colour the view
                // already has.
                switch (item.getRank()) {
                    case 1:
                        itemBinding.ivHead.setBorderColor(getResources().getColor(R.color.color_f6cb2a));
                        break;
                    case 2:
                        itemBinding.ivHead.setBorderColor(getResources().getColor(R.color.color_dcdde7));
                        break;
                    case 3:
                        itemBinding.ivHead.setBorderColor(getResources().getColor(R.color.color_e98c4f));
                        break;
                }
            }
        }
    };

    private void bindData(List<GuardUserBean> list) {
        adapter.setItems(list);
    }

    public List<GuardUserBean> getRanks() {
        return ranks;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here keeps the timer's completion from starting an animator after the view has
        // left the window.
        if (disposable != null) {
            disposable.dispose();
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * 更新层级数据
     *
     * @param list ranks
     */
    public void refreshAllView(List<GuardUserBean> list) {
        // A null list keeps the old ranks, but the panel is still hidden below.
        if (list != null) {
            this.ranks = list;
        }
        // The right image's listener is set again on every refresh and is handled by MyClick.
        mBinding.rightImage.setOnClickListener(this::MyClick);
        // A null or empty list hides the whole panel with GONE.
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
        } else {
            //展示排行榜
            setVisibility(VISIBLE);
            bindData(list);
        }

    }

    @FunctionalInterface
    public interface OnHeadClickListener {
        void onClick(String userId);
    }

    public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    /**
     * 开始延迟动画
     */
    public void startStretchAnim() {
        // Only one timer runs at a time, because a restart drops the previous countdown.
        if (disposable != null) {
            disposable.dispose();
        }
        //计时结束后切换收缩/展开
        disposable = Flowable.intervalRange(0, stretchSecond, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                })
                .doOnComplete(() -> {
                    //右划/收缩
                    if (hasShowAll) {
                        // Hides when fully shown and shows otherwise; each timer toggles only once
                        // and is not restarted, so a hidden panel stays hidden until it is tapped
                        // or startStretchAnim is called again.
                        showAnimator.cancel();
                        hideAnimator.start();
                        hasShowAll = false;
                    } else {
                        //左划/展开
                        hideAnimator.cancel();
                        showAnimator.start();
                        hasShowAll = true;
                    }
                }).subscribe();
    }

}
