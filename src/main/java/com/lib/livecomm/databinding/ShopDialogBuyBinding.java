/*
 * Declares the views of a shop purchase dialog: a preview area with an included skin preview and
 * an SVGA view, goods info, price and balance, a quantity editor, three pay-way rows, submit and
 * confirm buttons and an error text. It also declares three bindable variables: the shop item, the
 * dialog and the user. The constructor stores each view once. setShop and setUser are left to the
 * concrete binding, which decides how those beans reach the views.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.databinding.IncludePreviewSkinBinding;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.MyTextView;
import com.lib.config.widget.svga.MySVGAImageView;
import com.lib.livecomm.dialog.ShopBuyDialog;
import com.lib.livecomm.ui.bean.ShopBean;

public abstract class ShopDialogBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPay;

  /**
   * A nested binding for an included layout rather than a plain view, so the skin preview's own
   * views are reached through it.
   */
  @NonNull
  public final IncludePreviewSkinBinding includePreviewSkin;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final MySVGAImageView svgaPreview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final RelativeLayout rlPayWay1;

  @NonNull
  public final RelativeLayout rlPayWay2;

  @NonNull
  public final RelativeLayout rlPayWay3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyTextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final MyTextView tvValidity;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View viewDivider;

  /**
   * Bound shop item, assigned through the abstract setShop, which the annotation allows to receive
   * null.
   */
  @Bindable
  protected ShopBean mShop;

  /**
   * This class declares no setter for the dialog, so the subclass assigns it.
   */
  @Bindable
  protected ShopBuyDialog mShopBuyDialog;

  /**
   * Bound user, assigned through the abstract setUser.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * The subclass must supply the views in exactly this order; many share a type (ConstraintLayout,
   * TextView), so a shifted argument still compiles but binds the wrong view.
   */
  protected ShopDialogBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutBottom, ConstraintLayout layoutError,
      ConstraintLayout layoutPrice, ConstraintLayout layoutPay,
      IncludePreviewSkinBinding includePreviewSkin, ConstraintLayout layoutPreview,
      EditText etCount, ImageView ivCoin, ImageView ivGoods,
      MySVGAImageView svgaPreview, ImageView ivClose, ImageView ivVip,
      LinearLayout layoutQuantity, RelativeLayout rlPayWay1, RelativeLayout rlPayWay2,
      RelativeLayout rlPayWay3, TextView tvTitle, TextView tvBalanceTitle, MyTextView tvName,
      TextView tvDesc, MyTextView tvPrice, TextView tvPriceTitle,
      TextView tvBalance, TextView tvCount, TextView tvSubmit, TextView tvConfirm,
      TextView tvTotal, MyTextView tvValidity, TextView tvTips, TextView tvError,
      TextView tvValidityTitle, View viewBgTop, View viewDivider) {
    // Each field is final and assigned only here, so the view references stay fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutPrice = layoutPrice;
    this.layoutPay = layoutPay;
    this.includePreviewSkin = includePreviewSkin;
    this.layoutPreview = layoutPreview;
    this.etCount = etCount;
    this.ivCoin = ivCoin;
    this.ivGoods = ivGoods;
    this.svgaPreview = svgaPreview;
    this.ivClose = ivClose;
    this.ivVip = ivVip;
    this.layoutQuantity = layoutQuantity;
    this.rlPayWay1 = rlPayWay1;
    this.rlPayWay2 = rlPayWay2;
    this.rlPayWay3 = rlPayWay3;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvBalance = tvBalance;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
    this.tvConfirm = tvConfirm;
    this.tvTotal = tvTotal;
    this.tvValidity = tvValidity;
    this.tvTips = tvTips;
    this.tvError = tvError;
    this.viewDivider = viewDivider;
  }

  /**
   * Implemented by the concrete binding; the parameter is nullable, so an implementation has to
   * handle the case with no shop.
   */
  public abstract void setShop(@Nullable ShopBean Shop);

  /**
   * Implemented by the concrete binding; null is allowed, so the no-user case has to be handled
   * too.
   */
  public abstract void setUser(@Nullable UserBean User);
}
