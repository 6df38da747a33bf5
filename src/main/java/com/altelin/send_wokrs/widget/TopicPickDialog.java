/*
 * Loads a list of topics from the server and shows them as selectable tags in a bottom dialog.
 * Selections are tracked in `selectedMap`, keyed by talk code, and the tag layout's checked state
 * is redrawn from that map. The map can be pre-filled by the caller before the data arrives. On
 * dismiss, the map's values are handed to the callback.
 */
package com.altelin.send_wokrs.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;
import com.altelin.send_wokrs.databinding.SendDialogTopicPickBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.ui.bean.find.TopicBean;
import com.lib.config.ui.impl.IDialogRequestCallBack;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.config.widget.flowlayout.FlowLayout;
import com.lib.config.widget.flowlayout.TagAdapter;
import com.lib.config.widget.flowlayout.TagFlowLayout;
import com.lib.config.widget.roundview.RoundConstraintLayout;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TopicPickDialog extends BaseBttomDialog<SendDialogTopicPickBinding> {
    public interface OnSelectorCallBack {
        void callback(TopicPickDialog topicPickDialog, List<SquareTopicBean> list);
    }

    /**
     * Starts the request immediately; `show` is called only after a non-null response.
     */
    public TopicPickDialog(@NonNull Context context, IDialogRequestCallBack dialogRequestCallBack) {
        super(context);
        iDialogRequestCallBack = dialogRequestCallBack;
        requestTopicList();
    }

    public TopicPickDialog setOnSelectorCallBack(OnSelectorCallBack onSelectorCallBack) {
        this.onSelectorCallBack = onSelectorCallBack;
        return this;
    }

    public OnSelectorCallBack onSelectorCallBack;
    private TopicBean topicBean;

    /**
     * Builds tag views for the flow layout. The select and unselect hooks swap the icon, text
     * colour, stroke and background of the tapped tag.
     */
    private TagAdapter getTagAdapter(List<SquareTopicBean> topics, TagFlowLayout tagLayout) {
        return new TagAdapter<SquareTopicBean>(topics) {
            @Override
            public View getView(FlowLayout parent, int position, SquareTopicBean topic) {
                RoundConstraintLayout tagView = (RoundConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.send_widget_topic, tagLayout, false);
                TextView titleTv = tagView.findViewById(R.id.tv_title);
                titleTv.setText(topic.getTopicName());
                return tagView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view;
                TextView titleView = roundConstraintLayout.findViewById(R.id.tv_title);
                ImageView iconIv = roundConstraintLayout.findViewById(R.id.iv_icon);
                iconIv.setImageResource(R.mipmap.ic_topic_selected);
                titleView.setTextColor(TopicPickDialog.this.getResources().getColor(R.color.color_app_main));
                roundConstraintLayout.getDelegate().setStrokeColor(TopicPickDialog.this.getResources().getColor(R.color.color_app_main));
                roundConstraintLayout.getDelegate().setBackgroundColor(Color.parseColor("#FFEDF4"));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view;
                TextView titleView = roundConstraintLayout.findViewById(R.id.tv_title);
                ImageView iconIv = roundConstraintLayout.findViewById(R.id.iv_icon);
                iconIv.setImageResource(R.mipmap.ic_topic_normal);
                titleView.setTextColor(TopicPickDialog.this.getResources().getColor(R.color.color_333333));
                roundConstraintLayout.getDelegate().setStrokeColor(TopicPickDialog.this.getResources().getColor(R.color.transparent));
                roundConstraintLayout.getDelegate().setBackgroundColor(TopicPickDialog.this.getResources().getColor(R.color.color_f6f6f6));
            }
        };
    }

    private void requestTopicList() {
        requestStart();
        RetrofitClient.getInstance().postParam(mContext, "/tl/production/getTalkList", new ApiCallBack<TopicBean>() {
            @Override
            public void onResult(TopicBean data) {
                if (data == null) {
                    requestFail(mContext.getString(R.string.no_data));
                } else {
                    requestFinsh();
                    topicBean = data;
                    show();
                }
            }


            @Override
            public void onError(String code, String msg) {
                requestFail(msg);
            }
        });

    }

    private TagAdapter tagAdapter;


    /**
     * Source of truth for the chosen topics. Keying by talk code means duplicates in `setDataList`
     * collapse to one entry, with the last one kept.
     */
    private ArrayMap<String, SquareTopicBean> selectedMap = new ArrayMap<>();

    /**
     * Meant to be called before the data loads so `setSelected` can mark these topics once
     * `iniData` runs. Null or empty input changes nothing.
     */
    public TopicPickDialog setDataList(List<SquareTopicBean> list) {
        if (list != null && !list.isEmpty()) {
            for (SquareTopicBean item : list) {
                selectedMap.put(item.getTalkCode(), item);
            }
        }
        return this;
    }

    /**
     * Converts the codes in the map to tag positions. The loop stops early once as many positions
     * as map entries are found. Codes absent from the current list are simply not marked. Must run
     * after `tagAdapter` is created.
     */
    private void setSelected() {
        if (selectedMap.isEmpty()) { return; }

        Set<Integer> selectSet = new HashSet<>();
        for (int i = 0; i < topicBean.getTalkList().size(); i++) {
            if (selectSet.size() == selectedMap.size()) {break;}
            if (selectedMap.containsKey(topicBean.getTalkList().get(i).getTalkCode())) {
                selectSet.add(i);
            }
        }
        tagAdapter.setSelectedList(selectSet);
    }

    @Override
    protected void iniData() {
        // No-op until the topic response has been stored.
        if (topicBean == null) {return;}
        tagAdapter = getTagAdapter(topicBean.getTalkList(), mBinding.tagLayout);
        mBinding.tagLayout.setMaxSelectCount(topicBean.getTalkMax());
        mBinding.tagLayout.setAdapter(tagAdapter);
        mBinding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Empty map adds the tapped topic. A known code removes it. Otherwise the topic is
                // added only while the map holds fewer than `talkMax` entries.
                if (selectedMap.isEmpty()) {
                    selectedMap.put(topicBean.getTalkList().get(position).getTalkCode(), topicBean.getTalkList().get(position));
                } else if (selectedMap.containsKey(topicBean.getTalkList().get(position).getTalkCode())) {
                    selectedMap.remove(topicBean.getTalkList().get(position).getTalkCode());
                } else if (selectedMap.size() < topicBean.getTalkMax()) {
                    selectedMap.put(topicBean.getTalkList().get(position).getTalkCode(), topicBean.getTalkList().get(position));
                } else {
                    // At the limit, e.g. `talkMax` 3 with three codes stored, a fourth tap shows
                    // the toast. The layout's selection is then re-applied from the map so the
                    // extra tag does not stay highlighted.
                    ToastUtils.showShort(mContext.getString(R.string.send_max_topic, topicBean.getTalkMax()));
                    setSelected();
                }
                return false;
            }
        });
        mBinding.textView.setText(topicBean.getTalkTips());
        // Marks any topics pre-filled via `setDataList`.
        setSelected();
        setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
            @Override
            public void onShow(BasePopupView popupView) {

            }

            @Override
            public void onDisminss(BasePopupView popupView) {
                if (onSelectorCallBack != null) {
                    // A new list is always passed, empty when nothing is chosen. It follows
                    // `ArrayMap`'s internal order rather than the order of taps.
                    List<SquareTopicBean> subList = new ArrayList<>();
                    if (!selectedMap.isEmpty()) {
                        subList.addAll(selectedMap.values());
                    }
                    onSelectorCallBack.callback(TopicPickDialog.this, subList);
                }
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.send_dialog_topic_pick;
    }


    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected void onBindClink(View view) {
        super.onBindClink(view);
        // Every click routed here closes the dialog, whichever view was clicked.
        dismiss();
    }
}
