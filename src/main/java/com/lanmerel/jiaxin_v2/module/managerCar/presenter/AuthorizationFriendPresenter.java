/*
 * Looks up a user by number on a background thread and reports the result to the view on the main
 * thread.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.presenter;

import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.GetUserInfoResp;

public class AuthorizationFriendPresenter extends JXBasePresenter<AuthorizationFriendPresenter.IAuthorizationFriendView> {

    public interface IAuthorizationFriendView {
        void lookUserInfo(boolean result, GetUserInfoResp info);
    }

    public AuthorizationFriendPresenter(IAuthorizationFriendView view) {
        super(view);
    }

    /**
     * Asks the server off the main thread.
     */
    public void lookUserInfo(final String number) {
        // handler is set only by create(), so create must run before this call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final GetUserInfoResp info = JXApplication.server.findUser(number);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // view is null after destroy(), which also drops pending posts, so a
                        // closed screen gets no callback.
                        if (view != null) {
                            view.lookUserInfo(info != null, info);
                        }
                    }
                });
            }
        }).start();
    }
}
