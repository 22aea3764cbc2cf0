/*
 * Inflates the right-drawer list layout into this view exactly once and then binds its title, list
 * and message children to the inherited fields. init_ registers the view with its own notifier.
 * onFinishInflate then inflates the layout and fires that notifier, which runs onViewChanged to
 * look up the children, make a title click call exit(), and finish with initView().
 */
package com.lanmerel.jiaxin_v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectListRightDrawerView_ extends SelectListRightDrawerView implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice when onFinishInflate runs more than once, for example from
     * build and then again from the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectListRightDrawerView_(Context context) {
        super(context);
        init_();
    }

    public SelectListRightDrawerView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SelectListRightDrawerView build(Context context) {
        SelectListRightDrawerView_ instance = new SelectListRightDrawerView_(context);
        // A view constructed in code never gets the framework's onFinishInflate call, so it is
        // made here to inflate and bind the children before the view is returned.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.custom_view_drawer_right_list_seletor, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The current notifier is swapped out briefly so the registration lands on this instance's
        // own notifier, and the previous one is restored so any other view being built keeps its
        // own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static SelectListRightDrawerView build(Context context, AttributeSet attrs) {
        SelectListRightDrawerView_ instance = new SelectListRightDrawerView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup can return null if the layout lacks that id, which is why the title is
        // checked before a listener is attached.
        tv_title = (PuTextButton) hasViews.findViewById(R.id.tv_title);
        list_view = (ListView) hasViews.findViewById(R.id.list_view);
        tv_msg = (TextView) hasViews.findViewById(R.id.tv_msg);
        if (tv_title != null) {
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exit();
                }

            });
        }
        // Called only after all three fields are assigned, so initView can rely on them.
        initView();
    }

}
