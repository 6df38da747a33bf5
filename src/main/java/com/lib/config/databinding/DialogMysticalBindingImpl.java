/*
 * Concrete binding for the mystical dialog. It locates all seven child views by id, hands them to
 * the base class and keeps only a single dirty flag. With no variables or observed fields,
 * executeBindings just clears that flag, so hasPendingBindings turns false after the first pass
 * and the binding itself never writes to the views.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lib.config.R;
import com.lib.config.widget.MyGradientRoundButton;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class DialogMysticalBindingImpl extends DialogMysticalBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final ConstraintLayout mboundView0;
	private long mDirtyFlags = -1L;

	static {
		// Each child is found by id in slots 1 to 7. Slot 0 is the root layout, so mapBindings is
		// sized 8.
		sViewsWithIds.put(R.id.iv_mystical_close, 1);
		sViewsWithIds.put(R.id.iv_mystical_head, 2);
		sViewsWithIds.put(R.id.tv_mystical_nikeName, 3);
		sViewsWithIds.put(R.id.tv_mystical_name, 4);
		sViewsWithIds.put(R.id.tv_mystical_id, 5);
		sViewsWithIds.put(R.id.tv_mystical_hint, 6);
		sViewsWithIds.put(R.id.btn_check, 7);
	}

	public DialogMysticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private DialogMysticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's order, not slot order. Slot 7 is the button, and
		// slots 6, 5, 4 and 3 go to the hint, id, name and nickname text views.
		super(bindingComponent, root, 0, (MyGradientRoundButton) bindings[7], (ImageView) bindings[1], (CircleImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only one bit is used because nothing but a full invalidation can dirty this binding.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (the local field count passed up is 0), so there is
		// never a field change to react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
