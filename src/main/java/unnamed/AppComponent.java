/*
 * Builds the app's object graph and hands its objects to screens and view models. AppComponent
 * holds one lazily built, cached provider for each application-wide object: the database and its
 * TranslationSource, LabelUtils, DeviceInfo, Gson, three OkHttp/Retrofit pairs, the Retrofit
 * service interfaces and a shared CoroutineScope. Nested scopes follow in a fixed order.
 * retainedComponentBuilder leads to ActivityRetainedComponent. Its activityComponentBuilder yields
 * ActivityComponent, which injects activities and supplies the view-model factory. That factory's
 * FragmentComponentBuilder builds a ViewModelComponent, whose map turns class-name keys into fresh
 * view models. Fragments are injected by FragmentComponent, which comes from ActivityComponent
 * through ViewWithFragmentComponentBuilder. Every child scope reaches the singletons through its
 * appComponent field, so the root constructor must finish assigning its provider fields before any
 * get() runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belmelio.RoleSelectionActivity;
import com.belmelio.common.data.UserRoleViewModel;
import com.belmelio.grow.app.GrowApplication;
import com.belmelio.grow.app.data.database.GrowDatabase;
import com.belmelio.grow.app.data.model.DeviceInfo;
import com.belmelio.grow.app.ui.dashboard.InquiryActivity;
import com.belmelio.grow.app.ui.dashboard.InquiryViewModel;
import com.belmelio.grow.app.ui.dashboard.MonthPickerActivity;
import com.belmelio.grow.app.ui.dashboard.NotificationViewModel;
import com.belmelio.grow.app.ui.dashboard.ProfileActivity;
import com.belmelio.grow.app.ui.dashboard.ReviewActivity;
import com.belmelio.grow.app.ui.dashboard.ReviewViewModel;
import com.belmelio.grow.app.ui.dashboard.autobilling.AutoBillingActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.BookingsActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.DataDetailActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetRedeemFormActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.fragment.DataViewModel;
import com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels.MaintenanceBudgetClaimViewModel;
import com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels.MaintenanceBudgetViewModel;
import com.belmelio.grow.app.ui.dashboard.fragment.DashBoardViewModel;
import com.belmelio.grow.app.ui.dashboard.fragment.MenuViewModel;
import com.belmelio.grow.app.ui.dashboard.fragment.MonthlyBillingViewModel;
import com.belmelio.grow.app.ui.help.HelpActivity;
import com.belmelio.grow.app.ui.help.HelpViewModel;
import com.belmelio.grow.app.ui.home.HomeActivity;
import com.belmelio.grow.app.ui.home.HomeViewModel;
import com.belmelio.grow.app.ui.login.ChangePasswordActivity;
import com.belmelio.grow.app.ui.login.EmailSentActivity;
import com.belmelio.grow.app.ui.login.ForgotPasswordActivity;
import com.belmelio.grow.app.ui.login.LoginActivity;
import com.belmelio.grow.app.ui.login.ResetPasswordActivity;
import com.belmelio.grow.app.ui.login.ResetPasswordSuccessActivity;
import com.belmelio.grow.app.ui.login.UserLoginViewModel;
import com.belmelio.grow.app.ui.newdashboard.DashboardDetailActivity;
import com.belmelio.grow.app.ui.newdashboard.MarketAnalysisActivity;
import com.belmelio.grow.app.ui.newdashboard.MoreActivity;
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.CustomerReviewViewModel;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.MarketAnalysisSharedViewModel;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.MarketAnalysisViewModel;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity;
import com.belmelio.grow.app.ui.onboarding.OnBoardingViewModel;
import com.belmelio.grow.app.ui.property_quality.PropertyQualityActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewDetailsActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewListActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewSurveyFormActivity;
import com.belmelio.grow.app.ui.whatsnew.viewModels.WhatsNewViewModel;
import com.belmelio.grow.app.ui.widget.datepicker.MonthPickerFragment;
import com.belmelio.redpartner.base.BaseChatActivity;
import com.belmelio.redpartner.data.view_model.BookingChatViewModel;
import com.belmelio.redpartner.data.view_model.BookingDetailsViewModel;
import com.belmelio.redpartner.data.view_model.BookingMenuViewModel;
import com.belmelio.redpartner.ui.activity.BookingDetailActivity;
import com.belmelio.redpartner.ui.activity.GuestChatActivity;
import com.belmelio.redpartner.ui.activity.InitiateChatActivity;
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity;
import com.belmelio.redpartner.ui.activity.RedPartnerScreens;
import com.belmelio.redpartner.ui.activity.SelectGuestActivity;
import com.belmelio.redpartner.ui.fragment.BookingsFragment;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root scope of the graph. Each field below is a DoubleCheck-wrapped SwitchingProvider, and the
 * child scopes read these public fields directly rather than through accessor methods.
 */
public final class AppComponent extends BaseSingletonScope {
  /**
   * Holds the application Context that the database binding (id 1) and
   * ActivityComponent.getHiltInternalFactoryFactory read. A null context fails fast in both places
   * through requireNonNull.
   */
  public final ContextHolder applicationContextModule;

  /**
   * Same object as this. It is handed to every SwitchingProvider so a binding can call sibling
   * providers, for example id 4 calling retrofitProvider.
   */
  public final AppComponent self = this;

  /**
   * Binding id 1, which reads or creates the static GrowDatabase.instance. It is built the first
   * time the TranslationSource (id 0) is requested.
   */
  public Provider<GrowDatabase> growDatabaseProvider;

  /**
   * Binding id 0: the TranslationSource taken from the database. It is injected into
   * GrowApplication and into AppStaticDataRepository for OnBoardingViewModel.
   */
  public Provider<TranslationSource> daoProvider;

  /**
   * Binding id 2: one LabelUtils over the TranslationSource, assigned to every activity and most
   * fragments in the graph.
   */
  public Provider<LabelUtils> repositoryProvider;

  /**
   * Binding id 3: one DeviceInfo per component, so the device token it carries is chosen once and
   * then reused by every activity.
   */
  public Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Binding id 6. This single Gson instance backs the converter of all three Retrofit instances
   * (ids 5, 12 and 24).
   */
  public Provider<Gson> gsonProvider;

  /**
   * Binding id 7: the client behind retrofitProvider. It adds the AppContextInterceptor and
   * CommonHeadersInterceptor that the other two clients lack.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Binding id 5: the Retrofit used by most service interfaces (ids 4, 8–10, 14–17, 19–22, 27,
   * 28).
   */
  public Provider<Retrofit> retrofitProvider;

  public Provider<ChatService> chatServiceProvider;

  public Provider<BookingDetailsApi> bookingDetailsApiProvider;

  public Provider<CustomerReviewApi> customerReviewApiProvider;

  public Provider<PropertyService> propertyServiceProvider;

  /**
   * Binding id 13: client with logging, two AuthInterceptor instances and a NetworkInterceptor,
   * used only by secondRetrofitProvider.
   */
  public Provider<OkHttpClient> secondOkHttpClientProvider;

