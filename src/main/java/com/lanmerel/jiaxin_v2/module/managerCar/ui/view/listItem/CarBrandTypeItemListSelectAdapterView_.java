/*
 * Builds one row of the car brand-type and year picker. It inflates
 * managercar_item_car_brand_type_and_year_select into itself and binds the item text and the
 * sort-letter label. The constructors register the view with a private notifier. onFinishInflate
 * inflates on its first call and triggers that notifier, which calls onViewChanged to assign the
 * two fields.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarBrandTypeItemListSelectAdapterView_
        extends CarBrandTypeItemListSelectAdapterView
        implements HasViews, OnViewChangedListener {

    /**
     * Inflation and binding happen only while this is false, so the layout is added to the view at
     * most once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CarBrandTypeItemListSelectAdapterView_(Context context) {
        super(context);
        init_();
    }

    public CarBrandTypeItemListSelectAdapterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * This constructs the view and runs onFinishInflate itself, because code-built views get no
     * inflater callback.
     */
    public static CarBrandTypeItemListSelectAdapterView build(Context context) {
        CarBrandTypeItemListSelectAdapterView_ instance = new CarBrandTypeItemListSelectAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.managercar_item_car_brand_type_and_year_select, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to the current notifier, so this view's notifier must
        // be swapped in first and the old one restored after.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    public static CarBrandTypeItemListSelectAdapterView build(Context context, AttributeSet attrs) {
        CarBrandTypeItemListSelectAdapterView_ instance = new CarBrandTypeItemListSelectAdapterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // tv_sort_alphabet is bound here like tv_item, and stays null if the layout has no such
        // id.
        tv_item = (TextView) hasViews.findViewById(R.id.tv_item);
        tv_sort_alphabet = (TextView) hasViews.findViewById(R.id.tv_sort_alphabet);
    }
}
