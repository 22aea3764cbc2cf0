/*
 * Brand picker row: it shows a brand's name and loads its logo from the logo URI into the image
 * view.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarBrandResp;

/**
 * 品牌列表项
 */
public class CarBrandItemListSelectAdapterView extends LinearLayout {

    TextView tv_item;
    SimpleDraweeView iv_icon;

    public CarBrandItemListSelectAdapterView(Context context) {
        super(context);
    }

    public CarBrandItemListSelectAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(CarBrandResp brand) {
        tv_item.setText(brand.name);
        // SimpleDraweeView fetches the image from the URI string itself; no download code runs
        // here.
        iv_icon.setImageURI(brand.logo);
    }
}
