package com.belmelio;

/**
 * The activity component's injection of RoleSelectionActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface RoleSelectionActivity_GeneratedInjector {
    void injectRoleSelectionActivity(RoleSelectionActivity activity);
}
