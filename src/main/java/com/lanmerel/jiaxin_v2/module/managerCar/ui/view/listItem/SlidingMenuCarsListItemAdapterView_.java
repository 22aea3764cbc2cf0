/*
 * Builds one car entry for a sliding menu. It inflates managercar_item_slide_menu_user_car into
 * itself and binds the name, plate, picture and three status icons to inherited fields. The
 * constructors register the view with a private notifier. onFinishInflate inflates the layout once
 * and fires that notifier, whose callback onViewChanged performs the binding. No click listeners
 * are attached here.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanmerel.jiaxin_v2.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SlidingMenuCarsListItemAdapterView_
        extends SlidingMenuCarsListItemAdapterView
        implements HasViews, OnViewChangedListener {

    /**
     * The first onFinishInflate sets this, so later calls skip straight to the superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SlidingMenuCarsListItemAdapterView_(Context context) {
        super(context);
        init_();
    }

    public SlidingMenuCarsListItemAdapterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * The view is constructed and then onFinishInflate is called by hand, because a code-built
     * view never gets that callback from an inflater.
     */
    public static SlidingMenuCarsListItemAdapterView build(Context context) {
        SlidingMenuCarsListItemAdapterView_ instance = new SlidingMenuCarsListItemAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.managercar_item_slide_menu_user_car, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The current notifier is swapped for this view's own while registering, then swapped
        // back, so only this view's notifier gets this listener.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    public static SlidingMenuCarsListItemAdapterView build(Context context, AttributeSet attrs) {
        SlidingMenuCarsListItemAdapterView_ instance = new SlidingMenuCarsListItemAdapterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the type its field expects. An id missing from the layout leaves
        // its field null rather than failing.
        tv_car_name = (TextView) hasViews.findViewById(R.id.tv_car_name);
        iv_check = (ImageView) hasViews.findViewById(R.id.iv_check);
        civ_car = (SimpleDraweeView) hasViews.findViewById(R.id.civ_car);
        iv_freeze = (ImageView) hasViews.findViewById(R.id.iv_freeze);
        iv_control = (ImageView) hasViews.findViewById(R.id.iv_control);
        tv_plate_number = (TextView) hasViews.findViewById(R.id.tv_plate_number);
    }
}
