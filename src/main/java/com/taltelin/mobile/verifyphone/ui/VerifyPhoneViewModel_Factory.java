/*
 * Builds VerifyPhoneViewModel instances from four providers: user service, customer profile
 * service, customer profile repository and telemeter. The providers are stored by the constructor
 * or by create. Each get() reads all four in that order and hands the values to newInstance, which
 * calls the view model's constructor. Nothing is cached here, so every get() produces a new view
 * model.
 */
package com.taltelin.mobile.verifyphone.ui;

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.customerprofile.service.CustomerProfileService;
import com.taltelin.mobile.user.service.UserService;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CustomerProfileService> customerProfileServiceProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<Telemeter> telemeterProvider;

  public VerifyPhoneViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<Telemeter> telemeterProvider) {
    this.userServiceProvider = userServiceProvider;
    this.customerProfileServiceProvider = customerProfileServiceProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public VerifyPhoneViewModel get() {
    // Each call fetches fresh values from the providers, so the dependencies are shared only when
    // their own bindings are scoped.
    return newInstance(userServiceProvider.get(), customerProfileServiceProvider.get(), customerProfileRepositoryProvider.get(), telemeterProvider.get());
  }

  public static VerifyPhoneViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<Telemeter> telemeterProvider) {
    return new VerifyPhoneViewModel_Factory(userServiceProvider, customerProfileServiceProvider, customerProfileRepositoryProvider, telemeterProvider);
  }

  // newInstance lets a caller pass already-resolved dependencies and skip the providers; the
  // argument order must match the view model constructor.
  public static VerifyPhoneViewModel newInstance(UserService userService,
      CustomerProfileService customerProfileService,
      CustomerProfileRepository customerProfileRepository, Telemeter telemeter) {
    return new VerifyPhoneViewModel(userService, customerProfileService, customerProfileRepository, telemeter);
  }
}
