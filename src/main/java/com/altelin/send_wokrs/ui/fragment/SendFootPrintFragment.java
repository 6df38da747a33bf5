/*
 * A screen for publishing a footprint with images or a video. Picker changes reach the view model
 * with the first picture's size and whether the pick is a video. Tapping a video opens
 * VideoPreDialog, and a confirmed delete there clears the picker. The view model drives the input
 * length limit and whether tvDate is enabled, and its extra event also clears the picker.
 */
package com.altelin.send_wokrs.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;
import com.altelin.send_wokrs.databinding.SendFootprintFragmentBinding;
import com.altelin.send_wokrs.dialog.VideoPreDialog;
import com.altelin.send_wokrs.ui.view.SendFootPrintViewModel;
import com.lib.config.ui.bean.LocateCityBean;
import com.lib.config.ui.fragment.BaseFragment;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.utils.LengthInputFilter;
import com.lib.config.widget.imageaddview.ImageAddView;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * 发布足迹
 */
@Route(path = "/auser_sendwokrs/send_footprint")
public class SendFootPrintFragment extends BaseFragment<SendFootprintFragmentBinding, SendFootPrintViewModel> {


    /**
     * 定位信息
     */
    private LocateCityBean locateCity;

    /**
     * 文字超出数量使不能输入
     *
     * @param maxLength 最长
     */
    private void applyInputLengthLimit(Integer maxLength) {
        // Replaces every filter on etInput with a single length filter, so each new maxLength
        // overrides the one before.
        binding.etInput.setFilters(new InputFilter[]{new LengthInputFilter(maxLength)});
    }

    /**
     * 是否可以去发布
     *
     * @param canPublish whether the form can be published
     */
    private void setSubmitEnabled(Boolean canPublish) {
        // tvDate acts as the submit control; the Boolean is unboxed here, so the view model must
        // never post null.
        binding.tvDate.setEnabled(canPublish);
    }

    /**
     * 清除选中的图片列表
     *
     * @param ignored the extra event's value, not read
     */
    private void clearImages(Object ignored) {
        binding.imageAddView.clear();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.send_footprint_fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.dialog;
    }

    @Override
    public void initData() {
        super.initData();
        binding.imageAddView.setCallBack(new ImageAddView.CallBack() {
            @Override
            public void onSelList(List<Uri> list) {
                // isVideo is read from the picker at call time and tells the view model whether
                // the list holds a video rather than photos.
                viewModel.onMediaSelected(list,
                        binding.imageAddView.getFirst_pic_w_h(),
                        binding.imageAddView.isVideo());
            }

            /**
             * 显示视频预览窗口
             *
             * @param videoUri videoUri
             */
            @Override
            public void openVideoPre(Uri videoUri) {
                // The dialog forwards only its confirm press here, so only a confirmed delete
                // clears the picked video; the dialog shows with no shadow background.
                new VideoPreDialog(getActivity(),videoUri).setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View v, BasePopupView dialog) {
                        dialog.dismiss();
                        if (v.getId() == R.id.btn_confirm) {
                            binding.imageAddView.clear();
                        }
                    }
                }).hasShadowBg(false).show();
            }
        });

        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.maxLength.observe(this, this::applyInputLengthLimit);
        viewModel.canPublish.observe(this, this::setSubmitEnabled);


        // Passes the current locateCity value to the view model's diary setup.
        viewModel.initDiaryInfo(locateCity);

        // 清理存储的照片列表
        viewModel.getUC().getExtraEvent().observe(this, this::clearImages);

    }
}