  /**
   * Binding id 12. Only OwnerCommentApi (id 11) and MaintenanceBudgetApi (id 18) are created from
   * this Retrofit.
   */
  public Provider<Retrofit> secondRetrofitProvider;

  public Provider<OwnerCommentApi> ownerCommentApiProvider;

  public Provider<AutobillingApi> autobillingApiProvider;

  public Provider<InquiryService> inquiryServiceProvider;

  public Provider<HomePageApi> homePageApiProvider;

  public Provider<MaintenanceBudgetService> maintenanceBudgetServiceProvider;

  public Provider<MaintenanceBudgetApi> maintenanceBudgetApiProvider;

  public Provider<MarketAnalysisApi> marketAnalysisApiProvider;

  public Provider<SessionApi> sessionApiProvider;

  public Provider<NewDashboardService> newDashboardServiceProvider;

  public Provider<NotificationApi> notificationApiProvider;

  /**
   * Binding id 25: client with only logging and NetworkInterceptor, with no AuthInterceptor, used
   * for StaticContentApi.
   */
  public Provider<OkHttpClient> staticContentOkHttpClientProvider;

  /**
   * Binding id 24: the Retrofit over the static-content client. It has the same base URL source
   * and Gson as the other two.
   */
  public Provider<Retrofit> staticContentRetrofitProvider;

  public Provider<StaticContentApi> staticContentApiProvider;

  /**
   * Binding id 26: one application-wide scope on a SupervisorJob and the IO dispatcher. Nothing in
   * this component cancels it.
   */
  public Provider<CoroutineScope> coroutineScopeProvider;

  public Provider<UserRoleApi> userRoleApiProvider;

  public Provider<WhatsNewApi> whatsNewApiProvider;

  /**
   * The applicationModule argument is not stored or read. Only the context holder is kept.
   */
  public AppComponent(ContextHolder applicationContextModuleParam, ApplicationModule applicationModule) {
    this.applicationContextModule = applicationContextModuleParam;


    // every binding is wrapped once so it is created only on first use
    Provider<GrowDatabase> growDatabaseSource = new SwitchingProvider<>(self, 1);
    // Provider ids do not follow field order (dao is 0, the database 1, Gson 6). Order here only
    // matters for field assignment, because SwitchingProvider reads sibling fields lazily inside
    // get(). For example, the first chatServiceProvider.get() runs id 4, which calls
    // retrofitProvider (id 5), which calls gsonProvider (id 6) and okHttpClientProvider (id 7).
    // All four results are then cached.
    this.growDatabaseProvider = DoubleCheck.provider(growDatabaseSource);
    Provider<TranslationSource> daoSource = new SwitchingProvider<>(self, 0);
    this.daoProvider = DoubleCheck.provider(daoSource);
    Provider<LabelUtils> repositorySource = new SwitchingProvider<>(self, 2);
    this.repositoryProvider = DoubleCheck.provider(repositorySource);
    Provider<DeviceInfo> deviceInfoSource = new SwitchingProvider<>(self, 3);
    this.deviceInfoProvider = DoubleCheck.provider(deviceInfoSource);
    Provider<Gson> gsonSource = new SwitchingProvider<>(self, 6);
    this.gsonProvider = DoubleCheck.provider(gsonSource);
    Provider<OkHttpClient> okHttpClientSource = new SwitchingProvider<>(self, 7);
    this.okHttpClientProvider = DoubleCheck.provider(okHttpClientSource);
    Provider<Retrofit> retrofitSource = new SwitchingProvider<>(self, 5);
    // retrofitProvider is assigned after gsonProvider and okHttpClientProvider, but correctness
    // does not rely on that. Nothing dereferences these fields until after the constructor
    // returns.
    this.retrofitProvider = DoubleCheck.provider(retrofitSource);
    Provider<ChatService> chatServiceSource = new SwitchingProvider<>(self, 4);
    this.chatServiceProvider = DoubleCheck.provider(chatServiceSource);
    Provider<BookingDetailsApi> bookingDetailsApiSource = new SwitchingProvider<>(self, 8);
    this.bookingDetailsApiProvider = DoubleCheck.provider(bookingDetailsApiSource);
    Provider<CustomerReviewApi> customerReviewApiSource = new SwitchingProvider<>(self, 9);
    this.customerReviewApiProvider = DoubleCheck.provider(customerReviewApiSource);
    Provider<PropertyService> propertyServiceSource = new SwitchingProvider<>(self, 10);
    this.propertyServiceProvider = DoubleCheck.provider(propertyServiceSource);
    Provider<OkHttpClient> secondOkHttpClientSource = new SwitchingProvider<>(self, 13);
    // The second client (id 13) and its Retrofit (id 12) are separate singletons. Calling
    // ownerCommentApiProvider never touches the main client built by id 7.
    this.secondOkHttpClientProvider = DoubleCheck.provider(secondOkHttpClientSource);
    Provider<Retrofit> secondRetrofitSource = new SwitchingProvider<>(self, 12);
    this.secondRetrofitProvider = DoubleCheck.provider(secondRetrofitSource);
    Provider<OwnerCommentApi> ownerCommentApiSource = new SwitchingProvider<>(self, 11);
    this.ownerCommentApiProvider = DoubleCheck.provider(ownerCommentApiSource);
    Provider<AutobillingApi> autobillingApiSource = new SwitchingProvider<>(self, 14);
    this.autobillingApiProvider = DoubleCheck.provider(autobillingApiSource);
    Provider<InquiryService> inquiryServiceSource = new SwitchingProvider<>(self, 15);
    this.inquiryServiceProvider = DoubleCheck.provider(inquiryServiceSource);
    Provider<HomePageApi> homePageApiSource = new SwitchingProvider<>(self, 16);
    this.homePageApiProvider = DoubleCheck.provider(homePageApiSource);
    Provider<MaintenanceBudgetService> maintenanceBudgetServiceSource = new SwitchingProvider<>(self, 17);
    this.maintenanceBudgetServiceProvider = DoubleCheck.provider(maintenanceBudgetServiceSource);
    Provider<MaintenanceBudgetApi> maintenanceBudgetApiSource = new SwitchingProvider<>(self, 18);
    this.maintenanceBudgetApiProvider = DoubleCheck.provider(maintenanceBudgetApiSource);
    Provider<MarketAnalysisApi> marketAnalysisApiSource = new SwitchingProvider<>(self, 19);
    this.marketAnalysisApiProvider = DoubleCheck.provider(marketAnalysisApiSource);
    Provider<SessionApi> sessionApiSource = new SwitchingProvider<>(self, 20);
    this.sessionApiProvider = DoubleCheck.provider(sessionApiSource);
    Provider<NewDashboardService> newDashboardServiceSource = new SwitchingProvider<>(self, 21);
    this.newDashboardServiceProvider = DoubleCheck.provider(newDashboardServiceSource);
    Provider<NotificationApi> notificationApiSource = new SwitchingProvider<>(self, 22);
    this.notificationApiProvider = DoubleCheck.provider(notificationApiSource);
    Provider<OkHttpClient> staticContentOkHttpClientSource = new SwitchingProvider<>(self, 25);
    // The static-content chain (ids 23–25) is independent of the other two. StaticContentApi
    // requests go through a client without the auth interceptors.
    this.staticContentOkHttpClientProvider = DoubleCheck.provider(staticContentOkHttpClientSource);
    Provider<Retrofit> staticContentRetrofitSource = new SwitchingProvider<>(self, 24);
    this.staticContentRetrofitProvider = DoubleCheck.provider(staticContentRetrofitSource);
    Provider<StaticContentApi> staticContentApiSource = new SwitchingProvider<>(self, 23);
    this.staticContentApiProvider = DoubleCheck.provider(staticContentApiSource);
    Provider<CoroutineScope> coroutineScopeSource = new SwitchingProvider<>(self, 26);
    // The coroutine scope is cached like the other bindings, so every OnBoardingViewModel receives
    // the same scope instance.
    this.coroutineScopeProvider = DoubleCheck.provider(coroutineScopeSource);
    Provider<UserRoleApi> userRoleApiSource = new SwitchingProvider<>(self, 27);
    this.userRoleApiProvider = DoubleCheck.provider(userRoleApiSource);
    Provider<WhatsNewApi> whatsNewApiSource = new SwitchingProvider<>(self, 28);
    this.whatsNewApiProvider = DoubleCheck.provider(whatsNewApiSource);
  }

