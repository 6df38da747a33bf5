/*
 * Binds a mixed list of GiftBean and ShopBean items into gift grid cells, and keeps one selected
 * position that controls the highlight, the send-button visibility and the icon animation. A tap
 * on a cell goes through onGiftSelect or onShopSelect, which notify the listener and rebind the
 * old and new selected rows. For SVGA gifts, selection also calls loadSvgaGift, which downloads
 * the animation file into a cache directory. Pending downloads live in downloadingPositions, keyed
 * by absolute file path, and onBindViewHolder reads that map and the svgaFailed flag to choose
 * between a loading animation, a grey disabled send button or a normal one. clear() empties
 * pending entries, releases the last loading animation's frame callbacks and nulls the context.
 */
package com.lib.livecomm.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DownloadUtil;
import com.lib.config.utils.FilePath;
import com.lib.config.utils.FileUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.ScaleImgView;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.GiftBean;
import com.lib.livecomm.ui.bean.ShopBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class GiftRVAdapter extends RecyclerView.Adapter<GiftRVAdapter.ViewHodler> {
    /**
     * Adapter position of the highlighted cell, or -1 when nothing is selected; only the select
     * handlers set it, and every bind reads it.
     */
    private int selectedPosition;
    public OnItemClickListener onItemClickListener;
    private List<Object> dataList;
    /**
     * Maps an absolute cache-file path to the adapter position that started its download. An entry
     * blocks a second download of the same file and makes bind show the loading state; the
     * download callbacks or clear() remove it.
     */
    Map<String, Integer> downloadingPositions = new HashMap<>();
    private Context context;
    /**
     * The most recent loading animation, kept only so that clear() can pass it to recycleFrames.
     */
    private AnimationDrawable animDrawable;
    /**
     * True once the download for the currently selected gift has failed, which makes bind grey out
     * that cell's send button; a new selection or a successful download resets it.
     */
    private boolean svgaFailed;

    /**
     * Starts with no selection. The list is held by reference, so getItemCount and bind read the
     * caller's list directly.
     */
    public GiftRVAdapter(RecyclerView lsvGifts, List<Object> dataList, Context ctx) {
        selectedPosition = -1;
        this.dataList = dataList;
        context = ctx;
    }

    /**
     * Keeps only the most recently started animation so clear() can release its frames; earlier
     * ones are not tracked.
     */
    private void playAnim(ImageView imageView, int animRes) {
        // The cast assumes animRes is an animation-list resource; any other drawable type throws
        // ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getContext().getDrawable(animRes);
        imageView.setImageDrawable(animationDrawable);
        animDrawable = animationDrawable;
        if (imageView.getDrawable() != null && imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) imageView.getDrawable();
            animation.start();
        }
    }

    private void showLoadingAnim(ImageView imageView) {
        playAnim(imageView, R.drawable.anim_ware_gift_load);
    }

    /**
     * Stops whatever animation the view currently shows, and does nothing when the view holds a
     * static image, such as after bind has loaded the gift icon into it.
     */
    private void stopAnim(ImageView imageView) {
        if (imageView.getDrawable() != null && imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) imageView.getDrawable();
            animation.stop();
        }
    }

    /**
     * Used by the send button: it only notifies the listener and leaves the selection unchanged.
     */
    private void onGiftItemClick(GiftBean bean, int position, View view) {
        if (this.onItemClickListener != null) {
            this.onItemClickListener.onItemClick(view, bean, position);
        }
    }

    /**
     * The listener fires on every tap, even on the cell that is already selected, but the
     * selection state changes only for a new position. Example: with 2 selected, tapping 5 clears
     * svgaFailed, starts the SVGA download if needed, rebinds rows 2 and 5 and sets
     * selectedPosition to 5.
     */
    private void onGiftSelect(GiftBean bean, int position, ViewHodler holder, View view) {
        if (this.onItemClickListener != null) {
            this.onItemClickListener.onItemClick(view, bean, position);
        }
        if (this.selectedPosition != position) {
            // The previous gift's failure must not grey out the newly selected gift.
            this.svgaFailed = false;
            if (bean.isSvgaType()) {
                loadSvgaGift(position, holder.iconView, holder.sendText,  bean);
            }
            // -1 means there was no earlier selection, so no old row needs un-highlighting.
            if (this.selectedPosition != -1) {
                notifyItemChanged(this.selectedPosition);
            }
            this.selectedPosition = position;
            notifyItemChanged(position);
        }
    }

    private void onShopItemClick(ShopBean bean, int position, View view){
        if (this.onItemClickListener != null) {
            this.onItemClickListener.onItemClick(view, bean, position);
        }
    }

    /**
     * Same selection flow as onGiftSelect, without the SVGA download and without the svgaFailed
     * reset.
     */
    private void onShopSelect(ShopBean bean, int position, View view){
        if (this.onItemClickListener != null) {
            this.onItemClickListener.onItemClick(view, bean, position);
        }
        if (this.selectedPosition != position) {
            if (this.selectedPosition != -1) {
                notifyItemChanged(this.selectedPosition);
            }
            this.selectedPosition = position;
            notifyItemChanged(position);
        }
    }

    /**
     * Makes sure the gift's SVGA file is in the cache. If the file exists, the send button is
     * tinted and enabled. If not, one download starts per file, the icon shows a loading animation
     * and the send button stays disabled until a callback rebinds the row. A repeat call while
     * that file is downloading only restarts the loading animation. When AppUtils.isAnchorClient()
     * is true, nothing happens.
     */
    public void loadSvgaGift(int position, ImageView iconView, TextView sendText, GiftBean item) {
        if (AppUtils.isAnchorClient()) {
            return;
        }
        File file = getGiftCacheFile(item.getGitfCacheName());
        // The tag records whether the cached file was present at the time of this call.
        iconView.setTag(file.exists());
        if (!file.exists()) {
            if (!this.downloadingPositions.containsKey(file.getAbsolutePath())) {
                this.downloadingPositions.put(file.getAbsolutePath(), position);
                showLoadingAnim(iconView);
                sendText.setEnabled(false);
                // Rebinding the row lets bind see the new map entry and show the disabled send
                // button.
                notifyItemChanged(position);
                DownloadUtil.getInstance().download(item.getSvgaUrl(), file, new DownloadUtil.DownloadListener() {
                    private void showFailure(ImageView imageView) {
                        stopAnim(imageView);
                        ToastUtils.showShort(R.string.svga_load_fail);
                    }

                    @Override
                    public void fail(String filePath) {
                        // The reported path is looked up in the map; a path that is absent, for
                        // example after clear() has emptied the map, is ignored and triggers no
                        // rebind.
                        if (downloadingPositions.containsKey(filePath)) {
                            int index = downloadingPositions.get(filePath);
                            downloadingPositions.remove(filePath);
                            // Failure is flagged only if the failed gift is still the selected
                            // one; otherwise the row is just rebound.
                            if (selectedPosition == index) {
                                svgaFailed = true;
                                // Stopping the animation and showing the toast are delayed by 300
                                // ms through the icon view's postDelayed.
                                iconView.postDelayed(() -> this.showFailure(iconView), 300);
                            }
                            // Rebinding with the entry removed lets bind load the static icon
                            // again and, when svgaFailed is set, show the grey disabled send
                            // button.
                            notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void success(String filePath) {
                        if (downloadingPositions.containsKey(filePath)) {
                            int index = downloadingPositions.get(filePath);
                            downloadingPositions.remove(filePath);
                            if (selectedPosition == index) {
                                // Clearing the flag lets the rebind enable the selected row's send
                                // button.
                                svgaFailed = false;
                                stopAnim(iconView);
                            }
                            notifyItemChanged(index);
                        }
                    }
                });
                return;
            }
            showLoadingAnim(iconView);
            return;
        }
        sendText.setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.color_app_main)));
        sendText.setEnabled(true);
    }

    /**
     * Rebinds only the row at selectedPosition.
     */
    public void refreshSelected(){

        notifyItemChanged(selectedPosition);

    }

    /**
     * The cache location depends only on the name, so two gifts with the same cache name share one
     * file and one download entry.
     */
    public File getGiftCacheFile(String giftCacheName) {
        return new File(FileUtil.getSDSavePath(FilePath.PATH_SVGA), giftCacheName);
    }

    /**
     * 刷新数据
     */
    public void setData(List<Object> dataList) {
        // A null list keeps the current one. Only the selected row is rebound, and the bounds
        // check skips a stale selection that now lies past the end of the list.
        if (dataList != null) {
            this.dataList = dataList;
        }
        if (selectedPosition >= 0 && selectedPosition < this.dataList.size()) {
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onBindViewHolder(GiftRVAdapter.ViewHodler holder, @SuppressLint("RecyclerView") int position) {

        // Items are typed at runtime; an item that is neither a GiftBean nor a ShopBean leaves the
        // recycled holder's views as they were.
        final Object item = this.dataList.get(position);
        if(item instanceof GiftBean){
            // Hidden first because only naming gifts show tagText, and the holder may come from a
            // shop row.
            holder.tagText.setVisibility(View.GONE);
            GiftBean bean = (GiftBean) item;
            holder.nameText.setText(bean.getGiftName());
            // Naming gifts that have tips show the tips coin value in place of the price.
            if (bean.isNamingGift() && bean.getTips() != null) {
                holder.coinText.setText(bean.getTips().getCoin() + "");
            } else {
                holder.coinText.setText(bean.getPrice() + "");
            }
            holder.coinText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_coin_24,0,0,0);
            // Only the first matching tag applies, in this order: noble, message, VIP, fans,
            // naming.
            if (bean.isOnlyNoble()) {
                holder.tagView.setImageResource(R.mipmap.icon_shenhao);
            } else if (bean.isMsgType()) {
                holder.tagView.setImageResource(R.mipmap.icon_sixin);
            } else if (bean.isOnlyVip()) {
                holder.tagView.setImageResource(R.mipmap.icon_vip);
            } else if (bean.isOnlyFans()) {
                holder.tagView.setImageResource(R.mipmap.icon_fensituan_big);
            }else if(bean.isNamingGift()) {
                holder.tagView.setImageResource(0);
                holder.tagText.setText(R.string.naming);
                holder.tagText.setBackgroundResource(R.drawable.gift_tag_def_bg);
                holder.tagText.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_app_main)));
                holder.tagText.setVisibility(View.VISIBLE);
            }  else {
                holder.tagView.setImageResource(0);
            }
            holder.rootLayout.setBackgroundResource(this.selectedPosition == position ? R.drawable.shape_gift_chose : R.drawable.shape_gift_transparent);
            holder.nameText.setVisibility(this.selectedPosition == position ? View.GONE : View.VISIBLE);

            // 赠送按钮根据是否选中状态发生变化
            holder.sendText.setVisibility((this.selectedPosition == position && !AppUtils.isAnchorClient()) ? View.VISIBLE : View.GONE);
            // Restores the label captured from the layout, because shop rows overwrite it with use
            // or buy.
            holder.sendText.setText(holder.defaultSendText);
            // The lambdas capture the position from this bind, so they report the position the row
            // had at its last bind.
            holder.sendText.setOnClickListener((view) -> {
                onGiftItemClick(bean, position, view);
            });

            // Only the selected cell animates its icon; every other cell cancels, so a recycled
            // view does not keep an earlier row's animation.
            if (this.selectedPosition != position) {
                holder.iconView.animCancel();
            } else {
                holder.iconView.startAnim();
            }

            holder.rootLayout.setOnClickListener((view -> {
                onGiftSelect(bean, position, holder, view);
            }));

            // A pending download for this gift's file decides the state. With none, the static
            // image loads and the send button is enabled, unless this is the selected gift and its
            // download failed. With one pending, the cell shows the loading animation and a grey
            // disabled button.
            if (!this.downloadingPositions.containsKey(getGiftCacheFile(bean.getGitfCacheName()).getAbsolutePath())) {
                GlideImageEngine.getInstance().loadDeferred(context, bean.getImageUrl(), holder.iconView);

                if (this.selectedPosition == position && this.svgaFailed) {
                    holder.sendText.setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.color_999999)));
                    holder.sendText.setEnabled(false);
                } else {
                    holder.sendText.setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.color_app_main)));
                    holder.sendText.setEnabled(true);
                }
            } else {
                showLoadingAnim(holder.iconView);
                holder.sendText.setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.color_999999)));
                holder.sendText.setEnabled(false);

            }
        }else if(item instanceof ShopBean){
            ShopBean bean = (ShopBean) item;
            holder.nameText.setText(bean.getName());

            GlideImageEngine.getInstance().loadDeferred(context, bean.getShowImgUrl(), holder.iconView);

            // A positive count shows the use label and the quantity with no coin icon; otherwise
            // the cell shows the buy label, the coin icon and the first price's original price.
            if(bean.getCount() > 0){
                holder.sendText.setText(R.string.use);
                holder.coinText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                holder.coinText.setText(context.getString(R.string.quantity,bean.getCount()));
            }else {
                holder.sendText.setText(R.string.buy);
                holder.coinText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_coin_24,0,0,0);
                holder.coinText.setText(bean.getPrice(0).getOriginalPrice() + "");
            }

            // Binding the selected shop row also notifies the listener with the root layout, so
            // each rebind of that row, for example from setData or refreshSelected, reports the
            // item again.
            if(this.selectedPosition == position){
                if (this.onItemClickListener != null) {
                    this.onItemClickListener.onItemClick(holder.rootLayout, bean, position);
                }
                holder.rootLayout.setBackgroundResource(R.drawable.shape_gift_chose);
            }else {

                holder.rootLayout.setBackgroundResource(R.drawable.shape_gift_transparent);
            }
            holder.nameText.setVisibility(this.selectedPosition == position ? View.GONE : View.VISIBLE);

            // 赠送按钮根据是否选中状态发生变化
            holder.sendText.setVisibility((this.selectedPosition == position && !AppUtils.isAnchorClient()) ? View.VISIBLE : View.GONE);
            holder.sendText.setOnClickListener((view) -> {
                onShopItemClick(bean, position, view);
            });

            holder.rootLayout.setOnClickListener((view -> {
                onShopSelect(bean, position, view);
            }));

            // Shop rows always get the main colour and an enabled button, which resets holders
            // that a gift row left greyed out.
            holder.sendText.setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getColor(R.color.color_app_main)));

            // The expiry tag comes from the first price entry, and is hidden when that text is
            // empty or the price list is missing or empty.
            if(bean.getPriceList() != null && bean.getPriceList().size() > 0){
                holder.tagText.setText(bean.getPriceList().get(0).getExpireTimeStr());
                holder.tagText.setVisibility(TextUtils.isEmpty(bean.getPriceList().get(0).getExpireTimeStr()) ? View.GONE : View.VISIBLE);

            } else {
                holder.tagText.setVisibility(View.GONE);
            }
            holder.sendText.setEnabled(true);
        }
    }

    /**
     * Drops callbacks on every frame so the frames stop referencing views; the frame bitmaps are
     * shared with the resource cache and are left to it.
     */
    public void recycleFrames(AnimationDrawable animDrawable) {
        // Accepts null, the value held when no loading animation was ever shown.
        if (animDrawable != null) {
            for (int i = 0; i < animDrawable.getNumberOfFrames(); i++) {
                Drawable frame = animDrawable.getFrame(i);
                frame.setCallback(null);
            }
            animDrawable.setCallback(null);
        }
    }

    @Override
    public GiftRVAdapter.ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use one layout, whatever the item type.
        return new ViewHodler(LayoutInflater.from(this.context).inflate(R.layout.item_gift, parent, false));
    }

    /**
     * The map is emptied first, so download callbacks that arrive later find no entry and return
     * without rebinding.
     */
    public void clear() {
        if (this.downloadingPositions != null) {
            this.downloadingPositions.clear();
        }
        recycleFrames(this.animDrawable);
        this.context = null;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    /**
     * Looks up the item_gift views once per inflated row.
     */
    class ViewHodler extends RecyclerView.ViewHolder {
        ConstraintLayout rootLayout;
        ScaleImgView iconView;
        ImageView tagView;
        TextView nameText;
        TextView coinText;
        TextView sendText;
        TextView tagText;
        CharSequence defaultSendText;

        public ViewHodler(View view) {
            super(view);
            this.rootLayout = view.findViewById(R.id.gift_root);
            this.iconView = view.findViewById(R.id.iv_gift_icon);
            this.tagView = view.findViewById(R.id.iv_tag);
            this.nameText = view.findViewById(R.id.tv_gift_name);
            this.coinText = view.findViewById(R.id.tv_gift_conis);
            sendText = view.findViewById(R.id.tv_send);
            tagText = view.findViewById(R.id.tv_text_tag);
            // Captured before any bind changes the text, so gift rows can restore it.
            defaultSendText = sendText.getText();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Raw generic use: the adapter passes both GiftBean and ShopBean items through this one
     * listener.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }
}
