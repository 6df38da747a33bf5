/*
 * Abstract binding for the fans group dialog layout. It exposes the left and right images and the
 * OpenFansGroupView, each assigned once in the constructor. It holds the @Bindable
 * OpenFansGroupDialog whose onClick command DialogOpenFansGroupBindingImpl attaches to both
 * images.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.OpenFansGroupView;
import com.lib.config.widget.dialog.OpenFansGroupDialog;

public abstract class DialogOpenFansGroupBinding extends ViewDataBinding {

	@NonNull
	public final ImageView leftImage;
	@NonNull
	public final ImageView rightImage;
	@NonNull
	public final OpenFansGroupView openFansGroupView;
	@Bindable
	protected OpenFansGroupDialog mDialog;

	protected DialogOpenFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage, OpenFansGroupView openFansGroupView, View titleBg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.openFansGroupView = openFansGroupView;
	}
}
