/*
 * App Startup initializer that turns on Crashlytics collection and registers an ErrorLogTree with
 * ErrorLogger. The tree list and its array copy are static state in ErrorLogger, and this code
 * updates both while holding a lock on the list. It declares no dependencies on other
 * initializers.
 */
package com.belmelio.grow.app.util.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.List;

import unnamed.ErrorLogTree;
import unnamed.ErrorLogger;

public final class CrashlyticsInitializer implements Initializer<CrashlyticsInitializer.CrashlyticsInitResult> {
   @Override
   public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

   @Override
   public CrashlyticsInitResult create(Context context) {
        // Turn crash data collection on; Crashlytics persists the choice in its preferences.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(Boolean.TRUE);

        // Register the error log tree with the logger
        ErrorLogTree tree = new ErrorLogTree();
        List<ErrorLogger.Tree> trees = ErrorLogger.trees;
        // The tree was just created, so it cannot be the same object as ErrorLogger.INSTANCE and
        // this check passes.
        if (tree == ErrorLogger.INSTANCE) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        // Holding the lock keeps the add and the array snapshot together, so treeArray always
        // matches the list. The array is sized to the list, so toArray fills it without allocating
        // a new one.
        synchronized (trees) {
            trees.add(tree);
            ErrorLogger.Tree[] treeArray = new ErrorLogger.Tree[trees.size()];
            ErrorLogger.treeArray = trees.toArray(treeArray);
        }
        return new CrashlyticsInitializer.CrashlyticsInitResult();
    }

    public static final class CrashlyticsInitResult {
       public CrashlyticsInitResult() {
        }
    }
}
