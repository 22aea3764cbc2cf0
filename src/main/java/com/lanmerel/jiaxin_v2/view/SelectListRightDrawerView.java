/*
 * Holds a selection drawer that starts hidden. initView hides it, show fills the title, hint and
 * list adapter and makes it visible, and exit hides it again.
 */
package com.lanmerel.jiaxin_v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 右侧选择抽屉: a title that hides it when tapped, a hint and a list.
 */
public class SelectListRightDrawerView extends LinearLayout {

    PuTextButton tv_title;
    ListView list_view;
    TextView tv_msg;

    public SelectListRightDrawerView(Context context) {
        super(context);
    }

    public SelectListRightDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void initView() {
        setVisibility(GONE);
    }

    void exit() {
        // Hides the drawer without clearing it; the next show replaces the title, hint and
        // adapter.
        setVisibility(GONE);
    }

    public void show(String title, String msg, ListAdapter adapter) {
        tv_title.setText(title);
        tv_msg.setText(msg);
        list_view.setAdapter(adapter);
        setVisibility(VISIBLE);
    }
}
