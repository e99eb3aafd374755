/*
 * Lets Dagger produce AddEditCardPresenter objects. Four providers captured at construction are
 * resolved in get() and handed to newInstance(), which calls the presenter's constructor. The
 * static create() and newInstance() give component code a way in without calling new on this class
 * or on the presenter.
 */
package com.taltelin.mobile.wallet.ui;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.wallet.util.WalletUrlHelper;
import com.taltelin.mobile.wallet.util.WebUrlJsHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates an AddEditCardPresenter from a WalletUrlHelper, a TaltelinUserManagerComponent, a
 * WebUrlJsHolder and an AnalyticsManager. No instance is cached, so each get() returns a new
 * presenter unless the binding is scoped elsewhere.
 */
@DaggerGenerated
public final class AddEditCardPresenter_Factory implements Factory<AddEditCardPresenter> {
  private final Provider<WalletUrlHelper> walletUrlHelperProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<WebUrlJsHolder> webUrlJsHolderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AddEditCardPresenter_Factory(Provider<WalletUrlHelper> walletUrlHelperProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<WebUrlJsHolder> webUrlJsHolderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.walletUrlHelperProvider = walletUrlHelperProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.webUrlJsHolderProvider = webUrlJsHolderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AddEditCardPresenter get() {
    // The providers are queried left to right in constructor-argument order: URL helper, user
    // manager component, JS holder, analytics. An exception from any of them propagates out of
    // get(), and no presenter is built.
    return newInstance(walletUrlHelperProvider.get(), taltelinUserManagerComponentProvider.get(), webUrlJsHolderProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Wraps the four providers with no checks. A null provider is only noticed later, when get()
   * dereferences it.
   */
  public static AddEditCardPresenter_Factory create(
      Provider<WalletUrlHelper> walletUrlHelperProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<WebUrlJsHolder> webUrlJsHolderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AddEditCardPresenter_Factory(walletUrlHelperProvider, taltelinUserManagerComponentProvider, webUrlJsHolderProvider, analyticsManagerProvider);
  }

  /**
   * Uses no providers. The parameter order (walletUrlHelper, user manager component,
   * webUrlJsHolder, analyticsManager) must keep matching the AddEditCardPresenter constructor,
   * since get() forwards its values here positionally.
   */
  public static AddEditCardPresenter newInstance(WalletUrlHelper walletUrlHelper,
      TaltelinUserManagerComponent taltelinUserManagerComponent, WebUrlJsHolder webUrlJsHolder,
      AnalyticsManager analyticsManager) {
    return new AddEditCardPresenter(walletUrlHelper, taltelinUserManagerComponent, webUrlJsHolder, analyticsManager);
  }
}
