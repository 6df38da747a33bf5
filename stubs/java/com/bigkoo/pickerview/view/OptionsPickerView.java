// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: an options picker of one or two linked
// wheels inside the caller's layout (setLayoutRes: wheels with ids options1/options2/options3, as the library's
// layouts have them); returnData() reports the current options to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder options;
    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private List<List<T>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        this.options = builder;
        Context context = builder.context;
        View layout;
        if (builder.layoutRes != 0) {
            layout = LayoutInflater.from(context).inflate(builder.layoutRes, contentContainer, false);
            if (builder.customListener != null) {
                builder.customListener.customLayout(layout);
            }
        } else {
            // With no layout resource the stub builds a bare white column, whereas the library
            // inflates its own default layout with a title and submit and cancel buttons.
            layout = new LinearLayout(context);
            ((LinearLayout) layout).setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(0xFFFFFFFF);
        }
        contentContainer.addView(layout);
        WheelView w1 = findWheel(layout, "options1");
        WheelView w2 = findWheel(layout, "options2");
        WheelView w3 = findWheel(layout, "options3");
        if (w1 == null && layout instanceof ViewGroup) {
            // A layout without the wheels gets a row of them at its end.
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            w1 = new WheelView(context);
            w2 = new WheelView(context);
            w3 = new WheelView(context);
            for (WheelView w : new WheelView[]{w1, w2, w3}) {
                row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            ((ViewGroup) layout).addView(row, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        wvOption1 = w1;
        wvOption2 = w2 != null ? w2 : new WheelView(context);
        wvOption3 = w3 != null ? w3 : new WheelView(context);
        for (WheelView w : new WheelView[]{wvOption1, wvOption2, wvOption3}) {
            if (w != null) {
                w.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
                w.setItemsVisibleCount(builder.itemsVisibleCount);
                w.setDividerColor(builder.dividerColor);
            }
        }
    }

    private static WheelView findWheel(View layout, String idName) {
        Context context = layout.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : layout.findViewById(id);
        return view instanceof WheelView ? (WheelView) view : null;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wvOption1.setAdapter(new ListAdapter<>(options1Items));
        wvOption1.setCurrentItem(0);
        if (options2Items == null) {
            wvOption2.setVisibility(View.GONE);
            wvOption1.setOnItemSelectedListener(null);
        } else {
            wvOption2.setVisibility(View.VISIBLE);
            wvOption2.setAdapter(new ListAdapter<>(options2Items.isEmpty() ? null : options2Items.get(0)));
            wvOption1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    List<T> items = index < OptionsPickerView.this.options2Items.size()
                            ? OptionsPickerView.this.options2Items.get(index) : null;
                    wvOption2.setAdapter(new ListAdapter<>(items));
                }
            });
        }
        // The stub always hides the third wheel, and returnData reports 0 for it; the library
        // fills that wheel from a third level passed to setPicker.
        wvOption3.setVisibility(View.GONE);
    }

    /**
     * Hands the current options to the OnOptionsSelectListener.
     */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            int option2 = wvOption2.getVisibility() == View.VISIBLE ? wvOption2.getCurrentItem() : 0;
            options.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), option2, 0, clickView);
        }
    }

    private static class ListAdapter<E> implements WheelAdapter<E> {
        private final List<E> items;

        ListAdapter(List<E> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public E getItem(int index) {
            return items == null || index < 0 || index >= items.size() ? null : items.get(index);
        }

        @Override
        public int indexOf(E o) {
            return items == null ? -1 : items.indexOf(o);
        }
    }
}
