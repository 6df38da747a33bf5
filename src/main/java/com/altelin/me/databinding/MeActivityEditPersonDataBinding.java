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
  public final ImageView avatarView;
  @NonNull
  public final TitleView titleView;
  @NonNull
  public final TextView descText;
  @NonNull
  public final TextView emailText;
  @NonNull
  public final TextView occupationText;
  @NonNull
  public final TextView areaText;
  @NonNull
  public final TextView signText;
  @NonNull
  public final TextView birthdayText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final TextView sexText;

  @Bindable
  protected EditPersonDataViewModel viewModel;

  /**
   * Parameter order follows the view-slot order. Only the ninth ImageView, the TitleView and eight
   * of the TextViews are kept. The other views and the trailing two Views are not stored.
   */
  protected MeActivityEditPersonDataBinding(Object obj, View view, int i, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, TitleView titleView1, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, View view2, View view3) {
    // The int is passed on as the count of observed local fields.
    super(obj, view, i);
    this.avatarView = imageView9;
    this.titleView = titleView1;
    this.descText = textView1;
    this.emailText = textView3;
    this.occupationText = textView5;
    this.areaText = textView7;
    this.signText = textView9;
    this.birthdayText = textView11;
    this.phoneText = textView13;
    this.sexText = textView14;
  }
}
