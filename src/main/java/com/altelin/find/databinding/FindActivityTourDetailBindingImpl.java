/*
 * Binds the tour detail screen and its two included child bindings to a TourDetailViewModel.
 * setModel or a change in one of the observed values sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, reads only the LiveData values
 * whose bits are set and writes the matching views. It then pushes values into the title and
 * product children before running their own pending bindings. Bits 1 to 128 are the eight observed
 * slots in onFieldChange order, 256 is the model and 512 a full invalidation; 1024 and 2048 are
 * set only inside executeBindings, to pick the cover mask image. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also reach both children.
 */
package com.altelin.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.ui.view.TourDetailViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.find.LocalDetailBean;
import com.lib.config.ui.bean.find.diary.DiaryBean;
import com.lib.config.ui.bean.find.diary.DiaryDetailBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.MyGradientRoundButton;

public class FindActivityTourDetailBindingImpl extends FindActivityTourDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Sized for the 13 mapped views; the two layouts included inside view 0 take array slots 6
        // and 7 and are inflated as bindings of their own.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0,
                new String[] {"find_include_detail_title", "find_widget_product_deteil"},
                new int[] {6, 7},
                new int[] {com.altelin.find.R.layout.find_include_detail_title, com.altelin.find.R.layout.find_widget_product_deteil});
    }

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views without binding expressions are found by id and given slots 8 to 12.
        viewIdMap.put(com.altelin.find.R.id.cl_content, 8);
        viewIdMap.put(com.altelin.find.R.id.iv_water_mark, 9);
        viewIdMap.put(com.altelin.find.R.id.view_location, 10);
        viewIdMap.put(com.altelin.find.R.id.tv_location_title, 11);
        viewIdMap.put(com.altelin.find.R.id.view_day, 12);
    }


    // One dirty bit per observed field plus one for the view model; invalidateAll sets the highest.
    private long mDirtyFlags = -1L;

    public FindActivityTourDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once into a 13-slot array and creates the child bindings for
        // the includes along the way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private FindActivityTourDetailBindingImpl(DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        // The 8 observed slots match the onFieldChange cases 0 to 7; slot 0 of the array is the
        // root, which becomes bottomLayout.
        super(bindingComponent, root, 8,
                (MyGradientRoundButton) bindings[5],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[0],
                (FindWidgetProductDeteilBinding) bindings[7],
                (FindIncludeDetailTitleBinding) bindings[6],
                (ImageView) bindings[1],
                (ImageView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[11],
                (View) bindings[12],
                (View) bindings[10]);
        this.roundButton.setTag(null);
        this.bottomLayout.setTag(null);
        // Makes this binding the parent of each included binding, so a rebind requested by a child
        // goes through this binding.
        setContainedBinding(this.productDetail);
        setContainedBinding(this.titleInclude);
        this.coverImage.setTag(null);
        this.dateView.setTag(null);
        this.daysView.setTag(null);
        this.cityView.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit so the first pass writes every view and binds both
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 on its own satisfies every view mask in executeBindings, because each mask from
            // 0x300 to 0x3bd includes it; the children are invalidated separately because they
            // keep their own dirty state.
            mDirtyFlags = 512L;
        }
        this.titleInclude.invalidateAll();
        this.productDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either child also counts, because executeBindings runs both children at
        // its end.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (productDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeDiaryDetail(MutableLiveData<DiaryDetailBean> diary, int bindId) {
        // Each slot handler marks its bit only for a whole-value change (BR.all); returning true
        // lets the base binding schedule a rebind.
        if (bindId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductDetail(FindWidgetProductDeteilBinding detail, int bindId) {
        // Bit 2 lies outside mask 0x3bd, so when it is the only bit set, every view write in this
        // binding is skipped and the pass just runs the two children.
        if (bindId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiked(MutableLiveData<Boolean> liked, int bindId) {
        // Bit 4 drives the product widget's liked state through mask 0x304.
        if (bindId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttention(MutableLiveData<Boolean> attention, int bindId) {
        // Bit 8 drives the product widget's followed state through mask 0x308.
        if (bindId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductText(MutableLiveData<String> productText, int bindId) {
        // Bit 16 drives the product widget's title through mask 0x310.
        if (bindId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOverlay(MutableLiveData<Boolean> overlay, int bindId) {
        // Bit 32 drives both the widget's expanded state and the cover mask image through mask
        // 0x320.
        if (bindId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleInclude(FindIncludeDetailTitleBinding titleInclude, int bindId) {
        // Like bit 2, bit 64 lies outside 0x3bd and causes no view write in this binding.
        if (bindId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDayText(MutableLiveData<String> dayText, int bindId) {
        // Bit 128 drives the product widget's count text through mask 0x380.
        if (bindId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; cases
        // 1 and 6 take the child bindings' types, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDiaryDetail((MutableLiveData<DiaryDetailBean>) object, bindId);
            case 1 :
                return onChangeProductDetail((FindWidgetProductDeteilBinding) object, bindId);
            case 2 :
                return onChangeLiked((MutableLiveData<Boolean>) object, bindId);
            case 3 :
                return onChangeAttention((MutableLiveData<Boolean>) object, bindId);
            case 4 :
                return onChangeProductText((MutableLiveData<String>) object, bindId);
            case 5 :
                return onChangeOverlay((MutableLiveData<Boolean>) object, bindId);
            case 6 :
                return onChangeTitleInclude((FindIncludeDetailTitleBinding) object, bindId);
            case 7 :
                return onChangeDayText((MutableLiveData<String>) object, bindId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only dialogViewModelId is accepted; any other id returns false, and a null model still
        // goes through setModel.
        if (BR.dialogViewModelId == variableId) {
            setModel((TourDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TourDetailViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 256 is in every view mask, so a new or null model rewrites all views and hands
            // the new model to the title child.
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.dialogViewModelId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner so the LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
        productDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TourDetailViewModel viewModel = this.model;
        LocalDetailBean localDetailBean;
        String dateText;
        String daysText;
        boolean showButton;
        Boolean liked;
        Boolean attention;
        String productText;
        Boolean overlay;
        boolean overlayShown;
        BindingCommand onClick;
        String dayText;
        String cityName;

        // 0x3bd holds every bit except 2 and 64. Every later write mask lies inside 0x3bd, so when
        // this test fails the defaults in the else branch never reach a view.
        if ((dirtyFlags & 0x3bdL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData diaryDetailData;
                if (viewModel != null) {
                    diaryDetailData = viewModel.diaryDetail;
                } else {
                    diaryDetailData = null;
                }
                // Slot 0 follows the model's diaryDetail LiveData; with no model, it is given
                // null.
                updateLiveDataRegistration(0, diaryDetailData);
                DiaryDetailBean diaryDetail;
                if (diaryDetailData != null) {
                    diaryDetail = (DiaryDetailBean) diaryDetailData.getValue();
                } else {
                    diaryDetail = null;
                }
                DiaryBean detail;
                // The diary detail splits into the local detail for the product widget and the
                // diary record for the text views; a missing level leaves its values null and
                // totalDays at 0.
                if (diaryDetail != null) {
                    localDetailBean = diaryDetail.getLocalDetailBean();
                    detail = diaryDetail.getDetail();
                } else {
                    detail = null;
                    localDetailBean = null;
                }
                UserBean user;
                int totalDays;
                if (detail != null) {
                    cityName = detail.getCityName();
                    user = detail.getUser();
                    totalDays = detail.getTotalDays();
                    dateText = detail.getDateText();
                } else {
                    dateText = null;
                    cityName = null;
                    user = null;
                    totalDays = 0;
                }
                String userId = user != null ? user.getUserId() : null;
                // The days title is formatted from find_day_title with totalDays, so a missing
                // diary shows 0 days.
                daysText = String.format(daysView.getResources().getString(R.string.find_day_title),
                        Integer.valueOf(totalDays));
                // The button is only shown on other users' diaries.
                showButton = !AccountManager.getInstance().isCurrentUser(userId);
            } else {
                dateText = null;
                localDetailBean = null;
                showButton = false;
                daysText = null;
                cityName = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData likedData;
                if (viewModel != null) {
                    likedData = viewModel.praised;
                } else {
                    likedData = null;
                }
                // Each LiveData here is re-registered in its own slot whenever its bit, the model
                // bit or the full-invalidate bit is set, so a new model moves observation to its
                // own LiveData.
                updateLiveDataRegistration(2, likedData);
                if (likedData != null) {
                    liked = (Boolean) likedData.getValue();
                } else {
                    liked = null;
                }
            } else {
                liked = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData attentionData;
                if (viewModel != null) {
                    attentionData = viewModel.attention;
                } else {
                    attentionData = null;
                }
                updateLiveDataRegistration(3, attentionData);
                if (attentionData != null) {
                    attention = (Boolean) attentionData.getValue();
                } else {
                    attention = null;
                }
            } else {
                attention = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData productTextData;
                if (viewModel != null) {
                    productTextData = viewModel.praiseText;
                } else {
                    productTextData = null;
                }
                updateLiveDataRegistration(4, productTextData);
                if (productTextData != null) {
                    productText = (String) productTextData.getValue();
                } else {
                    productText = null;
                }
            } else {
                productText = null;
            }
            long overlayFlags = dirtyFlags & 0x320L;
            if (overlayFlags != 0L) {
                LiveData overlayData;
                if (viewModel != null) {
                    overlayData = viewModel.fullScreen;
                } else {
                    overlayData = null;
                }
                updateLiveDataRegistration(5, overlayData);
                if (overlayData != null) {
                    overlay = (Boolean) overlayData.getValue();
                } else {
                    overlay = null;
                }
                // A null fullScreen value unboxes to false.
                overlayShown = ViewDataBinding.safeUnbox(overlay);
                // Extra bits record which mask image the overlay state selects.
                if (overlayFlags != 0L) {
                    // Example: fullScreen true sets 0x800, which later selects R.mipmap.zhezhao2;
                    // false or null sets 0x400, which selects R.mipmap.zhezhao.
                    if (overlayShown) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                overlay = null;
                overlayShown = false;
            }
            // The click command is a plain model field, so only a new model or a full invalidation
            // (0x300) rereads it.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                onClick = viewModel.mOnClick;
            } else {
                onClick = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData dayTextData;
                if (viewModel != null) {
                    // Slot 7 observes commentText, which feeds the product widget's count text.
                    dayTextData = viewModel.commentText;
                } else {
                    dayTextData = null;
                }
                updateLiveDataRegistration(7, dayTextData);
                if (dayTextData != null) {
                    dayText = (String) dayTextData.getValue();
                } else {
                    dayText = null;
                }
            } else {
                dayText = null;
            }
        } else {
            dayText = null;
            cityName = null;
            dateText = null;
            localDetailBean = null;
            onClick = null;
            showButton = false;
            daysText = null;
            liked = null;
            attention = null;
            productText = null;
            overlay = null;
            overlayShown = false;
        }
        // At most one selector bit is set in a pass, so at most one of these two ids is nonzero.
        int shownMask = (dirtyFlags & 0x800L) != 0L ? com.lib.config.R.mipmap.zhezhao2 : 0;
        int hiddenMask = (dirtyFlags & 0x400L) != 0L ? com.lib.config.R.mipmap.zhezhao : 0;
        // Recomputed here because the earlier overlayFlags was scoped to the read block; the added
        // selector bits lie outside 0x320 and do not change the result.
        long overlayFlags = dirtyFlags & 0x320L;
        // When overlay bits are set, the not-shown case takes hiddenMask and the shown case takes
        // shownMask. For example, fullScreen false sets 0x400, so hiddenMask and maskResource both
        // become zhezhao; without overlay bits, the result is 0.
        int maskResource = overlayFlags != 0L ? !overlayShown ? hiddenMask : shownMask : 0;
        if ((dirtyFlags & 0x301L) != 0L) {
            // Button visibility, the product widget's local detail and the three text views all
            // come from the diary detail, so they share mask 0x301.
            ViewAdapter.bindVisible(this.roundButton, showButton);
            this.productDetail.setLocalDetail(localDetailBean);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.daysView, daysText);
            TextViewBindingAdapter.setText(this.cityView, cityName);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            // The model's click command goes to both the button and the product widget, and the
            // title child receives the whole model.
            ViewAdapter.bindClick(this.roundButton, onClick, false, false, null);
            this.productDetail.setClickCommand(onClick);
            this.titleInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.productDetail.setTitle(productText);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.productDetail.setFollowed(attention);
        }
        // The widget's expanded state and the cover's mask image change together, both driven by
        // fullScreen.
        if (overlayFlags != 0L) {
            this.productDetail.setExpanded(overlay);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.coverImage, null, 0, maskResource,
                    null, false, false, false, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.productDetail.setLiked(liked);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            this.productDetail.setCountText(dayText);
        }
        // The children run their pending bindings last, after this pass has pushed the new values
        // into them, so they update in the same pass.
        ViewDataBinding.executeBindingsOn(titleInclude);
        ViewDataBinding.executeBindingsOn(productDetail);
    }

}
