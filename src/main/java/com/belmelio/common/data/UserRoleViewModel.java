/*
 * Keeps the role repository it is given and a live-data holder for a resource that wraps the role
 * response. Both are assigned once in the injected constructor.
 */
package com.belmelio.common.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belmelio.grow.app.data.model.response.UserRoleResponse;

import javax.inject.Inject;

import unnamed.Resource;
import unnamed.UserRoleRepository;

public final class UserRoleViewModel extends ViewModel {
    public final UserRoleRepository userRepository;
    public final MutableLiveData<Resource<UserRoleResponse>> userRoles;

    @Inject
    public UserRoleViewModel(UserRoleRepository userRepository) {
        this.userRepository = userRepository;
        // Created with no value, so observers receive nothing until a value is posted.
        this.userRoles = new MutableLiveData<>();
    }

}
