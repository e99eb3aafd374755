/*
 * Builds a CartTabViewModel from eleven dependencies, one provider for each. The constructor and
 * create only store the providers; get resolves all eleven at call time and passes them, in a
 * fixed order, to newInstance, which calls the view model constructor. Callers that already hold
 * the values can call newInstance directly and skip the providers. Nothing is cached, so each get
 * call produces a separate view model, although the dependencies inside it may be shared if their
 * providers return the same object.
 */
package com.taltelin.mobile.cart.ui.tabs;

import com.taltelin.mobile.cart.CartState;
import com.taltelin.mobile.cart.analytics.CartAnalyticManager;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.cart.utils.FlashSaleUtil;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartTabViewModel_Factory implements Factory<CartTabViewModel> {
  // CartLiveData_Factory builds a new CartLiveData on each get, but whether this view model
  // receives a fresh one depends on which provider is bound here.
  private final Provider<CartLiveData> cartLiveDataProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<CartState> cartStateProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<CartAnalyticManager> cartAnalyticManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  // The field is named after its role rather than its type; it feeds the exceptionLogger
  // parameter, ninth in the constructor.
  private final Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<FlashSaleUtil> flashSaleUtilProvider;

  // Stores the providers only; a null provider would fail later, at get, not here.
  public CartTabViewModel_Factory(Provider<CartLiveData> cartLiveDataProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<CartHelper> cartHelperProvider, Provider<CartState> cartStateProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<CartAnalyticManager> cartAnalyticManagerProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<FlashSaleUtil> flashSaleUtilProvider) {
    this.cartLiveDataProvider = cartLiveDataProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.cartStateProvider = cartStateProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.cartAnalyticManagerProvider = cartAnalyticManagerProvider;
    this.telemeterProvider = telemeterProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.flashSaleUtilProvider = flashSaleUtilProvider;
  }

  @Override
  public CartTabViewModel get() {
    // Providers are called left to right in argument order; if any of them throws, construction
    // stops and no view model is returned, though the providers already called have run.
    return newInstance(cartLiveDataProvider.get(), configurationComponentProvider.get(), cartHelperProvider.get(), cartStateProvider.get(), userManagerComponentProvider.get(), customerProfileRepositoryProvider.get(), cartAnalyticManagerProvider.get(), telemeterProvider.get(), exceptionLoggerProvider.get(), lafSelectorsProvider.get(), flashSaleUtilProvider.get());
  }

  // Static equivalent of the constructor, keeping the same parameter order as newInstance.
  public static CartTabViewModel_Factory create(Provider<CartLiveData> cartLiveDataProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<CartHelper> cartHelperProvider, Provider<CartState> cartStateProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<CartAnalyticManager> cartAnalyticManagerProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<FlashSaleUtil> flashSaleUtilProvider) {
    return new CartTabViewModel_Factory(cartLiveDataProvider, configurationComponentProvider, cartHelperProvider, cartStateProvider, userManagerComponentProvider, customerProfileRepositoryProvider, cartAnalyticManagerProvider, telemeterProvider, exceptionLoggerProvider, lafSelectorsProvider, flashSaleUtilProvider);
  }

  // All eleven parameter types differ, so passing arguments in the wrong order fails to compile
  // rather than silently swapping dependencies.
  public static CartTabViewModel newInstance(CartLiveData cartLiveData,
      ConfigurationComponent configurationComponent, CartHelper cartHelper, CartState cartState,
      TaltelinUserManagerComponent userManagerComponent,
      CustomerProfileRepository customerProfileRepository, CartAnalyticManager cartAnalyticManager,
      Telemeter telemeter, CrashlyticsLoggerDelegate exceptionLogger,
      LAFSelectors lafSelectors, FlashSaleUtil flashSaleUtil) {
    return new CartTabViewModel(cartLiveData, configurationComponent, cartHelper, cartState, userManagerComponent, customerProfileRepository, cartAnalyticManager, telemeter, exceptionLogger, lafSelectors, flashSaleUtil);
  }
}
