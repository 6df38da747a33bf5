/*
 * Abstract binding for the loading dialog layout. It holds the loadingImage view and the @Bindable
 * LoadingDialog variable. DialogLoadingBindingImpl fills both from the inflated layout and rebinds
 * the image's click whenever the dialog changes.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.dialog.LoadingDialog;
import com.lxj.xpopup.widget.LoadingView;

public abstract class DialogLoadingBinding extends ViewDataBinding {

	@NonNull
	public final ImageView loadingImage;
	@Bindable
	protected LoadingDialog mDialog;

	protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadingImage, LoadingView loadview, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loadingImage = loadingImage;
	}
}
