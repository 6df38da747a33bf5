/*
 * Builds the overlay at the top of a live room: anchor name and avatar, room and user ids,
 * audience count, a right-anchored strip of guard seats, a three-page popularity flipper, a banner
 * strip and a bitrate/network label. The host sets listeners, then calls initBaseData with a
 * LiveBean; refPopularity, refSeat, setBitrate and setLiveTime later refresh single parts. The
 * follow/fans-group button picks between dialogs and a follow request from the bean's attention,
 * fan-group and membership flags. refAttentionBtn keeps its icon and the hasAttention field in
 * step with the bean. Banners are fetched only while a stored preference does not hide them.
 */
package com.lib.livecomm.widget.live;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.weblib.WebViewUtilsCallBack;
import com.lib.config.databinding.VfPopularityLayoutBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.BannerBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.MaxSizeArrayList;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.ClearScreenLayout;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.FansGroupJoinDialog;
import com.lib.config.widget.dialog.FansGroupMemberDialog;
import com.lib.config.widget.dialog.OpenFansGroupDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.adapter.LiveTopAudienceAdapter;
import com.lib.livecomm.databinding.ViewLiveTopBinding;
import com.lib.livecomm.ui.bean.GuardUserBean;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.LiveBeatBean;

import java.util.Collections;
import java.util.List;

/**
 * @Description:顶部覆盖视图
 */
public class LiveTopView extends ConstraintLayout implements View.OnClickListener {
	/**
	 * isAnchor and hasAttention are copied from the bean in initBaseData; isWIFI only chooses
	 * between Wi-Fi and cellular icons in setBitrate.
	 */
	private boolean isAnchor, hasAttention, isWIFI;
	private String anchorId;
	private OnClickListener anchorClickListener, rankListener, clickListener, onSendGiftClickListener;
	private OnAudienceClickListener audienceClickListener;
	private IJoinFansCallBack iJoinFansCallBack;

	/**
	 * Zero until the first setBitrate call stamps it; the three-minute threshold is measured from
	 * that stamp.
	 */
	private long startTime;
	private final ViewLiveTopBinding mBinding;
	private OnClickListener attentionListener;
	WebViewUtilsCallBack webViewUtilsCallBack;
	/**
	 * Set by initBaseData; setAttention, refAttentionBtn and the anchor branch of onClick read it
	 * directly, so initBaseData must run before them.
	 */
	private LiveBean liveBean;
	private LiveTopAudienceAdapter adapter;
	private Context context;
	public LiveTopView(Context context) {
		this(context, null);
	}

