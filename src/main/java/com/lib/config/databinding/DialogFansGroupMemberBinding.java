/*
 * Declares the view handles and bindable variables of the fans-group member dialog layout, for a
 * subclass to fill and bind. The constructor passes the binding component, the root and the
 * observable slot count to ViewDataBinding, then keeps selected views in public final fields.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.dialog.FansGroupMemberDialog;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

/**
 * Callers reach views through the m-prefixed fields, which are declared non-null, and supply data
 * through setBean and setMember.
 */
public abstract class DialogFansGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final MyGradientRoundButton mBtnJoin;

  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final ImageView mIvTopBg;

  @NonNull
  public final ImageView mIvAvatar;

  @NonNull
  public final ImageView mIvFansBadge;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RadioButton mRbAll;

  @NonNull
  public final RadioButton mRbOnline;

  @NonNull
  public final RecyclerView mRvMembers;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRvRanking;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSubtitle;

  @NonNull
  public final TextView mTvEmpty;

  /**
   * These bindable values are protected, so only this class and its subclasses assign them.
   */
  @Bindable
  protected FansGroupBean mBean;

  @Bindable
  protected FansGroupMemberDialog mDialog;

  @Bindable
  protected FansGroupMember mMember;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected DialogFansGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MyGradientRoundButton btnJoin, ConstraintLayout rootLayout,
      ImageView ivTopBg, ImageView ivAvatar, ImageView ivIcon, ImageView ivArrow,
      ImageView ivFansBadge, ImageView ivClose, ImageView ivEmpty, RadioButton rbAll,
      RadioButton rbOnline, RecyclerView rvMembers, SmartRefreshLayout refreshLayout,
      RecyclerView rvRanking, View viewLine, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView tvTitle, TextView tvTips, TextView tvLabel, TextView tvCount, TextView tvTime,
      TextView tvName, TextView tvSubtitle, TextView tvEmpty) {
    // The super call must come first, so the view fields are assigned only after the base binding
    // is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppBar = appBar;
    this.mBtnJoin = btnJoin;
    this.mRootLayout = rootLayout;
    this.mIvTopBg = ivTopBg;
    this.mIvAvatar = ivAvatar;
    this.mIvFansBadge = ivFansBadge;
    this.mIvClose = ivClose;
    this.mRbAll = rbAll;
    this.mRbOnline = rbOnline;
    this.mRvMembers = rvMembers;
    this.mRefreshLayout = refreshLayout;
    this.mRvRanking = rvRanking;
    this.mToolbar = toolbar;
    this.mTvTitle = tvTitle;
    this.mTvTips = tvTips;
    this.mTvCount = tvCount;
    this.mTvTime = tvTime;
    this.mTvName = tvName;
    this.mTvSubtitle = tvSubtitle;
    this.mTvEmpty = tvEmpty;
  }

  /**
   * A subclass supplies the behavior; null is an accepted value.
   */
  public abstract void setBean(@Nullable FansGroupBean Bean);

  /**
   * A subclass supplies the behavior; null is an accepted value.
   */
  public abstract void setMember(@Nullable FansGroupMember Member);
}
