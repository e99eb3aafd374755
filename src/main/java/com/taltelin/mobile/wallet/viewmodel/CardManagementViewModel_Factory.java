/*
 * Builds CardManagementViewModel instances by taking one value from each of eight stored providers
 * and passing them to the view model constructor. The providers arrive once, through the
 * constructor or create, and are kept for the factory's lifetime. Every get call asks every
 * provider again. Whether dependencies end up shared or fresh therefore depends on how those
 * providers are bound, not on this class.
 */
package com.taltelin.mobile.wallet.viewmodel;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper;
import com.taltelin.mobile.wallet.payment.PaymentCards;
import com.taltelin.mobile.wallet.util.WalletAnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardManagementViewModel_Factory implements Factory<CardManagementViewModel> {
  /**
   * Providers are stored instead of resolved values so that nothing is created until get runs.
   * Field order matches the parameter order of newInstance and of the view model constructor.
   */
  private final Provider<PaymentCards> paymentCardsProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider;

  private final Provider<WalletAnalyticsUtil> walletAnalyticsUtilProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  /**
   * This constructor only stores the providers and calls none of them, so building the factory
   * never creates a dependency. A null provider would only fail, with a NullPointerException, on
   * the first get.
   */
  public CardManagementViewModel_Factory(Provider<PaymentCards> paymentCardsProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider,
      Provider<WalletAnalyticsUtil> walletAnalyticsUtilProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.paymentCardsProvider = paymentCardsProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.paymentAnalyticsWrapperProvider = paymentAnalyticsWrapperProvider;
    this.walletAnalyticsUtilProvider = walletAnalyticsUtilProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public CardManagementViewModel get() {
    // Each call resolves all eight providers left to right, the order in which Java evaluates
    // arguments, then builds a new view model. Nothing is cached, so two calls give two distinct
    // view models even when the providers return the same dependencies.
    return newInstance(paymentCardsProvider.get(), customerProfileRepositoryProvider.get(), configurationComponentProvider.get(), taltelinPreferencesManagerProvider.get(), taltelinBannerProvider.get(), paymentAnalyticsWrapperProvider.get(), walletAnalyticsUtilProvider.get(), lafSelectorsProvider.get());
  }

  /**
   * Same as calling the constructor: the eight providers are passed through unchanged and in the
   * same order.
   */
  public static CardManagementViewModel_Factory create(
      Provider<PaymentCards> paymentCardsProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider,
      Provider<WalletAnalyticsUtil> walletAnalyticsUtilProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new CardManagementViewModel_Factory(paymentCardsProvider, customerProfileRepositoryProvider, configurationComponentProvider, taltelinPreferencesManagerProvider, taltelinBannerProvider, paymentAnalyticsWrapperProvider, walletAnalyticsUtilProvider, lafSelectorsProvider);
  }

  /**
   * Builds the view model from already-resolved values, with no providers and no null checks. get
   * delegates here, so a change to the view model constructor's parameters must be mirrored here
   * and in get.
   */
  public static CardManagementViewModel newInstance(PaymentCards paymentCards,
      CustomerProfileRepository customerProfileRepository,
      ConfigurationComponent configurationComponent,
      TaltelinPreferencesManager taltelinPreferencesManager, TaltelinBanner taltelinBanner,
      PaymentAnalyticsWrapper paymentAnalyticsWrapper, WalletAnalyticsUtil walletAnalyticsUtil,
      LAFSelectors lafSelectors) {
    return new CardManagementViewModel(paymentCards, customerProfileRepository, configurationComponent, taltelinPreferencesManager, taltelinBanner, paymentAnalyticsWrapper, walletAnalyticsUtil, lafSelectors);
  }
}
