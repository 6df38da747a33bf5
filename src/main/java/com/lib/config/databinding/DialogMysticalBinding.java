/*
 * Abstract binding for the mystical dialog layout. It exposes the button, close image, round head
 * image and the name and id text views as final fields set once in the constructor. It declares no
 * bindable variable, so callers fill these views directly. DialogMysticalBindingImpl supplies the
 * views from the inflated layout.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.MyGradientRoundButton;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public abstract class DialogMysticalBinding extends ViewDataBinding {

	@NonNull
	public final MyGradientRoundButton button;
	@NonNull
	public final ImageView closeImage;
	@NonNull
	public final CircleImageView headImage;
	@NonNull
	public final TextView idText;
	@NonNull
	public final TextView nameText;

	protected DialogMysticalBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGradientRoundButton button, ImageView closeImage, CircleImageView headImage, TextView hintText, TextView idText, TextView nameText, TextView nickNameText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.closeImage = closeImage;
		this.headImage = headImage;
		this.idText = idText;
		this.nameText = nameText;
	}
}
