/*
 * Provides the chat input box as a bottom dialog, with tabs for public chat, big horn and small
 * horn. init calls bindData, which opens the keyboard and sets a length limit from chatMode. For
 * mode 3 it hides the tab row and relabels the button; otherwise it starts an async prop request
 * and sets up the tabs. checkedTabId decides the input's limit and hint, and selShopBean records
 * the chosen horn prop, or null for public chat. The prop reply fills bigHornBean and
 * smallHornBean, then reapplies the current tab. Clicks are forwarded to the iDialog listener;
 * send first passes the text through the sensitive word filter.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.LengthInputFilter;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.config.wordfilter.ISensitiveWordFilterCallback;
import com.lib.config.wordfilter.SensitiveWordFilter;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.InputBoxLayoutBinding;
import com.lib.livecomm.ui.bean.PropTotalBean;
import com.lib.livecomm.ui.bean.ShopBean;

import java.util.ArrayList;
import java.util.List;

public class InputBoxRoomChatDialog extends BaseBttomDialog<InputBoxLayoutBinding> {

    /**
     * Holds the typed text; its value is what the send click passes to the word filter.
     */
    public MutableLiveData<String> inputText = new MutableLiveData<>("");

    public ObservableField<ShopBean> bigHornBean= new ObservableField<>();
    public ObservableField<ShopBean> smallHornBean= new ObservableField<>();

    public List<View> chatTabViews;
    private int checkedTabId;

    /**
     * Mode 1 limits input to 42 characters and any other mode to 500, while mode 3 also hides the
     * tabs and skips the prop request.
     */
    int chatMode;

    public BindingCommand<String> sendCommand = new BindingCommand<>((text) -> {
        onCommandText(text);
    });

    private static void onCommandText(String text) {
    }

    /**
     * The horn prop for the selected tab, or null for public chat. If it is set before the dialog
     * initialises, initTabViews opens on the matching horn tab.
     */
    private ShopBean selShopBean;

    public InputBoxRoomChatDialog(@NonNull Context context,int chatMode) {
        super(context, false);
        this.chatMode = chatMode;
    }

    /**
     * Each matching entry overwrites the last, so the final big horn and the final small horn in
     * the list win. A bean that is both counts as big. The tab is reapplied afterwards because the
     * reply arrives after initTabViews, whose horn hint may have been skipped for lack of data.
     */
    private void applyPropList(List<ShopBean> beans) {
        if (beans != null) {
            for (ShopBean shopBean : beans) {
                if (shopBean != null) {
                    if (shopBean.isBigHorn()) {
                        bigHornBean.set(shopBean);
                    } else if (shopBean.isSmallHorn()) {
                        smallHornBean.set(shopBean);
                    }
                }
            }
            updateInputByTab(checkedTabId);
        }
    }

    /**
     * Public chat allows 42 characters and horn tabs 30, replacing the chatMode limit set in
     * bindData. A horn tab whose prop has not loaded keeps the old hint and selShopBean until
     * applyPropList calls this again.
     */
    private void updateInputByTab(int tabId) {
        if (tabId == R.id.tv_public_chat) {
            mBinding.inputText.setFilters(new InputFilter[]{new LengthInputFilter(42, true)});
            mBinding.inputText.setHint(CommonUtils.getString(R.string.send_chat_tips));
            setSelShopBean(null);
        } else if (tabId == R.id.tv_big_horn) {
            mBinding.inputText.setFilters(new InputFilter[]{new LengthInputFilter(30, true)});
            if (bigHornBean.get() != null) {
                mBinding.inputText.setHint(bigHornBean.get().getDesc());
                setSelShopBean(bigHornBean.get());
            }
        } else if (tabId == R.id.tv_samll_horn) {
            mBinding.inputText.setFilters(new InputFilter[]{new LengthInputFilter(30, true)});
            if (smallHornBean.get() != null) {
                mBinding.inputText.setHint(smallHornBean.get().getDesc());
                setSelShopBean(smallHornBean.get());
            }
        }
    }

    /**
     * If selShopBean is neither horn, checkedTabId keeps its old value, which is 0 on first use,
     * so no tab matches and no input settings change.
     */
    private void initTabViews() {
        chatTabViews = new ArrayList<>();
        chatTabViews.add(mBinding.inputLayout.getViewById(R.id.tv_public_chat));
        chatTabViews.add(mBinding.inputLayout.getViewById(R.id.tv_big_horn));
        chatTabViews.add(mBinding.inputLayout.getViewById(R.id.tv_samll_horn));
        if (selShopBean!=null){
            if (selShopBean.isSmallHorn()){
                smallHornBean.set(selShopBean);
                checkedTabId=R.id.tv_samll_horn;
            }else if (selShopBean.isBigHorn()){
                bigHornBean.set(selShopBean);
                checkedTabId=R.id.tv_big_horn;
            }

        }else {
            checkedTabId=R.id.tv_public_chat;
        }
        setCheckRb(checkedTabId);
    }

    /**
     * Requests one page of up to 10000 props of shop types "3,4". Errors are ignored, leaving the
     * horn tabs without hints.
     */
    private void getPropList() {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("page", 1);
        arrayMap.put("pageSize", 10000);
        arrayMap.put("shopTypeList",  "3,4");
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseShop/roomPropList", arrayMap, new ApiCallBack<PropTotalBean>() {

            @Override
            public void onResult(PropTotalBean data) {
                applyPropList(data.getPropList());
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Marks only the view whose id equals tabId as selected, skipping null views, and then applies
     * that tab's input settings.
     */
    private void setCheckRb(int tabId) {
        if (chatTabViews != null) {
            for (View tabView : chatTabViews) {
                if (tabView != null)
                    tabView.setSelected(tabView.getId() == tabId);
            }
        }
        checkedTabId = tabId;
        updateInputByTab(checkedTabId);
    }

    public InputBoxRoomChatDialog setInputText(String text) {
        inputText.setValue(text);
        return this;
    }

    public InputBoxRoomChatDialog setSelShopBean(ShopBean shopBean){
        this.selShopBean=shopBean;
        return this;
    }

    /**
     * Does nothing when no binding exists. In mode 3 the 500-character limit stays, because no tab
     * setup ever replaces it.
     */
    public void bindData() {
        if (mBinding != null) {
            showSoftInput(mBinding.inputText);
            if (chatMode != 1){
                mBinding.inputText.setFilters(new InputFilter[]{new LengthInputFilter(500, true)});
            }else {
                mBinding.inputText.setFilters(new InputFilter[]{new LengthInputFilter(42, true)});
            }
            if (chatMode == 3){
                mBinding.inputLayout.setVisibility(View.GONE);
                mBinding.tvTabFour.setText(mContext.getString(R.string.confirm));
            }else {
                getPropList();
                initTabViews();
            }
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the base dismiss.
        CommonUtils.hideSoftKeyboard(mBinding.inputText);
        super.dismiss();
    }

    public ShopBean getSelShopBean() {
        return selShopBean;
    }

    @Override
    protected void init() {
        super.init();
        bindData();
    }

    @Override
    protected void iniData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.input_box_layout;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected boolean hasShadowBg() {
        return false;
    }

    /**
     * The send click reaches the listener only through onSensitiveWordFound. Other clicks go
     * straight to it. Tab clicks are forwarded first and switch tabs afterwards, so the listener
     * still sees the previous tab state.
     */
    @Override
    protected void onBindClink(View ids) {
        if (ids.getId() == R.id.tv_send) {
            SensitiveWordFilter.getInstance().checkText(mContext,inputText.getValue(), new ISensitiveWordFilterCallback() {
                @Override
                public void onSensitiveWordFound(String filteredWord) {
                    if (iDialog!=null)
                        iDialog.onBtnClick(ids,InputBoxRoomChatDialog.this);
                }
            });
        } else {
            if (iDialog!=null)
                iDialog.onBtnClick(ids,this);
        }
        if (ids.getId() == R.id.tv_public_chat || ids.getId() == R.id.tv_big_horn || ids.getId() == R.id.tv_samll_horn) {
            setCheckRb(ids.getId());
        }
    }
}
