package com.belmelio.common.data;

import androidx.lifecycle.MutableLiveData;

import com.belmelio.grow.app.data.model.response.UserRoleResponse;

import javax.inject.Inject;

import unnamed.RoleFlow;
import unnamed.eo3;
import unnamed.hg;

/**
 * Both fields are final and set only in the constructor, so the repository and the holder stay the
 * same for the view model's lifetime.
 */
public final class UserRoleViewModel extends eo3 {
    public final RoleFlow userRepository;
    public final MutableLiveData<hg<UserRoleResponse>> userRoles;

    @Inject
    public UserRoleViewModel(RoleFlow userRepository) {
        this.userRepository = userRepository;
        // Starts as an empty holder that the constructor never fills.
        this.userRoles = new MutableLiveData<>();
    }

}
