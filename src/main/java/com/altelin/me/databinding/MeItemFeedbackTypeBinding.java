/*
 * Declares the public form of a feedback-type item binding: a bindable text, selected flag and
 * click listener, an abstract setter for each, and static inflate methods. The three-argument
 * inflate fills in the default binding component and passes to the four-argument form, which
 * inflates me_item_feedback_type through ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package com.altelin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.R;

public abstract class MeItemFeedbackTypeBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mText;
  @Bindable
  protected java.lang.Boolean mSelected;
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected MeItemFeedbackTypeBinding(Object bindingComponent, @NonNull View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setText(@Nullable java.lang.String Text);
  /**
   * The implementation registers this setter under BR.isSelected.
   */
  public abstract void setSelected(@Nullable java.lang.Boolean Selected);
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
  @NonNull
  public static MeItemFeedbackTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MeItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding created for me_item_feedback_type is of this type. root
    // and attachToRoot are used as in LayoutInflater.
    return (MeItemFeedbackTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_item_feedback_type, root, attachToRoot, component);
  }
}
