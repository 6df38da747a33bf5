/*
 * Binds a FansGroupTotalData and an ItemClick to a fan group list row. Each setter records a dirty
 * bit and requests a rebind. executeBindings consumes those bits, then updates the name text from
 * the group's name and the row click from the holder. Two views are located by resource id and the
 * rest by tag.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.ui.bean.fansgroup.FansGroupTotalData;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MyTextView;

public class MeItemFanGroupListBindingImpl extends MeItemFanGroupListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // Maps these ids to binding slots 2 and 3, so the action button and the arrow are found by
      // id rather than by tag.
      sViewsWithIds.put(R.id.tv_self, 2);
      sViewsWithIds.put(R.id.iv_arrow, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flags: 0x1 fansGroupData, 0x2 itemClick, 0x4 invalidateAll
  private long mDirtyFlags = -1L;

  public MeItemFanGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root, the name text, and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MeItemFanGroupListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 is the arrow image, 2 the action button and 1 the name text, matching the id table
    // above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (MyGradientRoundButton) bindings[2]
        , (MyTextView) bindings[1]
        );
    // The root container is kept privately because only its click is bound.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.fansGroupNameText.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the first pass binds both the name and the click.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The bean id carries the fan group data; ids that match nothing return false.
      if (BR.bean == variableId) {
        setFansGroupData((FansGroupTotalData) variable);
      } else if (BR.itemClick == variableId) {
        setItemClick((ItemClick) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setFansGroupData(@Nullable FansGroupTotalData FansGroupData) {
    this.fansGroupData = FansGroupData;
    synchronized(this) {
      // Bit 0x1 marks the group name for rebinding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  public void setItemClick(@Nullable ItemClick ItemClick) {
    this.itemClick = ItemClick;
    synchronized(this) {
      // Bit 0x2 marks the row click for rebinding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a setter that runs meanwhile is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String fansGroupDataGetFansGroupGetName = null;
    BindingCommand itemClickItemClick = null;
    FansGroupTotalData fansGroupData = this.fansGroupData;
    ItemClick itemClick = this.itemClick;
    FansGroupBean fansGroupDataGetFansGroup = null;

    // Mask 0x5 is the data bit or full invalidation; a null data object or a null group leaves the
    // name null, and that null is passed to the text view as is.
    if ((dirtyFlags & 0x5L) != 0) {
        if (fansGroupData != null) {
            fansGroupDataGetFansGroup = fansGroupData.getFansGroup();
        }
        if (fansGroupDataGetFansGroup != null) {
            fansGroupDataGetFansGroupGetName = fansGroupDataGetFansGroup.getName();
        }
    }
    // Mask 0x6 is the click bit or full invalidation; a null holder binds a null command to the
    // row.
    if ((dirtyFlags & 0x6L) != 0 && itemClick != null) {
        itemClickItemClick = itemClick.itemClick;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewAdapter.bindClick(this.mboundView0, itemClickItemClick, false, false, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.fansGroupNameText, fansGroupDataGetFansGroupGetName);
    }
  }
}
