/*
 * Stand-in for Fresco's SimpleDraweeView (served only as an AAR, which Maven cannot put on a class
 * path): it keeps the address and shows a plain placeholder, loading nothing.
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
