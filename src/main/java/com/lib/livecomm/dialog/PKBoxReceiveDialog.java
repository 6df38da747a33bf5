/*
 * Shows the result of receiving a PK box in a centred dialog built from a data-binding layout. A
 * caller stores a PKReceiveBoxBean with setPKReceiveBoxBean and then calls show(), so the bean
 * must be set before showing. The content is bound in show() once the binding exists, or in init()
 * on the first show. bindBoxContent picks the background and which gift rows or centre icon are
 * visible, and bindBestHelpers fills up to three ranked helper rows. Two nested holder classes
 * wrap the included item bindings, and all of them are created once in init(), which every bind
 * method relies on.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.DialogPkBoxReceiveBinding;
import com.lib.livecomm.databinding.ItemPkBoxReceiveBestBinding;
import com.lib.livecomm.databinding.ItemPkBoxReceiveGiftBinding;
import com.lib.livecomm.ui.bean.pk.PKReceiveBoxBean;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * pk宝箱领取结果弹窗
 */
public class PKBoxReceiveDialog extends BaseCenterDialog<DialogPkBoxReceiveBinding> {
    /**
     * Three rank rows, each tied to one ranking icon when it is created. bindBestHelpers picks the
     * row from an entry's rank, not from its position in the list.
     */
    private BestViewHolder rankOneHolder;
    private BestViewHolder rankTwoHolder;
    private BestViewHolder rankThreeHolder;
    /**
     * Row for getOtherGiftList. It is only ever shown by bindOtherGifts, together with the title
     * above it.
     */
    private GiftViewHolder otherGiftHolder;
    /**
     * Row for getDefaultGiftList. It is hidden when a single default gift is shown as the centre
     * icon instead.
     */
    private GiftViewHolder defaultGiftHolder;
    /**
     * Kept so that init() can bind it if show() ran before the layout existed. It stays set, so
     * later shows rebind the same bean.
     */
    private PKReceiveBoxBean receiveBean;

    public PKBoxReceiveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected void onBindClink(View view) {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pk_box_receive;
    }

    @Override
    protected void iniData() {
    }

