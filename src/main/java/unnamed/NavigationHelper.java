/*
 * Works out the parent screen for Up navigation. getParentIntent first asks the activity for its
 * own parent intent and, only if that is null, reads the parent name from the manifest activity
 * info via getParentActivityName, which checks parentActivityName and then the PARENT_ACTIVITY
 * meta-data. The resulting intent is a main-activity intent when the parent has no parent of its
 * own, and a plain component intent otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

public final class NavigationHelper {

    public static Intent getParentIntent(final Activity activity) {
        final Intent upIntent = NavigationVersionImpl.getUpIntent(activity);
        if (upIntent != null) {
            return upIntent;
        }
        else {
            String parentActivity;
            try {
                parentActivity = getParentActivityName(activity, activity.getComponentName());
            }
            catch (PackageManager.NameNotFoundException e) {
                // A missing package entry for the calling activity's own component is treated as a
                // caller error rather than returning null.
                throw new IllegalArgumentException(e);
            }
            if (parentActivity == null) {
                return null;
            }

            final ComponentName target = new ComponentName(activity, parentActivity);
            try {
                // A second lookup on the parent decides the intent type; if the parent itself
                // cannot be found, null comes back instead of an exception.
                return getParentActivityName(activity, target) == null ? Intent.makeMainActivity(target) : new Intent().setComponent(target);
            }
            catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    public static String getParentActivityName(final Context context, final ComponentName componentName) throws PackageManager.NameNotFoundException {
        final PackageManager pm = context.getPackageManager();

        // Lookup flags differ by platform version
        int flags = 640;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            flags = 269222528;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            flags = 787072;
        }

        final ActivityInfo ai = pm.getActivityInfo(componentName, flags);
        final String activityName = ai.parentActivityName;
        if (activityName != null) {
            return activityName;
        }
        final Bundle metaData = ai.metaData;
        if (metaData == null) {
            return null;
        }
        // Reached only when the platform field is null; a missing meta-data key also yields null.
        final String parentActivity = metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentActivity == null) {
            return null;
        }
        // A name starting with '.' is relative to the app package: for package com.example.app,
        // ".Home" becomes "com.example.app.Home".
        if (parentActivity.charAt(0) == '.') {
            return context.getPackageName() + parentActivity;
        }
        return parentActivity;
    }

    public static Intent getParentIntentForComponent(final Context context, final ComponentName componentName) throws PackageManager.NameNotFoundException {
        final String parentActivity = getParentActivityName(context, componentName);
        if (parentActivity == null) {
            return null;
        }

        // Unlike getParentIntent, the target takes its package from the given component rather
        // than from the context.
        final ComponentName target = new ComponentName(componentName.getPackageName(), parentActivity);
        return getParentActivityName(context, target) == null ? Intent.makeMainActivity(target) : new Intent().setComponent(target);
    }

    public static class NavigationVersionImpl {

        public static boolean shouldRecreateTask(final Activity activity, final Intent targetIntent) {
            return activity.shouldUpRecreateTask(targetIntent);
        }

        public static Intent getUpIntent(final Activity activity) {
            return activity.getParentActivityIntent();
        }

        public static boolean navigateUpTo(final Activity activity, final Intent upIntent) {
            return activity.navigateUpTo(upIntent);
        }

    }
}
