/*
 * Builds a car-log row by inflating managercar_item_car_log into itself and binding the time and
 * log text views. Unlike the other rows, the constructors also load twelve event-label strings
 * from resources, so these labels are ready before any layout exists. onFinishInflate inflates
 * once and fires the view's own notifier. That runs onViewChanged to assign tv_time and tv_log.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarLogItemAdapterView_
        extends CarLogItemAdapterView
        implements HasViews, OnViewChangedListener {

    /**
     * This guards onFinishInflate so the log layout is inflated and bound only on the first call.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CarLogItemAdapterView_(Context context) {
        super(context);
        init_();
    }

    public CarLogItemAdapterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * onFinishInflate is called here because no inflater will call it for a view created in code.
     */
    public static CarLogItemAdapterView build(Context context) {
        CarLogItemAdapterView_ instance = new CarLogItemAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.managercar_item_car_log, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The event labels are read during construction, before the layout is inflated. This means
        // they are set even on a view whose onFinishInflate has not yet run. A missing string id
        // makes getString throw.
        Resources resources_ = getContext().getResources();
        log_event_give_up_authorization = resources_.getString(R.string.log_event_give_up_authorization);
        log_event_binding = resources_.getString(R.string.log_event_binding);
        log_event_be_remove_authorization = resources_.getString(R.string.log_event_be_remove_authorization);
        log_event_active = resources_.getString(R.string.log_event_active);
        log_event_be_authorization = resources_.getString(R.string.log_event_be_authorization);
        log_event_authorization = resources_.getString(R.string.log_event_authorization);
        log_event_remove_authorization = resources_.getString(R.string.log_event_remove_authorization);
        log_event_freeze = resources_.getString(R.string.log_event_freeze);
        log_event_be_transfer = resources_.getString(R.string.log_event_be_transfer);
        log_event_transfer = resources_.getString(R.string.log_event_transfer);
        log_event_delete_car = resources_.getString(R.string.log_event_delete_car);
        log_event_be_give_up_authorization = resources_.getString(R.string.log_event_be_give_up_authorization);
        // The previous notifier is restored only after the strings load, so a failure in getString
        // leaves this view's notifier current.
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    public static CarLogItemAdapterView build(Context context, AttributeSet attrs) {
        CarLogItemAdapterView_ instance = new CarLogItemAdapterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // tv_time and tv_log are assigned only here, so they stay null until onFinishInflate fires
        // the notifier.
        tv_time = (TextView) hasViews.findViewById(R.id.tv_time);
        tv_log = (TextView) hasViews.findViewById(R.id.tv_log);
    }
}
