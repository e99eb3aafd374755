/*
 * Builds the coupon filter-and-sort view model from nine providers. The constructor and create
 * only store the providers. get resolves every provider at call time and passes the values to
 * newInstance, which calls the view model constructor. Each get call therefore produces a new view
 * model. Whether its dependencies are shared across view models depends on how each provider is
 * scoped.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view;

import com.google.gson.Gson;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.coupon.common.util.CouponPreferences;
import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding;
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.search.view.model.FilterGroupDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponFilterAndSortViewModel_Factory implements Factory<CouponFilterAndSortViewModel> {
  // Providers are held instead of values so each dependency is looked up when get is called, not
  // when the factory is built.
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<CouponRepo> couponRepoProvider;

  private final Provider<FilterGroupDataMapper> filterGroupDataMapperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<FeatureOnboarding> featureOnboardingProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public CouponFilterAndSortViewModel_Factory(Provider<TaltelinContext> taltelinContextProvider,
      Provider<CouponRepo> couponRepoProvider,
      Provider<FilterGroupDataMapper> filterGroupDataMapperProvider, Provider<Gson> gsonProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<CouponPreferences> couponPreferencesProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.couponRepoProvider = couponRepoProvider;
    this.filterGroupDataMapperProvider = filterGroupDataMapperProvider;
    this.gsonProvider = gsonProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.couponPreferencesProvider = couponPreferencesProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.featureOnboardingProvider = featureOnboardingProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public CouponFilterAndSortViewModel get() {
    // Providers are resolved left to right, so if any of them throws, no view model is created.
    // The argument order must match newInstance exactly, because the nine parameters are matched
    // by position.
    return newInstance(taltelinContextProvider.get(), couponRepoProvider.get(), filterGroupDataMapperProvider.get(), gsonProvider.get(), inStoreComponentUtilsProvider.get(), couponPreferencesProvider.get(), configurationComponentProvider.get(), featureOnboardingProvider.get(), lafSelectorsProvider.get());
  }

  // Equivalent to the constructor. It stores the providers without resolving them.
  public static CouponFilterAndSortViewModel_Factory create(
      Provider<TaltelinContext> taltelinContextProvider, Provider<CouponRepo> couponRepoProvider,
      Provider<FilterGroupDataMapper> filterGroupDataMapperProvider, Provider<Gson> gsonProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<CouponPreferences> couponPreferencesProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new CouponFilterAndSortViewModel_Factory(taltelinContextProvider, couponRepoProvider, filterGroupDataMapperProvider, gsonProvider, inStoreComponentUtilsProvider, couponPreferencesProvider, configurationComponentProvider, featureOnboardingProvider, lafSelectorsProvider);
  }

  // Lets a caller that already holds the nine dependencies build the view model directly. get
  // routes through here too, so both paths construct it the same way.
  public static CouponFilterAndSortViewModel newInstance(TaltelinContext taltelinContext,
      CouponRepo couponRepo, FilterGroupDataMapper filterGroupDataMapper, Gson gson,
      InStoreComponentUtils inStoreComponentUtils, CouponPreferences couponPreferences,
      ConfigurationComponent configurationComponent, FeatureOnboarding featureOnboarding,
      LAFSelectors lafSelectors) {
    return new CouponFilterAndSortViewModel(taltelinContext, couponRepo, filterGroupDataMapper, gson, inStoreComponentUtils, couponPreferences, configurationComponent, featureOnboarding, lafSelectors);
  }
}
