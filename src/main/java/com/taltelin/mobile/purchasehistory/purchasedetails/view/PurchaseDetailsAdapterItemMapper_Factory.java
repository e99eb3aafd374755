/*
 * Builds PurchaseDetailsAdapterItemMapper for dependency injection from five providers: an
 * order-tracker step mapper, e-commerce promo preferences, feature toggles, LAF selectors and an
 * ItemsByPackageMapper. The constructor and create only keep the providers. Each get reads all
 * five and passes them by position to newInstance, which calls the adapter-item mapper's
 * constructor. The ItemsByPackageMapper value is itself injectable through
 * ItemsByPackageMapper_Factory, so this mapper depends on the telemeter only through it.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.purchasehistory.ecommwidget.EcommPromoPreferences;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.TrackerStepMapper;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PurchaseDetailsAdapterItemMapper_Factory implements Factory<PurchaseDetailsAdapterItemMapper> {
  private final Provider<TrackerStepMapper> trackerStepMapperProvider;

  private final Provider<EcommPromoPreferences> ecommPromoPreferencesProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  /**
   * This provider supplies the package-grouping mapper, which in turn needs a telemeter from its
   * own provider.
   */
  private final Provider<ItemsByPackageMapper> itemsByPackageMapperProvider;

  public PurchaseDetailsAdapterItemMapper_Factory(
      Provider<TrackerStepMapper> trackerStepMapperProvider,
      Provider<EcommPromoPreferences> ecommPromoPreferencesProvider,
      Provider<Toggles> togglesProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ItemsByPackageMapper> itemsByPackageMapperProvider) {
    this.trackerStepMapperProvider = trackerStepMapperProvider;
    this.ecommPromoPreferencesProvider = ecommPromoPreferencesProvider;
    this.togglesProvider = togglesProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.itemsByPackageMapperProvider = itemsByPackageMapperProvider;
  }

  @Override
  public PurchaseDetailsAdapterItemMapper get() {
    // All five providers are read on each call, so every get yields a newly constructed mapper.
    return newInstance(
        trackerStepMapperProvider.get(),
        ecommPromoPreferencesProvider.get(),
        togglesProvider.get(),
        lafSelectorsProvider.get(),
        itemsByPackageMapperProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static PurchaseDetailsAdapterItemMapper_Factory create(
      Provider<TrackerStepMapper> trackerStepMapperProvider,
      Provider<EcommPromoPreferences> ecommPromoPreferencesProvider,
      Provider<Toggles> togglesProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ItemsByPackageMapper> itemsByPackageMapperProvider) {
    return new PurchaseDetailsAdapterItemMapper_Factory(trackerStepMapperProvider, ecommPromoPreferencesProvider, togglesProvider, lafSelectorsProvider, itemsByPackageMapperProvider);
  }

  /**
   * Parameter order matches the adapter-item mapper's constructor; callers with ready-made
   * collaborators can use this and bypass the providers.
   */
  public static PurchaseDetailsAdapterItemMapper newInstance(TrackerStepMapper trackerStepMapper,
      EcommPromoPreferences ecommPromoPreferences, Toggles toggles, LAFSelectors lafSelectors,
      ItemsByPackageMapper itemsByPackageMapper) {
    return new PurchaseDetailsAdapterItemMapper(trackerStepMapper, ecommPromoPreferences, toggles, lafSelectors, itemsByPackageMapper);
  }
}
