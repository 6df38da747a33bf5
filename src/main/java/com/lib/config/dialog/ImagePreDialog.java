/*
 * Image viewer built on XPopup's ImageViewerPopupView through BaseImgaeDialog, with a page counter
 * and a delete button. show2, showSingle and showWithOptions do not configure this instance. They
 * build a new ImagePreDialog, copy this instance's popupInfo and return it for the caller to show.
 * iniData installs MyAdapter, keeps the "n/total" indicator in step with page changes, and pads
 * the pager below the custom top view once it is laid out. Delete goes through a ConfirmDialog,
 * and onConfirmDelete then edits urls, refreshes or closes, and reports the removed index.
 */
package com.lib.config.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogImgPreBinding;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.base.BaseImgaeDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.List;

public class ImagePreDialog extends BaseImgaeDialog<DialogImgPreBinding> {

    /**
     * Default background used by show2 and showSingle.
     */
    private int bgColor = CommonUtils.getColor(R.color.color_dfdfdf);
    private IDelCallBack delCallBack;

    /**
     * Held so that a delete can call notifyDataSetChanged on the pager's adapter.
     */
    private ImageViewerPopupView.PhotoViewAdapter pagerAdapter;

    public ImagePreDialog(@NonNull Context context) {
        super(context);
    }


    // 让图片区域从顶部自定义视图下方开始
    private void adjustPagerPadding() {

        // The top padding equals the custom view's measured height plus one x1 dimen, so the first
        // image starts below that view.
        pager.setPadding(0, customView.getHeight() + DisplayUtil.getDimen(R.dimen.x1), 0, 0);
    }


    public class MyAdapter extends ImageViewerPopupView.PhotoViewAdapter {

        public MyAdapter() {
            super();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager rebuild every page after notifyDataSetChanged, so a
            // deleted image's page does not linger.
            return POSITION_NONE;
        }
    }

    private void onConfirmDelete(View view, BasePopupView popupView) {

        if (view.getId() == R.id.btn_confirm) {
            popupView.dismiss();
            // Read before removal; this index is both removed from urls and reported to the
            // callback.
            int realPosition = getRealPosition();
            // With more than one image, the list shrinks and the pager refreshes. For example,
            // removing index 2 of 3 leaves size 2, and the indicator is recomputed from the new
            // position over 2.
            if (urls.size() > 1) {
                urls.remove(realPosition);
                pagerAdapter.notifyDataSetChanged();
                mBinding.pagerIndicator.setText((getRealPosition() + 1) + "/" + urls.size());
            } else {
                // Removing the last image closes the viewer. The callback below still runs after
                // the dismiss.
                urls.remove(realPosition);
                dismiss();
            }
            if (delCallBack != null) {
                delCallBack.onDelete(realPosition);
            }

        }
    }


    /**
     * Shortcut for showWithOptions: no looping, no placeholder (colours and radius -1), no save
     * button, the default background and a Glide loader with no long-press listener.
     */
    public ImagePreDialog show2(ImageView imageView, int position, List<Object> imgList, OnSrcViewUpdateListener xPopupImageLoader, IDelCallBack delCallBack) {

        return showWithOptions(imageView,
                position,
                imgList,
                false,
                false,
                -1,
                -1,
                -1,
                false,
                bgColor,
                xPopupImageLoader,
                new SmartGlideImageLoader(true, 0),
                null,
                delCallBack);

    }


    public ImagePreDialog showWithOptions(ImageView imageView,
                                          int position,
                                          List<Object> imgList,
                                          boolean isInfinite,
                                          boolean isShowPlaceholder,
                                          int placeholderColor,
                                          int placeholderStrokeColor,
                                          int placeholderRadius,
                                          boolean isShowSaveButton,
                                          int bgColor,
                                          OnSrcViewUpdateListener xPopupImageLoader,
                                          XPopupImageLoader imageLoader,
                                          OnImageViewerLongPressListener onLongPressListener,
                                          IDelCallBack delCallBack) {
        ImagePreDialog imageViewerPopupView = (ImagePreDialog) new ImagePreDialog(mContext)
                .setDelCallBack(delCallBack)
                .setSrcView(imageView, position)
                .setImageUrls(imgList)
                .isInfinite(isInfinite)
                .isShowPlaceholder(isShowPlaceholder)
                .setPlaceholderColor(placeholderColor)
                .setPlaceholderStrokeColor(placeholderStrokeColor)
                .setPlaceholderRadius(placeholderRadius)
                .isShowSaveButton(isShowSaveButton)
                .isShowIndicator(false)
                .setBgColor(bgColor)
                .setSrcViewUpdateListener(xPopupImageLoader)
                .setXPopupImageLoader(imageLoader)
                .setLongPressListener(onLongPressListener);
        // Copying popupInfo gives the returned dialog this instance's popup settings.
        imageViewerPopupView.popupInfo = this.popupInfo;
        return imageViewerPopupView;
    }

    public ImageViewerPopupView showSingle(ImageView imageView, Object imgObj, IDelCallBack delCallBack) {
        ImagePreDialog singleSrcView = (ImagePreDialog) new ImagePreDialog(mContext)
                .setDelCallBack(delCallBack)
                .setSingleSrcView(imageView, imgObj)
                .isShowSaveButton(false)
                .setBgColor(bgColor)
                .setXPopupImageLoader(new SmartGlideImageLoader(true, 0));
        singleSrcView.popupInfo = this.popupInfo;
        return singleSrcView;

    }

    public ImagePreDialog setDelCallBack(IDelCallBack delCallBack) {
        this.delCallBack = delCallBack;
        return this;
    }

    @Override
    protected void iniData() {
        // Posted because customView has no measured height until after layout.
        pager.post(() -> adjustPagerPadding());
        // For example, the second of five images reads "2/5".
        mBinding.pagerIndicator.setText((getRealPosition() + 1) + "/" + urls.size());
        pagerAdapter = new MyAdapter();
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.pagerIndicator.setText((getRealPosition() + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAdapter = (ImageViewerPopupView.PhotoViewAdapter) pager.getAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_img_pre;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    protected boolean onBackPressed() {
        // Dismisses before handing the key to the base handling.
        dismiss();
        return super.onBackPressed();
    }

    @Override
    protected void onBindClink(View v) {
        // iv_del asks for confirmation before deleting; img_left closes the viewer.
        if (v.getId() == R.id.iv_del) {
            new ConfirmDialog(mContext).setContent(getString(R.string.want_del_this_pic))
                    .setDialogBtnOnClick((view, popupView) -> onConfirmDelete(view, popupView)).show();
        } else if (v.getId() == R.id.img_left) {
            dismiss();
        }
    }

    public interface IDelCallBack {
        void onDelete(int position);
    }
}
