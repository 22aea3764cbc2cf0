/*
 * A plain TextView subclass with only the two standard constructors; the selection drawer uses one
 * as its title.
 */
package com.lanmerel.jiaxin_v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PuTextButton extends TextView {

    public PuTextButton(Context context) {
        super(context);
    }

    public PuTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
