/*
 * Abstract binding for the noble change dialog layout. It exposes the SVGA image view and the
 * title and tips text views, and carries the @Bindable NobleChangeDialog whose onClick command
 * DialogNobleChangeBindingImpl attaches to titleText. The constructor's tvTitle becomes titleText
 * and tvTips becomes tipsText.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.dialog.NobleChangeDialog;
import com.lib.config.widget.svga.MySVGAImageView;

public abstract class DialogNobleChangeBinding extends ViewDataBinding {

	@NonNull
	public final MySVGAImageView svgaImage;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView tipsText;
	@Bindable
	protected NobleChangeDialog mDialog;

	protected DialogNobleChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, MySVGAImageView svgaImage, TextView tvTitle, TextView tvTips, View viewSpace) {
		super(_bindingComponent, _root, _localFieldCount);
		this.svgaImage = svgaImage;
		this.titleText = tvTitle;
		this.tipsText = tvTips;
	}
}
