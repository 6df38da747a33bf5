/*
 * Binds a shop dress screen to a ShopDressViewModel, keeping its views, a top bar include and a
 * preview skin include in step with eight LiveData fields of the model. setModel and the change
 * callbacks only set bits in a dirty mask and request a rebind. executeBindings later takes and
 * clears that mask under the lock, reads only the sources whose bits are set, derives
 * visibilities, texts and drawables, and writes them to the views and includes. While it runs, it
 * also sets higher bits in local copies of both masks to record which side of each condition was
 * taken, and later steps test those bits to decide which dependent values to compute.
 */
package com.altelin.shop.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.ui.view.ShopDressViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.databinding.IncludePreviewSkinBinding;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.livecomm.ui.bean.ShopBean;
import com.lib.livecomm.ui.bean.ShopPriceBean;

import java.util.List;

/**
 * In mDirtyFlags, bits 0x1 to 0x200 stand for local field ids 0 to 9, 0x400 marks a new model and
 * 0x800 a full invalidation. Every per-source mask tested in executeBindings, such as 0xc01 or
 * 0xc28, contains 0xc00, so a new model or invalidateAll recomputes every value.
 */
public class ShopActivityDressBindingImpl extends ShopActivityDressBinding {

    /**
     * Describes layouts included under the root view, so mapBindings can place their bindings into
     * slots 18 and 19 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20 to 25; these views are only looked up by id and get no bound
     * values in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at slot 15 that has no field in the base class; it shows the formatted residue
     * count of the selected shop.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
     * the first pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask word that receives only branch bits during executeBindings; invalidateAll and
     * each pass reset it to zero.
     */
    private long mDirtyFlags_1 = -1L;
    static {
        // 26 is the total slot count: tagged views at 0 to 17, the two includes at 18 and 19, and
        // id-only views at 20 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Both includes sit under view slot 0, the root layout; the first array gives their layout
        // tags and the second their target slots.
        sIncludes.setIncludes(0,
                new String[] {"shop_include_top_bar", "include_preview_skin"},
                new int[] {18, 19},
                new int[] {com.altelin.shop.R.layout.shop_include_top_bar,
                        com.lib.config.R.layout.include_preview_skin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altelin.shop.R.id.barrier_top, 20);
        sViewsWithIds.put(com.altelin.shop.R.id.view_buy, 21);
        sViewsWithIds.put(com.altelin.shop.R.id.barrier, 22);
        sViewsWithIds.put(com.altelin.shop.R.id.space, 23);
        sViewsWithIds.put(com.altelin.shop.R.id.tabs, 24);
        sViewsWithIds.put(com.altelin.shop.R.id.view_pager, 25);
    }

    /**
     * mapBindings walks the view tree once and fills an array of 26 slots by tag and by id, which
     * the private constructor then casts into typed fields.
     */
    public ShopActivityDressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast index must match the slot numbers used in sIncludes, sViewsWithIds and the
     * layout's tags, or a ClassCastException follows.
     */
    private ShopActivityDressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids that onFieldChange handles, 0 through 9.
        super(bindingComponent, root, 10
                , (androidx.constraintlayout.widget.Barrier) bindings[22]
                , (androidx.constraintlayout.widget.Barrier) bindings[20]
                , (com.lib.config.databinding.IncludePreviewSkinBinding) bindings[19]
                , (com.altelin.shop.databinding.ShopIncludeTopBarBinding) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[13]
                , (com.lib.config.widget.MySkinLiveHeadImageView) bindings[8]
                , (com.lib.config.widget.svga.MySVGAImageView) bindings[7]
                , (android.widget.Space) bindings[23]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[21]
                , (androidx.viewpager.widget.ViewPager) bindings[25]
                );
        // Makes this binding the container of each include, so their rebinding is driven from this
        // binding's pass.
        setContainedBinding(this.previewSkinBinding);
        setContainedBinding(this.topBarBinding);
        // Clearing the tags that mapBindings used to find these views leaves the views without
        // binding markers after mapping.
        this.previewImage.setTag(null);
        this.bannerImage.setTag(null);
        this.iconImage.setTag(null);
        this.coverImage.setTag(null);
        this.badgeImage.setTag(null);
        this.avatarImage.setTag(null);
        this.liveHeadImage.setTag(null);
        this.svgaImage.setTag(null);
        // The root layout and the residue text view have no base-class fields, so they are kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.tagText.setTag(null);
        this.stateText.setTag(null);
        this.descText.setTag(null);
        this.dividerView.setTag(null);
        // Links the root view to this binding so the binding can later be found from its view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows model data.
        invalidateAll();
    }

