/*
 * Shows PK target routes as a row of selectable chips in a RecyclerView. The route list and the
 * selected position live in the adapter. Every change to either triggers a full rebind, and
 * onBindViewHolder then paints the selected row black with white text and every other row in
 * translucent grey. Each ViewHolder sizes its chip from the screen dimensions when it is created.
 * It forwards clicks to the public OnItemClick listener, and the caller decides whether to call
 * setSelectedIndex in response.
 */
package com.lib.livecomm.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.livecomm.R;
import com.lib.livecomm.databinding.ItemPktargetlistHeadBinding;
import com.lib.livecomm.ui.bean.LiveRouteBean;

import java.util.ArrayList;
import java.util.List;

public class PKTargetListHeadAdapter extends RecyclerView.Adapter<PKTargetListHeadAdapter.ViewHolder> {

    /**
     * Owned list: setRouteList copies the caller's entries into it, so later changes to the
     * caller's list do not affect the adapter until it is called again.
     */
    private List<LiveRouteBean> routes = new ArrayList<>();
    public void setRouteList(List<LiveRouteBean> data) {
        routes.clear();
        routes.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Defaults to the first row; a value outside 0..size-1 simply leaves every row unhighlighted,
     * since no bound position will match it.
     */
    private int selectedIndex = 0;
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    private Context context;
    public PKTargetListHeadAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClick {
        void onItemClick(View itemView, int position);
    }
    /**
     * Read at click time rather than at bind time, so replacing or clearing the listener takes
     * effect on existing rows.
     */
    public OnItemClick itemClickListener;
    public void setOnItemClickListener(OnItemClick listener) {
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveRouteBean bean = routes.get(position);
        holder.binding.routeName.setText(bean.getLineName());

        // The selected row gets an opaque black tint; the others get 0x1F000000, black at alpha
        // 0x1F (about 12%).
        holder.binding.rootLayout.setBackgroundTintList(
                ColorStateList.valueOf(position == selectedIndex ? Color.BLACK : 0x1F000000));

        holder.binding.routeName.setTextColor(
                Color.parseColor(position == selectedIndex ? "#FFFFFF" : "#666666"));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(context).inflate(R.layout.item_pktargetlist_head, parent, false));
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemPktargetlistHeadBinding binding;
        private ViewHolder(View itemView) {
            super(itemView);
            binding = ItemPktargetlistHeadBinding.bind(itemView);
            binding.rootLayout.setOnClickListener(this);

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

            // 按 375x666 的设计稿比例缩放
            ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
            // Width scales 75 of 375 design units and height 26 of 666 units; on a 1080x1920
            // screen that gives 1080*75/375 = 216 px wide and 1920*26/666 = 74.95, truncated to 74
            // px high.
            params.width = (int) ((screenWidth * 75) / 375f);
            params.height = (int) ((screenHeight * 26) / 666f);
            binding.rootLayout.setLayoutParams(params);
        }
        @Override
        public void onClick(View v) {
            // Copied to a local so the null check and the call use the same reference;
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is detached or
            // pending removal.
            OnItemClick listener = itemClickListener;
            if (listener != null)
                listener.onItemClick(v, getAdapterPosition());
        }
    }


}
