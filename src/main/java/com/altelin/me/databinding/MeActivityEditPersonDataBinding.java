/*
 * Holds the views of the personal information layout that code reaches directly, plus a bindable
 * EditPersonDataViewModel slot. Being abstract, it leaves the actual binding work to a subclass,
 * which passes every mapped view into the constructor.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.EditPersonDataViewModel;
import com.lib.config.widget.TitleView;

/**
 * 个人信息页面databinding
 */
public abstract class MeActivityEditPersonDataBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivHead;
  @NonNull
  public final TitleView titleView;
  @NonNull
  public final TextView tvCity;
  @NonNull
  public final TextView tvBirthday;
  @NonNull
  public final TextView tvSex;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvSm;
  @NonNull
  public final TextView tvQx;
  @NonNull
  public final TextView tvShowTitle;

  @Bindable
  protected EditPersonDataViewModel mViewModel;

  /**
   * Parameter order follows the view-slot order. Only the head ImageView, the TitleView and eight
   * of the TextViews are kept. The other views and the trailing two Views are not stored.
   */
  protected MeActivityEditPersonDataBinding(Object obj, View view, int i, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView ivHead, TitleView titleView, TextView tvName, TextView textView2, TextView tvSm, TextView textView4, TextView tvQx, TextView textView6, TextView tvCity, TextView textView8, TextView tvDesc, TextView textView10, TextView tvBirthday, TextView textView12, TextView tvShowTitle, TextView tvSex, TextView textView15, View view2, View view3) {
    // i goes to ViewDataBinding as the number of observable slots the subclass may register.
    super(obj, view, i);
    this.ivHead = ivHead;
    this.titleView = titleView;
    this.tvCity = tvCity;
    this.tvBirthday = tvBirthday;
    this.tvSex = tvSex;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSm = tvSm;
    this.tvQx = tvQx;
    this.tvShowTitle = tvShowTitle;
  }
}
