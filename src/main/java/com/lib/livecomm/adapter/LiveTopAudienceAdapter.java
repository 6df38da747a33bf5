/*
 * Shows guard-ranking avatars in a RecyclerView, with a rank badge for ranks 1 to 10 and a rank
 * animation for ranks 1 to 3. Avatars load as bitmaps and are tagged with a unique value of their
 * URL, so a rebind with the same URL skips the reload. GuardRankUtils adds the animation using the
 * separate cachedGuards copy filled by updateGuards, and only on rows whose root view was bound
 * before. Row clicks reach the MyOnItemClickListener with the current adapter position.
 */
package com.lib.livecomm.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.impl.ImageListener;
import com.lib.config.ui.impl.MyOnItemClickListener;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.GuardUserBean;
import com.lib.livecomm.utils.GuardRankUtils;

import java.util.ArrayList;
import java.util.List;

/***********************
 * 守护榜头像适配器
 * 前3播放动画
 *
 **/
@SuppressWarnings("all")
public class LiveTopAudienceAdapter extends RecyclerView.Adapter<LiveTopAudienceAdapter.ViewHolder> {

    private final Context context;

    /**
     * Held by reference, so the row count and contents come from the caller's list.
     */
    private final List<GuardUserBean> guardList;

    private MyOnItemClickListener itemListener;

    /**
     * A snapshot separate from guardList that is passed to GuardRankUtils.addAnim; updateGuards
     * replaces its contents without notifying the adapter.
     */
    private List<GuardUserBean> cachedGuards = new ArrayList<>();
    /**
     * newData must not be null; addAll copies its element references into the snapshot.
     */
    public void updateGuards(List<GuardUserBean> newData) {
        cachedGuards.clear();
        cachedGuards.addAll(newData);
    }





    public LiveTopAudienceAdapter(Context context, List<GuardUserBean> ranksList) {
        this.context = context;
        guardList = ranksList;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final GuardUserBean bean = guardList.get(position);
        holder.headView.setVisibility(View.VISIBLE);
        // A null bean or one without a user id hides both the avatar and the badge, but the root
        // is still marked as bound below.
        if (bean != null && !TextUtils.isEmpty(bean.getUserId())) {

            // The tag holds the unique value of the last loaded URL; a missing tag or a different
            // value starts a new load.
            if (null == holder.headView.getTag() || !TextUtils.equals(CommonUtils.getUniqueValue(bean.getHeadURL()), holder.headView.getTag().toString())) {
                GlideImageEngine.getInstance().loadBitmapObject(context, bean.getHeadURL(), new ImageListener() {
                    @Override
                    public void onLoadComplete(@NonNull Bitmap bitmap) {
                        holder.headView.getHeadView().setImageBitmap(bitmap);
                        // The tag is set only once the bitmap arrives, so a rebind while loading
                        // starts another load.
                        holder.headView.setTag(CommonUtils.getUniqueValue(bean.getHeadURL()));
                    }

                    @Override
                    public void onLoadFailed(Throwable errorDrawable) {
                        holder.headView.getHeadView().setImageResource(R.mipmap.ic_def_head);
                        // Clearing the tag on failure makes the next bind try again.
                        holder.headView.setTag(null);
                    }
                });
            }

            holder.headView.setUserAvatarSkinUrl(bean.getpDeerAvatarSkin());

            if(bean.getRank()>0&&bean.getRank()<=10){
                if(bean.getRank()<=3){
                    // The root tag is set only at the end of bind, so a fresh holder's first bind
                    // never animates and later rebinds do. Example: a new holder bound for rank 2
                    // skips addAnim, and on the next rebind the tag is true and addAnim runs.
                    if(null != holder.rootView.getTag()){
                        GuardRankUtils.addAnim(holder.rootView, cachedGuards, bean);
                    }
                }
                GlideImageEngine.getInstance().loadHighPriorityModel(UserResDataHelper.getInstance(context).gettGuardIconUrl(String.valueOf(bean.getRank())),holder.rankView);
                holder.rankView.setVisibility(View.VISIBLE);
            }else {
                holder.rankView.setVisibility(View.GONE);
            }


        } else {
            holder.headView.setVisibility(View.GONE);
            holder.rankView.setVisibility(View.GONE);
        }

        // Marks this root view as bound for the animation check above.
        holder.rootView.setTag(true);

    }

    @NonNull
    @Override
    public LiveTopAudienceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_top_audience, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;

    }

    @Override
    public int getItemCount() {
        return guardList.size();
    }


    public void setOnItemClickListener(MyOnItemClickListener listener) {
        itemListener = listener;
    }





    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        MySkinLiveHeadImageView headView;
        View rootView;
        ImageView rankView;

        @Override
        public void onClick(View v) {
            // Ignores clicks while the row has no adapter position, as during removal.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The switch has only a default branch, so every click reports the row position.
            switch (v.getId()) {

                default:
                    if (itemListener != null) {
                        itemListener.onItemClick(v, getAdapterPosition());
                    }
                    break;

            }
        }


        private ViewHolder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.iv_head);
            rootView = itemView.findViewById(R.id.cl_root);
            headView.setTag("");
            rankView = itemView.findViewById(R.id.iv_guard_rank);
            itemView.setOnClickListener(this);
        }
    }
}
