/*
 * Binds one car-type row of a name-sorted list: the type text, plus an upper-cased first-letter
 * header that shows only where the letter differs from the row above.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 车型列表项
 */
public class CarBrandTypeItemListSelectAdapterView extends LinearLayout {

    TextView tv_item;
    TextView tv_sort_alphabet;

    public CarBrandTypeItemListSelectAdapterView(Context context) {
        super(context);
    }

    public CarBrandTypeItemListSelectAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The letter shows where it differs from the previous row's.
     */
    public void bind(String type, String previous) {
        tv_item.setText(type);
        // Both type and a non-null previous must be non-empty, because substring(0, 1) reads their
        // first character; for example "Q5" after "A6L" gives the letter "Q" with its header
        // shown.
        String letter = type.substring(0, 1).toUpperCase();
        boolean header = previous == null || !previous.substring(0, 1).toUpperCase().equals(letter);
        tv_sort_alphabet.setText(letter);
        tv_sort_alphabet.setVisibility(header ? VISIBLE : GONE);
    }
}
