package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import java.util.Objects;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public final Activity activity;
    public final GeneratedComponentManager<MSFWXLAARE> entryPointProvider;
    public volatile Object component;
    public final Object lock = new Object();

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        this.entryPointProvider = new DXCKYXZPRH((ComponentActivity) activity);
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * check inside it makes createComponent run at most once per instance.
     */
    @Override
    public Object BNHKFRVUHM() {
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
            WATWWDBSBE builder = ((ActivityEntryPoint) eo1.VDIRJYWUIF(this.entryPointProvider, ActivityEntryPoint.class)).getBuilder();
            Activity currentActivity = this.activity;
            DaggerAppComponent.ActivityBuilder activityBuilder = (DaggerAppComponent.ActivityBuilder) builder;
            Objects.requireNonNull(activityBuilder);
            Objects.requireNonNull(currentActivity);
            activityBuilder.activity = currentActivity;
            return new DaggerAppComponent.ActivityComponentImpl(activityBuilder.singletonComponent, activityBuilder.retainedComponent, activityBuilder.activity);
        }
        // Exact class match: a plain Application means the manifest names no custom class. Any
        // other class gets the second message.
        if (Application.class.equals(this.activity.getApplication().getClass())) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
        }
        throw new IllegalStateException(StringBuilderFactory2.create("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: ").append(this.activity.getApplication().getClass()).toString());
    }

    public interface ActivityEntryPoint
    {
        WATWWDBSBE getBuilder();
    }
}
