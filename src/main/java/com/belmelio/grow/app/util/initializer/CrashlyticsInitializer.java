package com.belmelio.grow.app.util.initializer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackHolder;
import unnamed.ComponentFactory;
import unnamed.CrashReporter;
import unnamed.CrashReporterCore;
import unnamed.DataCollectionHelper;
import unnamed.EmptyList;
import unnamed.ErrorLogTree;
import unnamed.ErrorLogger;
import unnamed.ManifestValueProvider;

public final class CrashlyticsInitializer implements ComponentFactory {
   @Override
   public List<Class<? extends ComponentFactory<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }

   @Override
   public Object create(Context context) {
        // Turn crash data collection on and persist the choice
        CrashReporterCore core = CrashReporter.getInstance().core;
        // The value is always TRUE, so the manifest read and the key removal below never run here.
        Boolean enabled = Boolean.TRUE;
        DataCollectionHelper dataCollection = core.dataCollection;
        synchronized (dataCollection) {
            if (enabled != null) {
                // An explicit value overrides whatever the manifest declares.
                dataCollection.enabledFromManifest = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                ManifestValueProvider app = dataCollection.app;
                app.ensureActive();
                collectionEnabled = dataCollection.readManifestSetting(app.context);
            }
            dataCollection.collectionEnabled = collectionEnabled;
            SharedPreferences.Editor editor = dataCollection.preferences.edit();
            if (enabled != null) {
                // Persisted so the enabled state is also stored in preferences, not only held in
                // memory.
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.apply();
            // Task state changes only under taskLock. When collection is enabled, the pending task
            // is resolved at most once; if collection turns off after that, a fresh unresolved
            // holder replaces it so waiters wait again.
            synchronized (dataCollection.taskLock) {
                if (dataCollection.isCollectionEnabled()) {
                    if (!dataCollection.taskResolved) {
                        dataCollection.enabledTask.resolve(null);
                        dataCollection.taskResolved = true;
                    }
                } else if (dataCollection.taskResolved) {
                    dataCollection.enabledTask = new CallbackHolder<>();
                    dataCollection.taskResolved = false;
                }
            }
        }

        // Register the error log tree with the logger
        ErrorLogTree tree = new ErrorLogTree();
        List<ErrorLogger.Tree> trees = ErrorLogger.trees;
        // The tree is newly created, so this check never fails here.
        if (tree == ErrorLogger.INSTANCE) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        List treeList = ErrorLogger.trees;
        synchronized (treeList) {
            ((ArrayList) treeList).add(tree);
            // The array is rebuilt under the same lock after each add, so it always matches the
            // list contents.
            ErrorLogger.Tree[] treeArray = new ErrorLogger.Tree[((ArrayList) treeList).size()];
            ErrorLogger.treeArray = (ErrorLogger.Tree[]) ((ArrayList) treeList).toArray(treeArray);
        }
        return new CrashlyticsInitializer.CrashlyticsInitResult();
    }

    public static final class CrashlyticsInitResult {
       public CrashlyticsInitResult() {
        }
    }
}
