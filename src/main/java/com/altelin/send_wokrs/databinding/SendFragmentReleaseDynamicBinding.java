/*
 * Declares the views of the release-dynamic form that callers reach directly: a submit button,
 * root and content layouts, a text input inside a scroll view, an image list and picker, count and
 * topic labels, and two styled title text views. A ReleaseDynamicViewModel is the bindable
 * variable, which a subclass reads when binding.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.send_wokrs.ui.view.ReleaseDynamicViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MyTextView;
import com.lib.config.widget.imageaddview.ImageAddView;

public abstract class SendFragmentReleaseDynamicBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor and never replaced afterwards.
   */
  @NonNull
  public final MyGradientRoundButton btnSubmit;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ImageAddView imageAddView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final MyTextView tvTitle;

  @NonNull
  public final MyTextView tvRelease;

  @Bindable
  protected ReleaseDynamicViewModel mViewModel;

  /**
   * The subclass supplies the views in this parameter order. The local field count tells the base
   * class how many observable slots may be registered.
   */
  protected SendFragmentReleaseDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyGradientRoundButton btnSubmit, ConstraintLayout layoutRoot,
      ConstraintLayout layoutContent, EditText etContent, ImageView ivTopicPick, LinearLayout layoutQustInfo,
      NestedScrollView scrollView, RecyclerView rvImages, ImageAddView imageAddView, TextView tvCount,
      TextView tvTopicTitle, MyTextView tvTitle, MyTextView tvRelease, View viewT1, View viewT2,
      View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutRoot = layoutRoot;
    this.layoutContent = layoutContent;
    this.etContent = etContent;
    this.scrollView = scrollView;
    this.rvImages = rvImages;
    this.imageAddView = imageAddView;
    this.tvCount = tvCount;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTitle = tvTitle;
    this.tvRelease = tvRelease;
  }
}
