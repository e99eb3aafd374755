/*
 * Builds AuthenticationViewModel instances for dependency injection by gathering ten dependencies
 * from javax.inject providers. The factory is made through create or the constructor, and it only
 * keeps the providers, so nothing is resolved until get is called. Each get call asks every
 * provider for a value, in the same order as the constructor parameters, and hands the values to
 * newInstance, which calls the view model constructor. Two of the dependencies are Set values of
 * action objects, so the view model receives collections of AuthenticationChangeAction and
 * AuthenticationRedirectAction rather than single instances.
 */
package com.taltelin.mobile.authentication.viewmodel;

import com.taltelin.mobile.authentication.AuthenticationChangeAction;
import com.taltelin.mobile.authentication.AuthenticationRedirectAction;
import com.taltelin.mobile.biometric.TaltelinBiometricManager;
import com.taltelin.mobile.components.network_notification.NetworkMonitor;
import com.taltelin.mobile.customerprofile.service.CustomerProfileService;
import com.taltelin.mobile.mobileserviceselector.client.AuthenticationEnvironment;
import com.taltelin.mobile.modality.service.LAFServiceManager;
import com.taltelin.mobile.oauth.service.OAuthServiceManager;
import com.taltelin.mobile.user.pid.UserPidComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the injector can use it as a Provider of
 * AuthenticationViewModel; its only state is the ten provider references fixed at construction.
 */
@DaggerGenerated
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<TaltelinBiometricManager> taltelinBiometricManagerProvider;

  private final Provider<OAuthServiceManager> oAuthServiceManagerProvider;

  private final Provider<AuthenticationEnvironment> authenticationEnvironmentProvider;

  private final Provider<CustomerProfileService> customerProfileServiceProvider;

  private final Provider<UserPidComponent> userPidComponentProvider;

  private final Provider<LAFServiceManager> lafServiceManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Supplies a whole Set rather than one action; the set object returned at get time is passed
   * straight through to the view model constructor.
   */
  private final Provider<Set<AuthenticationChangeAction>> authenticationChangeActionsProvider;

  private final Provider<Set<AuthenticationRedirectAction>> authenticationRedirectActionsProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency; the
   * parameter order here matches create, get and newInstance.
   */
  public AuthenticationViewModel_Factory(
      Provider<TaltelinBiometricManager> taltelinBiometricManagerProvider,
      Provider<OAuthServiceManager> oAuthServiceManagerProvider,
      Provider<AuthenticationEnvironment> authenticationEnvironmentProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<UserPidComponent> userPidComponentProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Set<AuthenticationChangeAction>> authenticationChangeActionsProvider,
      Provider<Set<AuthenticationRedirectAction>> authenticationRedirectActionsProvider) {
    this.taltelinBiometricManagerProvider = taltelinBiometricManagerProvider;
    this.oAuthServiceManagerProvider = oAuthServiceManagerProvider;
    this.authenticationEnvironmentProvider = authenticationEnvironmentProvider;
    this.customerProfileServiceProvider = customerProfileServiceProvider;
    this.userPidComponentProvider = userPidComponentProvider;
    this.lafServiceManagerProvider = lafServiceManagerProvider;
    this.telemeterProvider = telemeterProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.authenticationChangeActionsProvider = authenticationChangeActionsProvider;
    this.authenticationRedirectActionsProvider = authenticationRedirectActionsProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Every call resolves all ten providers again, so whether two view models share a dependency
    // depends on how each provider is scoped, not on this factory. Arguments are evaluated left to
    // right, so an exception from one provider stops the rest and no view model is built.
    return newInstance(
        taltelinBiometricManagerProvider.get(),
        oAuthServiceManagerProvider.get(),
        authenticationEnvironmentProvider.get(),
        customerProfileServiceProvider.get(),
        userPidComponentProvider.get(),
        lafServiceManagerProvider.get(),
        telemeterProvider.get(),
        networkMonitorProvider.get(),
        authenticationChangeActionsProvider.get(),
        authenticationRedirectActionsProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory on each call, with no caching
   * or checking of the providers.
   */
  public static AuthenticationViewModel_Factory create(
      Provider<TaltelinBiometricManager> taltelinBiometricManagerProvider,
      Provider<OAuthServiceManager> oAuthServiceManagerProvider,
      Provider<AuthenticationEnvironment> authenticationEnvironmentProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<UserPidComponent> userPidComponentProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Set<AuthenticationChangeAction>> authenticationChangeActionsProvider,
      Provider<Set<AuthenticationRedirectAction>> authenticationRedirectActionsProvider) {
    return new AuthenticationViewModel_Factory(
        taltelinBiometricManagerProvider,
        oAuthServiceManagerProvider,
        authenticationEnvironmentProvider,
        customerProfileServiceProvider,
        userPidComponentProvider,
        lafServiceManagerProvider,
        telemeterProvider,
        networkMonitorProvider,
        authenticationChangeActionsProvider,
        authenticationRedirectActionsProvider);
  }

  /**
   * Builds the view model straight from already resolved values, for callers that hold the
   * dependencies themselves; the argument order mirrors the AuthenticationViewModel constructor
   * exactly.
   */
  public static AuthenticationViewModel newInstance(
      TaltelinBiometricManager taltelinBiometricManager,
      OAuthServiceManager oAuthServiceManager,
      AuthenticationEnvironment authenticationEnvironment,
      CustomerProfileService customerProfileService,
      UserPidComponent userPidComponent,
      LAFServiceManager lafServiceManager,
      Telemeter telemeter,
      NetworkMonitor networkMonitor,
      Set<AuthenticationChangeAction> authenticationChangeActions,
      Set<AuthenticationRedirectAction> authenticationRedirectActions) {
    return new AuthenticationViewModel(
        taltelinBiometricManager,
        oAuthServiceManager,
        authenticationEnvironment,
        customerProfileService,
        userPidComponent,
        lafServiceManager,
        telemeter,
        networkMonitor,
        authenticationChangeActions,
        authenticationRedirectActions);
  }
}
