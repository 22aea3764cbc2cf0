/*
 * Builds a selectable car-brand row by inflating managercar_item_car_brand_select into itself and
 * binding its text and image views. Each constructor ties the view to a private notifier.
 * onFinishInflate inflates once, then fires the notifier so that onViewChanged fills tv_item and
 * iv_icon. The build factories make sure that happens before the caller gets the view.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanmerel.jiaxin_v2.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarBrandItemListSelectAdapterView_
        extends CarBrandItemListSelectAdapterView
        implements HasViews, OnViewChangedListener {

    /**
     * This keeps repeated onFinishInflate calls from adding a second copy of the layout and
     * rebinding.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CarBrandItemListSelectAdapterView_(Context context) {
        super(context);
        init_();
    }

    public CarBrandItemListSelectAdapterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * onFinishInflate is called explicitly because a view constructed in code is never finished by
     * a layout inflater.
     */
    public static CarBrandItemListSelectAdapterView build(Context context) {
        CarBrandItemListSelectAdapterView_ instance = new CarBrandItemListSelectAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.managercar_item_car_brand_select, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping the notifier around the registration means the listener lands in this view's
        // own notifier, not in whichever one was current.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    public static CarBrandItemListSelectAdapterView build(Context context, AttributeSet attrs) {
        CarBrandItemListSelectAdapterView_ instance = new CarBrandItemListSelectAdapterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, so these fields can be
        // null.
        tv_item = (TextView) hasViews.findViewById(R.id.tv_item);
        iv_icon = (SimpleDraweeView) hasViews.findViewById(R.id.iv_icon);
    }
}
