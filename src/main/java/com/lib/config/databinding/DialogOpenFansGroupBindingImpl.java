/*
 * Concrete fans group binding. It maps the root, the two tagged images and two id-located views,
 * then waits for an OpenFansGroupDialog. setDialog, or setVariable with BR.dialog, stores the
 * dialog, sets dirty bit 0x1 and schedules a rebind. executeBindings takes the flags under the
 * lock and, when bit 0x1 or 0x2 is set, binds the dialog's onClick command to both images, so
 * either image triggers the same command.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.widget.OpenFansGroupView;
import com.lib.config.widget.dialog.OpenFansGroupDialog;

public class DialogOpenFansGroupBindingImpl extends DialogOpenFansGroupBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * -1 keeps all bits set until invalidateAll in the constructor replaces it with 2.
	 */
	private long mDirtyFlags = -1L;

	static {
		// Slots 3 and 4 are found by id. Slots 1 and 2, the left and right images, are found via
		// binding tags, which the constructor then clears.
		sViewsWithIds.put(R.id.view_title_bg, 3);
		sViewsWithIds.put(R.id.openFansGroupView, 4);
	}

	public DialogOpenFansGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private DialogOpenFansGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor expects openFansGroupView before titleBg, so slot 4 is passed ahead
		// of slot 3.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (OpenFansGroupView) bindings[4], (View) bindings[3]);
		this.leftImage.setTag(null);
		this.rightImage.setTag(null);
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
			// Value 2 is the full-rebind bit. Together with setDialog's 0x1 it fills the 0x3 mask
			// checked in executeBindings.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.dialog == variableId) {
			setDialog((OpenFansGroupDialog) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDialog(@Nullable OpenFansGroupDialog Dialog) {
		this.mDialog = Dialog;
		synchronized(this) {
			// OR keeps any pending full-rebind bit. Flags at 2 become 3 rather than 1.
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
			// Flags are cleared before mDialog is read, so a concurrent setDialog is either seen
			// now or leaves bit 0x1 for the next pass.
			mDirtyFlags = 0;
		}
		OpenFansGroupDialog dialog = mDialog;
		BindingCommand DialogOnClickCommand = null;

		if ((dirtyFlags & 0x3L) != 0) {
				if (dialog != null) {
					// read dialog.onClick
					DialogOnClickCommand = dialog.onClick;
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Both images receive the same command instance, or both receive null when no dialog
			// is set.
			ViewAdapter.bindClick(this.leftImage, DialogOnClickCommand, false, false, null);
			ViewAdapter.bindClick(this.rightImage, DialogOnClickCommand, false, false, null);
		}
	}
}