    @Override
    protected void init() {
        super.init();
        // The holders must exist before any bind call, because bindBoxContent and bindBestHelpers
        // use them directly.
        defaultGiftHolder = new GiftViewHolder(mContext, mBinding.firstGiftItem);
        otherGiftHolder = new GiftViewHolder(mContext, mBinding.secondGiftItem);
        rankOneHolder = new BestViewHolder(mContext, mBinding.firstBestItem, 1);
        rankTwoHolder = new BestViewHolder(mContext, mBinding.secondBestItem, 2);
        rankThreeHolder = new BestViewHolder(mContext, mBinding.thirdBestItem, 3);

        mBinding.rightIconImage.setOnClickListener(this::onCloseClick);
        // The first show() runs before the layout is bound, so the content is bound here.
        if (receiveBean != null) {
            bindBoxContent(receiveBean);
            bindBestHelpers(receiveBean);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Only stores the bean; the views change on the next show(), not immediately.
     */
    public void setPKReceiveBoxBean(PKReceiveBoxBean data) {
        receiveBean = data;
    }

    /**
     * Content is bound just before showing (once the layout is bound; before that, init() binds
     * it), and only if setPKReceiveBoxBean was called first. With no bean, the views keep their
     * previous state.
     */
    @Override
    public BasePopupView show() {
        if (receiveBean != null && mBinding != null) {
            bindBoxContent(receiveBean);
            bindBestHelpers(receiveBean);
        }
        return super.show();
    }

    /**
     * First hides rank rows according to the list size, then shows each entry in the row its rank
     * names. For example, two entries with ranks 1 and 2 hide the third row and show the first
     * two. A null list leaves all three rows as they were, and a list of three or more hides none
     * before binding.
     */
    private void bindBestHelpers(PKReceiveBoxBean data) {
        if (data.getBestHelperDataList() == null) {
            return;
        }
        int bestSize = data.getBestHelperDataList().size();
        // 隐藏没有数据的名次
        switch (bestSize) {
            case 0:
                rankOneHolder.setRootVisibility(View.GONE);
                rankTwoHolder.setRootVisibility(View.GONE);
                rankThreeHolder.setRootVisibility(View.GONE);
                break;
            case 1:
                rankTwoHolder.setRootVisibility(View.GONE);
                rankThreeHolder.setRootVisibility(View.GONE);
                break;
            case 2:
                rankThreeHolder.setRootVisibility(View.GONE);
                break;
        }

        for (PKReceiveBoxBean.BestHelperData bestHelperData : data.getBestHelperDataList()) {
            int rank = bestHelperData.getRank();
            switch (rank) {
                case 1:
                // Any rank other than 2 or 3 binds into the first row. With duplicate ranks, the
                // later entry in the list wins.
                default:
                    rankOneHolder.setRootVisibility(View.VISIBLE);
                    rankOneHolder.bindData(bestHelperData);
                    break;
                case 2:
                    rankTwoHolder.setRootVisibility(View.VISIBLE);
                    rankTwoHolder.bindData(bestHelperData);
                    break;
                case 3:
                    rankThreeHolder.setRootVisibility(View.VISIBLE);
                    rankThreeHolder.bindData(bestHelperData);
                    break;
            }
        }
    }

    /**
     * Chooses one of three layouts. With both gift types it uses the long background and both
     * rows; otherwise it uses the short background with either only default gifts or only other
     * gifts. With defaults only, a single gift is shown as the centre icon with its name-and-count
     * text and the row hidden, while two or more go in the default row with the centre views
     * hidden.
     */
    private void bindBoxContent(PKReceiveBoxBean data) {
        if (data.hasTwoTypeGift()) {
            mBinding.leftIconImage.setImageResource(R.mipmap.ic_dialog_pk_box_receive_bg_long);

            defaultGiftHolder.setRootVisibility(View.VISIBLE);
            defaultGiftHolder.bindGifts(data.getDefaultGiftList());
            bindOtherGifts(data);
        } else {
            mBinding.leftIconImage.setImageResource(R.mipmap.ic_dialog_pk_box_receive_bg_short);
            if (data.hasDefaultGift()) {
                // The title and the other-gift row belong to the other-gift layouts, so they are
                // hidden here to clear what an earlier show left visible.
                mBinding.titleText.setVisibility(View.GONE);
                otherGiftHolder.setRootVisibility(View.GONE);
                if (data.getDefaultGiftList().size() == 1) {
                    mBinding.extraIconImage.setVisibility(View.VISIBLE);
                    mBinding.centerIconImage.setVisibility(View.VISIBLE);
                    mBinding.countText.setVisibility(View.VISIBLE);

                    mBinding.extraIconImage.setVisibility(View.VISIBLE);
                    mBinding.countText.setText(data.getDefaultGiftList().get(0).getGiftNameAndCount());

                    GlideImageEngine.getInstance().loadDeferred(mContext, data.getDefaultGiftList().get(0).getIconUrl(), mBinding.centerIconImage);
                    defaultGiftHolder.setRootVisibility(View.GONE);
                } else {
                    mBinding.extraIconImage.setVisibility(View.GONE);
                    mBinding.centerIconImage.setVisibility(View.GONE);
                    mBinding.countText.setVisibility(View.GONE);

                    defaultGiftHolder.setRootVisibility(View.VISIBLE);
                    defaultGiftHolder.bindGifts(data.getDefaultGiftList());
                }
            } else {
                // With no default gifts, only the other-gift row and its title are used.
                defaultGiftHolder.setRootVisibility(View.GONE);
                bindOtherGifts(data);
            }
        }
    }

    /**
     * Hides the centre single-gift views, shows the title and binds the other-gift row. The title
     * uses text2099 when the bean has an anchor gift; otherwise it uses with_int_text103 formatted
     * with getBestHelperRank.
     */
    private void bindOtherGifts(PKReceiveBoxBean data) {
        mBinding.extraIconImage.setVisibility(View.GONE);
        mBinding.centerIconImage.setVisibility(View.GONE);
        mBinding.countText.setVisibility(View.GONE);

        mBinding.titleText.setVisibility(View.VISIBLE);
        mBinding.titleText.setText(data.hasAnchorGift() ? mContext.getString(R.string.text2099) : mContext.getString(R.string.with_int_text103, data.getBestHelperRank()));

        otherGiftHolder.setRootVisibility(View.VISIBLE);
        otherGiftHolder.bindGifts(data.getOtherGiftList());
    }

    /**
     * Wraps one helper row: a nickname plus up to three gift slots, each with a count and an icon.
     * The rank only chooses the ranking icon, and any value other than 1 or 2 uses the third icon.
     */
    static class BestViewHolder {
        private final Context context;
        ItemPkBoxReceiveBestBinding binding;

        private BestViewHolder(Context context, ItemPkBoxReceiveBestBinding binding, int rank) {
            this.context = context;
            this.binding = binding;

            switch (rank) {
                case 1:
                    binding.rankingIcon.setImageResource(R.mipmap.personal_ranking_tag_1);
                    break;
                case 2:
                    binding.rankingIcon.setImageResource(R.mipmap.personal_ranking_tag_2);
                    break;
                default:
                    binding.rankingIcon.setImageResource(R.mipmap.personal_ranking_tag_3);
                    break;
            }
        }

        /**
         * Runs two fall-through switches. The first clears every slot at or beyond the list size;
         * the second fills slots from the highest used index down to the first. For example, two
         * gifts clear slot 3 only and then fill slots 2 and 1, while zero gifts clear all three
         * slots. Lists longer than three fill the first three slots. Counts are shown as plain
         * numbers, unlike GiftViewHolder. getUserBean and getGiftList are used without null
         * checks.
         */
        private void bindData(PKReceiveBoxBean.BestHelperData data) {
            binding.nickname.setText(data.getUserBean().getUserName());
            List<PKReceiveBoxBean.BoxGift> gifts = data.getGiftList();
            switch (gifts.size()) {
                case 0:
                    // A cleared slot becomes INVISIBLE rather than GONE, so it keeps its space in
                    // the row.
                    binding.giftBg1.setVisibility(View.INVISIBLE);
                    binding.giftCount1.setText("");
                    binding.giftIcon1.setImageResource(0);

                case 1:
                    binding.giftBg2.setVisibility(View.INVISIBLE);
                    binding.giftCount2.setText("");
                    binding.giftIcon2.setImageResource(0);

                case 2:
                    binding.giftBg3.setVisibility(View.INVISIBLE);
                    binding.giftCount3.setText("");
                    binding.giftIcon3.setImageResource(0);
                case 3:
                default:
                    break;
            }

            switch (gifts.size()) {
                default:
                case 3:
                    binding.giftBg3.setVisibility(View.VISIBLE);
                    binding.giftCount3.setText(String.valueOf(gifts.get(2).getGiftCount()));
                    GlideImageEngine.getInstance().loadDeferred(context, gifts.get(2).getIconUrl(), binding.giftIcon3);
                case 2:
                    binding.giftBg2.setVisibility(View.VISIBLE);
                    binding.giftCount2.setText(String.valueOf(gifts.get(1).getGiftCount()));
                    GlideImageEngine.getInstance().loadDeferred(context, gifts.get(1).getIconUrl(), binding.giftIcon2);
                case 1:
                    binding.giftBg1.setVisibility(View.VISIBLE);
                    binding.giftCount1.setText(String.valueOf(gifts.get(0).getGiftCount()));
                    GlideImageEngine.getInstance().loadDeferred(context, gifts.get(0).getIconUrl(), binding.giftIcon1);
                case 0:
                    break;
            }
        }

        private void setRootVisibility(int visibility) {
            binding.getRoot().setVisibility(visibility);
        }
    }

    /**
     * Wraps a three-slot gift row that lays gifts out symmetrically: one gift in the middle slot,
     * two in the outer slots, and three across all slots.
     */
    static class GiftViewHolder {

        private final Context context;
        ItemPkBoxReceiveGiftBinding binding;

        private GiftViewHolder(Context context, ItemPkBoxReceiveGiftBinding binding) {
            this.context = context;
            this.binding = binding;
        }


        /**
         * Clears the slots this count will not use, then fills the rest with name-and-count text
         * and an icon. For example, two gifts blank slot 2 and fill slots 1 and 3, and three gifts
         * clear nothing. A null or empty list returns early and leaves whatever an earlier bind
         * showed. More than three gifts fill the first three slots.
         */
        private void bindGifts(List<PKReceiveBoxBean.BoxGift> gifts) {
            if (gifts == null) {
                return;
            }
            switch (gifts.size()) {
                case 0:
                    return;
                case 1:
                    binding.giftBg1.setVisibility(View.INVISIBLE);
                    binding.giftBg3.setVisibility(View.INVISIBLE);

                    binding.giftIcon1.setImageResource(0);
                    binding.giftIcon3.setImageResource(0);

                    binding.giftCount1.setText("");
                    binding.giftCount3.setText("");
                    break;
                case 2:
                    binding.giftBg2.setVisibility(View.INVISIBLE);
                    binding.giftIcon2.setImageResource(0);
                    binding.giftCount2.setText("");
                    break;
                case 3:
                default:
                    break;
            }
            switch (gifts.size()) {
                case 1:
                    binding.giftBg2.setVisibility(View.VISIBLE);
                    binding.giftCount2.setText(gifts.get(0).getGiftNameAndCount());
                    GlideImageEngine.getInstance().loadDeferred(context, gifts.get(0).getIconUrl(), binding.giftIcon2);
                    break;
                case 2:
                    binding.giftBg1.setVisibility(View.VISIBLE);
                    binding.giftBg3.setVisibility(View.VISIBLE);

                    binding.giftCount1.setText(gifts.get(0).getGiftNameAndCount());
                    binding.giftCount3.setText(gifts.get(1).getGiftNameAndCount());

                    GlideImageEngine.getInstance().loadDeferred(context, gifts.get(0).getIconUrl(), binding.giftIcon1);
                    GlideImageEngine.getInstance().loadDeferred(context, gifts.get(1).getIconUrl(), binding.giftIcon3);
                    break;
                default:
                case 3:
                    binding.giftBg1.setVisibility(View.VISIBLE);
                    binding.giftBg2.setVisibility(View.VISIBLE);
                    binding.giftBg3.setVisibility(View.VISIBLE);

                    binding.giftCount1.setText(gifts.get(0).getGiftNameAndCount());
                    binding.giftCount2.setText(gifts.get(1).getGiftNameAndCount());
                    binding.giftCount3.setText(gifts.get(2).getGiftNameAndCount());

                    GlideImageEngine.getInstance().loadDeferred(context, gifts.get(0).getIconUrl(), binding.giftIcon1);
                    GlideImageEngine.getInstance().loadDeferred(context, gifts.get(1).getIconUrl(), binding.giftIcon2);
                    GlideImageEngine.getInstance().loadDeferred(context, gifts.get(2).getIconUrl(), binding.giftIcon3);

                    break;

            }
        }

        private void setRootVisibility(int visibility) {
            binding.getRoot().setVisibility(visibility);
        }
    }
}
