package com.lanmerel.jiaxin_v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A row whose main part fills its width; the action buttons to its right show on a swipe.
 */
public class SwipeLayout extends HorizontalScrollView {

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
