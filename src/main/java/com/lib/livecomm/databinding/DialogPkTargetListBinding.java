package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.weblib.dsbridge.DWebView;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;
import com.lib.livecomm.dialog.PKTargetListDialog;

/**
 * Views of the PK target list dialog: the rules icon (firstIcon), close (secondIcon) and PK switch
 * (thirdIcon) icons, the enter-pool, route and switch texts, the target list with its refresh
 * layout, and the rules page (a web view in its status view). The dialog is the bound variable.
 */
public abstract class DialogPkTargetListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final DWebView webView;

  @NonNull
  public final MyMultipleStatusView statusView;

  @Bindable
  protected PKTargetListDialog dialog;

  protected DialogPkTargetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView ivTopBg,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView firstText,
      TextView secondText, TextView thirdText, DWebView webView, MyMultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.ivTopBg = ivTopBg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.webView = webView;
    this.statusView = statusView;
  }

  public abstract void setDialog(@Nullable PKTargetListDialog dialog);

  @Nullable
  public PKTargetListDialog getDialog() {
    return dialog;
  }
}
