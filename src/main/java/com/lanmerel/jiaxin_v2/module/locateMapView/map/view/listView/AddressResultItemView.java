/*
 * One row of the map's search list. Bound to a place, it shows the name, detail and distance.
 * Bound to null, it shows only the clear button, which empties the shared search history and every
 * row in its parent.
 */
package com.lanmerel.jiaxin_v2.module.locateMapView.map.view.listView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.AddressResp;

import java.util.Locale;

/**
 * 地点搜索结果项; bound to null it is the last row, which shows only the clear button.
 */
public class AddressResultItemView extends LinearLayout {

    RelativeLayout layout_address_info;
    Button btn_clear_search_history;
    TextView txt_detail_addr;
    ImageView icon_item_type;
    TextView txt_addr_name;
    TextView txt_distance;

    public AddressResultItemView(Context context) {
        super(context);
    }

    public AddressResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressResultItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(AddressResp address) {
        layout_address_info.setVisibility(address == null ? GONE : VISIBLE);
        btn_clear_search_history.setVisibility(address == null ? VISIBLE : GONE);
        if (address != null) {
            txt_addr_name.setText(address.name);
            txt_detail_addr.setText(address.detail);
            // Distances under 1000 show as rounded whole metres, others as kilometres with one
            // decimal: 850.4 shows as 850m and 1234 as 1.2km.
            txt_distance.setText(address.distance < 1000 ? Math.round(address.distance) + "m"
                    : String.format(Locale.US, "%.1fkm", address.distance / 1000));
        }
    }

    /**
     * 清除搜索记录
     */
    void clear() {
        // This clears the history list itself, so later showSearchView calls also find it empty;
        // removing the parent's rows takes this row too.
        JXApplication.searchHistory.clear();
        ((ViewGroup) getParent()).removeAllViews();
    }
}
