/*
 * Builds a swipeable car-list row. It inflates managercar_item_car_list into itself, binds about
 * ten child views to inherited fields and wires the row's click actions. The constructors register
 * the view with its own notifier. onFinishInflate inflates on its first call and fires the
 * notifier. onViewChanged then assigns the fields, attaches the listeners and finally calls
 * initView. By the time the build factories return a row, it is fully set up.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.view.SwipeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarListItemAdapterView_
        extends CarListItemAdapterView
        implements HasViews, OnViewChangedListener {

    /**
     * This is set on the first onFinishInflate so that the layout and its listeners are not added
     * twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CarListItemAdapterView_(Context context) {
        super(context);
        init_();
    }

    public CarListItemAdapterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * The row is built from code, so onFinishInflate is called here to inflate and bind it before
     * returning.
     */
    public static CarListItemAdapterView build(Context context) {
        CarListItemAdapterView_ instance = new CarListItemAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.managercar_item_car_list, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Only while this view's notifier is current does registration attach this view to it.
        // Restoring the previous notifier keeps the listener out of any other view.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    public static CarListItemAdapterView build(Context context, AttributeSet attrs) {
        CarListItemAdapterView_ instance = new CarListItemAdapterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iv_control = (ImageView) hasViews.findViewById(R.id.iv_control);
        tv_car_name = (TextView) hasViews.findViewById(R.id.tv_car_name);
        tv_delete = (TextView) hasViews.findViewById(R.id.tv_delete);
        rb_integrity = (RatingBar) hasViews.findViewById(R.id.rb_integrity);
        civ_car = (SimpleDraweeView) hasViews.findViewById(R.id.civ_car);
        iv_freeze = (ImageView) hasViews.findViewById(R.id.iv_freeze);
        tv_plate_number = (TextView) hasViews.findViewById(R.id.tv_plate_number);
        ll_main = (LinearLayout) hasViews.findViewById(R.id.ll_main);
        swipelayout = (SwipeLayout) hasViews.findViewById(R.id.swipelayout);
        rl_delete = (RelativeLayout) hasViews.findViewById(R.id.rl_delete);
        // The maintenance area is not kept in a field. It only gets a listener that calls
        // maintenance, and it is skipped when the id is absent.
        View view_maintenance = hasViews.findViewById(R.id.rl_maintenance);
        if (view_maintenance != null) {
            view_maintenance.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    maintenance();
                }
            });
        }
        // rl_delete is the field bound above, reused as the click target for delete, so it must be
        // assigned before this check.
        if (rl_delete != null) {
            rl_delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    delete();
                }
            });
        }
        View view_cloud_control = hasViews.findViewById(R.id.rl_cloud_control);
        if (view_cloud_control != null) {
            view_cloud_control.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    cloudControl();
                }
            });
        }
        // Tapping the car image opens the car details. This listener is set only when the image
        // view exists.
        if (civ_car != null) {
            civ_car.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoCarDetails();
                }
            });
        }
        // initView runs last, after every field is bound and every listener is attached, so it can
        // use any of them.
        initView();
    }
}
