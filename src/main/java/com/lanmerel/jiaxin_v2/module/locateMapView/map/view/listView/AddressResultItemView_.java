/*
 * Address result row view that inflates its own layout into itself, binds its child views and
 * wires the clear button to the parent's clear(). Each constructor registers the view with its
 * notifier. onFinishInflate then inflates the layout once and fires the notifier, which runs
 * onViewChanged. The static build methods call onFinishInflate themselves, because a view created
 * in code does not get that callback from layout inflation.
 */
package com.lanmerel.jiaxin_v2.module.locateMapView.map.view.listView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressResultItemView_
        extends AddressResultItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice when onFinishInflate is reached both from build()
     * and from the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AddressResultItemView_(Context context) {
        super(context);
        init_();
    }

    public AddressResultItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AddressResultItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static AddressResultItemView build(Context context) {
        AddressResultItemView_ instance = new AddressResultItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root adds the layout's children directly into this view, and
            // they are attached immediately.
            inflate(getContext(), R.layout.map_search_addr_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // super runs on every call, including repeat calls where inflation is skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // Same swap, register and restore pattern as elsewhere: the listener lands on this view's
        // notifier, and the previously current notifier is restored right away.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static AddressResultItemView build(Context context, AttributeSet attrs) {
        AddressResultItemView_ instance = new AddressResultItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static AddressResultItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        AddressResultItemView_ instance = new AddressResultItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        layout_address_info = ((RelativeLayout) hasViews.findViewById(R.id.layout_address_info));
        btn_clear_search_history = ((Button) hasViews.findViewById(R.id.btn_clear_search_history));
        txt_detail_addr = ((TextView) hasViews.findViewById(R.id.txt_detail_addr));
        icon_item_type = ((ImageView) hasViews.findViewById(R.id.icon_item_type));
        txt_addr_name = ((TextView) hasViews.findViewById(R.id.txt_addr_name));
        txt_distance = ((TextView) hasViews.findViewById(R.id.txt_distance));
        // The clear handler is attached only when the inflated layout contains that button.
        if (btn_clear_search_history != null) {
            btn_clear_search_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddressResultItemView_.this.clear();
                }
            });
        }
    }
}
