/*
 * Shows one page of a shared gift list in a grid. Each adapter instance receives the whole list
 * plus its page number and page size. It maps its local positions to list indices by adding page *
 * pageSize. getView recycles rows through a holder stored in the view's tag and fills in only the
 * name text.
 */
package com.lib.livecomm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.GiftBean;

import java.util.List;

//GridView礼物
public class GiftGridViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private int page; //页码
    private int pageSize;
    private List<GiftBean> gifts;

    public GiftGridViewAdapter(Context context, List<GiftBean> gifts, int page, int pageSize) {
        this.inflater = LayoutInflater.from(context);
        this.gifts = gifts;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public GiftBean getItem(int position) {
        int pos = position + page * pageSize;
        return gifts.get(pos);
    }

    @Override
    public int getCount() {
        // The last page shows the remainder and the others a full page: with 10 gifts and pageSize
        // 8, page 0 gives 8 and page 1 gives 10 - 8 = 2.
        return gifts.size() <= (page + 1) * pageSize ? gifts.size() - page * pageSize : pageSize;
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute index in the full list, not the local position.
        return position + page * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyGiftHolder myGiftHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gift, parent, false);
            myGiftHolder = new MyGiftHolder(convertView);
            convertView.setTag(myGiftHolder);
        } else {
            myGiftHolder = (MyGiftHolder) convertView.getTag();
        }
        int pos = position + page * pageSize;
        // The name shows the gift's toString() value, looked up at its absolute index.
        myGiftHolder.nameText.setText(gifts.get(pos).toString());
        return convertView;
    }

    private class MyGiftHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public MyGiftHolder(View itemView) {
            super(itemView);
            nameText = (TextView)itemView.findViewById(R.id.tv_gift_name);
            TextView coinsText = (TextView)itemView.findViewById(R.id.tv_gift_conis);
            ImageView image = (ImageView) itemView.findViewById(R.id.iv_gift_icon);
            ImageView recommendImg = (ImageView) itemView.findViewById(R.id.iv_tag);
        }
    }
}
