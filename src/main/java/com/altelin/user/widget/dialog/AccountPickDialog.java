/*
 * Shows a centred dialog that lists accounts to pick from under two title lines, and reports the
 * tapped account through OnAccountPickCallBack. Callers set it up with the chained setters for
 * callback, titles and data before showing it. The layout binds to this dialog as its dialog
 * variable and reads the LiveData fields and adapter from it. Each row's height and second icon
 * scale with screen height, and its icon and tint show whether the account has a token.
 */
package com.altelin.user.widget.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserDialogAccountPickBinding;
import com.altelin.user.databinding.UserItemAccountPickBinding;
import com.altelin.user.ui.bean.AccountsPickBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

/**
 * 账号选择器
 */
public class AccountPickDialog extends BaseCenterDialog<UserDialogAccountPickBinding> {

    /**
     * May stay null, in which case taps on rows are ignored.
     */
    public OnAccountPickCallBack onAccountPickCallBack;
    /**Dialog标题*/
    public MutableLiveData<String> mTitleFirst = new MutableLiveData<>();
    public MutableLiveData<String> mTitleSecond = new MutableLiveData<>();
    /**选择器数据源*/
    public MutableLiveData<List<AccountsPickBean>> listAccountsPickBean = new MutableLiveData<>();

    /**
     * Binds each row to user_item_account_pick with the bean as Bean, and attaches an ItemClick
     * that hands that row's item and this dialog to the callback. The callback decides whether to
     * dismiss; long clicks do nothing.
     */
    public OnItemBind<AccountsPickBean> itemBinding = new OnItemBind<AccountsPickBean>() {
        @Override
        public void onItemBind(@NonNull @NotNull ItemBinding itemBinding, int position, AccountsPickBean item) {
            itemBinding.set(BR.Bean, R.layout.user_item_account_pick);
            itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                @Override
                protected void onItemClick() {
                    if(onAccountPickCallBack!=null){
                        onAccountPickCallBack.onAccountPickSuccess(item,AccountPickDialog.this);
                    }
                }

                @Override
                protected void onItemLongClick() {

                }
            });
        }
    };

    public BindingRecyclerViewAdapter<AccountsPickBean> mAdapter = new BindingRecyclerViewAdapter<AccountsPickBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes,
                                  int position, AccountsPickBean item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            UserItemAccountPickBinding itemBinding = (UserItemAccountPickBinding) binding;
            //按屏幕高度比例设置高度
            ViewGroup.LayoutParams layoutParams = itemBinding.layoutRoot.getLayoutParams();
            // Heights are a share of an 812-unit screen height. On a 1624-pixel screen the row is
            // 1624*70/812 = 140 px and the second icon is 1624*45/812 = 90 px. The float divisor
            // keeps the fraction until the int cast truncates it.
            layoutParams.height = (int) (DisplayUtil.getScreenHeight() * 70 / 812f);
            itemBinding.layoutRoot.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams secondIconParams = itemBinding.ivSecond.getLayoutParams();
            secondIconParams.height = (int) (DisplayUtil.getScreenHeight() * 45 / 812f);
            itemBinding.ivSecond.setLayoutParams(secondIconParams);
            // A null or empty token picks user_ic_login_no and the 0xfff3f2f2 tint; any token
            // picks user_ic_login_yes and the 0xffffeff6 tint.
            itemBinding.ivFirst.setImageResource(TextUtils.isEmpty(item.getToken())
                    ? R.mipmap.user_ic_login_no : R.mipmap.user_ic_login_yes);
            itemBinding.layoutRoot.setBackgroundTintList(ColorStateList.valueOf(TextUtils.isEmpty(item.getToken())
                    ? 0xfff3f2f2: 0xffffeff6));
        }
    };

    public AccountPickDialog(@NonNull @NotNull Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.user_dialog_account_pick;
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected void iniData() {

    }

    /**
     * Dismisses the dialog for any view click the base class routes here, whichever view it was.
     */
    @Override
    protected void onBindClink(View view) {
        dismiss();
    }

    /**
     * Each setter returns this so calls can be chained before show.
     */
    public AccountPickDialog setOnAccountPickCallBack(OnAccountPickCallBack onAccountPickCallBack) {
        this.onAccountPickCallBack = onAccountPickCallBack;
        return this;
    }
    public AccountPickDialog setTitleFirst(String title){
        mTitleFirst.setValue(title);
        return this;
    }
    public AccountPickDialog setTitleSecond(String title){
        mTitleSecond.setValue(title);
        return this;
    }
    public AccountPickDialog setData(List<AccountsPickBean> list){
        listAccountsPickBean.setValue(list);
        return this;
    }

    /**
     * The dialog is passed along so the receiver can dismiss it once the pick is handled.
     */
    public interface OnAccountPickCallBack {
        void onAccountPickSuccess(AccountsPickBean accountsPickBean, BasePopupView dialog);
    }
}
