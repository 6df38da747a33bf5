// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), not served: the bottom tab bar. material()
// builds material-style tabs (icon over title; checked icon and colour when selected).
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class PageNavigationView extends FrameLayout {
    private static final int DEFAULT_COLOR = 0x56000000;

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<int[]> mIcons = new ArrayList<>();
        private final List<String> mTitles = new ArrayList<>();
        private final List<Integer> mCheckedColors = new ArrayList<>();
        private boolean mTintIcon = true;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            mIcons.add(new int[]{drawable, checkedDrawable});
            mTitles.add(title);
            mCheckedColors.add(checkedColor);
            return this;
        }

        /**
         * The icons are shown as drawn, not tinted with the tab colours.
         */
        public MaterialBuilder dontTintIcon() {
            mTintIcon = false;
            return this;
        }

        public NavigationController build() {
            TabLayout tabLayout = new TabLayout(getContext());
            for (int i = 0; i < mTitles.size(); i++) {
                tabLayout.addItem(mIcons.get(i)[0], mIcons.get(i)[1], mTitles.get(i), mCheckedColors.get(i), mTintIcon);
            }
            removeAllViews();
            addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tabLayout.setSelect(0, false);
            return new NavigationController(tabLayout);
        }
    }

    /**
     * The row of tabs; a press selects the tab and tells the listeners.
     */
    static class TabLayout extends LinearLayout {
        private final List<TabItem> mItems = new ArrayList<>();
        private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
        private int mSelected = -1;

        TabLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setBackgroundColor(Color.WHITE);
        }

        void addItem(int drawable, int checkedDrawable, String title, int checkedColor, boolean tintIcon) {
            final int index = mItems.size();
            TabItem item = new TabItem(getContext(), drawable, checkedDrawable, title, checkedColor, tintIcon);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index, true);
                }
            });
            mItems.add(item);
            addView(item, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        void setSelect(int index, boolean needListener) {
            if (index < 0 || index >= mItems.size()) {
                return;
            }
            if (index == mSelected) {
                if (needListener) {
                    for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                        listener.onRepeat(index);
                    }
                }
                return;
            }
            int old = mSelected;
            mSelected = index;
            for (int i = 0; i < mItems.size(); i++) {
                mItems.get(i).setChecked(i == index);
            }
            if (needListener) {
                for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                    listener.onSelected(index, old);
                }
            }
        }

        int getSelected() {
            return mSelected;
        }

        int getItemCount() {
            return mItems.size();
        }

        void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
            mListeners.add(listener);
        }
    }

    /**
     * One tab: its icon above its title.
     */
    static class TabItem extends LinearLayout {
        private final ImageView mIcon;
        private final TextView mTitle;
        private final int mDrawable;
        private final int mCheckedDrawable;
        private final int mCheckedColor;
        private final boolean mTintIcon;

        TabItem(Context context, int drawable, int checkedDrawable, String title, int checkedColor, boolean tintIcon) {
            super(context);
            mDrawable = drawable;
            mCheckedDrawable = checkedDrawable;
            mCheckedColor = checkedColor;
            mTintIcon = tintIcon;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            mIcon = new ImageView(context);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
            addView(mIcon, new LayoutParams(size, size));
            mTitle = new TextView(context);
            mTitle.setText(title);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mTitle.setGravity(Gravity.CENTER);
            addView(mTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setChecked(false);
        }

        /**
         * Checking swaps the icon, tint and title colour at once, with no animation. The library's
         * material tab animates this change.
         */
        void setChecked(boolean checked) {
            setSelected(checked);
            mIcon.setImageResource(checked ? mCheckedDrawable : mDrawable);
            int color = checked ? mCheckedColor : DEFAULT_COLOR;
            mIcon.setImageTintList(mTintIcon ? ColorStateList.valueOf(color) : null);
            mTitle.setTextColor(color);
        }
    }
}
