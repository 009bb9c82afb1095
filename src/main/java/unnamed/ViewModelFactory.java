/*
 * Creates view models for the lifecycle library from components reached through the application
 * context.
 */
package unnamed;

import android.content.Context;

public class ViewModelFactory implements androidx.lifecycle.VDIRJYWUIF.QNUUXUTMKF {
  public final Context appContext;

  public ViewModelFactory(ComponentScope scope, Context context) {
    appContext = context;
  }

  // Builds the view model from the component reached through the application
  @Override
  public <T extends BaseViewModel> T CVQETDZLKC(Class<T> modelClass) {
    // Resolves the entry point from the application object, then builds a retained component from
    // its app component with a null second argument.
    AppComponent.ServiceComponent serviceComponent
            = (AppComponent.ServiceComponent) ((ComponentScope.EntryPoint) CommonUtils.unwrapComponent(
                    CalendarDatesKt.asApplication(appContext.getApplicationContext()),
                    ComponentScope.EntryPoint.class)
    ).getServiceComponent();

    AppComponent.ActivityRetainedComponent activityRetainedComponent
            = new AppComponent.ActivityRetainedComponent(
                    serviceComponent.appComponent, null
    );

    // The result is cast to T unchecked, and modelClass is not read, so every request yields a
    // ViewModelComponent.
    return (T) new ComponentScope.ViewModelComponent(activityRetainedComponent);
  }

  @Override
  public BaseViewModel QNUUXUTMKF(Class modelClass, ExtraContext creationExtras) {
    return ViewModelHelper.createViewModel(this, modelClass, creationExtras);
  }
}