  @Override
  public void injectGrowApplication(GrowApplication application) {
    // The first call builds the database through id 1 and then reads its TranslationSource. Later
    // calls, and the later id 2 and id 18 bindings, reuse the same object.
    application.dependencyHelper = daoProvider.get();
  }

  @Override
  public ActivityRetainedComponentBuilder2 retainedComponentBuilder() {
    // Each call returns a fresh builder tied to this root. The null second argument is not read by
    // the builder.
    return new ActivityRetainedComponentBuilder(self, null);
  }

  /**
   * One class serves all 29 app-level bindings, chosen by id 0..28. get() builds a new object on
   * every call; reuse comes only from the DoubleCheck wrapper applied in the AppComponent
   * constructor.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Back-reference used to reach sibling providers. Because the fields are read at get() time, a
     * provider created before its siblings are assigned still works once the constructor
     * completes.
     */
    public final AppComponent appComponent;

    /**
     * Binding selector in 0..28. Any other value reaches the default branch and throws
     * AssertionError on the first get().
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case builds its value from other bindings through appComponent, so dependency order
      // is resolved recursively at call time rather than in the constructor.
      switch (id) {
        case 0: {
          // Requesting the dao forces the database binding first. A dao() returning null is
          // reported as a NullPointerException with the message below rather than handed to
          // callers.
          GrowDatabase growDatabase = appComponent.growDatabaseProvider.get();
          TranslationSource dao = growDatabase.dao();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) dao;
        }

        case 1: {
          // The context comes from the holder passed to the AppComponent constructor. A null
          // context stops here before any database work starts.
          Context context = appComponent.applicationContextModule.context;
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
          GrowDatabase.Companion companion = GrowDatabase.Companion;
          // First read is unlocked, so an already-built instance is returned without
          // synchronisation.
          GrowDatabase database = GrowDatabase.instance;
          if (database == null) {
            // Double-checked locking on the Companion object. If two threads both see null, only
            // the one that re-reads null inside the lock calls buildDatabase, and the other
            // returns that result.
            synchronized (companion) {
              database = GrowDatabase.instance;
              if (database == null) {
                // The new database is stored in the static field as well as returned, so a later
                // read of GrowDatabase.instance from anywhere sees the same object.
                database = GrowDatabase.instance = companion.buildDatabase(context);
              }
            }
          }
          return (T) database;
        }

        case 2: {
          TranslationSource dao = appComponent.daoProvider.get();
          // The LabelUtils wraps the cached TranslationSource (id 0), so all label lookups share
          // one database.
          return (T) new LabelUtils(dao);
        }

        case 3: {
          // The device token is read from the PREF_DEVICE_TOKEN preference key. Its value decides
          // whether a new token is generated.
          PreferencesStore.PrefKey tokenKey = PreferencesStore.PrefKey.PREF_DEVICE_TOKEN;
          String storedToken = tokenKey.getString();
          String deviceToken;
          // isBlank treats null-free but whitespace-only strings as missing too. For example, a
          // stored "  " leads to a freshly generated token.
          if (storedToken == null || StringsKt.isBlank(storedToken)) {
            // no stored token yet: build 16 random lowercase letters
            SecureRandom random = CryptoUtils.secureRandom;
            // Inclusive range 'a'..'z', giving 26 possible letters.
            CharRange letters = new CharRange('a', 'z');
            // Inclusive range 1..16, so the loop below runs exactly 16 times. The loop value
            // itself is discarded.
            IntRange positions = new IntRange(1, 16);
            // collectionSizeOrDefault returns the range's 16 elements as capacity. The 10 is only
            // used when a size cannot be determined.
            ArrayList<Character> chars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
            // Plain iteration over the IntRange. The nextInt() call only advances the iterator.
            Iterator iterator = ((Iterable) positions).iterator();
            while (iterator.hasNext()) {
              ((IntIterator) iterator).nextInt();
              // Each character is the start letter plus a SecureRandom offset in the inclusive
              // range [0, end - start], where end - start is 'z' - 'a'.
              int nextInt = random.nextInt(((Character) letters.getEndInclusive()).charValue()
                  - ((Character) letters.getStart()).charValue() + 1);
              // Worked example: a random offset of 0 yields 'a' and an offset of 25 yields 'z',
              // because nextInt(26) returns 0..25 inclusive.
              chars.add(Character.valueOf((char) (((Character) letters.getStart()).charValue() + nextInt)));
            }
            // Empty separator, prefix and postfix with limit -1 concatenate all 16 characters with
            // no truncation, for example "qkxbemratzlwvcoh". The "..." marker only applies when a
            // positive limit is exceeded.
            deviceToken = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
          } else {
            // A non-blank stored token is reused as is, so it stays stable across process restarts
            // as long as the preference holds.
            deviceToken = tokenKey.getString();
          }
          // DeviceInfo combines the token with a fixed platform string and version string. Since
          // DoubleCheck caches it, the token is decided once per component lifetime.
          return (T) new DeviceInfo(deviceToken, "Android", "2.0.5");
        }

        case 4: {
          // The service comes from the main Retrofit, so its calls go through the id 7 client's
          // interceptor chain.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", ChatService.class,
              "retrofit.create(BookingMenuApi::class.java)");
        }

        case 5: {
          // Both dependencies are cached singletons, so this Retrofit shares Gson with ids 12 and
          // 24.
          Gson gson = appComponent.gsonProvider.get();
          OkHttpClient okHttpClient = appComponent.okHttpClientProvider.get();
          // built but never attached to the client
          new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.NONE);
          // The base URL is read from the system property at build time, with a default when the
          // property is unset. Retrofit's baseUrl rejects a malformed value with
          // IllegalArgumentException, which surfaces from the first service get().
          Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("grow.api.base_url", "https://api.service.example"))
              .addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build();
          return (T) retrofit;
        }

        case 6: {
          // A default-configured Gson with no custom adapters or naming policy. Every JSON field
          // mapping depends on the model classes alone.
          Gson gson = new GsonBuilder().create();
          return (T) gson;
        }

        case 7: {
          // The logging interceptor is added first. OkHttp runs application interceptors in
          // insertion order on requests and in reverse order on responses, so logging sees each
          // request before the later interceptors change it.
          HttpLoggingInterceptor loggingInterceptor = LoggingInterceptors.create();
          // Two AuthInterceptor instances with arguments 0 and 1 sit at different points of the
          // chain. GrowApplication.getAppContext() is read once, when this client is first built.
          OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(loggingInterceptor)
              .addInterceptor(new AuthInterceptor(0)).addInterceptor(new AppContextInterceptor(GrowApplication.getAppContext()))
              .addInterceptor(new CommonHeadersInterceptor()).addInterceptor(new AuthInterceptor(1)).build();
          // OkHttpClient.Builder.build() returns a client, so this check only turns an unexpected
          // null into an immediate error.
          Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
          return (T) client;
        }

        case 8: {
          // BookingDetailsApi shares the main Retrofit and client with ChatService and most other
          // APIs.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", BookingDetailsApi.class,
              "retrofit.create(BookingDetailsAPi::class.java)");
        }

        case 9: {
          // CustomerReviewApi uses the main Retrofit. It is consumed by CustomerReviewViewModel
          // through CustomerReviewViewModel2.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", CustomerReviewApi.class,
              "retrofit.create(ICustomerReviewApi::class.java)");
        }

        case 10: {
          // PropertyService is used both directly by ReviewViewModel and inside
          // PropertyDashboardRepository. The DoubleCheck wrapper makes those the same instance.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", PropertyService.class,
              "retrofit.create(PropertyDashboardApi::class.java)");
        }

        case 11: {
          // This API uses secondRetrofitProvider, so its requests go through the id 13 client
          // rather than the main one.
          Retrofit retrofit = appComponent.secondRetrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", OwnerCommentApi.class,
              "retrofit.create(OwnerCommentApi::class.java)");
        }

        case 12: {
          // Same construction as id 5, but over the id 13 client. The two Retrofit instances
          // differ only in their interceptor chains.
          Gson gson = appComponent.gsonProvider.get();
          OkHttpClient okHttpClient = appComponent.secondOkHttpClientProvider.get();
          // built but never attached to the client
          new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.NONE);
          // Same system-property lookup and default as id 5, so all three Retrofit instances point
          // at one base URL.
          Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("grow.api.base_url", "https://api.service.example"))
              .addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build();
          return (T) retrofit;
        }

        case 13: {
          HttpLoggingInterceptor loggingInterceptor = LoggingInterceptors.create();
          // The order is logging, then two auth instances, then NetworkInterceptor last.
          // NetworkInterceptor therefore sees the request after both auth steps.
          OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(loggingInterceptor)
              .addInterceptor(new AuthInterceptor(0)).addInterceptor(new AuthInterceptor(1))
              .addInterceptor(new NetworkInterceptor()).build();
          Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
          return (T) client;
        }

        case 14: {
          // AutobillingApi is used by DataViewModel directly and by MonthlyBillingRepository. Both
          // receive this one cached instance.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", AutobillingApi.class,
              "retrofit.create(MonthlyBillingApi::class.java)");
        }

        case 15: {
          // InquiryService backs the InquiryRepository built separately for HelpViewModel and
          // InquiryViewModel.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", InquiryService.class,
              "retrofit.create(InquiryApi::class.java)");
        }

        case 16: {
          // HomePageApi is consumed only by HomeRepository inside HomeViewModel.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", HomePageApi.class,
              "retrofit.create(HomePageApi::class.java)");
        }

        case 17: {
          // MaintenanceBudgetService uses the main Retrofit and is paired with
          // MaintenanceBudgetApi from the second Retrofit in maintenanceBudgetRepository().
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", MaintenanceBudgetService.class,
              "retrofit.create(IMaintenanceBudgetApi::class.java)");
        }

        case 18: {
          // The second Retrofit again: maintenance claims and owner comments are the only APIs on
          // the id 13 client.
          Retrofit retrofit = appComponent.secondRetrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", MaintenanceBudgetApi.class,
              "retrofit.create(Maintena\u2026dgetClaimApi::class.java)");
        }

        case 19: {
          // MarketAnalysisApi feeds MarketAnalysisRepository for MarketAnalysisViewModel.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", MarketAnalysisApi.class,
              "retrofit.create(IMarketAnalysisApi::class.java)");
        }

        case 20: {
          // SessionApi is wrapped by LoginUseCase for both MenuViewModel and UserLoginViewModel.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", SessionApi.class,
              "retrofit.create(UserLoginApi::class.java)");
        }

        case 21: {
          // NewDashboardService feeds NewDashboardRepository for NewDashboardViewModel.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", NewDashboardService.class,
              "retrofit.create(INewDashboardApi::class.java)");
        }

        case 22: {
          // NotificationApi feeds NotificationRepository for NotificationViewModel.
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", NotificationApi.class,
              "retrofit.create(NotificationApi::class.java)");
        }

        case 23: {
          // Built from the static-content Retrofit (id 24), so these calls carry no
          // AuthInterceptor.
          Retrofit retrofit = appComponent.staticContentRetrofitProvider.get();
          return (T) RetrofitServices.createService(retrofit, "retrofit", StaticContentApi.class,
              "retrofit.create(AppStaticDataApi::class.java)");
        }

        case 24: {
          // Gson is shared, and the client is the id 25 one with only logging and
          // NetworkInterceptor.
          Gson gson = appComponent.gsonProvider.get();
          OkHttpClient okHttpClient = appComponent.staticContentOkHttpClientProvider.get();
          // built but never attached to the client
          new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.NONE);
          // Same base URL source as the other two Retrofit instances. Only the client differs.
          Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("grow.api.base_url", "https://api.service.example"))
              .addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build();
          return (T) retrofit;
        }

        case 25: {
          HttpLoggingInterceptor loggingInterceptor = LoggingInterceptors.create();
          // The shortest chain of the three clients: logging first, then NetworkInterceptor.
          OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(loggingInterceptor)
              .addInterceptor(new NetworkInterceptor()).build();
          Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
          return (T) client;
        }

        case 26: {
          // The handler is keyed by CoroutineExceptionHandler.Key, so it is picked up as the
          // scope's uncaught-exception handler once added to the context.
          CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
          AppCoroutineExceptionHandler exceptionHandler = new AppCoroutineExceptionHandler(handlerKey);
          // With a SupervisorJob, a failing child coroutine does not cancel its siblings or the
          // scope. The null argument means the job has no parent.
          CompletableJob dispatcher = SupervisorKt.SupervisorJob(null);
          CoroutineDispatcher background = Dispatchers.getIO();
          // The context combines the job, Dispatchers.IO and the handler. Coroutines launched
          // without another dispatcher therefore run on IO threads.
          return (T) CoroutineScopeKt.CoroutineScope(dispatcher.plus(background).plus(exceptionHandler));
        }

        case 27: {
          Retrofit retrofit = appComponent.retrofitProvider.get();
          // UserRoleApi feeds UserRoleRepository for UserRoleViewModel.
          return (T) RetrofitServices.createService(retrofit, "retrofit", UserRoleApi.class,
              "retrofit.create(UserRoleApi::class.java)");
        }

        case 28: {
          Retrofit retrofit = appComponent.retrofitProvider.get();
          // WhatsNewApi feeds WhatsNewModel for WhatsNewViewModel.
          return (T) RetrofitServices.createService(retrofit, "retrofit", WhatsNewApi.class,
              "retrofit.create(IWhatsNewApi::class.java)");
        }

        // Ids are fixed in the AppComponent constructor, so this branch is reached only if a new
        // provider is given an unhandled id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builder for the retained scope. savedStateHandleHolder must be set before build().
   */
  public static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponentBuilder2 {
    public final AppComponent appComponent;

    /**
     * Required input, checked in build(). It is not passed on to the component that build()
     * creates.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The marker argument is ignored. Callers pass null.
     */
    public ActivityRetainedComponentBuilder(AppComponent appComponent, ApplicationModule marker) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // A null holder throws NullPointerException here, so the field is either unset or non-null.
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException if savedStateHandleHolder was never called, before any
      // component is created.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponent(appComponent, null);
    }
  }

  /**
   * Scope retained across activity re-creation. It owns one lifecycle object and creates activity
   * scopes that share it.
   */
  public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public final AppComponent appComponent;

    public final ActivityRetainedComponent self = this;

    /**
     * Raw Provider type. Its value is cast to ActivityRetainedLifecycle in
     * getActivityRetainedLifecycle.
     */
    public Provider viewModelCacheProvider;

    public ActivityRetainedComponent(AppComponent appComponent, ApplicationModule marker) {
      this.appComponent = appComponent;

      // ActivityRetainedProvider ignores its arguments and returns a new cache on every get(). The
      // DoubleCheck wrapper is what limits this to one cache per retained component.
      Provider<RetainedLifecycleImpl> cacheSource = new ActivityRetainedProvider<>(appComponent, self, 0);
      this.viewModelCacheProvider = DoubleCheck.provider(cacheSource);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // DoubleCheck returns the same RetainedLifecycleImpl on every call for this component. The
      // cast holds because that type implements ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) viewModelCacheProvider.get();
    }

    @Override
    public ActivityComponentBuilder1 activityComponentBuilder() {
      // A new builder on each call, but all activity scopes created from it share this retained
      // component.
      return new ActivityComponentBuilder(appComponent, self, null);
    }

    @SuppressWarnings("unchecked")
    public static final class ActivityRetainedProvider<T> implements Provider<T> {
      /**
       * All three arguments are unused. get() needs no dependencies.
       */
      public ActivityRetainedProvider(AppComponent appComponent, ActivityRetainedComponent retainedComponent, int id) {
      }

      @Override
      public T get() {
        // A new object every call. Caching comes only from the DoubleCheck in the constructor
        // above.
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  public static final class ActivityComponentBuilder implements ActivityComponentBuilder1 {
    /**
     * Must be set through activity() before build(). Null is rejected immediately.
     */
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityRetainedComponent viewModelComponent;

    /**
     * The marker argument is ignored.
     */
    public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponent viewModelComponent,
        ApplicationModule marker) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException for a null activity, so build() only ever sees a
      // missing or real value.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException when activity() was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponent(appComponent, viewModelComponent, activity);
    }
  }

  /**
   * Activity-level scope. Its inject methods assign app-wide singletons to activity fields, and it
   * builds the view-model factory.
   */
  public static final class ActivityComponent extends ActivityComponentBase {
    public final AppComponent appComponent;

    public final ActivityRetainedComponent viewModelComponent;

    public final ActivityComponent self = this;

    /**
     * The activity argument is not stored. Each injection reads only from appComponent.
     */
    public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent viewModelComponent,
        Activity activityParam) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
    }

    @Override
    public void injectRoleSelectionActivity(RoleSelectionActivity activity) {
      // Both values are app-scoped singletons, so every activity injected here receives the same
      // LabelUtils and DeviceInfo instances.
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectWhatsNewListActivity(WhatsNewListActivity activity) {
      // Same pattern as every other activity in this component: labelUtils first, then deviceInfo.
      // The first call of either builds its binding.
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectAutoBillingActivity(AutoBillingActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectHelpActivity(HelpActivity activity) {
      // The first call of repositoryProvider builds the database, dao and LabelUtils in that
      // order, so an early activity pays that cost once.
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectResetPasswordSuccessActivity(ResetPasswordSuccessActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Contexts.getApplication unwraps the stored context to its Application. A null result fails
      // here with the message below.
      Application application = Contexts.getApplication(appComponent.applicationContextModule.context);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Seventeen fully qualified view-model class names. They are appended after the six fixed
      // entries below.
      String[] laterKeys = {"com.belmelio.grow.app.ui.help.HelpViewModel", "com.belmelio.grow.app.ui.home.HomeViewModel",
          "com.belmelio.grow.app.ui.dashboard.InquiryViewModel",
          "com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels.MaintenanceBudgetClaimViewModel",
          "com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels.MaintenanceBudgetViewModel",
          "com.belmelio.grow.app.ui.newdashboard.viewmodels.MarketAnalysisSharedViewModel",
          "com.belmelio.grow.app.ui.newdashboard.viewmodels.MarketAnalysisViewModel",
          "com.belmelio.grow.app.ui.dashboard.fragment.MenuViewModel",
          "com.belmelio.grow.app.ui.dashboard.fragment.MonthlyBillingViewModel",
          "com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm",
          "com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel",
          "com.belmelio.grow.app.ui.dashboard.NotificationViewModel",
          "com.belmelio.grow.app.ui.onboarding.OnBoardingViewModel",
          "com.belmelio.grow.app.ui.dashboard.ReviewViewModel",
          "com.belmelio.grow.app.ui.login.UserLoginViewModel", "com.belmelio.common.data.UserRoleViewModel",
          "com.belmelio.grow.app.ui.whatsnew.viewModels.WhatsNewViewModel"};
      // The array holds 23 slots: six filled directly and 17 copied in. 6 + 17 = 23 exactly, so
      // changing either list requires changing this size, the arraycopy length and the MapBuilder
      // size.
      Object[] keys = new Object[23];
      keys[0] = "com.belmelio.redpartner.data.view_model.BookingChatViewModel";
      keys[1] = "com.belmelio.redpartner.data.view_model.BookingDetailsViewModel";
      keys[2] = "com.belmelio.redpartner.data.view_model.BookingMenuViewModel";
      keys[3] = "com.belmelio.grow.app.ui.newdashboard.viewmodels.CustomerReviewViewModel";
      keys[4] = "com.belmelio.grow.app.ui.dashboard.fragment.DashBoardViewModel";
      keys[5] = "com.belmelio.grow.app.ui.dashboard.autobilling.fragment.DataViewModel";
      // Copies laterKeys[0..16] into keys[6..22]. A shorter laterKeys throws
      // ArrayIndexOutOfBoundsException.
      System.arraycopy(laterKeys, 0, keys, 6, 17);
      // The map records which class names have view-model bindings, with each value TRUE. The
      // names must match the 23 keys in ViewModelComponent.getHiltViewModelMap.
      MapBuilder<String, Boolean> keySet = MapBuilder.newMapBuilder(23);
      // Duplicate names would be rejected by MapBuilder's underlying map, so every key must be
      // distinct.
      for (Object key : keys) keySet.put((String) key, Boolean.TRUE);
      // Despite its name, this builder creates the ViewModelComponent that supplies the actual
      // view-model providers.
      FragmentComponentBuilder componentBuilder = new FragmentComponentBuilder(appComponent, viewModelComponent, null);
      // LazyClassKeyMap accepts string class names so the map can be matched against Class keys
      // without loading each class up front. A new factory is built on every call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keySet.build()), componentBuilder);
    }

    @Override
    public void injectDashboardDetailActivity(DashboardDetailActivity activity) {
      // Like the others, this assigns shared singletons only. No per-activity object is created.
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectGuestChatActivity(GuestChatActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectMoreActivity(MoreActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectBookingDetailActivity(BookingDetailActivity activity) {
      // Activities from the partner area share the same LabelUtils and DeviceInfo as the main
      // screens.
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectPropertyQualityActivity(PropertyQualityActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectMaintenanceBudgetActivity(MaintenanceBudgetActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectWhatsNewDetailsActivity(WhatsNewDetailsActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectSelectGuestActivity(SelectGuestActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectNewDashboardActivity(NewDashboardActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectBaseChatActivity(BaseChatActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      // BaseChatActivity receives the same two fields as the concrete chat activities.
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectReviewActivity(ReviewActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectMaintenanceBudgetRedeemFormActivity(
        MaintenanceBudgetRedeemFormActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectBookingsActivity(BookingsActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectDataDetailActivity(DataDetailActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectMarketAnalysisActivity(MarketAnalysisActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectInitiateChatActivity(InitiateChatActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
      // The login screen reads the same cached DeviceInfo, so its device token matches the one
      // seen by every other screen.
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectRedPartnerHomeActivity(RedPartnerHomeActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectRedPartnerScreens(RedPartnerScreens screens) {
      // The parameter is named screens, but the assignments are the same as for the other
      // activities.
      screens.labelUtils = appComponent.repositoryProvider.get();
      screens.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectMonthPickerActivity(MonthPickerActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectOccupancyDetailActivity(OccupancyDetailActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      // Same two-field injection as the activities above.
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectEmailSentActivity(EmailSentActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectProfileActivity(ProfileActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectWhatsNewSurveyFormActivity(WhatsNewSurveyFormActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public void injectInquiryActivity(InquiryActivity activity) {
      activity.labelUtils = appComponent.repositoryProvider.get();
      // Same two-field injection. None of these methods touch viewModelComponent.
      activity.deviceInfo = appComponent.deviceInfoProvider.get();
    }

    @Override
    public ViewWithFragmentComponentBuilderBase fragmentComponentBuilder() {
      // Passes this activity scope along, so fragment components can delegate the view-model
      // factory back to it.
      return new ViewWithFragmentComponentBuilder(appComponent, viewModelComponent, self, null);
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle needed to build a ViewModelComponent.
   * Both must be set before build().
   */
  public static final class FragmentComponentBuilder implements FragmentComponentBuilderBase {
    /**
     * Holds a SavedStateHandle despite the field name.
     */
    public SavedStateHandle fragment;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponent appComponent;

    public final ActivityRetainedComponent viewModelComponent;

    /**
     * The marker argument is ignored.
     */
    public FragmentComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent viewModelComponent, ApplicationModule marker) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
    }

    @Override
    public FragmentComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected with NullPointerException.
      this.fragment = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public FragmentComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      // Null lifecycles are rejected the same way.
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Each missing input throws IllegalStateException, and the handle is checked before the
      // lifecycle.
      Preconditions.checkBuilderRequirement(fragment, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Only the handle is passed on. viewModelLifecycle is validated but not handed to the
      // component.
      return new ViewModelComponent(appComponent, viewModelComponent, fragment, null);
    }
  }

  /**
   * Builds FragmentComponent for a single fragment, which is required before build().
   */
  public static final class ViewWithFragmentComponentBuilder implements ViewWithFragmentComponentBuilderBase {
    public Fragment fragmentInstance;

    public final AppComponent appComponent;

    public final ActivityRetainedComponent viewModelComponent;

    public final ActivityComponent activityComponent;

    public ViewWithFragmentComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponent viewModelComponent,
        ActivityComponent activityComponent, ApplicationModule marker) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewWithFragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException immediately.
      this.fragmentInstance = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException when fragment() was never called.
      Preconditions.checkBuilderRequirement(fragmentInstance, Fragment.class);
      return new FragmentComponent(appComponent, viewModelComponent, activityComponent, fragmentInstance);
    }
  }

  /**
   * Fragment-level scope. Most methods assign the shared LabelUtils to one field of the fragment
   * or sheet.
   */
  public static final class FragmentComponent extends CompositeSupport {
    public final AppComponent appComponent;

    public final ActivityComponent activityComponent;

    /**
     * viewModelComponent and fragmentInstance are not stored. Only the root and the owning
     * activity scope are kept.
     */
    public FragmentComponent(AppComponent appComponent, ActivityRetainedComponent viewModelComponent,
        ActivityComponent activityComponent, Fragment fragmentInstance) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void injectDailyDashboardFragment(DailyDashboardFragment fragment) {
      // The same LabelUtils instance the activity received, because repositoryProvider is cached
      // at the root.
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectOverviewFragment(OverviewFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectReviewResponseBottomSheet(ReviewResponseBottomSheet sheet) {
      sheet.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectMenuFragment(MenuFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectMonthlyBillingFragment(MonthlyBillingFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectWeeklyBookingFragment(WeeklyBookingFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectRatingFilterBottomSheet(RatingFilterBottomSheet sheet) {
      sheet.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectReviewRespondChoiceSheet(ReviewRespondChoiceSheet sheet) {
      sheet.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectRevenueFragment(RevenueFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity, so fragments and their activity use identical view-model
      // key sets. A new factory object is built each call.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectOccupancyFragment(OccupancyFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectDatePickerBottomSheet(DatePickerBottomSheet sheet) {
      sheet.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectBookingsFragment(BookingsFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectAlertDialogFragment(AlertDialogFragment fragment) {
      // This class stores the value in a field named labels rather than labelUtils. The object is
      // the same.
      fragment.labels = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment fragment) {
      // Same single assignment as the other fragments.
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectLivePriceDetailsFragment(LivePriceDetailsFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectDataBookingsFragment(DataBookingsFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectLivePricingGraphFragment(LivePricingGraphFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectRatingFilterDialog(RatingFilterDialog dialog) {
      dialog.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectUpdateDialogFragment(UpdateDialogFragment dialog) {
      dialog.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectChartFragment(ChartFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectPropertyFragment(PropertyFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectSummaryFragment(SummaryFragment fragment) {
      // Same single-field injection pattern.
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectBexmFragment(BexmFragment fragment) {
      LabelUtils labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectDateFilterDialogFragment(DateFilterDialogFragment fragment) {
      // Dialog fragments get the same shared LabelUtils as full fragments.
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectFilterSheetFragment(FilterSheetFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectGrossRevenueFragment(GrossRevenueFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectLanguageSelectFragment(LanguageSelectFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectBookingMenuFilterFragment(BookingMenuFilterFragment fragment) {
      // Another class whose field is named labels.
      fragment.labels = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectPropertyPickerFragment(PropertyPickerFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectNotificationFragment(NotificationFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectAncillaryFragment(AncillaryFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectBookingInformationFragment(BookingInformationFragment fragment) {
      // Field named labels again, holding the same shared LabelUtils.
      fragment.labels = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectOverlayFilterFragment(OverlayFilterFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectBookingListFragment(BookingMenuFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectReviewTimeFilterFragment(ReviewTimeFilterFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectChatResultFragment(ChatResultFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectRoomPriceFragment(RoomPriceFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectMonthPickerFragment(MonthPickerFragment fragment) {
      // The month picker fragment shares LabelUtils with MonthPickerActivity.
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectBottomSheetHost(BottomSheetHost host) {
      host.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectBottomPanel(BottomPanel panel) {
      panel.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectPricingAnalysisFragment(PricingAnalysisFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectDatePickerFragment(DatePickerFragment fragment) {
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment fragment) {
    }

    @Override
    public void injectMonthlyDashboardFragment(MonthlyDashboardFragment fragment) {
      // Same pattern: one shared LabelUtils per fragment.
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectInboxFragment(InboxFragment fragment) {
      // The last fragment injection. It still reads only the root's cached LabelUtils.
      fragment.labelUtils = appComponent.repositoryProvider.get();
    }
  }

  /**
   * View-model scope. It holds 23 uncached providers, so each get() constructs a new view model
   * and any repository it needs, while the API objects inside remain app singletons.
   */
  public static final class ViewModelComponent extends AbstractEventListener {
    public final ViewModelComponent self = this;

    public final AppComponent appComponent;

    public final ActivityRetainedComponent viewModelComponent;

    public Provider<BookingChatViewModel> bookingChatViewModelProvider;

    public Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

    public Provider<BookingMenuViewModel> bookingMenuViewModelProvider;

    public Provider<CustomerReviewViewModel> customerReviewViewModelProvider;

    public Provider<DashBoardViewModel> dashBoardViewModelProvider;

    public Provider<DataViewModel> dataViewModelProvider;

    public Provider<HelpViewModel> helpViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<InquiryViewModel> inquiryViewModelProvider;

    public Provider<MaintenanceBudgetClaimViewModel> maintenanceBudgetClaimViewModelProvider;

    public Provider<MaintenanceBudgetViewModel> maintenanceBudgetViewModelProvider;

    public Provider<MarketAnalysisSharedViewModel> marketAnalysisSharedViewModelProvider;

    public Provider<MarketAnalysisViewModel> marketAnalysisViewModelProvider;

    public Provider<MenuViewModel> menuViewModelProvider;

    public Provider<MonthlyBillingViewModel> monthlyBillingViewModelProvider;

    public Provider<NewDashboardSharedVm> newDashboardSharedVmProvider;

    public Provider<NewDashboardViewModel> newDashboardViewModelProvider;

    public Provider<NotificationViewModel> notificationViewModelProvider;

    public Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    public Provider<ReviewViewModel> reviewViewModelProvider;

    public Provider<UserLoginViewModel> userLoginViewModelProvider;

    public Provider<UserRoleViewModel> userRoleViewModelProvider;

    public Provider<WhatsNewViewModel> whatsNewViewModelProvider;

    /**
     * The SavedStateHandle and marker arguments are not stored.
     */
    public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent viewModelComponent,
        SavedStateHandle fragmentHolderParam, ApplicationModule marker) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;

      // These providers are not wrapped in DoubleCheck, so each get() returns a new instance. Ids
      // 0..22 map one-to-one to the fields in declaration order.
      this.bookingChatViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 0);
      this.bookingDetailsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 1);
      this.bookingMenuViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 2);
      this.customerReviewViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 3);
      this.dashBoardViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 4);
      this.dataViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 5);
      this.helpViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 6);
      this.homeViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 7);
      this.inquiryViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 8);
      this.maintenanceBudgetClaimViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 9);
      this.maintenanceBudgetViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 10);
      this.marketAnalysisSharedViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 11);
      this.marketAnalysisViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 12);
      this.menuViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 13);
      this.monthlyBillingViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 14);
      this.newDashboardSharedVmProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 15);
      this.newDashboardViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 16);
      this.notificationViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 17);
      this.onBoardingViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 18);
      this.reviewViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 19);
      this.userLoginViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 20);
      this.userRoleViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 21);
      this.whatsNewViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, viewModelComponent, self, 22);
    }

    /**
     * Builds a new repository on each call from PropertyService (main Retrofit) and
     * OwnerCommentApi (second Retrofit). DashBoardViewModel and ReviewViewModel each get their own
     * repository instance.
     */
    public final PropertyDashboardRepository propertyDashboardRepository() {
      return new PropertyDashboardRepository(appComponent.propertyServiceProvider.get(), appComponent.ownerCommentApiProvider.get());
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Exactly 23 entries, keyed by the same class-name strings as ActivityComponent's key set. A
      // name present in one and missing from the other leaves that view model unresolvable.
      MapBuilder builder = MapBuilder.newMapBuilder(23);
      builder.put("com.belmelio.redpartner.data.view_model.BookingChatViewModel", bookingChatViewModelProvider);
      builder.put("com.belmelio.redpartner.data.view_model.BookingDetailsViewModel", bookingDetailsViewModelProvider);
      builder.put("com.belmelio.redpartner.data.view_model.BookingMenuViewModel", bookingMenuViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.newdashboard.viewmodels.CustomerReviewViewModel",
          customerReviewViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.dashboard.fragment.DashBoardViewModel", dashBoardViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.dashboard.autobilling.fragment.DataViewModel", dataViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.help.HelpViewModel", helpViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.home.HomeViewModel", homeViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.dashboard.InquiryViewModel", inquiryViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels.MaintenanceBudgetClaimViewModel",
          maintenanceBudgetClaimViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels.MaintenanceBudgetViewModel",
          maintenanceBudgetViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.newdashboard.viewmodels.MarketAnalysisSharedViewModel",
          marketAnalysisSharedViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.newdashboard.viewmodels.MarketAnalysisViewModel",
          marketAnalysisViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.dashboard.fragment.MenuViewModel", menuViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.dashboard.fragment.MonthlyBillingViewModel", monthlyBillingViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm", newDashboardSharedVmProvider);
      builder.put("com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel", newDashboardViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.dashboard.NotificationViewModel", notificationViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.onboarding.OnBoardingViewModel", onBoardingViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.dashboard.ReviewViewModel", reviewViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.login.UserLoginViewModel", userLoginViewModelProvider);
      builder.put("com.belmelio.common.data.UserRoleViewModel", userRoleViewModelProvider);
      builder.put("com.belmelio.grow.app.ui.whatsnew.viewModels.WhatsNewViewModel", whatsNewViewModelProvider);
      // Wraps the string-keyed map so it can be looked up by Class, as with the key set in
      // ActivityComponent.
      return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // An empty map: none of these view models takes assisted-injection arguments.
      return Collections.emptyMap();
    }

    /**
     * Like propertyDashboardRepository, this pairs one main-Retrofit service with one
     * second-Retrofit API. It returns a new repository per call.
     */
    public final MaintenanceBudgetRepository maintenanceBudgetRepository() {
      return new MaintenanceBudgetRepository(appComponent.maintenanceBudgetServiceProvider.get(), appComponent.maintenanceBudgetApiProvider.get());
    }

    /**
     * Per-id view-model factory. Only the ViewModelComponent reference is kept, and the app and
     * retained arguments are ignored.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      public final ViewModelComponent viewModelComponent2;

      public final int id;

      public ViewModelSwitchingProvider(AppComponent appComponent, ActivityRetainedComponent retainedComponent,
          ViewModelComponent viewModelComponent, int id) {
        this.viewModelComponent2 = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Selects the view model by id. Each case builds fresh wrappers around cached API
        // singletons.
        switch (id) {
          case 0: {
            // A new BookingMenuController per view model, over the shared ChatService.
            return (T) new BookingChatViewModel(new BookingMenuController(viewModelComponent2.appComponent.chatServiceProvider.get()));
          }

          case 1: {
            return (T) new BookingDetailsViewModel(new BookingDetailsRepository(viewModelComponent2.appComponent.bookingDetailsApiProvider.get()));
          }

          case 2: {
            // chatServiceProvider is read twice, but DoubleCheck returns the same ChatService both
            // times. The view model and its controller therefore share one service.
            return (T) new BookingMenuViewModel(viewModelComponent2.appComponent.chatServiceProvider.get(),
                new BookingMenuController(viewModelComponent2.appComponent.chatServiceProvider.get()));
          }

          case 3: {
            // The review API goes through CustomerReviewViewModel2 before reaching the view model.
            return (T) new CustomerReviewViewModel(new CustomerReviewViewModel2(viewModelComponent2.appComponent.customerReviewApiProvider.get()));
          }

          case 4: {
            // Uses the component helper, so this view model gets a repository spanning both
            // Retrofit instances.
            return (T) new DashBoardViewModel(viewModelComponent2.propertyDashboardRepository());
          }

          case 5: {
            return (T) new DataViewModel(viewModelComponent2.appComponent.autobillingApiProvider.get());
          }

          case 6: {
            // HelpViewModel and InquiryViewModel (id 8) each get their own InquiryRepository over
            // one shared InquiryService.
            return (T) new HelpViewModel(new InquiryRepository(viewModelComponent2.appComponent.inquiryServiceProvider.get()));
          }

          case 7: {
            return (T) new HomeViewModel(new HomeRepository(viewModelComponent2.appComponent.homePageApiProvider.get()));
          }

          case 8: {
            return (T) new InquiryViewModel(new InquiryRepository(viewModelComponent2.appComponent.inquiryServiceProvider.get()));
          }

          case 9: {
            // Claim and budget view models (ids 9 and 10) get separate repositories over the same
            // two cached APIs.
            return (T) new MaintenanceBudgetClaimViewModel(viewModelComponent2.maintenanceBudgetRepository());
          }

          case 10: {
            return (T) new MaintenanceBudgetViewModel(viewModelComponent2.maintenanceBudgetRepository());
          }

          case 11: {
            // No dependencies: a plain instance on every get().
            return (T) new MarketAnalysisSharedViewModel();
          }

          case 12: {
            return (T) new MarketAnalysisViewModel(new MarketAnalysisRepository(viewModelComponent2.appComponent.marketAnalysisApiProvider.get()));
          }

          case 13: {
            // MenuViewModel and UserLoginViewModel (id 20) each wrap the shared SessionApi in
            // their own LoginUseCase.
            return (T) new MenuViewModel(new LoginUseCase(viewModelComponent2.appComponent.sessionApiProvider.get()));
          }

          case 14: {
            return (T) new MonthlyBillingViewModel(new MonthlyBillingRepository(viewModelComponent2.appComponent.autobillingApiProvider.get()));
          }

          case 15: {
            // No dependencies, like id 11.
            return (T) new NewDashboardSharedVm();
          }

          case 16: {
            return (T) new NewDashboardViewModel(new NewDashboardRepository(viewModelComponent2.appComponent.newDashboardServiceProvider.get()));
          }

          case 17: {
            return (T) new NotificationViewModel(new NotificationRepository(viewModelComponent2.appComponent.notificationApiProvider.get()));
          }

          case 18: {
            // Combines the static-content API and the database TranslationSource in one
            // repository, and passes in the app-wide coroutine scope. Asking for this view model
            // can therefore trigger the database build on first use.
            return (T) new OnBoardingViewModel(new AppStaticDataRepository(viewModelComponent2.appComponent.staticContentApiProvider.get(),
                viewModelComponent2.appComponent.daoProvider.get()), viewModelComponent2.appComponent.coroutineScopeProvider.get());
          }

          case 19: {
            // PropertyService is passed directly and again inside the new repository. Both
            // references point to the same cached instance.
            return (T) new ReviewViewModel(viewModelComponent2.appComponent.propertyServiceProvider.get(),
                viewModelComponent2.propertyDashboardRepository());
          }

          case 20: {
            return (T) new UserLoginViewModel(new LoginUseCase(viewModelComponent2.appComponent.sessionApiProvider.get()));
          }

          case 21: {
            return (T) new UserRoleViewModel(new UserRoleRepository(viewModelComponent2.appComponent.userRoleApiProvider.get()));
          }

          case 22: {
            // WhatsNewModel wraps the shared WhatsNewApi. A new wrapper is built for each view
            // model.
            return (T) new WhatsNewViewModel(new WhatsNewModel(viewModelComponent2.appComponent.whatsNewApiProvider.get()));
          }

          // Ids are set only in the ViewModelComponent constructor, so any id outside 0..22 throws
          // AssertionError here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
