/*
 * Dagger factory for ProductModalityViewModel that combines constructor injection with field
 * injection. Five providers feed the constructor, and a sixth supplies the analyticsManager field.
 * get() builds the instance through newInstance and then assigns analyticsManager through
 * ProductModalityViewModel_MembersInjector before returning it. As a result, analyticsManager is
 * not yet set while the constructor runs, so constructor code cannot rely on it.
 */
package com.taltelin.mobile.productcatalog.productdetails.viewmodel;

import com.taltelin.mobile.analytics.EngageModalityDrawerAnalyticsWrapper;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.home.modality.selector.ModalityOptionViewStateHelper;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productcatalog.productdetails.components.ProductModalityInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductModalityViewModel_Factory implements Factory<ProductModalityViewModel> {
  private final Provider<ModalityOptionViewStateHelper> modalityOptionViewStateHelperProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<ProductModalityInteractor> productModalityInteractorProvider;

  private final Provider<EngageModalityDrawerAnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  /**
   * Used only after construction, for the field assignment in get().
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductModalityViewModel_Factory(
      Provider<ModalityOptionViewStateHelper> modalityOptionViewStateHelperProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ProductModalityInteractor> productModalityInteractorProvider,
      Provider<EngageModalityDrawerAnalyticsWrapper> analyticsWrapperProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.modalityOptionViewStateHelperProvider = modalityOptionViewStateHelperProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.productModalityInteractorProvider = productModalityInteractorProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProductModalityViewModel get() {
    // Every call constructs a new view model from freshly resolved provider values, passed in
    // constructor order.
    ProductModalityViewModel instance = newInstance(modalityOptionViewStateHelperProvider.get(), cartHelperProvider.get(), productModalityInteractorProvider.get(), analyticsWrapperProvider.get(), lafSelectorsProvider.get());
    // Field injection has to follow construction, because the field belongs to the instance just
    // created.
    ProductModalityViewModel_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The instance is returned only after the field has been assigned, so callers of get() see
    // analyticsManager set.
    return instance;
  }

  public static ProductModalityViewModel_Factory create(
      Provider<ModalityOptionViewStateHelper> modalityOptionViewStateHelperProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ProductModalityInteractor> productModalityInteractorProvider,
      Provider<EngageModalityDrawerAnalyticsWrapper> analyticsWrapperProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductModalityViewModel_Factory(modalityOptionViewStateHelperProvider, cartHelperProvider, productModalityInteractorProvider, analyticsWrapperProvider, lafSelectorsProvider, analyticsManagerProvider);
  }

  /**
   * Unlike get(), this path assigns no analyticsManager; a caller using it directly must inject
   * that field separately.
   */
  public static ProductModalityViewModel newInstance(
      ModalityOptionViewStateHelper modalityOptionViewStateHelper, CartHelper cartHelper,
      ProductModalityInteractor productModalityInteractor,
      EngageModalityDrawerAnalyticsWrapper analyticsWrapper, LAFSelectors lafSelectors) {
    return new ProductModalityViewModel(modalityOptionViewStateHelper, cartHelper, productModalityInteractor, analyticsWrapper, lafSelectors);
  }
}
