/*
 * Builds the list-row view for an authorized user by inflating managercar_item_authorization_user
 * into itself, then binding its child views to inherited fields. The constructors register the
 * view with its own notifier. onFinishInflate inflates the layout and fires that notifier, which
 * runs onViewChanged. The fields are therefore null until onFinishInflate has run, either through
 * build or through XML inflation.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanmerel.jiaxin_v2.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuthorizedFriendItemAdapterView_
        extends AuthorizedFriendItemAdapterView
        implements HasViews, OnViewChangedListener {

    /**
     * This is set on the first onFinishInflate, so any later call skips inflation and binding and
     * only reaches the superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AuthorizedFriendItemAdapterView_(Context context) {
        super(context);
        init_();
    }

    public AuthorizedFriendItemAdapterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Nothing inflates a view made in code, so onFinishInflate is called here directly. The row
     * then comes back already inflated and bound.
     */
    public static AuthorizedFriendItemAdapterView build(Context context) {
        AuthorizedFriendItemAdapterView_ instance = new AuthorizedFriendItemAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.managercar_item_authorization_user, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier becomes current just long enough to register this view as its
        // listener. The previous notifier is then put back, so the registration stays out of any
        // other view.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    public static AuthorizedFriendItemAdapterView build(Context context, AttributeSet attrs) {
        AuthorizedFriendItemAdapterView_ instance = new AuthorizedFriendItemAdapterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_jx_number = (TextView) hasViews.findViewById(R.id.tv_jx_number);
        tv_authorization_user_time = (TextView) hasViews.findViewById(R.id.tv_authorization_user_time);
        civ_user = (SimpleDraweeView) hasViews.findViewById(R.id.civ_user);
        tv_name = (TextView) hasViews.findViewById(R.id.tv_name);
        // The cancel control is not kept in a field. It only gets a listener that calls
        // cancelAuthorize, and it is skipped if the layout lacks that id.
        View view_cancel = hasViews.findViewById(R.id.tv_cancel_authorize);
        if (view_cancel != null) {
            view_cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelAuthorize();
                }
            });
        }
    }
}
