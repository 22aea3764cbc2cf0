/*
 * A Button subclass with only the two standard view constructors and no behaviour of its own.
 */
package com.lanmerel.jiaxin_v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class JXButton extends Button {

    public JXButton(Context context) {
        super(context);
    }

    public JXButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