    /**
     * Marks everything stale, including both includes, and asks for a pass.
     */
    @Override
    public void invalidateAll() {
        // The lock makes this reset atomic with the read-and-clear at the start of
        // executeBindings.
        synchronized(this) {
            // Setting 0x800 alone is enough because every source mask contains it; branch bits are
            // rebuilt during the pass, so the second word starts empty.
            mDirtyFlags = 0x800L;
            mDirtyFlags_1 = 0x0L;
        }
        // The includes are invalidated too, so their own values are rebound in the same pass.
        topBarBinding.invalidateAll();
        previewSkinBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or either include still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock because they guard their own state.
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        if (previewSkinBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.model; any other id returns false, so the caller can tell that the variable
     * is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.altelin.shop.ui.view.ShopDressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes the same owner to both includes, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarBinding.setLifecycleOwner(lifecycleOwner);
        previewSkinBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the new model and marks it dirty with 0x400, which is in every source mask, so the
     * next pass rereads and re-registers all model LiveData.
     */
    public void setModel(@Nullable com.altelin.shop.ui.view.ShopDressViewModel Model) {
        // The field is written before the flag is set; executeBindings reads viewModel after
        // taking the flags, so it sees this model or a newer one.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged lets observers of this binding learn that the model property
        // changed, and requestRebind then schedules the pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Dispatches a change from an observed source by the local field id under which it was
     * registered; returning true tells the framework that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3, 5 and 7 to 9 are LiveData fields of the model, while ids 4 and 6 are the top
        // bar and preview skin includes.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMenuTypes((androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.MenuTypeBean>>) object, fieldId);
            case 3 :
                return onChangeUser((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.UserBean>) object, fieldId);
            case 4 :
                return onChangeTopBar((com.altelin.shop.databinding.ShopIncludeTopBarBinding) object, fieldId);
            case 5 :
                return onChangeShop((androidx.lifecycle.MutableLiveData<com.lib.livecomm.ui.bean.ShopBean>) object, fieldId);
            case 6 :
                return onChangePreviewSkin((com.lib.config.databinding.IncludePreviewSkinBinding) object, fieldId);
            case 7 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeContentText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 9 does not belong to this binding, so no rebind is requested.
        return false;
    }
    /**
     * Field 0 (model.moneyUseable) feeds the top bar title. Only a BR._all notice counts as a
     * change; any other field id returns false and leaves the mask as it is.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 (model.iconName) sets bit 0x2, which feeds the top bar subtitle.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 (model.menuTypes) sets bit 0x4; it drives the visibility and icons of the four menu
     * slots.
     */
    private boolean onChangeMenuTypes(androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.MenuTypeBean>> ModelMenuTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 (model.userInfo) sets bit 0x8, which feeds the head image and the preview skin's
     * user.
     */
    private boolean onChangeUser(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.UserBean> ModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-binding change in the top bar include sets 0x10; no source mask in executeBindings
     * tests this bit, so it only requests a pass.
     */
    private boolean onChangeTopBar(com.altelin.shop.databinding.ShopIncludeTopBarBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 (model.selectedShop) sets bit 0x20, which drives most of the shop-dependent views.
     */
    private boolean onChangeShop(androidx.lifecycle.MutableLiveData<com.lib.livecomm.ui.bean.ShopBean> ModelShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-binding change in the preview skin include sets 0x40, which, like 0x10, no source
     * mask in executeBindings tests.
     */
    private boolean onChangePreviewSkin(com.lib.config.databinding.IncludePreviewSkinBinding PreviewSkin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 (model.selectedIndex) sets bit 0x80, which picks the dress icon and which menu icon
     * url variant is used.
     */
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 (model.buyLabel) sets bit 0x100, which becomes the text of titleText.
     */
    private boolean onChangeContentText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 (model.backgroundColor) sets bit 0x200, which becomes the shape color of
     * dividerView.
     */
    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes and applies every value whose inputs changed since the last pass. Source bits
     * choose which model fields to read; branch bits, added to the local copies as conditions are
     * decided, choose which dependent values such as menu entries, rare labels and buy type icons
     * are computed. View setters then run under the same masks, and last the includes execute
     * their own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsLocal_1;
        // Takes both words and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsLocal_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // The model is read once after the snapshot, and every later step works from this local
        // copy.
        ShopDressViewModel model = this.viewModel;
        int defaultHeadRes;
        // The default head resource is passed to the head image binding only when the user, the
        // shop or the model changed.
        if ((dirtyFlags & 0xc28L) != 0L) {
            defaultHeadRes = com.lib.config.R.mipmap.ic_default_head_circle;
        } else {
            defaultHeadRes = 0;
        }
        // The menu icons depend on the menu list, on selectedIndex (which picks each url variant)
        // and on the model, so all three bits share this mask.
        long menuIconsDirty = dirtyFlags & 0xc84L;
        int loadFailRes;
        if (menuIconsDirty != 0L) {
            loadFailRes = R.drawable.shop_ic_home_type_load_fail;
        } else {
            loadFailRes = 0;
        }
        boolean hasMenu2;
        boolean hasMenu1;
        boolean hasShop;
        boolean noShop;
        boolean rareBoutique;
        boolean buyTypeVip;
        String avatarUrl;
        String sourceImgUrl1;
        boolean statusCar;
        CharSequence contentText;
        int menu1Visibility;
        int menu3Visibility;
        int menu0Visibility;
        int menu2Visibility;
        String subtitle;
        String title;
        int rareLabelVisibility;
        String name;
        String desc;
        ShopBean shop;
        boolean hasMenu3;
        Integer status;
        int previewSkinVisibility;
        String label;
        int limitIconVisibility;
        boolean hasMenu0;
        boolean gift;
        int rareTextColor;
        UserBean user;
        int residueCount;
        int noShopVisibility;
        List<MenuTypeBean> menuTypes;
        String giftTips;
        String residueText;
        int svgaVisibility;
        int headVisibility;
        int buyTypeVisibility;
        LiveData<ShopBean> shopData;
        int buyType;
        int rareType;
        LiveData<Integer> statusData;
        int statusValue;
        int giftVisibility;
        BindingCommand clickCommand;
        // 0xfaf covers every source bit except 0x10 and 0x40, so a change that comes only from an
        // include skips all model reads.
        if ((dirtyFlags & 0xfafL) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData<String> titleData;
                if (model != null) {
                    titleData = model.moneyUseable;
                } else {
                    titleData = null;
                }
                // Observes titleData under field id 0 and drops whatever was observed under that
                // id before; passing null stops observing, for example when the model is null.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<String> subtitleData;
                if (model != null) {
                    subtitleData = model.iconName;
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // The labeled block lets the computed visibilities leave through break; falling out of
            // it writes zeros, which are never applied because the visibility setters need the
            // same 0xc04 mask that leads to the break.
            menuVisibility: {
                if (menuIconsDirty != 0L) {
                    LiveData<List<MenuTypeBean>> menuTypesData;
                    if (model != null) {
                        menuTypesData = model.menuTypes;
                    } else {
                        menuTypesData = null;
                    }
                    updateLiveDataRegistration(2, menuTypesData);
                    if (menuTypesData != null) {
                        menuTypes = menuTypesData.getValue();
                    } else {
                        menuTypes = null;
                    }
                    // A null list counts as size 0, so every slot is hidden and gets an empty icon
                    // url.
                    int size;
                    if (menuTypes != null) {
                        size = menuTypes.size();
                    } else {
                        size = 0;
                    }
                    // Example: with 2 entries, hasMenu0 and hasMenu1 are true while hasMenu2 and
                    // hasMenu3 are false, so the visibilities become 0, 0, 8, 8 for slots 0 to 3.
                    hasMenu1 = size > 1;
                    hasMenu3 = size > 3;
                    hasMenu0 = size > 0;
                    hasMenu2 = size > 2;
                    if ((dirtyFlags & 0xc04L) != 0L) {
                        dirtyFlags |= hasMenu1 ? 562949953421312L : 281474976710656L;
                    }
                    // Bits 0x800 and 0x400 in the second word record hasMenu1; 0x800 later allows
                    // menuTypes.get(1).
                    if ((dirtyFlags & 0xc84L) != 0L) {
                        if (hasMenu1) {
                            dirtyFlagsLocal_1 |= 0x800L;
                        } else {
                            dirtyFlagsLocal_1 |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0xc04L) != 0L) {
                        dirtyFlags |= hasMenu3 ? 134217728L : 67108864L;
                    }
                    // Bits 0x200000000000 and 0x100000000000 record hasMenu3; only the first
                    // allows menuTypes.get(3) and the slot 3 icon url.
                    if ((dirtyFlags & 0xc84L) != 0L) {
                        if (hasMenu3) {
                            dirtyFlags |= 0x200000000000L;
                        } else {
                            dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc04L) != 0L) {
                        dirtyFlags |= hasMenu0 ? 2097152L : 1048576L;
                    }
                    // Bits 8 and 4 of the second word record hasMenu0, and 0x2000 and 0x1000 of
                    // the first record hasMenu2. Each get(i) later runs only behind its true bit,
                    // so an index is read only when the list holds more than i entries.
                    long menuFlags = dirtyFlags & 0xc84L;
                    if (menuFlags != 0L) {
                        if (hasMenu0) {
                            dirtyFlagsLocal_1 |= 8L;
                        } else {
                            dirtyFlagsLocal_1 |= 4L;
                        }
                    }
                    if (menuFlags != 0L) {
                        if (hasMenu2) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0xc04L) != 0L) {
                        dirtyFlags |= hasMenu2 ? 36028797018963968L : 18014398509481984L;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE; a slot shows only when the list has
                    // an entry at its position.
                    if ((dirtyFlags & 0xc04L) != 0L) {
                        menu1Visibility = hasMenu1 ? 0 : 8;
                        menu3Visibility = hasMenu3 ? 0 : 8;
                        menu0Visibility = hasMenu0 ? 0 : 8;
                        menu2Visibility = hasMenu2 ? 0 : 8;
                        break menuVisibility;
                    }
                } else {
                    // No menu change in this pass: the flags are false and the list is not read,
                    // so no menu entry or icon is computed below.
                    hasMenu2 = false;
                    hasMenu1 = false;
                    menuTypes = null;
                    hasMenu3 = false;
                    hasMenu0 = false;
                }
                menu1Visibility = 0;
                menu3Visibility = 0;
                menu0Visibility = 0;
                menu2Visibility = 0;
            }
            // The user and selectedShop are read together because both feed the head image binding
            // at the end.
            if ((dirtyFlags & 0xc28L) != 0L) {
                LiveData<UserBean> userData;
                if (model != null) {
                    userData = model.userInfo;
                    shopData = model.selectedShop;
                } else {
                    userData = null;
                    shopData = null;
                }
                // Field ids 3 and 5 follow the order used by onFieldChange.
                updateLiveDataRegistration(3, userData);
                updateLiveDataRegistration(5, shopData);
                if (userData != null) {
                    user = userData.getValue();
                } else {
                    user = null;
                }
                if (shopData != null) {
                    shop = shopData.getValue();
                } else {
                    shop = null;
                }
                if (user != null) {
                    avatarUrl = user.getAvatarUrl();
                } else {
                    avatarUrl = null;
                }
                if (shop != null) {
                    sourceImgUrl1 = shop.getSourceImgUrl1();
                } else {
                    sourceImgUrl1 = null;
                }
                // This shop-only mask guards every value derived from the shop's fields.
                long shopDirty = dirtyFlags & 0xc20L;
                if (shopDirty != 0L) {
                    boolean hasRareLabel;
                    boolean hasLimitIcon;
                    int shopType;
                    ShopPriceBean price;
                    // With no shop, every derived value falls back to zero, false or null, so the
                    // matching views get hidden or emptied.
                    if (shop != null) {
                        residueCount = shop.getResidueCount();
                        gift = shop.isGift();
                        hasRareLabel = shop.hasRareLabel();
                        shopType = shop.getShopType();
                        // Only the price at index 0 is used, for its gift tips text.
                        price = shop.getPrice(0);
                        desc = shop.getDesc();
                        rareType = shop.getRareType();
                        buyType = shop.getBuyType();
                        hasLimitIcon = shop.hasLimitIcon();
                        name = shop.getName();
                    } else {
                        shopType = 0;
                        rareType = 0;
                        buyType = 0;
                        residueCount = 0;
                        gift = false;
                        hasRareLabel = false;
                        desc = null;
                        price = null;
                        hasLimitIcon = false;
                        name = null;
                    }
                    // Branch bits for gift, the rare label and the limit icon record each outcome;
                    // later steps test them, not the booleans.
                    if (shopDirty != 0L) {
                        dirtyFlags |= gift ? 34359738368L : 17179869184L;
                    }
                    if ((dirtyFlags & 0xc20L) != 0L) {
                        dirtyFlags |= hasRareLabel ? 137438953472L : 68719476736L;
                    }
                    long shopFlags = dirtyFlags & 0xc20L;
                    if (shopFlags != 0L) {
                        if (hasLimitIcon) {
                            dirtyFlagsLocal_1 |= 0x2000L;
                        } else {
                            dirtyFlagsLocal_1 |= 0x1000L;
                        }
                    }
                    // The two complementary flags feed separate branch bits: hasShop enables the
                    // dress check at notDress, and noShop controls iconImage and the gift
                    // override.
                    hasShop = shop != null;
                    noShop = shop == null;
                    if (shopFlags != 0L) {
                        dirtyFlags |= hasShop ? 8796093022208L : 4398046511104L;
                    }
                    if ((dirtyFlags & 0xc20L) != 0L) {
                        if (noShop) {
                            dirtyFlags = dirtyFlags | 0x2000000L | 9007199254740992L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x1000000L | 4503599627370496L;
                        }
                    }
                    // The count is formatted into a string resource through the resources of
                    // mboundView15, so the text is recomputed whenever the shop changes.
                    residueText = mboundView15.getResources().getString(R.string.shop_with_int_1, Integer.valueOf(residueCount));
                    giftVisibility = gift ? 0 : 8;
                    rareLabelVisibility = hasRareLabel ? 0 : 8;
                    // shopType 7, 5 and 6 set shopTypeSkin, shopTypeSvga and shopTypeHead, and
                    // only the view for the matching flag is shown, so other shop types hide all
                    // three.
                    boolean shopTypeSkin = shopType == 7;
                    boolean shopTypeSvga = shopType == 5;
                    boolean shopTypeHead = shopType == 6;
                    rareBoutique = rareType == 1;
                    boolean rareHighlight = rareType == 4;
                    // buyType above 3 shows avatarImage; the drawable is then chosen from buyType
                    // 4, 5 or 6 further down, so a larger value leaves it visible but empty.
                    boolean buyTypeShown = buyType > 3;
                    buyTypeVip = buyType == 4;
                    limitIconVisibility = hasLimitIcon ? 0 : 8;
                    noShopVisibility = noShop ? 0 : 8;
                    if ((dirtyFlags & 0xc20L) != 0L) {
                        dirtyFlags |= shopTypeSkin ? Long.MIN_VALUE : 4611686018427387904L;
                    }
                    long shopTypeFlags = dirtyFlags & 0xc20L;
                    if (shopTypeFlags != 0L) {
                        dirtyFlagsLocal_1 |= shopTypeSvga ? 32L : 16L;
                    }
                    if (shopTypeFlags != 0L) {
                        dirtyFlags |= shopTypeHead ? 8388608L : 4194304L;
                    }
                    // Both rareBoutique bits are recorded; when it is false, bits 0x400000000000
                    // and 0x100000000000000 open the rare and epic/legend label steps below.
                    if ((dirtyFlags & 0xc20L) != 0L) {
                        if (rareBoutique) {
                            dirtyFlags = dirtyFlags | 0x800000000000L | 144115188075855872L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x400000000000L | 72057594037927936L;
                        }
                    }
                    if ((dirtyFlags & 0xc20L) != 0L) {
                        dirtyFlags |= rareHighlight ? 524288L : 262144L;
                    }
                    if ((dirtyFlags & 0xc20L) != 0L) {
                        dirtyFlags |= buyTypeShown ? 2251799813685248L : 1125899906842624L;
                    }
                    if ((dirtyFlags & 0xc20L) != 0L) {
                        if (buyTypeVip) {
                            dirtyFlagsLocal_1 |= 0x20000L;
                        } else {
                            dirtyFlagsLocal_1 |= 0x10000L;
                        }
                    }
                    // A null price, or a null shop, leaves the gift tips text null.
                    giftTips = price != null ? price.getGiftTips() : null;
                    previewSkinVisibility = shopTypeSkin ? 0 : 8;
                    svgaVisibility = shopTypeSvga ? 0 : 8;
                    headVisibility = shopTypeHead ? 0 : 8;
                    // rareType 4 colors the tag text with the color_F0D548 resource; any other
                    // value uses white.
                    if (rareHighlight) {
                        rareTextColor = ViewDataBinding.getColorFromResource(tagText, R.color.color_F0D548);
                    } else {
                        rareTextColor = ViewDataBinding.getColorFromResource(tagText, R.color.white);
                    }
                    buyTypeVisibility = buyTypeShown ? 0 : 8;
                } else {
                    desc = null;
                    buyType = 0;
                    rareBoutique = false;
                    buyTypeVip = false;
                    buyTypeVisibility = 0;
                    previewSkinVisibility = 0;
                    residueCount = 0;
                    gift = false;
                    svgaVisibility = 0;
                    residueText = null;
                    headVisibility = 0;
                    limitIconVisibility = 0;
                    giftTips = null;
                    hasShop = false;
                    noShop = false;
                    giftVisibility = 0;
                    rareLabelVisibility = 0;
                    rareType = 0;
                    name = null;
                    noShopVisibility = 0;
                    rareTextColor = 0;
                }
            } else {
                desc = null;
                buyType = 0;
                user = null;
                shopData = null;
                rareBoutique = false;
                buyTypeVip = false;
                buyTypeVisibility = 0;
                shop = null;
                rareTextColor = 0;
                previewSkinVisibility = 0;
                residueCount = 0;
                gift = false;
                svgaVisibility = 0;
                residueText = null;
                headVisibility = 0;
                avatarUrl = null;
                sourceImgUrl1 = null;
                limitIconVisibility = 0;
                giftTips = null;
                hasShop = false;
                noShop = false;
                giftVisibility = 0;
                rareLabelVisibility = 0;
                rareType = 0;
                name = null;
                noShopVisibility = 0;
            }
            // mOnClick is read as a plain field and is not observed, so a new command reaches the
            // views only with a new model or a full invalidation.
            if ((dirtyFlags & 0xc00L) != 0L && model != null) {
                clickCommand = model.mOnClick;
            } else {
                clickCommand = null;
            }
            long statusDirty = dirtyFlags & 0xc80L;
            if (statusDirty != 0L) {
                if (model != null) {
                    statusData = model.selectedIndex;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(7, statusData);
                if (statusData != null) {
                    status = statusData.getValue();
                } else {
                    status = null;
                }
                // safeUnbox turns a null selectedIndex into 0, so an unset index is treated the
                // same as slot 0.
                statusValue = ViewDataBinding.safeUnbox(status);
                // Bits 0x8000 and 0x4000 record whether the index is 0; 0x4000 opens the head-icon
                // check further down.
                statusCar = statusValue == 0;
                if (statusDirty != 0L) {
                    if (statusCar) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                statusData = null;
                status = null;
                statusValue = 0;
                statusCar = false;
            }
            // buyLabel changes mark 0x100, and together with the model bits form 0xd00; the text
            // goes to titleText.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData<CharSequence> contentTextData;
                if (model != null) {
                    contentTextData = model.buyLabel;
                } else {
                    contentTextData = null;
                }
                updateLiveDataRegistration(8, contentTextData);
                if (contentTextData != null) {
                    contentText = contentTextData.getValue();
                } else {
                    contentText = null;
                }
            } else {
                contentText = null;
            }
            // The 0xe00 mask is the label bit plus the model bits; the value is passed as the
            // shape color of dividerView.
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData<String> labelData;
                if (model != null) {
                    labelData = model.backgroundColor;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(9, labelData);
                if (labelData != null) {
                    label = labelData.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
        } else {
            svgaVisibility = 0;
            headVisibility = 0;
            residueCount = 0;
            user = null;
            noShopVisibility = 0;
            menuTypes = null;
            rareBoutique = false;
            buyTypeVip = false;
            buyTypeVisibility = 0;
            giftTips = null;
            previewSkinVisibility = 0;
            residueText = null;
            rareType = 0;
            label = null;
            desc = null;
            status = null;
            rareLabelVisibility = 0;
            shopData = null;
            rareTextColor = 0;
            shop = null;
            gift = false;
            hasMenu3 = false;
            hasMenu2 = false;
            hasMenu1 = false;
            avatarUrl = null;
            sourceImgUrl1 = null;
            hasMenu0 = false;
            limitIconVisibility = 0;
            hasShop = false;
            noShop = false;
            giftVisibility = 0;
            buyType = 0;
            statusData = null;
            statusValue = 0;
            statusCar = false;
            clickCommand = null;
            contentText = null;
            subtitle = null;
            title = null;
            menu1Visibility = 0;
            menu3Visibility = 0;
            menu0Visibility = 0;
            menu2Visibility = 0;
            name = null;
        }
        // titleText hides when the shop is a gift or when there is no shop. Example: shop null, so
        // noShop is true, gift is forced true and contentVisibility becomes 8.
        long giftDirty = dirtyFlags & 0xc20L;
        int contentVisibility;
        if (giftDirty != 0L) {
            if (noShop) {
                gift = true;
            }
            if (giftDirty != 0L) {
                dirtyFlags |= gift ? 576460752303423488L : 288230376151711744L;
            }
            contentVisibility = gift ? 8 : 0;
        } else {
            contentVisibility = 0;
        }
        // Each get(i) runs only when the branch bit for "more than i entries" is set, which keeps
        // every index within the list size.
        MenuTypeBean menu2;
        if ((dirtyFlags & 0x2000L) != 0L && menuTypes != null) {
            menu2 = menuTypes.get(2);
        } else {
            menu2 = null;
        }
        MenuTypeBean menu0;
        if ((dirtyFlagsLocal_1 & 8L) != 0L && menuTypes != null) {
            menu0 = menuTypes.get(0);
        } else {
            menu0 = null;
        }
        MenuTypeBean menu3;
        if ((dirtyFlags & 0x200000000000L) != 0L && menuTypes != null) {
            menu3 = menuTypes.get(3);
        } else {
            menu3 = null;
        }
        MenuTypeBean menu1;
        if ((dirtyFlagsLocal_1 & 0x800L) != 0L && menuTypes != null) {
            menu1 = menuTypes.get(1);
        } else {
            menu1 = null;
        }
        String menu0Icon;
        boolean buyTypeFans;
        boolean rareRare;
        boolean notDress;
        String menu2Icon;
        String menu3Icon;
        boolean statusHead;
        String menu1Icon;
        // The nested work below is skipped unless a shop or menu branch that needs it was taken in
        // this pass, leaving those values false or null.
        if ((dirtyFlags & 0x100680000002000L) == 0L && (dirtyFlagsLocal_1 & 0x10808L) == 0L) {
            menu2Icon = null;
            menu1Icon = null;
            statusHead = false;
            menu0Icon = null;
            buyTypeFans = false;
            menu3Icon = null;
            rareRare = false;
            notDress = false;
        } else {
            // The rare, fans and not-dress values need the shop only when there is a shop, or when
            // it is not a boutique or VIP item.
            if ((dirtyFlags & 0x100480000000000L) == 0L && (dirtyFlagsLocal_1 & 0x10000L) == 0L) {
                rareRare = false;
                buyTypeFans = false;
                notDress = false;
            } else {
                // selectedShop is read and registered again here, so the shop's value is at hand
                // for these dependent checks.
                if (model != null) {
                    shopData = model.selectedShop;
                }
                updateLiveDataRegistration(5, shopData);
                if (shopData != null) {
                    shop = shopData.getValue();
                }
                // notDress is computed only behind the hasShop bit; it is true when the shop is
                // not a dress, which later allows the residue line.
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    notDress = !(shop != null ? shop.isDress() : false);
                } else {
                    notDress = false;
                }
                // rareType 2 sets rareRare and is only checked when the item is not a boutique;
                // its branch bits choose between the rare shape and the epic/legend drawables and
                // strings.
                if ((dirtyFlags & 0x100400000000000L) != 0L) {
                    if (shop != null) {
                        rareType = shop.getRareType();
                    }
                    rareRare = rareType == 2;
                    if ((dirtyFlags & 0x100000000000000L) != 0L) {
                        if (rareRare) {
                            dirtyFlags |= 0x2000000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x400000000000L) != 0L) {
                        dirtyFlagsLocal_1 |= rareRare ? 128L : 64L;
                    }
                } else {
                    rareRare = false;
                }
                // buyType 5 sets buyTypeFans and is only checked when the item is not VIP; a false
                // result sets bit 1, which opens the noble check.
                long buyTypeDirty = dirtyFlagsLocal_1 & 0x10000L;
                if (buyTypeDirty != 0L) {
                    if (shop != null) {
                        buyType = shop.getBuyType();
                    }
                    buyTypeFans = buyType == 5;
                    if (buyTypeDirty != 0L) {
                        dirtyFlagsLocal_1 |= buyTypeFans ? 2L : 1L;
                    }
                } else {
                    buyTypeFans = false;
                }
            }
            // Icon urls are computed only for slots whose entry exists, as recorded by the branch
            // bits for slots 0 to 3.
            if ((dirtyFlags & 0x200000002000L) == 0L && (dirtyFlagsLocal_1 & 0x808L) == 0L) {
                menu2Icon = null;
                menu1Icon = null;
                statusHead = false;
                menu0Icon = null;
                menu3Icon = null;
            } else {
                // selectedIndex is reread and registered here too, since each icon url variant
                // depends on it.
                if (model != null) {
                    statusData = model.selectedIndex;
                }
                updateLiveDataRegistration(7, statusData);
                if (statusData != null) {
                    status = statusData.getValue();
                }
                statusValue = ViewDataBinding.safeUnbox(status);
                // Slot 0 passes whether selectedIndex is 0 to getIconUrl; slots 1, 2 and 3 compare
                // it with 1, 2 and 3 in the same way, so the selected slot gets its other url
                // variant.
                if ((dirtyFlagsLocal_1 & 8L) != 0L) {
                    statusCar = statusValue == 0;
                    if ((dirtyFlags & 0xc80L) != 0L) {
                        if (statusCar) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    if (menu0 != null) {
                        menu0Icon = menu0.getIconUrl(statusCar);
                    } else {
                        menu0Icon = null;
                    }
                } else {
                    menu0Icon = null;
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    boolean statusHome = statusValue == 2;
                    if ((dirtyFlagsLocal_1 & 0x4000L) != 0L) {
                        dirtyFlags |= statusHome ? 2147483648L : 1073741824L;
                    }
                    if (menu2 != null) {
                        menu2Icon = menu2.getIconUrl(statusHome);
                    } else {
                        menu2Icon = null;
                    }
                } else {
                    menu2Icon = null;
                }
                if ((dirtyFlagsLocal_1 & 0x800L) != 0L) {
                    statusHead = statusValue == 1;
                    if ((dirtyFlags & 0x4000L) != 0L) {
                        if (statusHead) {
                            dirtyFlagsLocal_1 |= 0x8000L;
                        } else {
                            dirtyFlagsLocal_1 |= 0x4000L;
                        }
                    }
                    menu1Icon = menu1 != null ? menu1.getIconUrl(statusHead) : null;
                } else {
                    menu1Icon = null;
                    statusHead = false;
                }
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    boolean statusChat = statusValue == 3;
                    if (menu3 != null) {
                        menu3Icon = menu3.getIconUrl(statusChat);
                    } else {
                        menu3Icon = null;
                    }
                } else {
                    menu3Icon = null;
                }
            }
        }
        // A menu slot without an entry gets an empty icon url
        if ((dirtyFlags & 0xc84L) != 0L) {
            if (!hasMenu2) {
                menu2Icon = "";
            }
            if (!hasMenu3) {
                menu3Icon = "";
            }
            if (!hasMenu0) {
                menu0Icon = "";
            }
            if (!hasMenu1) {
                menu1Icon = "";
            }
        } else {
            // Neither the menus, the index nor the model changed, so the icons stay null and
            // loadImage is not called.
            menu3Icon = null;
            menu1Icon = null;
            menu0Icon = null;
            menu2Icon = null;
        }
        // Without a shop, notDress is forced false, which hides the residue line.
        long notDressDirty = dirtyFlags & 0xc20L;
        if (notDressDirty != 0L) {
            if (!hasShop) {
                notDress = false;
            }
            if (notDressDirty != 0L) {
                dirtyFlagsLocal_1 |= notDress ? 512L : 256L;
            }
        } else {
            notDress = false;
        }
        boolean showResidue;
        // Bit 0x200 of the second word means notDress was true; a negative residue count never
        // shows the line.
        if ((dirtyFlagsLocal_1 & 0x200L) != 0L && residueCount >= 0) {
            showResidue = true;
        } else {
            showResidue = false;
        }
        long rareBackgroundDirty = dirtyFlags & 0x1000000000000000L;
        String rareText;
        Drawable rareBackground;
        // The epic and legend choice is needed only when the item is neither a boutique nor
        // rareType 2.
        if (rareBackgroundDirty == 0L && (dirtyFlagsLocal_1 & 0x40L) == 0L) {
            rareBackground = null;
            rareText = null;
        } else {
            // rareType 3 picks the epic drawable and string, and every other value reaching here
            // picks legend. Example: rareType 3 and not boutique gives rareRare false, bit
            // 0x1000000000000000, then shop_ic_rare_epic.
            boolean rareEpic = rareType == 3;
            if (rareBackgroundDirty != 0L) {
                dirtyFlags |= rareEpic ? 536870912L : 268435456L;
            }
            long rareTextDirty = dirtyFlagsLocal_1 & 0x40L;
            if (rareTextDirty != 0L) {
                dirtyFlags |= rareEpic ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                rareBackground = AppCompatResources.getDrawable(tagText.getContext(),
                        rareEpic ? R.drawable.shop_ic_rare_epic : R.drawable.shop_ic_rare_legend);
            } else {
                rareBackground = null;
            }
            if (rareTextDirty != 0L) {
                rareText = tagText.getResources().getString(rareEpic ? R.string.shop_rare_epic : R.string.shop_rare_legend);
            } else {
                rareText = null;
            }
        }
        // Bit 1 means the item is neither VIP nor fans; buyType 6 then loads the noble drawable,
        // and any other type leaves it null.
        long nobleDirty = dirtyFlagsLocal_1 & 1L;
        Drawable buyTypeIcon;
        if (nobleDirty != 0L) {
            boolean buyTypeNoble = buyType == 6;
            if (nobleDirty != 0L) {
                if (buyTypeNoble) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (buyTypeNoble) {
                buyTypeIcon = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.shop_ic_buy_type_noble);
            } else {
                buyTypeIcon = null;
            }
        } else {
            buyTypeIcon = null;
        }
        // Bit 0x4000 means the index is not 0, so the head check runs only then; statusHead then
        // sets 0x8000 or 0x4000 in the second word.
        long statusHeadDirty = dirtyFlags & 0x4000L;
        if (statusHeadDirty != 0L) {
            if (model != null) {
                statusData = model.selectedIndex;
            }
            updateLiveDataRegistration(7, statusData);
            // The live value is used when the LiveData exists, and the earlier snapshot otherwise;
            // safeUnbox maps null to 0.
            statusValue = ViewDataBinding.safeUnbox(statusData != null ? statusData.getValue() : status);
            statusHead = statusValue == 1;
            if (statusHeadDirty != 0L) {
                if (statusHead) {
                    dirtyFlagsLocal_1 |= 0x8000L;
                } else {
                    dirtyFlagsLocal_1 |= 0x4000L;
                }
            }
        }
        // For a non-boutique item, rareType 2 replaces the epic/legend background with the rare
        // shape; for a boutique item, the background is cleared here and set by the boutique
        // branch below.
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            if (rareRare) {
                rareBackground = AppCompatResources.getDrawable(tagText.getContext(), R.drawable.shop_shape_rare_rare);
            }
        } else {
            rareBackground = null;
        }
        // A fans item gets the fans icon over the noble result; if the item was VIP, this step
        // clears it and the VIP branch below sets the drawable.
        if ((dirtyFlagsLocal_1 & 0x10000L) != 0L) {
            if (buyTypeFans) {
                buyTypeIcon = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.shop_ic_buy_type_fans_group);
            }
        } else {
            buyTypeIcon = null;
        }
        // For a non-boutique item, the label is the rare string for rareType 2, and otherwise the
        // epic or legend text from above.
        String rareLabel = (0x400000000000L & dirtyFlags) != 0L
                ? rareRare ? tagText.getResources().getString(R.string.shop_rare_rare) : rareText : null;
        // The residue line also needs notDress again here; the result sets bit 0x20000000000,
        // which opens the low-residue check.
        long showResidueDirty = dirtyFlags & 0xc20L;
        if (showResidueDirty != 0L) {
            if (!notDress) {
                showResidue = false;
            }
            if (showResidueDirty != 0L) {
                dirtyFlags |= showResidue ? 2199023255552L : 1099511627776L;
            }
        } else {
            showResidue = false;
        }
        Drawable rareLabelBackground;
        Drawable buyTypeDrawable;
        // A boutique item overrides both the label text and its background; a VIP item overrides
        // the fans or noble icon.
        if ((dirtyFlags & 0xc20L) != 0L) {
            if (rareBoutique) {
                rareLabel = tagText.getResources().getString(R.string.shop_rare_boutique);
            }
            rareLabelBackground = rareBoutique
                    ? AppCompatResources.getDrawable(tagText.getContext(), R.drawable.shop_shape_rare_boutique)
                    : rareBackground;
            buyTypeDrawable = buyTypeVip ? AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.shop_ic_buy_type_vip)
                    : buyTypeIcon;
        } else {
            buyTypeDrawable = null;
            rareLabelBackground = null;
            rareLabel = null;
        }
        // Bit 0x4000 in the second word means the index is neither 0 nor 1; index 2 then gives the
        // home icon and any other value the chat icon.
        long statusHomeDirty = dirtyFlagsLocal_1 & 0x4000L;
        Drawable dressIcon;
        if (statusHomeDirty != 0L) {
            boolean statusHome = statusValue == 2;
            if (statusHomeDirty != 0L) {
                dirtyFlags |= statusHome ? 2147483648L : 1073741824L;
            }
            Context context;
            int dressIconRes;
            if (statusHome) {
                context = iconImage.getContext();
                dressIconRes = R.drawable.shop_ic_dress_home;
            } else {
                context = iconImage.getContext();
                dressIconRes = R.drawable.shop_ic_dress_chat;
            }
            dressIcon = AppCompatResources.getDrawable(context, dressIconRes);
        } else {
            dressIcon = null;
        }
        boolean lowResidue;
        // Example: a non-dress shop with 7 left shows the line; with 11 left, or with -1, it stays
        // hidden.
        if ((dirtyFlags & 0x20000000000L) != 0L && residueCount <= 10) {
            lowResidue = true;
        } else {
            lowResidue = false;
        }
        long residueVisibilityDirty = dirtyFlags & 0xc20L;
        int residueVisibility;
        if (residueVisibilityDirty != 0L) {
            if (!showResidue) {
                lowResidue = false;
            }
            if (residueVisibilityDirty != 0L) {
                dirtyFlags |= lowResidue ? 549755813888L : 274877906944L;
            }
            if (!lowResidue) {
                residueVisibility = 8;
            } else {
                residueVisibility = 0;
            }
        } else {
            residueVisibility = 0;
        }
        // Index 1 replaces the icon with the head drawable; when the index is 0 this step clears
        // the icon, and the car step below fills it.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (statusHead) {
                dressIcon = AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.shop_ic_dress_head);
            }
        } else {
            dressIcon = null;
        }
        // Index 0 gives the car drawable. Example: index 3 leads to statusCar false, then
        // statusHead false, then statusHome false, so iconImage shows the chat drawable.
        long dressIconDirty = dirtyFlags & 0xc80L;
        if (dressIconDirty != 0L) {
            if (statusCar) {
                dressIcon = AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.shop_ic_dress_car);
            }
        } else {
            dressIcon = null;
        }
        // Bit 0x800 is set only by invalidateAll, so these fixed values are applied once per full
        // invalidation and not on ordinary changes.
        if ((dirtyFlags & 0x800L) != 0L) {
            IncludePreviewSkinBinding previewSkin = previewSkinBinding;
            Boolean enabled = Boolean.TRUE;
            previewSkin.setShop(enabled);
            previewSkinBinding.setSex(enabled);
            // The two bindShape calls differ only in which corner argument carries the value 4.
            ViewAdapter.bindShape(previewImage, "#99ffffff", 0, 0, 4, 0, 0, 0);
            ViewAdapter.bindShape(bannerImage, "#99ffffff", 0, 0, 0, 0, 4, 0);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            previewSkinBinding.setUser(user);
        }
        // Every view driven only by the shop is written together under the shop mask, so all of
        // them always come from the same shop snapshot.
        if ((dirtyFlags & 0xc20L) != 0L) {
            previewSkinBinding.getRoot().setVisibility(previewSkinVisibility);
            iconImage.setVisibility(noShopVisibility);
            // avatarImage shows the buy type drawable: VIP, fans, noble or none.
            ImageViewBindingAdapter.setImageDrawable(avatarImage, buyTypeDrawable);
            avatarImage.setVisibility(buyTypeVisibility);
            liveHeadImage.setVisibility(headVisibility);
            svgaImage.setVisibility(svgaVisibility);
            TextViewBindingAdapter.setText(mboundView15, residueText);
            mboundView15.setVisibility(residueVisibility);
            titleText.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(nameText, giftTips);
            nameText.setVisibility(giftVisibility);
            priceText.setVisibility(giftVisibility);
            countText.setVisibility(limitIconVisibility);
            ViewBindingAdapter.setBackground(tagText, rareLabelBackground);
            TextViewBindingAdapter.setText(tagText, rareLabel);
            tagText.setTextColor(rareTextColor);
            tagText.setVisibility(rareLabelVisibility);
            TextViewBindingAdapter.setText(stateText, desc);
            TextViewBindingAdapter.setText(descText, name);
        }
        if ((0xc01L & dirtyFlags) != 0L) {
            topBarBinding.setTitle(title);
        }
        if ((0xc02L & dirtyFlags) != 0L) {
            topBarBinding.setSubtitle(subtitle);
        }
        // The same click command, taken from the model, is bound to the four menu slots and
        // titleText, so one command receives all five clicks.
        if ((0xc00L & dirtyFlags) != 0L) {
            topBarBinding.setViewModel(model);
            ViewAdapter.bindClick(previewImage, clickCommand, false, false, null);
            ViewAdapter.bindClick(bannerImage, clickCommand, false, false, null);
            ViewAdapter.bindClick(coverImage, clickCommand, false, false, null);
            ViewAdapter.bindClick(badgeImage, clickCommand, false, false, null);
            ViewAdapter.bindClick(titleText, clickCommand, false, false, null);
        }
        // Visibilities are applied only when the menu list or the model changed; a change in
        // selectedIndex alone leaves them as they are.
        if ((dirtyFlags & 0xc04L) != 0L) {
            previewImage.setVisibility(menu0Visibility);
            bannerImage.setVisibility(menu3Visibility);
            coverImage.setVisibility(menu1Visibility);
            badgeImage.setVisibility(menu2Visibility);
        }
        // Each slot loads its url with the load-fail drawable as fallback; a slot without an entry
        // gets an empty url from the step above.
        if ((0xc84L & dirtyFlags) != 0L) {
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(previewImage, menu0Icon, loadFailRes, 0,
                    null, false, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(bannerImage, menu3Icon, loadFailRes, 0,
                    null, false, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(coverImage, menu1Icon, loadFailRes, 0,
                    null, false, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(badgeImage, menu2Icon, loadFailRes, 0,
                    null, false, false, false, 0, 0, 0, false);
        }
        // iconImage gets the dress icon whenever the index, the model or a full invalidation marks
        // it, including a null result.
        if (dressIconDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconImage, dressIcon);
        }
        // The head image takes the user's avatar url and the shop's first source image url
        // together, so a change in either source reloads it.
        if ((0xc28L & dirtyFlags) != 0L) {
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(liveHeadImage, avatarUrl,
                    defaultHeadRes, sourceImgUrl1, 0, 0, false, false, null,
                    ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, contentText);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            ViewAdapter.bindShape(dividerView, label, 0, 0, 0, 10, 10, 0);
        }
        // The includes run their passes last, after this pass has given them their title,
        // subtitle, view model and user.
        ViewDataBinding.executeBindingsOn(topBarBinding);
        ViewDataBinding.executeBindingsOn(previewSkinBinding);
    }
}
