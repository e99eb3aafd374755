/*
 * Dagger members injector that sets the analyticsManager field of an existing
 * ProductModalityViewModel. injectMembers resolves the provider on each call and delegates to the
 * static injectAnalyticsManager, which ProductModalityViewModel_Factory also calls directly after
 * construction.
 */
package com.taltelin.mobile.productcatalog.productdetails.viewmodel;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductModalityViewModel_MembersInjector implements MembersInjector<ProductModalityViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductModalityViewModel_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ProductModalityViewModel> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductModalityViewModel_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ProductModalityViewModel instance) {
    // Repeating the call overwrites the field with whatever the provider returns next.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation names the exact target field, which the assignment below writes directly.
   */
  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.viewmodel.ProductModalityViewModel.analyticsManager")
  public static void injectAnalyticsManager(ProductModalityViewModel instance,
      AnalyticsManager analyticsManager) {
    // A plain assignment, so the field must not be private and this class must stay in the view
    // model's package.
    instance.analyticsManager = analyticsManager;
  }
}
