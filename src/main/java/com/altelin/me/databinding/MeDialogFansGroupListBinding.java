package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.widget.FansGroupListDialog;

/**
 * Views of the fans-group list dialog: the title, the close button and the list of groups. The
 * dialog itself is the variable and supplies the list, its item binding and the click command.
 */
public abstract class MeDialogFansGroupListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected FansGroupListDialog mViewModel;

    protected MeDialogFansGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , ImageView ivClose
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FansGroupListDialog viewModel);

    @Nullable
    public FansGroupListDialog getViewModel() {
        return mViewModel;
    }
}
