/*
 * Stand-in for Fresco's SimpleDraweeView: Fresco is served only as an AAR, which a Maven build
 * cannot put on its class path. It keeps the address it is given and shows a plain placeholder;
 * it loads nothing.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {

    private String uri;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF90A4AE);
    }

    public void setImageURI(String uri) {
        this.uri = uri;
    }
}
