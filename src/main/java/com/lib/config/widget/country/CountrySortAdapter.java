/*
 * List adapter for countries grouped by the first character of each model's sortLetters. getView
 * uses the section helpers to decide whether an item starts a group. An item shows its letter
 * header only when it is the first position whose sort letters begin with that character. Because
 * the lookup finds the first match anywhere, headers mark group starts only when the list is
 * ordered by sortLetters. updateListView swaps the whole list and redraws. Holders built in code
 * are reused through the row's tag.
 */
package com.lib.config.widget.country;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家列表：每组第一项上方显示组的字母，右侧显示区号（可关闭）
 */
public class CountrySortAdapter extends BaseAdapter implements SectionIndexer {

    private final Context mContext;
    private final boolean showPhoneCode;
    /**
     * Never null: both the constructor and updateListView substitute an empty list.
     */
    private List<CountrySortModel> mList;

    public CountrySortAdapter(Context context, List<CountrySortModel> list, boolean showPhoneCode) {
        this.mContext = context;
        this.mList = list != null ? list : new ArrayList<>();
        this.showPhoneCode = showPhoneCode;
    }

    /**
     * Shows another list (all countries or a search result).
     */
    public void updateListView(List<CountrySortModel> list) {
        this.mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CountrySortModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // New rows build their views once and keep the holder in the tag. Recycled rows reuse
            // it, so getView must reset every field it sets.
            convertView = holder.create(mContext);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CountrySortModel model = mList.get(position);
        int section = getSectionForPosition(position);
        // With sort letters A, A, B, positions 0 and 2 show headers and position 1 does not.
        if (position == getPositionForSection(section)) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(model.sortLetters);
        } else {
            // GONE rather than INVISIBLE, so recycled rows leave no blank space.
            holder.letter.setVisibility(View.GONE);
        }
        holder.name.setText(model.countryName);
        holder.number.setText(model.countryNumber);
        holder.number.setVisibility(showPhoneCode ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * First character of the item's sort letters.
     */
    @Override
    public int getSectionForPosition(int position) {
        String letters = mList.get(position).sortLetters;
        // Null or empty sort letters fall into the '#' section.
        return letters == null || letters.isEmpty() ? '#' : letters.charAt(0);
    }

    /**
     * First position whose sort letters start with the character, or -1.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mList.get(i).sortLetters;
            // A linear scan, so each call costs up to the list size, and getView pays this for
            // every row.
            if (sortStr != null && !sortStr.isEmpty() && Character.toUpperCase(sortStr.charAt(0)) == section) {
                return i;
            }
        }
        // No match, including on an empty list, gives -1.
        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section objects are offered; only the mapping between positions and sections is
        // implemented.
        return null;
    }

    private static class ViewHolder {
        TextView letter;
        TextView name;
        TextView number;

        View create(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // Sizes are dp times density: at density 2 the padding is 30 px and the row's right
            // padding 60 px.
            int padding = (int) (15 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            letter = new TextView(context);
            letter.setBackgroundColor(Color.parseColor("#F6F6F6"));
            letter.setTextColor(Color.parseColor("#999999"));
            letter.setPadding(padding, (int) (5 * density), padding, (int) (5 * density));
            root.addView(letter, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding * 2, padding);
            name = new TextView(context);
            name.setTextColor(Color.parseColor("#333333"));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Zero width with weight 1 lets the name take the space the number leaves.
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            number = new TextView(context);
            number.setTextColor(Color.parseColor("#999999"));
            number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.addView(number);
            root.addView(row);
            return root;
        }
    }
}
