/*
 * Holds a deferred Firebase analytics connector together with a breadcrumb source, a list of
 * breadcrumb handlers and an event logger. The source and logger start as the Crashlytics disabled
 * and unavailable defaults, and both fields are volatile, so a value written later from another
 * thread is seen by readers.
 */
package unnamed;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {
   public final Deferred<AnalyticsConnector> source;
   public volatile BreadcrumbSource bridge;
   public final List<BreadcrumbHandler> observers;
   public volatile AnalyticsEventLogger timer;

   public ItemStore(Deferred<AnalyticsConnector> source) {
      // No-op defaults, so the fields are usable before the connector arrives.
      DisabledBreadcrumbSource defaultListener = new DisabledBreadcrumbSource();
      UnavailableAnalyticsEventLogger defaultState = new UnavailableAnalyticsEventLogger();
      this.source = source;
      this.bridge = defaultListener;
      this.observers = new ArrayList<>();
      this.timer = defaultState;
      // Subscribing comes last, so every field is set before the listener can be called.
      RefreshListener refreshListener = new RefreshListener(this, 3);
      // Deferred.whenAvailable may run the listener at once if the connector is already present.
      source.whenAvailable(refreshListener);
   }
}
