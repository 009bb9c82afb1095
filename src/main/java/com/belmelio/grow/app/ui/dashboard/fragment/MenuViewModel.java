/*
 * A view model that only forwards its injected LoginUseCase to UserLoginViewModel and adds no
 * state or behaviour.
 */
package com.belmelio.grow.app.ui.dashboard.fragment;

import com.belmelio.grow.app.ui.login.UserLoginViewModel;

import javax.inject.Inject;

import unnamed.LoginUseCase;

public final class MenuViewModel extends UserLoginViewModel {
    @Inject
    public MenuViewModel(LoginUseCase loginUseCase) {
        super(loginUseCase);
    }
}
