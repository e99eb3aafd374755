/*
 * Builds RxCartSummaryPresenter objects for Dagger in two steps. First get() constructs the
 * presenter with a TaltelinContext from its provider, then it sets the analyticsManager field
 * through the presenter's members injector. newInstance covers only the constructor step. A caller
 * using it alone therefore gets a presenter whose analyticsManager has not been set.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.cart;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxCartSummaryPresenter_Factory implements Factory<RxCartSummaryPresenter> {
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RxCartSummaryPresenter_Factory(Provider<TaltelinContext> taltelinContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RxCartSummaryPresenter get() {
    // Construction has to come first, because the analytics field can only be written once the
    // object exists.
    RxCartSummaryPresenter instance = newInstance(taltelinContextProvider.get());
    RxCartSummaryPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static RxCartSummaryPresenter_Factory create(
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RxCartSummaryPresenter_Factory(taltelinContextProvider, analyticsManagerProvider);
  }

  // Takes only the context. The analytics manager is not a constructor argument for this
  // presenter.
  public static RxCartSummaryPresenter newInstance(TaltelinContext taltelinContext) {
    return new RxCartSummaryPresenter(taltelinContext);
  }
}
