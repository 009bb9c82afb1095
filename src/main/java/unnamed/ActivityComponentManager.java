/*
 * Builds and caches one Hilt activity component per Activity. The constructor reflectively creates
 * the retained-component manager for the activity, and the first call to generatedComponent builds
 * the component through createComponent, after which that same object is returned. createComponent
 * takes an activity component builder from the retained component's entry point, fills in the
 * activity and constructs AppComponent.ActivityComponent from the builder's fields. The activity
 * must be a ComponentActivity and its Application must implement GeneratedComponentManager, or
 * construction fails.
 */
package unnamed;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import java.lang.reflect.Constructor;
import java.util.Objects;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public final Activity activity;
    public final GeneratedComponentManager<ActivityRetainedComponent> entryPointProvider;
    /**
     * Volatile, so a thread that sees a non-null value on the unlocked first check also sees a
     * fully built component.
     */
    public volatile Object component;
    public final Object lock = new Object();

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException for an Activity that is not a ComponentActivity, so
        // this manager cannot be created for one.
        this.entryPointProvider = retainedComponentManager((ComponentActivity) activity);
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the component exists, and
        // the inner check stops two threads that both passed the outer check from building it
        // twice.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    public Object createComponent() {
        // Only an Application that implements GeneratedComponentManager can supply the entry point that gives the
        // builder.
        if (this.activity.getApplication() instanceof GeneratedComponentManager) {
            // The builder comes from the retained component, so it relies on the retained manager
            // created in the constructor rather than on the Application itself.
            ActivityComponentBuilder builder = EntryPoints.get(this.entryPointProvider, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint.class).activityComponentBuilder();
            Activity currentActivity = this.activity;
            // The cast assumes the builder is an AppComponent.ActivityComponentBuilder; any other
            // builder type throws ClassCastException here.
            AppComponent.ActivityComponentBuilder activityBuilder = (AppComponent.ActivityComponentBuilder) builder;
            Objects.requireNonNull(activityBuilder);
            Objects.requireNonNull(currentActivity);
            activityBuilder.activity = currentActivity;
            // The new component takes the app and view-model components the builder already holds,
            // plus the activity set just above.
            return new AppComponent.ActivityComponent(activityBuilder.appComponent, activityBuilder.viewModelComponent, activityBuilder.activity);
        }
        // An Application of exactly the base class gets the manifest hint; any other Application
        // that is not a GeneratedComponentManager is reported by its class in the second message.
        if (Application.class.equals(this.activity.getApplication().getClass())) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
        }
        throw new IllegalStateException(new StringBuilder("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: ").append(this.activity.getApplication().getClass()).toString());
    }

    /**
     * Hilt's ActivityRetainedComponentManager keeps the retained component in the activity's
     * ViewModelStore; its constructor is package-private, so it is reached reflectively.
     */
    @SuppressWarnings("unchecked")
    public static GeneratedComponentManager<ActivityRetainedComponent> retainedComponentManager(ComponentActivity activity) {
        try {
            Constructor<?> constructor = Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager")
                    .getDeclaredConstructor(ComponentActivity.class);
            constructor.setAccessible(true);
            // Any reflective failure, such as the class or constructor not being found, is
            // rethrown as IllegalStateException with the cause kept.
            return (GeneratedComponentManager<ActivityRetainedComponent>) constructor.newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface ActivityEntryPoint
    {
        ActivityComponentBuilder getBuilder();
    }
}
