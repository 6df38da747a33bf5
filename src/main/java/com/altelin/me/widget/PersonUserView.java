/*
 * Shows a user's profile header: counts, online state, the ID line with its badge, title icons and
 * fan-group summary, and turns clicks on its parts into navigation. bindData is the entry point;
 * it fills the observable fields the inflated layout reads, writes some views directly, and
 * rebuilds the icon row. Later clicks reach onBindClick through mOnClick and read mPersonBean and
 * mPersonUserInfo, so most handlers return early until bindData has run. Detaching from the window
 * clears both fields and unbinds the layout.
 */
package com.altelin.me.widget;

import app.labels.LevelResources;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.altelin.me.databinding.MeWidgetPersongUserBinding;
import com.altelin.me.ui.activity.ContributionRankTabActivity;
import com.altelin.me.ui.fragment.FansAttentionFragment;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.AttentionStateBean;
import com.lib.config.ui.bean.fansgroup.FansGroupTotalData;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.bean.user.UserTitleBean;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.FansGroupJoinDialog;
import com.lib.livecomm.utils.CheckAnchoruthUtils;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PersonUserView extends ConstraintLayout {
    /**
     * The whole profile last passed to bindData; click handlers read it, and it is null before
     * binding and after detach.
     */
    public ObservableField<PersonBean> mPersonBean = new ObservableField<>();
    /**
     * The user part of mPersonBean, kept apart so the layout and handlers can reach it directly.
     */
    public ObservableField<UserBean> mPersonUserInfo = new ObservableField<>();
    /**
     * Title items shown by a list in the layout; bindData clears it and refills it on each call.
     */
    public ObservableArrayList<UserTitleBean> mItem = new ObservableArrayList<>();

    public final Context mContext;
    /**
     * Gets clicks from the layout and passes only the clicked view's id to onBindClick, which
     * chooses the action.
     */
    public BindingCommand<View> mOnClick;
    private final MeWidgetPersongUserBinding mBinding;

    public PersonUserView(Context context) {
        this(context, null);
    }


    public PersonUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOnClick = new BindingCommand<>(view -> onBindClick(view.getId()));
        // Keep the context the view is created with, wrapped or not
        if (context instanceof ContextWrapper) {
            mContext = context;
        } else {
            mContext = context;
        }
        // Inflates the layout and attaches it to this view, so the binding's views are children of
        // this layout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.altelin.me.R.layout.me_widget_persong_user, this, true);
        // Hands this view to the layout as its variable, which lets the layout read the public
        // fields, mOnClick and mOnItemBind.
        mBinding.setVariable(com.altelin.me.BR.value55, this);

    }

    /**
     * Every title item gets the same item layout, with the item put in the bindingId31 variable.
     */
    public OnItemBind<UserTitleBean> mOnItemBind = (binding, position, bean) -> {
        binding.set(BR.bindingId31, com.altelin.me.R.layout.item_uset_title);
    };

    /**
     * Adds one icon to the info row, loaded from the given model and sized to the row's height.
     */
    private void addImgView(Object o) {
        ImageView imageView = new ImageView(getContext());
        // The id comes from the model's hash, so it won't match the two fixed ids that
        // clearUserIdentityTitle keeps, and it will be removed on the next rebind.
        imageView.setId(o.hashCode());
        GlideImageEngine.getInstance().loadHighPriorityModel(o, imageView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = DisplayUtil.getDimen(R.dimen.x3);
        mBinding.infoContainer.addView(imageView, layoutParams);
    }

    /**
     * Does nothing until a profile is bound. If the user has no fan group, the count is blank, the
     * "not joined" text and the closed icon show, and the default group name appears. If the group
     * exists but has no data, the count and name still fall back, while the unit text and the open
     * icon show.
     */
    private void bindFansGroup() {
        if (mPersonBean.get() != null) {
            FansGroupTotalData selfFansGroup = mPersonBean.get().getSelfFansGroup();
            mBinding.textFour.setText(selfFansGroup != null && selfFansGroup.getFansGroupData() != null ?
                    String.valueOf(selfFansGroup.getFansGroupData().getCurrentMemberNum()) : "");
            mBinding.textFive.setText(mContext.getString(selfFansGroup != null ? com.altelin.me.R.string.me_person_num_dw : com.altelin.me.R.string.not_join));
            mBinding.leftImage.setImageResource(selfFansGroup != null ? com.altelin.me.R.mipmap.icon_fensituan : com.altelin.me.R.mipmap.icon_fensituan_no_open);
            mBinding.textSix.setText(selfFansGroup != null && selfFansGroup.getFansGroupData() != null ? selfFansGroup.getFansGroupData().getName() : mContext.getString(com.altelin.me.R.string.me_fansgroup));
        }
    }

    /**
     * A null bean is ignored and leaves the previous display as it was. The title list, the ID
     * line and the icon row are only rebuilt when the profile has user info.
     */
    public void bindData(PersonBean bean) {
        if (bean != null) {
            mPersonBean.set(bean);
            mPersonUserInfo.set(bean.getUserInfo());
            bindFansGroup();
            mItem.clear();
            if (mPersonUserInfo.get() != null) {
                mItem.addAll(mPersonUserInfo.get().getTitleList());
            }
            CommonUtils.splitUnitBindText(mBinding.textTwelve, mPersonBean.get().getPopularityCount());
            CommonUtils.splitUnitBindText(mBinding.textEight, mPersonBean.get().getFansCount());
            CommonUtils.splitUnitBindText(mBinding.textOne, mPersonBean.get().getAttentionCount());
            // One text and background colour pair marks an online user, and another marks an
            // offline one.
            mBinding.roundText.setTextColor(bean.isOnLine() ? 0xFF6FB84B : 0xFF999999);
            mBinding.roundText.getDelegate().setBackgroundColor(bean.isOnLine() ? 0xFFE9F9E1 : 0xFFF0F0F0);
            if (mPersonUserInfo.get() != null) {
                mBinding.textSixteen.setTextColor(LevelResources.getNiceIdColor(mPersonUserInfo.get().getNiceIdType()));
                MySpanBuilder mySpanBuilder = new MySpanBuilder();
                // The ID line is the badge image for the nice-ID type, a space, then the formatted
                // user code, all coloured by the same type.
                mySpanBuilder.appendImage(mContext, LevelResources.getBigBadgeIcon(mPersonUserInfo.get().getNiceIdType()), CommonUtils.getDimen(com.lib.livecomm.R.dimen.x15));
                mySpanBuilder.append(" ");
                mySpanBuilder.append(mContext.getString(com.lib.livecomm.R.string.user_id, mPersonUserInfo.get().getUserCode()));
                mBinding.textSixteen.setText(mySpanBuilder);
            }
            if (mPersonUserInfo.get() != null ) {
                // Old icons go first, so calling bindData twice doesn't add the same icons twice.
                clearUserIdentityTitle();
                for (UserTitleBean userTitleBean : mPersonUserInfo.get().getUserIdentityTitles()) {
                    // Titles marked as a system nice ID are skipped, because that status already
                    // shows as the badge on the ID line.
                    if (userTitleBean.isSystemNiceId()) {
                        continue;
                    }
                    addImgView(userTitleBean.getIconUrl());
                }
            }
        }
    }

    /**
     * Walks the children from last to first, so removing one doesn't shift the index of those
     * still to visit. Only the sex/age and level children stay.
     */
    private void clearUserIdentityTitle() {
        int childCount = mBinding.infoContainer.getChildCount();
        for (; childCount > 0; childCount--) {
            View childAt = mBinding.infoContainer.getChildAt(childCount - 1);
            if (childAt != null) {
                int childId = childAt.getId();
                if (childId == com.altelin.me.R.id.SexAgeView) {
                    continue;
                }
                if (childId == com.altelin.me.R.id.LevelView) {
                    continue;
                }
                mBinding.infoContainer.removeView(childAt);
            }
        }
    }
    /**
     * Needs a bound profile with user info. Another user's rank is blocked with a toast only when
     * their privacy settings exist and hide contributions. The current user always gets through,
     * and so does anyone with no settings.
     */
    private void toRankActivity() {
        PersonBean item = mPersonBean.get();
        if (item == null || item.getUserInfo() == null) {
            return;
        }

        if (!AccountManager.getInstance().isCurrentUser(item.getUserInfo().getUserId())) {
            if (item.getPrivacySettings() != null) {
                if (!item.getPrivacySettings().isShowContribute()) {
                    ToastUtils.showShort(com.altelin.me.R.string.user_set_gone);
                    return;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", item.getUserInfo().getUserId());
        IntentUtil.gotoActivity(mContext, ContributionRankTabActivity.class, bundle);
    }

    /**
     * Opens the same list screen for both cases; the page action is 2 for fans and 3 for followed
     * users.
     */
    private void toFansAttentionFragment(boolean isFans) {
        if (mPersonUserInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("key_userid", mPersonUserInfo.get().getUserId());
            bundle.putInt("key_pageaction", isFans ? 2 : 3);
            IntentUtil.gotoContainerActivity(mContext, FansAttentionFragment.class.getCanonicalName(), bundle);
        }
    }

    /**
     * In the anchor client, a user with no fan group of their own only triggers an auth check,
     * whose result is ignored. Otherwise a count above one opens the group list dialog, and a
     * count of one or zero opens toFansDetail. For example, a count of 2 shows the list.
     */
    private void jumpToFans() {
        PersonBean item = mPersonBean.get();
        if (item == null) {
            return;
        }
        if (AppUtils.isAnchorClient()) {
            if (item.getSelfFansGroup() == null) {
                CheckAnchoruthUtils.checkAuth(false, mContext, integer -> {
                });
            } else {
                if (item.getFansGroupCount() > 1) {
                    new FansGroupListDialog(mContext, item.getUserInfo().getUserId());
                } else {
                    toFansDetail(item);
                }
            }
        } else {
            if (item.getFansGroupCount() > 1) {
                new FansGroupListDialog(mContext, item.getUserInfo().getUserId());
            } else {
                toFansDetail(item);
            }
        }
    }

    /**
     * Without group data, the toast shows only when the viewed user is not the signed-in user. If
     * they have joined, the group page opens. If not, the join dialog opens, with me set when the
     * viewed user is the group's anchor.
     */
    private void toFansDetail(PersonBean item) {
        if (item == null || item.getSelfFansGroup() == null || item.getSelfFansGroup().getFansGroupData() == null) {
            if (!TextUtils.equals(item.getUserInfo().getUserId(), AccountManager.getInstance().getUserId2()))
                ToastUtils.showLong(com.altelin.me.R.string.me_did_not_join_any_fan_groups);
            return;
        }
        if (item.isIfJoinFansGroup()) {
            toMyFansActivity(item.getSelfFansGroup().getFansGroupData().getAnchorId(), item.getSelfFansGroup().getFansGroupData().getId());
        } else {
            boolean me = TextUtils.equals(item.getUserInfo().getUserId(), item.getSelfFansGroup().getFansGroupData().getAnchorId());
            new FansGroupJoinDialog(mContext, item.getSelfFansGroup().getFansGroupData().getAnchorId(), me, (ifJoinFansGroup, fans) -> {
                // After the dialog reports a result, the local join flag is updated and an event
                // of type 20 is posted, so other listeners can refresh their follow or join state.
                item.getSelfFansGroup().setIfJoinFansGroup(ifJoinFansGroup);
                RxBus.getDefault().post(new RxBusCommonBean(20,
                        new AttentionStateBean(fans, item.getUserInfo().getUserId(),
                                ifJoinFansGroup)));
            }).setFull(true).atView(this).show();
        }
    }

    /**
     * Needs mPersonBean to be set, because it adds the viewed user's id next to the anchor id and
     * the group id.
     */
    private void toMyFansActivity(String anchorId, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", anchorId);
        bundle.putString("KEY_FANS_ID", id);
        bundle.putString("key_string", mPersonBean.get().getUserInfo().getUserId());
        IntentUtil.gotoModuleActivity(mContext, "/me/my_fans", bundle);
    }

    /**
     * Sends each clickable view id to its action; any other id does nothing.
     */
    public void onBindClick(int id) {
        if (id == com.altelin.me.R.id.iv_head) {
            if (mPersonBean.get() != null && mPersonBean.get().getUserInfo() != null) {
                // The avatar opens the live room only outside the anchor client and only while the
                // user is live.
                if (!AppUtils.isAnchorClient() && mPersonBean.get().getUserInfo().isLiving()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("roomId", mPersonBean.get().getRoomId());
                    bundle.putBoolean("is_live", true);
                    IntentUtil.gotoModuleActivity(mContext, "/live_repaly/live_repaly_page", bundle);
                }
            }
        } else if (id == com.altelin.me.R.id.tv_fans_num || id == com.altelin.me.R.id.tv_attention_num) {
            toFansAttentionFragment(id == com.altelin.me.R.id.tv_fans_num || id == com.altelin.me.R.id.tv_fans_title);
        } else if (id == com.altelin.me.R.id.view_rank) {
            toRankActivity();
        } else if (id == com.altelin.me.R.id.view_club) {
            jumpToFans();
        } else if (id == com.altelin.me.R.id.iv_title_bg) {
            jumpToTitle();
        } else if (id == com.altelin.me.R.id.tv_id) {
            if (mPersonBean.get() != null && mPersonBean.get().getUserInfo() != null) {
                CommonUtils.copy(mPersonBean.get().getUserInfo().getUserCode());
            }
        }
    }

    /**
     * Uses the same privacy rule as toRankActivity, but checks the show-title setting before it
     * opens the title page for the user.
     */
    public void jumpToTitle() {
        PersonBean item = mPersonBean.get();
        if (item == null) {
            return;
        }
        if (!AccountManager.getInstance().isCurrentUser(item.getUserInfo().getUserId())) {
            if (item.getPrivacySettings() != null) {
                if (!item.getPrivacySettings().isShowTitle()) {
                    ToastUtils.showShort(com.altelin.me.R.string.me_person_show_fansgroup_toast);
                    return;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", item.getUserInfo().getUserId());
        IntentUtil.gotoModuleActivity(mContext, "/me/title", bundle);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing both fields drops the bound beans, so clicks do nothing until bindData runs
        // again.
        if (mPersonUserInfo != null) {
            mPersonUserInfo.set(null);
        }
        if (mPersonBean != null) {
            mPersonBean.set(null);
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

}
