/*
 * Concrete noble change binding. It maps the root, the tagged title text and three id-located
 * views, marks everything dirty, and rebinds when a NobleChangeDialog is set. setDialog stores the
 * dialog, sets bit 0x1 and schedules a pass. executeBindings swaps the flags out under the lock
 * and, when either bit is set, binds the dialog's onClick command to titleText.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.dialog.NobleChangeDialog;
import com.lib.config.widget.svga.MySVGAImageView;

public class DialogNobleChangeBindingImpl extends DialogNobleChangeBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * -1 sets every bit until the constructor's invalidateAll narrows the flags to 2, the
	 * full-rebind bit.
	 */
	private long mDirtyFlags = -1L;

	static {
		// Slots 2 to 4 come from ids. Slot 1, the title text, is found through its binding tag, so
		// the constructor clears that tag.
		sViewsWithIds.put(R.id.iv_svga, 2);
		sViewsWithIds.put(R.id.view_space, 3);
		sViewsWithIds.put(R.id.tv_tips, 4);
	}

	public DialogNobleChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private DialogNobleChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 (the SVGA view) is passed before slot 1 (the title) because the base constructor
		// takes the image first.
		super(bindingComponent, root, 0, (MySVGAImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (View) bindings[3]);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.titleText.setTag(null);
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
		// This binding listens for BR.nobleChangeDialog, not BR.dialog, so the layout variable
		// must use that id for setVariable to accept it. Any other id returns false.
		if (BR.nobleChangeDialog == variableId) {
			setDialog((NobleChangeDialog) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDialog(@Nullable NobleChangeDialog Dialog) {
		this.mDialog = Dialog;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// mDialog is @Bindable, so listeners for that property are told before the rebind is
		// scheduled.
		notifyPropertyChanged(BR.nobleChangeDialog);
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
			mDirtyFlags = 0;
		}
		NobleChangeDialog dialog = mDialog;
		BindingCommand DialogOnClickCommand = null;

		// For example, a setDialog on a clean binding leaves the flags at 1, and 1 & 3 = 1, so the
		// command is read. If the dialog is null, the command stays null.
		if ((dirtyFlags & 0x3L) != 0) {
				if (dialog != null) {
					// read dialog.onClick
					DialogOnClickCommand = dialog.onClick;
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ViewAdapter.bindClick(this.titleText, DialogOnClickCommand, false, false, null);
		}
	}
}
