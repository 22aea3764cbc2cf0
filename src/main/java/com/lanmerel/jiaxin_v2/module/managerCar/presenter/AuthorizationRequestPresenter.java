/*
 * Presenter with an empty view interface; it adds nothing to JXBasePresenter beyond typing the
 * view.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.presenter;

public class AuthorizationRequestPresenter extends JXBasePresenter<AuthorizationRequestPresenter.IAuthorizationRequestView> {

    public interface IAuthorizationRequestView {
    }

    public AuthorizationRequestPresenter(IAuthorizationRequestView view) {
        super(view);
    }
}
