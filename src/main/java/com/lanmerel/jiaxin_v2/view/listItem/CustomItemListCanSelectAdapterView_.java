/*
 * Inflates the selectable list item layout into this view once and binds its text and check image
 * to the inherited tv_item and iv_check fields, attaching no listeners. The constructors register
 * this view with its own notifier. onFinishInflate, called by the framework or by build, inflates
 * the layout and fires that notifier, which runs onViewChanged.
 */
package com.lanmerel.jiaxin_v2.view.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomItemListCanSelectAdapterView_ extends CustomItemListCanSelectAdapterView implements HasViews, OnViewChangedListener {

    /**
     * Ensures the item layout is inflated only on the first onFinishInflate call, even though
     * build also calls it.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CustomItemListCanSelectAdapterView_(Context context) {
        super(context);
        init_();
    }

    public CustomItemListCanSelectAdapterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CustomItemListCanSelectAdapterView build(Context context) {
        CustomItemListCanSelectAdapterView_ instance = new CustomItemListCanSelectAdapterView_(context);
        // Code-built instances would otherwise stay empty, because only XML inflation triggers
        // onFinishInflate.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.custom_item_can_select, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers on this instance's notifier rather than whichever one is current, then puts
        // the previous one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static CustomItemListCanSelectAdapterView build(Context context, AttributeSet attrs) {
        CustomItemListCanSelectAdapterView_ instance = new CustomItemListCanSelectAdapterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both lookups yield null when the inflated layout lacks the id.
        tv_item = (TextView) hasViews.findViewById(R.id.tv_item);
        iv_check = (ImageView) hasViews.findViewById(R.id.iv_check);
    }

}
