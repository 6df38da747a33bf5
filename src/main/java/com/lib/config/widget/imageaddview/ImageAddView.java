/*
 * A ConstraintLayout widget that lists picked images, or a single video, in a RecyclerView,
 * usually followed by an empty add cell. mList of ImageAddBean is the data source, drawn by
 * mAdapter with item bindings from mOnItemBind. Album, camera and video pickers from EasyPhotos,
 * reached directly or through a ListPickDialog, rebuild mList, mListUri and selPhotos, add the add
 * cell again and report local Uris through CallBack. selType records images (1), video (2) or
 * nothing chosen yet (0), and mIsChange tells getCheckImagList to rebuild its cached preview list.
 * initSpanCount or horizontalSlip installs the layout manager, but only when none is set.
 */
package com.lib.config.widget.imageaddview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.databinding.ItemImageAddBinding;
import com.lib.config.databinding.WidgetImageAddViewBinding;
import com.lib.config.dialog.ImagePreDialog;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.impl.ImageListener;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.FileConfig;
import com.lib.config.utils.ImageUtil;
import com.lib.config.widget.MyItemDecoration;
import com.lib.config.widget.dialog.ListPickDialog;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ImageAddView extends ConstraintLayout {
    /**
     * 图片类型
     */
    public static final int IMG = 1;

    /**
     * 视频类型
     */
    public static final int VIDEO = 2;

    /**
     * Comes from im_show_pick_video, default true; when the setter sets null, showPopDialog offers
     * the video entry only while selType is 0.
     */
    private Boolean showPickVideo;


    /**
     * 最多可以选择多少张图片（是否包含添加的按钮）
     */
    int mMaxSize = 9;

    /**
     * Buffer refilled by getUrlList and created on its first call.
     */
    public List<String> mListStrUrl;
    //1 图片  2 视频
    int selType;

    /**
     * Adapter data; when it ends in an empty ImageAddBean, that bean is the add cell and mIsAdd is
     * true.
     */
    public ObservableArrayList<ImageAddBean> mList = new ObservableArrayList<>();

    /**
     * Cached preview sources, String URLs and Uri objects mixed, rebuilt from mList by
     * getCheckImagList when mIsChange is set.
     */
    public List<Object> mListCheckUrl = new ArrayList<>();

    /**
     * Local Uris of the current selection in picker order; this list is what CallBack.onSelList
     * receives.
     */
    public List<Uri> mListUri = new ArrayList<>();

    /**
     * 首张选中内容的宽高
     */
    private int[] first_pic_w_h = new int[2];

    /**
     * Last picker result, handed back to EasyPhotos as the preselected photos on the next pick.
     */
    ArrayList<Photo> selPhotos = new ArrayList<>();

    public BindingRecyclerViewAdapter<ImageAddBean> mAdapter;
    public OnItemBind<ImageAddBean> mOnItemBind;
    public WidgetImageAddViewBinding mBinding;

    /**
     * Set by addOneBean and cleared by removeOneBean; addOneBean itself never checks it.
     */
    boolean mIsAdd = false;
    public Context mContext;
    /**
     * When false, selType starts as IMG and the add cell opens the album directly.
     */
    final boolean popSelection; //点击添加时，是否弹出选择框
    /**
     * Passed to every EasyPhotos createAlbum and createCamera call.
     */
    final private boolean is_release_works;//是否是发布作品页面


    /**
     * 是否支持横向滑动
     */
    private boolean horizontalSlip;

    private ImageAddView.CallBack callBack;
    //添加背景颜色
    private int addBgColor = 0xFFF6F6F6;
    /**
     * Set after any edit or pick so that the next getCheckImagList rebuilds mListCheckUrl.
     */
    boolean mIsChange = false;

    /**
     * From im_maxVideoSecond, default Integer.MAX_VALUE, passed to the video picker as its longest
     * allowed clip.
     */
    private int maxVideoSecond;

    public ImageAddView(Context context) {
        this(context, null);
    }

    public ImageAddView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Appends the empty add bean while fewer than nine beans are present; the limit is the literal
     * 9, not mMaxSize.
     */
    void addOneBean() {
        if (mList.size() == 0 || mList.size() < 9) {
            mList.add(new ImageAddBean());
            mIsAdd = true;
        }
    }

    /**
     * Replaces the content with remote URLs; a null list changes nothing. Example: two URLs give
     * two URL beans plus the add bean, three cells.
     */
    public void bindData(List<String> list) {
        if (list == null) {
            return;
        }
        getImageAddBeanList(list);
    }

    /**
     * Empties every list and resets selType, then bindData with an empty list puts the add bean
     * back so the add cell stays visible.
     */
    public void clear() {
        if (mList != null) {
            mList.clear();
        }
        if (mListUri != null) {
            mListUri.clear();
        }

        if (mListCheckUrl != null) {
            mListCheckUrl.clear();
        }

        if (selPhotos != null) {
            selPhotos.clear();
        }
        selType = 0;
        bindData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取所有图片和链接的集合（用来查看选择）
     */
    public List<Object> getCheckImagList() {

        // Until an edit or pick sets mIsChange, the cached list is returned as it stands.
        if (!mIsChange) {
            return mListCheckUrl;
        }
        mListCheckUrl.clear();
        for (ImageAddBean bean : mList) {
            // A bean with both a URL and a Uri contributes only its URL, and the add bean, with
            // neither, is skipped, so entries line up with mList positions while the add bean is
            // last.
            if (!TextUtils.isEmpty(bean.getHttpUrl())) {
                mListCheckUrl.add((bean.getHttpUrl()));
            } else if (bean.getLocalUri() != null) {
                mListCheckUrl.add((bean.getLocalUri()));
            }
        }
        mIsChange = false;
        return mListCheckUrl;
    }


    /**
     * Width and height of the first Photo from the last picker result; both stay 0 before any
     * pick.
     */
    public int[] getFirst_pic_w_h() {
        return first_pic_w_h;
    }

    public List<Uri> getLocalUriList() {
        return mListUri;
    }

    /**
     * The same buffer is cleared and refilled on each call, so a list returned earlier changes
     * too.
     */
    public List<String> getUrlList() {
        if (mListStrUrl == null) {
            mListStrUrl = new ArrayList<>();
        }
        mListStrUrl.clear();
        for (ImageAddBean bean : mList) {
            if (!TextUtils.isEmpty(bean.getHttpUrl())) {
                mListStrUrl.add((bean.getHttpUrl()));
            }
        }
        return mListStrUrl;
    }

    /**
     * 横向滑动
     */
    public void horizontalSlip() {
        // Runs only when no layout manager exists yet. It also adds the add bean and sets
        // horizontalSlip, which makes onBindBinding fix each cell to the x90 size.
        if (mBinding.recyclerView.getLayoutManager() == null) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            MyItemDecoration myItemDecoration = new MyItemDecoration(getContext());
            myItemDecoration.setVerticalMargin(10);
            mBinding.recyclerView.addItemDecoration(myItemDecoration);
            addOneBean();
            horizontalSlip = true;
        }
    }

    public void initSpanCount(int pSpanCount) {
        // Grid with pSpanCount columns, skipped if a layout manager exists; unlike horizontalSlip
        // it adds no add bean, leaving that to bindData or a picker.
        if (mBinding.recyclerView.getLayoutManager() == null) {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, pSpanCount));
            MyItemDecoration myItemDecoration = new MyItemDecoration( getContext());
            myItemDecoration.setHorizontalMargin(10);
            myItemDecoration.setVerticalMargin(10);
            mBinding.recyclerView.addItemDecoration(myItemDecoration);
        }
    }

    public boolean isVideo() {
        return selType == VIDEO;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear runs before unbind because it calls bindData and notifyDataSetChanged.
        clear();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * 设置添加背景颜色
     */
    public void setAddBgColor(@ColorInt int addBgColor) {
        // Read by mOnItemBind when each item binds, so cells pick up a new color as they are bound
        // again.
        this.addBgColor = addBgColor;
    }

    public void setCallBack(ImageAddView.CallBack pCallBack) {
        callBack = pCallBack;
    }

    /**
     * The pickers overwrite mMaxSize, with 9 for album and camera and 1 for video, so this value
     * lasts only until the next pick.
     */
    public void setMaxSize(int pMaxSize) {
        this.mMaxSize = pMaxSize;
    }

    /**
     * 设置是否显示筛选视频条目
     */
    public void setShowPickVideo(Boolean showPickVideo) {
        this.showPickVideo = showPickVideo;
    }

    public ImageAddView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //绑定布局
        mContext = context;
        // Inflates the layout with this view as its parent and attaches it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_image_add_view, this, true);
        mBinding.setVariable(BR.imageAddView, this);
        //读取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImgAddView);
        popSelection = typedArray.getBoolean(R.styleable.ImgAddView_im_pop_selection, false);
        is_release_works = typedArray.getBoolean(R.styleable.ImgAddView_im_is_release_works, false);
        showPickVideo = typedArray.getBoolean(R.styleable.ImgAddView_im_show_pick_video, true);
        maxVideoSecond = typedArray.getInt(R.styleable.ImgAddView_im_maxVideoSecond, Integer.MAX_VALUE);
        // Without the chooser dialog only images can be picked, so the type is fixed to IMG from
        // the start.
        if (!popSelection) {
            selType = IMG;
        }
        typedArray.recycle();

        /*触摸列表时隐藏软键盘*/
        mBinding.recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                CommonUtils.hideSoftKeyboard( ImageAddView.this.getContext());
                // Returning false lets the RecyclerView still handle the touch for scrolling.
                return false;
            }
        });

        // Every item uses item_image_add and receives the current addBgColor and a new OnAddClick
        // tied to that item's bean.
        mOnItemBind = (itemBinding, position, imageAddBean) -> {
            itemBinding.set(BR.item, R.layout.item_image_add);
            itemBinding.bindExtra(BR.addBgColor, addBgColor);
            itemBinding.bindExtra(BR.onAddClick, new OnAddClick() {
                @Override
                protected void onAddClick() {
                    CommonUtils.hideSoftKeyboard(ImageAddView.this);
                    //延时加载是因为图片选择框弹出之前，软键盘还没消失
                    ImageAddView.this.postDelayed(() -> pickImage(), 200);
                }

                @Override
                protected void onCheckImgClick(View view) {
                    // An empty preview cache only resets selType; otherwise a video goes to
                    // CallBack and images open the viewer at this bean's index in mList.
                    if(mListCheckUrl.size()==0){
                        selType = 0;
                    }else{
                        if (isVideo()) {
                            openPreVideo();
                        }else{
                            openPreImg((ImageView) view, mList.indexOf(imageAddBean));
                        }
                    }
                }

                @Override
                protected void onDelClick() {
                    //删除前是否已达到最大数量
                    boolean isSmallerLast = mList.size() == mMaxSize;

                    // Removes the bean by reference, since ImageAddBean does not override equals.
                    mList.remove(imageAddBean);

                    if (imageAddBean.getLocalUri() != null && mListUri != null) {
                            mListUri.remove(imageAddBean.getLocalUri());
                    }

                    if(selPhotos != null){
                      for(int i = selPhotos.size()-1;i >=0;i--){
                          // Compares with == because getSelLocalUri built the bean from that
                          // Photo's own uri object; the loop stops after the first match.
                          if(imageAddBean.getLocalUri() != null&&imageAddBean.getLocalUri()==selPhotos.get(i).uri){
                              selPhotos.remove(i);
                              break;
                          }
                      }
                    }


                    // With nothing left, the next pick may choose images or video again.
                    if (mList.size() == 0) selType = 0;

                    // Example: nine photos with mMaxSize 9 leave no add bean and mIsAdd false;
                    // deleting one makes isSmallerLast true, so the add cell returns beside eight
                    // photos.
                    if (isSmallerLast) {
                        if (!mIsAdd) {
                            addOneBean();
                        }
                    }
                    // This path, unlike the preview delete, does not call CallBack.onSelList.
                    mIsChange = true;
                }

                /**
                 * 打开图片选择(图片或者拍照)
                 */
                private void pickImage() {
                    // popSelection decides between the chooser dialog and opening the album at
                    // once.
                    if (popSelection) {
                        showPopDialog();
                    } else {
                        showAlbum();
                    }
                }
            });
        };

        mAdapter = new BindingRecyclerViewAdapter<ImageAddBean>() {
            @Override
            public void onBindBinding(@NonNull ViewDataBinding itemBinding, int itemId, int layoutRes, int position, ImageAddBean imageAddBean) {
                super.onBindBinding(itemBinding, itemId, layoutRes, position, imageAddBean);

                // The cast relies on mOnItemBind giving every item the item_image_add layout.
                ItemImageAddBinding itemAddVideoBinding = (ItemImageAddBinding) itemBinding;

                /*横向滑动时，固定条目宽高*/
                if (horizontalSlip) {
                    // Only the existing layout params object is changed; no new params are set on
                    // the view.
                    ViewGroup.LayoutParams params = itemAddVideoBinding.getRoot().getLayoutParams();
                    params.width = CommonUtils.getDimen(R.dimen.x90);
                    params.height = CommonUtils.getDimen(R.dimen.x90);
                }

                //网络获取图片
                if (!TextUtils.isEmpty(imageAddBean.getHttpUrl())) {
                    // A remote URL wins over a local Uri, just as in getCheckImagList.
                    GlideImageEngine.getInstance().loadRoundedHighPriority(imageAddBean.getHttpUrl(), R.drawable.shop_ic_home_type_load_fail, itemAddVideoBinding.imageView);
                } else if (isVideo()) {
                    /*本地视频第一帧获取为封面*/
                    GlideImageEngine.getInstance().loadBitmapObject(ImageAddView.this.mContext, imageAddBean.getLocalUri(), new ImageListener() {
                        @Override
                        public void onLoadComplete(@NonNull Bitmap bitmap) {
                            // Each loaded video frame is saved to the one fixed cover path in
                            // FileConfig before it is shown.
                            ImageUtil.saveBitmap(bitmap, new File(FileConfig.PATH_VOIDE_FIRST_STITCH_COVER));
                            itemAddVideoBinding.imageView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFailed(Throwable errorDrawable) {
                            itemAddVideoBinding.imageView.setImageResource(R.drawable.shop_ic_home_type_load_fail);
                        }
                    });
                } else {
                    GlideImageEngine.getInstance().loadUriRounded(imageAddBean.getLocalUri(), R.drawable.shop_ic_home_type_load_fail, itemAddVideoBinding.imageView);
                }
            }
        };
    }

    /**
     * 大图预览所有图片和视频
     */
    void openPreImg(ImageView view, int pos) {
        // The viewer gets the preview list from getCheckImagList, so a stale cache is rebuilt
        // first.
        new ImagePreDialog(mContext).show2(view, pos, getCheckImagList(), new OnSrcViewUpdateListener() {
            @Override
            public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                View itemView;
                if (mBinding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    itemView = mBinding.recyclerView.getLayoutManager().findViewByPosition(position);
                } else {
                    itemView = mBinding.recyclerView.getLayoutManager().findViewByPosition(position);
                }
                ImageView imageView = null;
                if (itemView != null) {
                    // Points the viewer's closing animation at the iv_cover view of the cell for
                    // the page now shown; a cell that is off screen gives null and is skipped.
                    imageView = itemView.findViewById(R.id.iv_cover);
                    popupView.updateSrcView(imageView);
                }
            }
        }, new ImagePreDialog.IDelCallBack() {
            @Override
            public void onDelete(int pos) {
                //删除前是否已达到最大数量
                boolean isSmallerLast = mList.size() == mMaxSize;

                // pos indexes mList directly, which matches the preview list because the add bean,
                // the only bean left out of it, sits last.
                ImageAddBean bean = mList.get(pos);
                if (bean.getLocalUri() != null && mListUri != null) {
                    mListUri.remove(bean.getLocalUri());
                }
                if(selPhotos != null){
                    for(int i = selPhotos.size()-1;i >=0;i--){
                        if(bean.getLocalUri() != null&&bean.getLocalUri()==selPhotos.get(i).uri){
                            selPhotos.remove(i);
                            break;
                        }
                    }
                }
                mList.remove(bean);
                // Here the adapter is told explicitly that the data changed.
                mAdapter.notifyDataSetChanged();

                // With only the add bean left, or nothing at all, the type resets to 0 so the
                // chooser offers video again when showPickVideo is null.
                if ((mIsAdd && mList.size() == 1) || (mList.size() == 0)) selType = 0;

                if (callBack != null) {
                    callBack.onSelList(getLocalUriList());
                }

                if (isSmallerLast) {
                    if (!mIsAdd) {
                        addOneBean();
                    }
                }
                mIsChange = true;
            }
        }).show();
    }


    /**
     * Passes the first local Uri to CallBack; if the content is only remote URLs, mListUri is
     * empty and nothing opens.
     */
    void openPreVideo() {
        if (callBack != null && getLocalUriList() != null && getLocalUriList().size() > 0) {
            callBack.openVideoPre(getLocalUriList().get(0));
        }
    }

    /**
     * Drops the last bean, which is the add bean when mIsAdd is true; mList must not be empty.
     */
    private void removeOneBean() {
        int index = mList.size() - 1;
        mList.remove(index);
        mIsAdd = false;
    }

    /**
     * Fills mList and the preview cache straight from the URLs, so mIsChange keeps its value.
     */
    private void getImageAddBeanList(List<String> result) {
        if (mList != null) {
            mList.clear();
        }
        mListCheckUrl.clear();
        for (String pUrl : result) {
            mList.add(new ImageAddBean(pUrl));
            mListCheckUrl.add(pUrl);
        }
        addOneBean();
    }

    /**
     * Replaces mList and mListUri wholesale with the picker result, so remote URL beans are
     * dropped. mListCheckUrl is appended to rather than cleared, and each caller then sets
     * mIsChange so the cache is rebuilt.
     */
    private void getSelLocalUri(ArrayList<Photo> result) {
        //得到新的图片集合更新数据源
        selPhotos = result;
        mList.clear();
        mListUri.clear();
        for (Photo photo : selPhotos) {
            mList.add(new ImageAddBean(photo));
            mListCheckUrl.add(photo.uri);
            mListUri.add(photo.uri);
        }

    }

    /**
     * 打开相册
     */
    void showAlbum() {
        // Example: three photos plus the add bean give size 4, so picNum is 9 - 4 + 1 = 6; the +1
        // leaves the add bean out of the count.
        mMaxSize = 9;
        int picNum = mMaxSize - mList.size() + 1;

        // mContext must be an RxAppCompatActivity for this cast.
        EasyPhotos.createAlbum((RxAppCompatActivity) mContext, false, is_release_works, GlideImageEngine.getInstance())
                .setFileProviderAuthority( AppUtils.getAppFileProviderName())
                .setSelectedPhotos(selPhotos)
                .setCount(picNum)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(new SelectCallback() {
            @Override
            public void onResult(final ArrayList<Photo> photos, final boolean isOriginal) {
                if (photos != null && photos.size() > 0) {
                    // Drops the add bean before getSelLocalUri rebuilds mList from the whole
                    // result.
                    removeOneBean();
                }
                first_pic_w_h[0] = photos.get(0).width;
                first_pic_w_h[1] = photos.get(0).height;
                selType = IMG;
                getSelLocalUri(photos);
                if (callBack != null) {
                    callBack.onSelList(getLocalUriList());
                }
                // The add bean comes back only while fewer than nine photos are shown.
                if (mList.size() == 0 || mList.size() < 9) {
                    addOneBean();
                }
                // Scrolls to the last cell so the newly added content comes into view in the
                // horizontal strip.
                if (horizontalSlip) {
                    //当滑动选择后，滑动到尾部，以显示新增的内容
                    mBinding.recyclerView.scrollToPosition(mList.size() - 1);
                }
                mIsChange = true;
            }

            @Override
            public void onCancel() {
                // Cancelling keeps the current content; the type resets only if mList is empty.
                if (mList.size() == 0) selType = 0;
            }
        });

    }

    /**
     * 打开调用系统相机拍摄
     */
    private void showCamera() {
        mMaxSize = 9;
        // Same count as the album: 9 minus the current cells plus one for the add bean.
        int pic_num = mMaxSize - mList.size() + 1;

        EasyPhotos.createCamera((RxAppCompatActivity) mContext, is_release_works)
                .setSelectedPhotos(selPhotos)
                .setFileProviderAuthority(AppUtils.getAppFileProviderName())
                .setCount(pic_num)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(new SelectCallback() {
            @Override
            public void onResult(final ArrayList<Photo> photos, final boolean isOriginal) {
                if (photos != null && photos.size() > 0) {
                    removeOneBean();
                }
                first_pic_w_h[0] = photos.get(0).width;
                first_pic_w_h[1] = photos.get(0).height;
                selType = IMG;
                getSelLocalUri(photos);
                if (callBack != null) {
                    callBack.onSelList(getLocalUriList());
                }
                // As with the album, the add bean returns below nine photos.
                if (mList.size() == 0 || mList.size() < 9) {
                    addOneBean();
                }
                mIsChange = true;
            }

            @Override
            public void onCancel() {
                if (mList.size() == 0) selType = 0;
            }
        });
    }

    /**
     * 弹出选择框
     */
    void showPopDialog() {
        // Example: with showPickVideo true the dialog lists video, album, camera and cancel, four
        // entries; with null and a selection made, the video entry is left out.
        ArrayList<String> strings = new ArrayList<>();

        if (showPickVideo == null) {
            if (selType == 0) {
                strings.add(mContext.getString(R.string.sel_video));
            }
        }else {
            if (showPickVideo) {
                strings.add(mContext.getString(R.string.sel_video));
            }
        }

        strings.add(mContext.getString(R.string.sel_pic));
        strings.add(mContext.getString(R.string.photo_camera));
        strings.add(mContext.getString(R.string.cancel));

        new ListPickDialog<String>(mContext).setListData(strings)
                .setDialogSelectOnClick((popup, pos, bean) -> {
                    popup.dismiss();
                    // Matches by label text rather than position, so the optional video entry
                    // cannot shift the choices; cancel matches nothing and only dismisses the
                    // dialog.
                    if (TextUtils.equals(bean, mContext.getString(R.string.sel_video))) {
                        showVideo();
                    } else if (TextUtils.equals(bean, mContext.getString(R.string.sel_pic))) {
                        showAlbum();
                    } else if (TextUtils.equals(bean, mContext.getString(R.string.photo_camera))) {
                        showCamera();
                    }
                }).hasShadowBg(true).show();
    }



    /**
     * 打开相册选择视频
     */
    private void showVideo() {
        // A video pick allows one clip, and this also sets the maxSize used when deleting it
        // later.
        mMaxSize = 1;
        EasyPhotos.createAlbum((RxAppCompatActivity) mContext, false, is_release_works, GlideImageEngine.getInstance())
                .setSelectedPhotos(selPhotos)
                .setFileProviderAuthority(AppUtils.getAppFileProviderName())
                .setCount(mMaxSize)
                .onlyVideo()
                .setVideoMaxSecond(maxVideoSecond)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(new SelectCallback() {
            @Override
            public void onResult(final ArrayList<Photo> photos, final boolean isOriginal) {
                if (photos != null && photos.size() > 0) {
                    removeOneBean();
                }
                first_pic_w_h[0] = photos.get(0).width;
                first_pic_w_h[1] = photos.get(0).height;
                // selType switches to VIDEO, so onBindBinding draws local cells from a loaded
                // video frame.
                selType = VIDEO;
                getSelLocalUri(photos);
                if (callBack != null) {
                    callBack.onSelList(getLocalUriList());
                }
                // The add bean is added only when mList is empty, so after one video is picked no
                // add cell is shown.
                if (mList.size() == 0) {
                    addOneBean();
                }
                mIsChange = true;
            }

            @Override
            public void onCancel() {
                if (mList.size() == 0) selType = 0;
            }
        });
    }

    /**
     * Receives the local Uris after each pick or preview delete, and the video Uri when a video
     * cell is tapped.
     */
    public interface CallBack {
        void onSelList(List<Uri> localUri);

        /**
         * 打开视频
         */
        void openVideoPre(Uri localUri);
    }

    /**
     * An inner class, so its handlers can reach this view's lists; its public BindingCommand
     * fields forward to the abstract handlers, and an instance reaches each item layout as the
     * onAddClick variable.
     */
    public abstract class OnAddClick {
        protected abstract void onAddClick();

        protected abstract void onDelClick();

        public BindingCommand onAddClick = new BindingCommand<>(unused -> onAddClick());
        public BindingCommand onDelClick = new BindingCommand<>(unused -> onDelClick());

        public BindingCommand<View> onCheckImgClick = new BindingCommand<>(view -> onCheckImgClick(view));

        protected abstract void onCheckImgClick(View view);
    }
}
