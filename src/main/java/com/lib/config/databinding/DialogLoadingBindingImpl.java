/*
 * Concrete loading-dialog binding. The constructor maps the layout's views into an array, passes
 * them to the base class and marks everything dirty. setDialog, or setVariable with BR.dialog,
 * stores a LoadingDialog and sets a dirty bit. executeBindings later takes and clears the flags
 * under the lock and attaches the dialog's onClick command to loadingImage.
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

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.widget.dialog.LoadingDialog;
import com.lxj.xpopup.widget.LoadingView;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * Bit 0x1 marks a new dialog and bit 0x2 marks a full rebind. Starting at -1 keeps every bit
	 * set until the constructor's invalidateAll replaces it with 2.
	 */
	private long mDirtyFlags = -1L;

	static {
		// Slots 2 and 3 are found by view id. Slot 0 (the root) and slot 1 (the image) are found
		// through their binding tags, which is why the constructor clears those tags with
		// setTag(null).
		sViewsWithIds.put(R.id.loadview, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
	}

	public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size 4 covers slots 0 to 3: the root, the image, the loading view and the
		// title text.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (LoadingView) bindings[2], (TextView) bindings[3]);
		this.loadingImage.setTag(null);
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
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.dialog == variableId) {
			setDialog((LoadingDialog) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDialog(@Nullable LoadingDialog Dialog) {
		this.mDialog = Dialog;
		synchronized(this) {
			// OR-ing keeps a pending full-rebind bit. If flags were 2, they become 3, so nothing
			// already requested is lost.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.dialog);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Copying and zeroing the flags inside the lock means a setDialog that runs after this
			// point sets a fresh bit and gets its own pass.
			mDirtyFlags = 0;
		}
		LoadingDialog dialog = mDialog;
		BindingCommand DialogOnClickCommand = null;

		// Mask 0x3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2. After
		// setDialog on a clean binding they are 1, and 1 & 3 = 1. Either path reaches the bind.
		if ((dirtyFlags & 0x3L) != 0) {
				if (dialog != null) {
					// read dialog.onClick
					DialogOnClickCommand = dialog.onClick;
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// With no dialog set, DialogOnClickCommand stays null and null is what gets passed
			// here.
			ViewAdapter.bindClick(this.loadingImage, DialogOnClickCommand, false, false, null);
		}
	}
}