	public LiveTopView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LiveTopView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		// attachToRoot is true, so the inflated layout becomes a child of this view rather than
		// being returned unattached.
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_top, this, true);
		// audienceList is declared further down, but field initializers run before this
		// constructor body, so it is already non-null here. The adapter holds this same list
		// instance, which is why refSeat mutates it in place.
		adapter = new LiveTopAudienceAdapter(context, audienceList);
		adapter.setOnItemClickListener((view, pos) -> {
			// Guards against clicks that arrive while the data is changing, when the position may
			// be unset or beyond the current list.
			if (pos == RecyclerView.NO_POSITION) {
				return;
			}
			if (pos < audienceList.size()) {
				String audienceId = audienceList.get(pos).getUserId();
				boolean mysteryMen = audienceList.get(pos).isMysteryMen();
				if (audienceClickListener != null) {
					audienceClickListener.onClick(view, audienceId, mysteryMen);
				}
			}
		});

		mBinding.recyclerView.setHasFixedSize(true);
		// reverseLayout puts position 0 at the right edge. refSeat reverses the list first, so
		// input [a, b, c] is stored as [c, b, a] and read left to right as a, b, c, packed against
		// the right.
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
		mBinding.recyclerView.setAdapter(adapter);

		mBinding.skinHeadImage.setiClickHead(v -> {
			if (anchorClickListener != null) {
				anchorClickListener.onClick(v);
			}
		});
		// All of these views share onClick(View), which dispatches on the view id.
		mBinding.ivAvatar.setOnClickListener(this);
		mBinding.placeholderBottom.setOnClickListener(this);
		mBinding.ivTopExtra.setOnClickListener(this);
		mBinding.ivTopCenter.setOnClickListener(this);
		mBinding.ivTopLeft.setOnClickListener(this);
		mBinding.ivTopRight.setOnClickListener(this);
		mBinding.tvFirstStat.setOnClickListener(this);

		bindVFpopularity();

	}

	/*****************************************************************************
	 * vf 人气值
	 */
	private int popularitySecs = 3;

	/**
	 * Clearing first means a repeated call does not stack duplicate pages. Each of the three pages
	 * forwards taps to clickListener, and each starts with the placeholder value until
	 * refPopularity fills it. Page 0 reverses the tint scheme: a colored root with a dark key
	 * label, where pages 1 and 2 use a dark root with a colored label.
	 */
	private void bindVFpopularity() {
		mBinding.viewFlipper.removeAllViews();
		for (int i = 0; i < 3; i++) {
			// Inflated with this as parent only for layout params and not attached; the page is
			// added to the flipper below.
			VfPopularityLayoutBinding pageBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vf_popularity_layout, this, false);
			pageBinding.layout.setOnClickListener(v -> {
				if (clickListener != null) {
					clickListener.onClick(v);
				}
			});
			switch (i) {
				case 0:
					pageBinding.icon.setImageResource(R.mipmap.icon_rqb);
					pageBinding.keyText.setText(R.string.popularity_list);
					pageBinding.keyText.setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.black_t70)));//背景颜色
					pageBinding.valueText.setText(R.string.__);
					pageBinding.getRoot().setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.color_FF5663))); //根布局背景颜色
					break;
				case 1:
					pageBinding.icon.setImageResource(R.mipmap.icon_zrq);
					pageBinding.keyText.setText(R.string.total_popularity);
					pageBinding.valueText.setText(R.string.__);
					pageBinding.keyText.setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.color_FA5922)));//背景颜色
					pageBinding.getRoot().setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.black_t70))); //根布局背景颜色

					break;
				case 2:
					pageBinding.icon.setImageResource(R.mipmap.icon_bcrq);
					pageBinding.keyText.setText(R.string.this_field_popularity);
					pageBinding.valueText.setText(R.string.__);
					pageBinding.keyText.setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.color_D967EE)));//背景颜色
					pageBinding.getRoot().setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.black_t70))); //根布局背景颜色
					break;
			}
			mBinding.viewFlipper.addView(pageBinding.getRoot());
		}
		mBinding.viewFlipper.setFlipInterval(popularitySecs * 1000);
	}

	/**
	 * Removes later entries whose userId matches an earlier one, in place, keeping the first of
	 * each. The inner loop runs backwards so a removal cannot shift entries it has yet to visit.
	 * Example: ids [A,B,A,C,B]; i=0 removes index 2 giving [A,B,C,B]; i=1 removes index 3 giving
	 * [A,B,C]. The same list is returned; null comes back as null.
	 */
	public static List<UserBean> removeDuplicate(List<UserBean> list) {
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				for (int j = list.size() - 1; j > i; j--) {
					if (TextUtils.equals(list.get(j).getUserId(), list.get(i).getUserId())) {
						list.remove(j);
					}
				}
			}
		}

		return list;
	}

	private int maxAudienceNum = 4;
	/**
	 * Built with maxAudienceNum (4) and shared with the adapter.
	 */
	private List<GuardUserBean> audienceList = new MaxSizeArrayList(maxAudienceNum);

	/*****************************************************************************
	 * 界面显示数据设置
	 */
	public View getAudienceView() {
		return mBinding.recyclerView;
	}

	/**
	 * A null bean returns with nothing changed. Only anchors see the live-time label, which starts
	 * at "0m". The seat list is chosen by AppUtils.isAnchorClient(), not by the isAnchor argument.
	 */
	public void initBaseData(boolean isAnchor, LiveBean liveBean) {
		if (liveBean == null) return;
		this.liveBean = liveBean;
		this.isAnchor = isAnchor;
		this.anchorId = liveBean.getAnchorId();
		this.hasAttention = liveBean.hasAttention();

		if (!isAnchor) {
			// For viewers the fourth stat line is re-anchored above bv_live with no top margin;
			// the existing params object is edited in place.
			LayoutParams layoutParams = (LayoutParams) mBinding.tvFourthStat.getLayoutParams();
			layoutParams.topMargin = 0;
			layoutParams.bottomToTop = R.id.bv_live;
		}
		mBinding.tvAnchorName.setText(liveBean.getRoomData().getAnchorName());
		mBinding.tvFourthStat.setText(context.getString(R.string.room_id, liveBean.getRoomData().getRoomId()));

		refAttentionBtn(liveBean);
		GlideImageEngine.getInstance().loadWithPlaceholder(liveBean.getRoomData().getAnchorHeadUrl(), R.mipmap.ic_default_head_circle, mBinding.skinHeadImage);
		mBinding.skinHeadImage.setAvatarSkinUrl(liveBean.getAnchorUser().getAvatarSkinUrl());
		mBinding.tvUserId.setText(context.getString(R.string.user_id, liveBean.getAnchorUser().getUserCode()));
		setAudienceNum(String.valueOf(liveBean.getAudienceCount()));

		if (AppUtils.isAnchorClient()) {
			if (liveBean.getAnchorUsers() != null) {
				refSeat(liveBean.getAnchorUsers());
			}
		} else {
			if (liveBean.getClientUsers() != null) {
				refSeat(liveBean.getClientUsers());
			}
		}

		if (isAnchor) {
			mBinding.tvSecondStat.setVisibility(VISIBLE);
			setLiveTime("0m");
		} else {
			mBinding.tvSecondStat.setVisibility(GONE);
		}

		adapter.notifyDataSetChanged();

	}

	/**
	 * Posts the room's anchorId; on success it records the room on the login info when room data
	 * is present, then hands the list to setBanners. Errors are ignored, so banner visibility
	 * stays as it was.
	 */
	private void requestBanners() {
		if (liveBean == null) return;
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("anchorId", liveBean.getRoomData().getAnchorId());
		RetrofitClient.getInstance().postParam(getContext(), "banners", "/tl/pk/pkInfo", params,
			new ApiCallBack<List<BannerBean>>() {
				@Override
				public void onResult(List<BannerBean> banners) {
					if (liveBean.getRoomData() != null) {
						AccountManager.getInstance().getLoginInfo().setLiveRoomInfo(AppUtils.getAppPackageName(), liveBean.getAnchorId(), liveBean.getRoomData().getRoomId());
					}
					setBanners(banners);
				}

				@Override
				public void onError(String code, String msg) {
				}
			});
	}

	/**
	 * A translation of zero distance, used only for its timing. As its own listener, on end it
	 * sets text on textView and starts nextAnimation on that view, so a chain of these changes the
	 * text once per step.
	 */
	private class RankTextAnimation extends TranslateAnimation implements Animation.AnimationListener {

		private Animation nextAnimation;
		private String text;
		private TextView textView;

		protected RankTextAnimation() {
			super(0, 0, 0, 0);
		}

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			textView.setText(text);
			textView.startAnimation(nextAnimation);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}
	}

	/**
	 * true hides outright; false falls back to the stored HIDE_LIVE_BANNER flag. If that is also
	 * false, banners are requested and setBanners decides visibility; otherwise the banner and its
	 * close button are hidden.
	 */
	public void isShowHideBannerView(boolean isHide) {
		if (!isHide) {
			isHide = SPUtil.getBoolean(getContext(), "HIDE_LIVE_BANNER");
		}
		KLog.e("--------isShowHideBannerView-------" + isHide);
		if (!isHide) {
			requestBanners();
		} else {
			mBinding.ivTopRight.setVisibility(isHide ? GONE : VISIBLE);
			mBinding.bannerView.setVisibility(!isHide ? VISIBLE : GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// ivTopRight is matched through the binding's own id rather than a constant.
		int id = v.getId();
		if (id == R.id.iv_anchor_head) {

			if (anchorClickListener != null) {
				anchorClickListener.onClick(v);
			}
		} else if (id == R.id.tv_attention) {
			// An anchor on the anchor client sees the member dialog when a fans group exists.
			// Otherwise the open-group dialog runs, and its result is stored on the bean and the
			// button is redrawn.
			if (isAnchor && AppUtils.isAnchorClient()) {
				//主播端
				if (liveBean.hasFansGroup()) {
					FansGroupMemberDialog dialog = new FansGroupMemberDialog(context,
						liveBean.getFansGroupData().getId(), anchorId)
						.setFromLive(true).setOnSendGiftClickListener(onSendGiftClickListener);
					dialog.show();
				} else {
					OpenFansGroupDialog openFansGroupDialog = new OpenFansGroupDialog(context, bean -> {
						liveBean.setFansGroup(bean);
						refAttentionBtn(liveBean);
					});
					openFansGroupDialog.setDialogBtnOnClick((view, popupView) -> {

					});
					openFansGroupDialog.show();
				}
			} else if (liveBean == null) {
				return;
			} else if (!TextUtils.equals(liveBean.getAnchorId(), AccountManager.getInstance().getUserId2())) {
				if (liveBean.hasAttention()) {
					if (liveBean.isFansMember()) {
						FansGroupMemberDialog dialog = new FansGroupMemberDialog(context,
							liveBean.getFansGroupData().getId(), anchorId)
							.setFromLive(true).setOnSendGiftClickListener(onSendGiftClickListener);
						dialog.show();
					} else {
						// The join callback writes both flags back to the bean, redraws the button
						// and reports the membership result to iJoinFansCallBack.
						FansGroupJoinDialog fansDialog = new FansGroupJoinDialog(context,
							liveBean.getAnchorId(), true, (isFansMember, isAttention) -> {
							liveBean.setIsFansMember(isFansMember);
							liveBean.setHasAttention(isAttention);
							refAttentionBtn(liveBean);
							if (iJoinFansCallBack != null) {
								iJoinFansCallBack.onCallback(isFansMember);
							}

						});
						fansDialog.setFromLive(true);
						fansDialog.setOnSendGiftClickListener(onSendGiftClickListener);
						fansDialog.show();
					}
				} else {
					requestAttention();
				}

			} else {
				requestAttention();
			}


		} else if (id == R.id.rl_top_close) {
			if (clickListener != null) {
				clickListener.onClick(v);
			}
		} else if (id == R.id.iv_lb_msg) {
			ToastUtils.showShort("小喇叭");
			if (clickListener != null) {
				clickListener.onClick(v);
			}
		} else if (id == R.id.iv_hb) {
			ToastUtils.showShort("红包");
			if (clickListener != null) {
				clickListener.onClick(v);
			}
		} else if (id == R.id.iv_bx) {
			ToastUtils.showShort("宝箱");
			if (clickListener != null) {
				clickListener.onClick(v);
			}
		} else if (id == R.id.root_popularity) {
			//人气排行
			if (clickListener != null) {
				clickListener.onClick(v);
			}
		} else if (id == mBinding.ivTopRight.getId()) {
			// Trace: the flag is stored as true, then the call with false re-reads it as true and
			// takes the hide branch, hiding the banner and this button.
			SPUtil.putBoolean(getContext(), "HIDE_LIVE_BANNER", true);
			isShowHideBannerView(false);
		} else if (id == R.id.tv_audience_total) {
			if (clickListener != null) {
				clickListener.onClick(v);
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mBinding != null) {
			mBinding.unbind();
		}
	}

	/**
	 * For anchors, the icon reflects only whether a fans group exists. For followers it reflects
	 * membership, but it is hidden when the anchor has no group; non-followers get the follow
	 * icon. The last step copies the bean's attention flag into hasAttention, which
	 * requestAttention sends.
	 */
	public void refAttentionBtn(LiveBean liveBean) {

		mBinding.ivAvatar.setVisibility(View.VISIBLE);
		if (isAnchor) {
			if (liveBean.hasFansGroup()) {
				mBinding.ivAvatar.setBackgroundResource(R.drawable.ic_has_add_fans);
			} else {
				mBinding.ivAvatar.setBackgroundResource(R.drawable.ic_add_fans);
			}
		} else if (liveBean.hasAttention()) {
			if (!liveBean.hasFansGroup()) {
				mBinding.ivAvatar.setVisibility(View.GONE);
			}
			if (liveBean.isFansMember()) {
				mBinding.ivAvatar.setBackgroundResource(R.drawable.ic_has_add_fans);
			} else {
				mBinding.ivAvatar.setBackgroundResource(R.drawable.ic_add_fans);
			}
		} else {
			mBinding.ivAvatar.setBackgroundResource(R.drawable.no_follow);
		}
		setHasAttention(liveBean.hasAttention());
	}

	/**
	 * Only the first three flipper children get values; any others would be blanked. Rank "0" or
	 * above 99 shows "No.99+", while "7" shows "No.7". Pages 1 and 2 keep the placeholder when
	 * their count string is empty.
	 */
	public void refPopularity(LiveBeatBean bean) {
		if (mBinding == null || mBinding.viewFlipper == null || bean == null) {
			return;
		}
		for (int i = 0; i < mBinding.viewFlipper.getChildCount(); i++) {
			View page = mBinding.viewFlipper.getChildAt(i);
			String text = CommonUtils.getString(R.string.__);
			switch (i) {
				case 0:
					String rank = "99+";
					if (Integer.valueOf(bean.getPopularityRank()) != 0
						&& Integer.valueOf(bean.getPopularityRank()) <= 99) {
						rank =  bean.getPopularityRank();
					}
					text = "No." + rank;
					break;
				case 1:
					if (!TextUtils.isEmpty(bean.getPopularityCountStr())) {
						text = bean.getPopularityCountStr();
					}

					break;
				case 2:
					if (!TextUtils.isEmpty(bean.getRoomPopularityCountStr())) {
						text = bean.getRoomPopularityCountStr();
					}
					break;
				default:
					text = "";
					break;
			}
			if (page != null) {
				// Each page inflated in bindVFpopularity carries its own value TextView under this
				// id.
				TextView valueText = page.findViewById(R.id.tv_vaule);
				valueText.setText(text);
			}
		}
	}

	/**
	 * A null list leaves the seats untouched. Otherwise the shared list is replaced and reversed,
	 * the adapter is redrawn at once, and the same list is later passed to updateGuards.
	 */
	public void refSeat(List<GuardUserBean> userList) {
		if (userList != null) {
			audienceList.clear();
			audienceList.addAll(userList);
			Collections.reverse(audienceList);
			if (adapter != null) {
				adapter.notifyDataSetChanged();
				//延时200ms后更新守护席位
				postDelayed(() -> adapter.updateGuards(audienceList), 200);
			}
		}
	}

	/**
	 * 关注
	 */
	public void requestAttention() {
		// With no anchor id, nothing is sent.
		if (TextUtils.isEmpty(anchorId)) return;
		// Sends the current hasAttention, which refAttentionBtn keeps in step with the bean. On
		// success the room is always marked as followed.
		ApiManagementUtils.requestAttention(context, anchorId, hasAttention, new ApiCallBack<String>() {
			@Override
			public void onError(String code, String msg) {
				ToastUtils.showShort(msg);
			}

			@Override
			public void onResult(String bean) {
				ToastUtils.showShort(context.getString(R.string.attention_success));
				// setAttention updates the bean and refAttentionBtn then copies the flag into the
				// field, so both read true afterwards. attentionListener fires only when the
				// response body equals "true", ignoring case.
				setAttention(true);
				liveBean.setHasAttention(true);
				refAttentionBtn(liveBean);
				if (attentionListener != null) {
					if (TextUtils.equals("true", bean.toLowerCase())) {
						attentionListener.onClick(mBinding.ivAvatar);
					}
				}
			}
		});
	}

	public void setAnchorClickListener(OnClickListener anchorClickListener) {
		this.anchorClickListener = anchorClickListener;
	}

	public void setAnchorId(String anchorId) {
		this.anchorId = anchorId;
	}

	/**
	 * Only the bean is written; the hasAttention field catches up on the next refAttentionBtn.
	 */
	public void setAttention(boolean attentioned) {
		liveBean.setHasAttention(attentioned);
	}

	public void setAttentionListener(OnClickListener attentionListener) {
		this.attentionListener = attentionListener;
	}

	public void setAudienceClickListener(OnAudienceClickListener audienceClickListener) {
		this.audienceClickListener = audienceClickListener;
	}

	public void setAudienceNum(String audienceNum) {
		mBinding.tvFirstStat.setText(audienceNum);
	}

	/**
	 * A non-empty list shows the banner and its close button, and a tapped banner opens its detail
	 * page in a bottom dialog. A null or empty list hides both.
	 */
	public void setBanners(List<BannerBean> bannerList) {
		if (bannerList != null && !bannerList.isEmpty()) {
			KLog.d("--banner--" + bannerList.size());
			mBinding.bannerView.setBannerData(bannerList);
			mBinding.bannerView.setOnBannerClickListener(bean -> {
				DialogHelper.showRuleBottomDialog(getContext(), bean.getDetailPageUrl(), webViewUtilsCallBack);
				return true;
			});
			mBinding.bannerView.setVisibility(VISIBLE);
			mBinding.ivTopRight.setVisibility(VISIBLE);
		} else {
			mBinding.bannerView.setVisibility(GONE);
			mBinding.ivTopRight.setVisibility(GONE);
		}
	}

	/**
	 * The first call stamps startTime even when it then returns for a voice room or a missing
	 * bean. For the first 180000 ms (three minutes) the icon stays medium and the label is hidden.
	 * After that, percent is the shortfall below the maximum: max 2000 and current 1920 give 4
	 * (good), 1850 give 7 (medium), 1700 give 15 (bad).
	 */
	public void setBitrate(int currentBitrate, int mMaxBitrate) {
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
		if (liveBean == null || liveBean.getRoomData().isVoice()) {
			return;
		}
		int iconId;
		if (System.currentTimeMillis() - startTime > 180000) {
			//代表传输时间大于3分钟,开始展示网络状态
			int percent = (int) ((float) (mMaxBitrate - currentBitrate) * 100 / mMaxBitrate);
			if (percent <= 5) {
				iconId = isWIFI ? R.mipmap.ic_network_wifi_1_good : R.mipmap.ic_network_cellular_1_good;
			} else if (percent <= 10) {
				iconId = isWIFI ? R.mipmap.ic_network_wifi_2_medium : R.mipmap.ic_network_cellular_2_medium;
			} else {
				iconId = isWIFI ? R.mipmap.ic_network_wifi_3_bad : R.mipmap.ic_network_cellular_3_bad;
			}
			mBinding.tvThirdStat.setText(context.getString(R.string.bitrate_str, currentBitrate, mMaxBitrate));
			mBinding.tvThirdStat.setVisibility(VISIBLE);
		} else {
			iconId = isWIFI ? R.mipmap.ic_network_wifi_2_medium : R.mipmap.ic_network_cellular_2_medium;
			mBinding.tvThirdStat.setText("--/--");
			//带宽初始设置是中等，待传输3分钟后，才显示实时网络状态
			mBinding.tvThirdStat.setVisibility(GONE);
		}
		mBinding.tvThirdStat.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);

	}

	/**
	 * Passes the clear-screen container to both the seat list and the banner.
	 */
	public void setClMain(ClearScreenLayout clMain) {
		if (mBinding != null) {
			mBinding.recyclerView.setClMain(clMain);
			mBinding.bannerView.setClMain(clMain);
		}
	}

	public void setClickListener(OnClickListener l) {
		clickListener = l;
	}


	public void setHasAttention(boolean hasAttention) {
		this.hasAttention = hasAttention;
	}

	public void setIJoinFansCallBack(IJoinFansCallBack iJoinFansCallBack) {
		this.iJoinFansCallBack = iJoinFansCallBack;
	}

	public void setIsWIFI(boolean isWIFI) {
		this.isWIFI = isWIFI;
	}

	/**
	 * A null value is ignored; the label text comes first, with the value appended in the
	 * highlight color.
	 */
	public void setLiveTime(String liveTime) {
		if (liveTime == null) {
			return;
		}
		MySpanBuilder span = new MySpanBuilder(context.getString(R.string.has_open_live_time));
		span.appendColor(liveTime, getResources().getColor(R.color.color_ffe905));

		mBinding.tvSecondStat.setText(span);
	}

	public void setOnSendGiftClickListener(View.OnClickListener onSendGiftClickListener) {
		this.onSendGiftClickListener = onSendGiftClickListener;
	}

	public void setRankListener(OnClickListener rankListener) {
		this.rankListener = rankListener;
	}

	public void setWebViewUtilsCallBack(WebViewUtilsCallBack webViewUtilsCallBack) {
		this.webViewUtilsCallBack = webViewUtilsCallBack;
	}

	/**
	 * Forces the label visible, though a setBitrate call inside the first three minutes hides it
	 * again.
	 */
	public void showBitrate() {
		mBinding.tvThirdStat.setVisibility(VISIBLE);
	}


	@FunctionalInterface
	public interface OnAudienceClickListener {
		/**
		 * Receives the tapped seat's view, user id and mystery flag from the adapter click in the
		 * constructor.
		 */
		void onClick(View view, String audienceId, boolean mysteryMen);
	}


	@FunctionalInterface
	public interface IJoinFansCallBack {
		/**
		 * Called with the membership result after the join dialog completes.
		 */
		void onCallback(boolean isJoin);
	}
}
