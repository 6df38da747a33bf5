/*
 * Abstract binding for the poster creation dialog layout. It exposes the action button, the
 * content and footer layouts, the poster, QR code, logo and close images, and four text views, all
 * assigned once in the constructor. It carries two @Bindable variables, a PosterBean and a
 * PosterCreateDialog, and leaves setPoster abstract for the concrete binding to implement.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.PosterBean;
import com.lib.config.widget.dialog.PosterCreateDialog;

public abstract class DialogPosterCreateBinding extends ViewDataBinding {

	@NonNull
	public final Button button;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final ConstraintLayout footerLayout;
	@NonNull
	public final ImageView posterImage;
	@NonNull
	public final ImageView qrCodeImage;
	@NonNull
	public final ImageView logoImage;
	@NonNull
	public final ImageView closeImage;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView inviteText;
	@NonNull
	public final TextView hintText;
	@Bindable
	protected PosterBean mPoster;
	@Bindable
	protected PosterCreateDialog mDialog;

	protected DialogPosterCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ImageView posterImage, ImageView posterImage1, ImageView qrCodeImage, ImageView logoImage, ImageView closeImage, TextView titleText, TextView nameText, TextView inviteText, TextView hintText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.posterImage = posterImage1;
		this.qrCodeImage = qrCodeImage;
		this.logoImage = logoImage;
		this.closeImage = closeImage;
		this.titleText = titleText;
		this.nameText = nameText;
		this.inviteText = inviteText;
		this.hintText = hintText;
	}

	/**
	 * Abstract here, so callers holding this base type can set the PosterBean without knowing the
	 * concrete binding class.
	 */
	public abstract void setPoster(@Nullable PosterBean poster);
}
