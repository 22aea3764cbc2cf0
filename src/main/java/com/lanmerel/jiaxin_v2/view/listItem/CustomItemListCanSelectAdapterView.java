/*
 * Binds one selectable text row, with a check mark shown only on the chosen row.
 */
package com.lanmerel.jiaxin_v2.view.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可选择列表项: text, with a check mark on the chosen row.
 */
public class CustomItemListCanSelectAdapterView extends LinearLayout {

    TextView tv_item;
    ImageView iv_check;

    public CustomItemListCanSelectAdapterView(Context context) {
        super(context);
    }

    public CustomItemListCanSelectAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(String text, boolean checked) {
        tv_item.setText(text);
        // INVISIBLE keeps the mark's width on unchecked rows, so their text lines up with the
        // checked row's.
        iv_check.setVisibility(checked ? VISIBLE : INVISIBLE);
    }
}
