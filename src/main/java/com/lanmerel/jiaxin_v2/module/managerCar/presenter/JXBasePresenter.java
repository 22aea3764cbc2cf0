package com.lanmerel.jiaxin_v2.module.managerCar.presenter;

import android.os.Handler;
import android.os.Looper;

/**
 * What the presenters share: the view, answered on the main thread until destroy().
 */
public class JXBasePresenter<V> {

    protected V view;
    protected Handler handler;

    public JXBasePresenter(V view) {
        this.view = view;
    }

    public void create() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        view = null;
    }
}
