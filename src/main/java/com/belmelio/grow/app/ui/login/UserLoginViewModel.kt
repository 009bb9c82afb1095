/*
 * Turns each LoginEvent into a call on the injected LoginUseCase and publishes every Resource that
 * call's flow emits to the LiveData kept for that operation. setStateEvent starts one coroutine
 * per event, so observers see a request's states in the order the flow emits them.
 */
package com.belmelio.grow.app.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.LoginResponse
import unnamed.LoginEvent
import unnamed.LoginUseCase
import unnamed.doForgotPassword
import unnamed.doLogin
import unnamed.doLogout
import unnamed.doResetPassword
import com.belmelio.grow.app.ui.base.BaseViewModel
import unnamed.Resource
import kotlinx.coroutines.launch
import javax.inject.Inject

open class UserLoginViewModel @Inject constructor(private val repository: LoginUseCase) :
    BaseViewModel<LoginEvent>() {

    /**
     * Each holder keeps only its latest Resource, so a newer request of the same kind replaces the
     * state of an earlier one.
     */
    val loginResult: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()
    val logoutResult: MutableLiveData<Resource<BaseApiResponse>> = MutableLiveData()
    val forgotPasswordResult: MutableLiveData<Resource<BaseApiResponse>> = MutableLiveData()
    val resetPasswordResult: MutableLiveData<Resource<BaseApiResponse>> = MutableLiveData()

    override fun setStateEvent(event: LoginEvent) {
        // Events are not queued: two Login events collect side by side and their emissions
        // interleave on loginResult, and clearing the view model cancels any collection still
        // running.
        viewModelScope.launch {
            when (event) {
                is LoginEvent.Login -> {
                    repository.doLogin(event.request).collect {
                        // Assigning value directly, not postValue, depends on viewModelScope
                        // dispatching on the main thread.
                        loginResult.value = it
                    }
                }
                is LoginEvent.Logout -> {
                    repository.doLogout().collect {
                        logoutResult.value = it
                    }
                }
                is LoginEvent.ForgotPassword -> {
                    repository.doForgotPassword(event.email).collect {
                        forgotPasswordResult.value = it
                    }
                }
                is LoginEvent.ResetPassword -> {
                    repository.doResetPassword(event.request).collect {
                        resetPasswordResult.value = it
                    }
                }
            }
        }
    }
}
