/*
 * Fills the dependency fields of a MyApplication instance from a fixed set of 28 javax.inject
 * providers. The providers are captured once, through the constructor or the static create method,
 * and nothing is asked of them until injectMembers runs. That method then calls get() on each
 * provider in turn and passes the result to a matching static setter, which writes straight into
 * the instance's field. The static setters also work on their own, so one field can be assigned
 * without building the injector. The order of writes in injectMembers is fixed, and each setter
 * overwrites whatever the field held before.
 */
package com.taltelin.mobile;

import com.taltelin.mobile.analytics.AnalyticsLifecycleCallbacks;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.androidjob.DaggerJobCreator;
import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.context.TaltelinComponentManager;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.customerprofile.util.CustomerProfileDatabaseHelper;
import com.taltelin.mobile.http.interceptors.CommonHeaderInterceptor;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.lifecycle.LoggingActivityLifecycleCallbacks;
import com.taltelin.mobile.loading.CCPAUtil;
import com.taltelin.mobile.membership.metadata.MembershipMetadataLifecycleObserver;
import com.taltelin.mobile.mobileserviceselector.client.AuthenticationEnvironment;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.user.impl.credentials.NewOAuthSecretCredentials;
import com.taltelin.mobile.user.impl.credentials.OAuthSecretCredentials;
import com.taltelin.mobile.user.service.UserUnAuthorized;
import com.taltelin.mobile.util.ItemCacheNotifier;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;
import com.taltelin.mobile.util.fraudcheck.InAuthFraudService;
import com.taltelin.mobile.util.fraudcheck.ThreatMetrixFraudService;
import com.taltelin.mobile.util.syncmanager.SyncTimerManager;
import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for MyApplication and holds no state besides the
 * final provider references. One injector can therefore fill several instances, and every call
 * asks every provider again. Whether repeated calls yield the same objects depends only on how
 * each provider is bound, not on this class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  // Source for MyApplication.androidInjector. Like every provider field here, it is final, set
  // only by the constructor, and read only inside injectMembers, with one get() per injection.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserUnAuthorized> authorizationObserverProvider;

  private final Provider<TaltelinComponentManager> taltelinComponentManagerProvider;

  private final Provider<ConfigurationClient> configurationClientProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<DaggerJobCreator> daggerJobCreatorProvider;

  private final Provider<CustomerProfileDatabaseHelper> customerProfileDatabaseHelperProvider;

  private final Provider<CommonHeaderInterceptor> commonHeaderInterceptorProvider;

  // The two fraud-service providers are independent of each other. injectMembers asks this one
  // before the next, so any side effects of obtaining them happen in that order.
  private final Provider<InAuthFraudService> inAuthFraudServiceProvider;

  private final Provider<ThreatMetrixFraudService> threatMetrixFraudServiceProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<CCPAUtil> ccpaUtilProvider;

  private final Provider<SyncTimerManager> syncTimerManagerProvider;

  private final Provider<Abacus> abacusProvider;

  // Feeds the field named userManager rather than one named after its type; the setter and its
  // annotation string use that field name.
  private final Provider<TaltelinUserManagerComponent> userManagerProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // The new and the older credential types each have their own provider and field, and both are
  // injected on every call; neither replaces the other here.
  private final Provider<NewOAuthSecretCredentials> newOAuthSecretCredentialsProvider;

  private final Provider<OAuthSecretCredentials> oAuthSecretCredentialsProvider;

  private final Provider<AuthenticationEnvironment> authenticationEnvironmentProvider;

  private final Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider;

  private final Provider<ItemCacheNotifier> itemCacheNotifierProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  // These last three providers supply lifecycle callback and observer objects. injectMembers
  // injects them last, so they are the final fields written.
  private final Provider<LoggingActivityLifecycleCallbacks> loggingLifecycleCallbacksProvider;

  private final Provider<AnalyticsLifecycleCallbacks> analyticsLifecycleCallbacksProvider;

  private final Provider<MembershipMetadataLifecycleObserver> membershipMetadataLifecycleObserverProvider;

  // Stores the 28 providers in the order given, without null checks and without calling get(), so
  // building the injector creates none of the dependencies. A null provider fails only later, with
  // a NullPointerException when injectMembers reaches it.
  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserUnAuthorized> authorizationObserverProvider,
      Provider<TaltelinComponentManager> taltelinComponentManagerProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<DaggerJobCreator> daggerJobCreatorProvider,
      Provider<CustomerProfileDatabaseHelper> customerProfileDatabaseHelperProvider,
      Provider<CommonHeaderInterceptor> commonHeaderInterceptorProvider,
      Provider<InAuthFraudService> inAuthFraudServiceProvider,
      Provider<ThreatMetrixFraudService> threatMetrixFraudServiceProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<CCPAUtil> ccpaUtilProvider, Provider<SyncTimerManager> syncTimerManagerProvider,
      Provider<Abacus> abacusProvider, Provider<TaltelinUserManagerComponent> userManagerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NewOAuthSecretCredentials> newOAuthSecretCredentialsProvider,
      Provider<OAuthSecretCredentials> oAuthSecretCredentialsProvider,
      Provider<AuthenticationEnvironment> authenticationEnvironmentProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider,
      Provider<ItemCacheNotifier> itemCacheNotifierProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<LoggingActivityLifecycleCallbacks> loggingLifecycleCallbacksProvider,
      Provider<AnalyticsLifecycleCallbacks> analyticsLifecycleCallbacksProvider,
      Provider<MembershipMetadataLifecycleObserver> membershipMetadataLifecycleObserverProvider) {
    // Assignments only: each provider is kept as passed in, so a provider that returns a new
    // object per get() will do so again on every later injection.
    this.androidInjectorProvider = androidInjectorProvider;
    this.authorizationObserverProvider = authorizationObserverProvider;
    this.taltelinComponentManagerProvider = taltelinComponentManagerProvider;
    this.configurationClientProvider = configurationClientProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.daggerJobCreatorProvider = daggerJobCreatorProvider;
    this.customerProfileDatabaseHelperProvider = customerProfileDatabaseHelperProvider;
    this.commonHeaderInterceptorProvider = commonHeaderInterceptorProvider;
    this.inAuthFraudServiceProvider = inAuthFraudServiceProvider;
    this.threatMetrixFraudServiceProvider = threatMetrixFraudServiceProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.ccpaUtilProvider = ccpaUtilProvider;
    this.syncTimerManagerProvider = syncTimerManagerProvider;
    this.abacusProvider = abacusProvider;
    this.userManagerProvider = userManagerProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.newOAuthSecretCredentialsProvider = newOAuthSecretCredentialsProvider;
    this.oAuthSecretCredentialsProvider = oAuthSecretCredentialsProvider;
    this.authenticationEnvironmentProvider = authenticationEnvironmentProvider;
    this.applicationEnvironmentComponentProvider = applicationEnvironmentComponentProvider;
    this.itemCacheNotifierProvider = itemCacheNotifierProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.loggingLifecycleCallbacksProvider = loggingLifecycleCallbacksProvider;
    this.analyticsLifecycleCallbacksProvider = analyticsLifecycleCallbacksProvider;
    this.membershipMetadataLifecycleObserverProvider = membershipMetadataLifecycleObserverProvider;
  }

  // Static entry point equivalent to the constructor. It forwards the same 28 providers unchanged
  // and returns the result typed as the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserUnAuthorized> authorizationObserverProvider,
      Provider<TaltelinComponentManager> taltelinComponentManagerProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<DaggerJobCreator> daggerJobCreatorProvider,
      Provider<CustomerProfileDatabaseHelper> customerProfileDatabaseHelperProvider,
      Provider<CommonHeaderInterceptor> commonHeaderInterceptorProvider,
      Provider<InAuthFraudService> inAuthFraudServiceProvider,
      Provider<ThreatMetrixFraudService> threatMetrixFraudServiceProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<CCPAUtil> ccpaUtilProvider, Provider<SyncTimerManager> syncTimerManagerProvider,
      Provider<Abacus> abacusProvider, Provider<TaltelinUserManagerComponent> userManagerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NewOAuthSecretCredentials> newOAuthSecretCredentialsProvider,
      Provider<OAuthSecretCredentials> oAuthSecretCredentialsProvider,
      Provider<AuthenticationEnvironment> authenticationEnvironmentProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider,
      Provider<ItemCacheNotifier> itemCacheNotifierProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<LoggingActivityLifecycleCallbacks> loggingLifecycleCallbacksProvider,
      Provider<AnalyticsLifecycleCallbacks> analyticsLifecycleCallbacksProvider,
      Provider<MembershipMetadataLifecycleObserver> membershipMetadataLifecycleObserverProvider) {
    // The argument order here must mirror the constructor's parameter list. Because every provider
    // type is distinct, a mismatch fails to type-check rather than injecting the wrong object.
    return new MyApplication_MembersInjector(androidInjectorProvider, authorizationObserverProvider, taltelinComponentManagerProvider, configurationClientProvider, bootstrapNotifierProvider, daggerJobCreatorProvider, customerProfileDatabaseHelperProvider, commonHeaderInterceptorProvider, inAuthFraudServiceProvider, threatMetrixFraudServiceProvider, customerProfileRepositoryProvider, ccpaUtilProvider, syncTimerManagerProvider, abacusProvider, userManagerProvider, taltelinPreferencesManagerProvider, analyticsManagerProvider, newOAuthSecretCredentialsProvider, oAuthSecretCredentialsProvider, authenticationEnvironmentProvider, applicationEnvironmentComponentProvider, itemCacheNotifierProvider, lafSelectorsProvider, telemeterProvider, pharmacyUtilProvider, loggingLifecycleCallbacksProvider, analyticsLifecycleCallbacksProvider, membershipMetadataLifecycleObserverProvider);
  }

  // Writes all 28 fields in a fixed sequence, each by one get() followed by its static setter.
  // Nothing is rolled back: if a get() throws partway, the fields already written stay set and the
  // rest keep their earlier values. A null instance fails with a NullPointerException at the first
  // setter, after the first provider has already been asked.
  @Override
  public void injectMembers(MyApplication instance) {
    // The provider is asked before any field is touched, so a failure here leaves the instance
    // unchanged.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthorizationObserver(instance, authorizationObserverProvider.get());
    injectTaltelinComponentManager(instance, taltelinComponentManagerProvider.get());
    injectConfigurationClient(instance, configurationClientProvider.get());
    injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    injectDaggerJobCreator(instance, daggerJobCreatorProvider.get());
    injectCustomerProfileDatabaseHelper(instance, customerProfileDatabaseHelperProvider.get());
    injectCommonHeaderInterceptor(instance, commonHeaderInterceptorProvider.get());
    injectInAuthFraudService(instance, inAuthFraudServiceProvider.get());
    injectThreatMetrixFraudService(instance, threatMetrixFraudServiceProvider.get());
    injectCustomerProfileRepository(instance, customerProfileRepositoryProvider.get());
    injectCcpaUtil(instance, ccpaUtilProvider.get());
    injectSyncTimerManager(instance, syncTimerManagerProvider.get());
    injectAbacus(instance, abacusProvider.get());
    // Halfway point: if this get() throws, the 14 earlier fields are already written, while this
    // one and the 13 after it stay unchanged.
    injectUserManager(instance, userManagerProvider.get());
    injectTaltelinPreferencesManager(instance, taltelinPreferencesManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Both credential fields are filled back to back from separate providers. A null from either
    // provider is stored as is, since no setter checks its argument.
    injectNewOAuthSecretCredentials(instance, newOAuthSecretCredentialsProvider.get());
    injectOAuthSecretCredentials(instance, oAuthSecretCredentialsProvider.get());
    injectAuthenticationEnvironment(instance, authenticationEnvironmentProvider.get());
    injectApplicationEnvironmentComponent(instance, applicationEnvironmentComponentProvider.get());
    injectItemCacheNotifier(instance, itemCacheNotifierProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    injectPharmacyUtil(instance, pharmacyUtilProvider.get());
    injectLoggingLifecycleCallbacks(instance, loggingLifecycleCallbacksProvider.get());
    injectAnalyticsLifecycleCallbacks(instance, analyticsLifecycleCallbacksProvider.get());
    // Last write: only after this returns are all 28 fields filled, so code that reads them must
    // run after injectMembers completes.
    injectMembershipMetadataLifecycleObserver(instance, membershipMetadataLifecycleObserverProvider.get());
  }

  // Assigns the field directly, which needs the field to be visible from this package. The
  // annotation string names that exact field, and the same pattern holds for every setter below.
  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.androidInjector")
  public static void injectAndroidInjector(MyApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  // Can be called without an injector instance, for example to set a single field. It overwrites
  // any earlier value without a null check.
  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.authorizationObserver")
  public static void injectAuthorizationObserver(MyApplication instance,
      UserUnAuthorized authorizationObserver) {
    instance.authorizationObserver = authorizationObserver;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.taltelinComponentManager")
  public static void injectTaltelinComponentManager(MyApplication instance,
      TaltelinComponentManager taltelinComponentManager) {
    instance.taltelinComponentManager = taltelinComponentManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.configurationClient")
  public static void injectConfigurationClient(MyApplication instance,
      ConfigurationClient configurationClient) {
    instance.configurationClient = configurationClient;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.bootstrapNotifier")
  public static void injectBootstrapNotifier(MyApplication instance,
      BootstrapNotifier bootstrapNotifier) {
    instance.bootstrapNotifier = bootstrapNotifier;
  }

  // Only stores the job creator reference; this setter registers it nowhere.
  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.daggerJobCreator")
  public static void injectDaggerJobCreator(MyApplication instance,
      DaggerJobCreator daggerJobCreator) {
    instance.daggerJobCreator = daggerJobCreator;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.customerProfileDatabaseHelper")
  public static void injectCustomerProfileDatabaseHelper(MyApplication instance,
      CustomerProfileDatabaseHelper customerProfileDatabaseHelper) {
    instance.customerProfileDatabaseHelper = customerProfileDatabaseHelper;
  }

  // Only the field is set; this code attaches the interceptor to no HTTP client.
  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.commonHeaderInterceptor")
  public static void injectCommonHeaderInterceptor(MyApplication instance,
      CommonHeaderInterceptor commonHeaderInterceptor) {
    instance.commonHeaderInterceptor = commonHeaderInterceptor;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.inAuthFraudService")
  public static void injectInAuthFraudService(MyApplication instance,
      InAuthFraudService inAuthFraudService) {
    instance.inAuthFraudService = inAuthFraudService;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.threatMetrixFraudService")
  public static void injectThreatMetrixFraudService(MyApplication instance,
      ThreatMetrixFraudService threatMetrixFraudService) {
    instance.threatMetrixFraudService = threatMetrixFraudService;
  }

  // A plain overwrite: calling this twice leaves the second repository in the field, and the first
  // is no longer referenced from the instance.
  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.customerProfileRepository")
  public static void injectCustomerProfileRepository(MyApplication instance,
      CustomerProfileRepository customerProfileRepository) {
    instance.customerProfileRepository = customerProfileRepository;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.ccpaUtil")
  public static void injectCcpaUtil(MyApplication instance, CCPAUtil ccpaUtil) {
    instance.ccpaUtil = ccpaUtil;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.syncTimerManager")
  public static void injectSyncTimerManager(MyApplication instance,
      SyncTimerManager syncTimerManager) {
    instance.syncTimerManager = syncTimerManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.abacus")
  public static void injectAbacus(MyApplication instance, Abacus abacus) {
    instance.abacus = abacus;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.userManager")
  public static void injectUserManager(MyApplication instance,
      TaltelinUserManagerComponent userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.taltelinPreferencesManager")
  public static void injectTaltelinPreferencesManager(MyApplication instance,
      TaltelinPreferencesManager taltelinPreferencesManager) {
    // The preferences manager is written only after the user manager, but neither setter reads the
    // other's field, so their order matters only if a provider's get() has side effects.
    instance.taltelinPreferencesManager = taltelinPreferencesManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.analyticsManager")
  public static void injectAnalyticsManager(MyApplication instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.newOAuthSecretCredentials")
  public static void injectNewOAuthSecretCredentials(MyApplication instance,
      NewOAuthSecretCredentials newOAuthSecretCredentials) {
    instance.newOAuthSecretCredentials = newOAuthSecretCredentials;
  }

  // Note the lowercase o in oAuthSecretCredentials; the annotation string repeats the field name
  // exactly.
  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.oAuthSecretCredentials")
  public static void injectOAuthSecretCredentials(MyApplication instance,
      OAuthSecretCredentials oAuthSecretCredentials) {
    instance.oAuthSecretCredentials = oAuthSecretCredentials;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.authenticationEnvironment")
  public static void injectAuthenticationEnvironment(MyApplication instance,
      AuthenticationEnvironment authenticationEnvironment) {
    instance.authenticationEnvironment = authenticationEnvironment;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.applicationEnvironmentComponent")
  public static void injectApplicationEnvironmentComponent(MyApplication instance,
      ApplicationEnvironmentComponent applicationEnvironmentComponent) {
    // Stores the environment component only; this setter does not read or change any other field.
    instance.applicationEnvironmentComponent = applicationEnvironmentComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.itemCacheNotifier")
  public static void injectItemCacheNotifier(MyApplication instance,
      ItemCacheNotifier itemCacheNotifier) {
    instance.itemCacheNotifier = itemCacheNotifier;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.lafSelectors")
  public static void injectLafSelectors(MyApplication instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.telemeter")
  public static void injectTelemeter(MyApplication instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.pharmacyUtil")
  public static void injectPharmacyUtil(MyApplication instance, PharmacyUtil pharmacyUtil) {
    // Same direct write as the others, reached near the end of injectMembers, after 24 earlier
    // setters have run.
    instance.pharmacyUtil = pharmacyUtil;
  }

  // Stores the callbacks object without registering it with the Application; the same holds for
  // the two setters that follow.
  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.loggingLifecycleCallbacks")
  public static void injectLoggingLifecycleCallbacks(MyApplication instance,
      LoggingActivityLifecycleCallbacks loggingLifecycleCallbacks) {
    instance.loggingLifecycleCallbacks = loggingLifecycleCallbacks;
  }

  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.analyticsLifecycleCallbacks")
  public static void injectAnalyticsLifecycleCallbacks(MyApplication instance,
      AnalyticsLifecycleCallbacks analyticsLifecycleCallbacks) {
    instance.analyticsLifecycleCallbacks = analyticsLifecycleCallbacks;
  }

  // Final setter called by injectMembers. Like the rest, it does nothing but the single assignment
  // below.
  @InjectedFieldSignature("com.taltelin.mobile.MyApplication.membershipMetadataLifecycleObserver")
  public static void injectMembershipMetadataLifecycleObserver(MyApplication instance,
      MembershipMetadataLifecycleObserver membershipMetadataLifecycleObserver) {
    instance.membershipMetadataLifecycleObserver = membershipMetadataLifecycleObserver;
  }
}
