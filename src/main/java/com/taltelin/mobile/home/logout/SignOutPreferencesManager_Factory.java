/*
 * Dagger factory for SignOutPreferencesManager, the class with the most dependencies in these
 * factories: fourteen, among them a Context, several preference stores, repositories, an
 * OptUPDatabase and LAF service objects. The constructor and create() only store the providers.
 * get() resolves all fourteen in declaration order and passes them to newInstance, which calls the
 * SignOutPreferencesManager constructor, so each call gives a new instance. Because the class
 * implements Factory and thus Provider, it can stand in as the signOutPreferencesManagerProvider
 * that SignOutManager_Factory takes. Each new SignOutManager built that way then comes with its
 * own new SignOutPreferencesManager.
 */
package com.taltelin.mobile.home.logout;

import android.content.Context;

import com.taltelin.mobile.bootstrap.BootstrapRepository;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.coupon.common.util.CouponPreferences;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.instore.utils.InStorePreferences;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modality.service.LAFServiceManager;
import com.taltelin.mobile.optup.domain.room.database.OptUPDatabase;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.user.domain.UserScopeIds;
import com.taltelin.mobile.user.pid.UserPidComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignOutPreferencesManager_Factory implements Factory<SignOutPreferencesManager> {
  // Held as providers, not values, so heavy dependencies such as the database are not touched
  // until get() is first called. They are fetched again on every call.
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<UserPidComponent> userPidComponentProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<CouponPreferences> couponPreferencesProvider;

  private final Provider<UserScopeIds> userScopeIdsProvider;

  private final Provider<InStorePreferences> inStorePreferencesProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<LAFServiceManager> lafServiceManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<OptUPDatabase> optUPDatabaseProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  // Stores the fourteen providers unchanged. Nothing is resolved and nothing is null-checked, so a
  // null provider only fails with an exception on the first get().
  public SignOutPreferencesManager_Factory(Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<UserPidComponent> userPidComponentProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<CouponPreferences> couponPreferencesProvider,
      Provider<UserScopeIds> userScopeIdsProvider,
      Provider<InStorePreferences> inStorePreferencesProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<OptUPDatabase> optUPDatabaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.userPidComponentProvider = userPidComponentProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.couponPreferencesProvider = couponPreferencesProvider;
    this.userScopeIdsProvider = userScopeIdsProvider;
    this.inStorePreferencesProvider = inStorePreferencesProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.lafServiceManagerProvider = lafServiceManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.optUPDatabaseProvider = optUPDatabaseProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public SignOutPreferencesManager get() {
    // All fourteen providers are called on every get(), left to right from contextProvider to
    // bootstrapRepositoryProvider. If, for example, the tenth one (productRepositoryProvider)
    // throws, the first nine have already been called, the last four never are, and no
    // SignOutPreferencesManager is returned. Side effects of the earlier calls, such as a scoped
    // binding being created, stay in place.
    return newInstance(contextProvider.get(), configurationComponentProvider.get(), customerProfileRepositoryProvider.get(), taltelinUserManagerComponentProvider.get(), userPidComponentProvider.get(), taltelinPreferencesManagerProvider.get(), couponPreferencesProvider.get(), userScopeIdsProvider.get(), inStorePreferencesProvider.get(), productRepositoryProvider.get(), lafServiceManagerProvider.get(), lafSelectorsProvider.get(), optUPDatabaseProvider.get(), bootstrapRepositoryProvider.get());
  }

  // Static equivalent of the constructor, with the same fourteen providers in the same order; this
  // factory gets no other setup.
  public static SignOutPreferencesManager_Factory create(Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<UserPidComponent> userPidComponentProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<CouponPreferences> couponPreferencesProvider,
      Provider<UserScopeIds> userScopeIdsProvider,
      Provider<InStorePreferences> inStorePreferencesProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<OptUPDatabase> optUPDatabaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new SignOutPreferencesManager_Factory(contextProvider, configurationComponentProvider, customerProfileRepositoryProvider, taltelinUserManagerComponentProvider, userPidComponentProvider, taltelinPreferencesManagerProvider, couponPreferencesProvider, userScopeIdsProvider, inStorePreferencesProvider, productRepositoryProvider, lafServiceManagerProvider, lafSelectorsProvider, optUPDatabaseProvider, bootstrapRepositoryProvider);
  }

  // Builds from resolved values without any providers. Parameters are forwarded one to one in the
  // constructor's order; all fourteen types differ, so arguments placed out of order are rejected
  // at compile time.
  public static SignOutPreferencesManager newInstance(Context context,
      ConfigurationComponent configurationComponent,
      CustomerProfileRepository customerProfileRepository,
      TaltelinUserManagerComponent taltelinUserManagerComponent,
      UserPidComponent userPidComponent, TaltelinPreferencesManager taltelinPreferencesManager,
      CouponPreferences couponPreferences, UserScopeIds userScopeIds,
      InStorePreferences inStorePreferences, ProductRepository productRepository,
      LAFServiceManager lafServiceManager, LAFSelectors lafSelectors, OptUPDatabase optUPDatabase,
      BootstrapRepository bootstrapRepository) {
    // No argument is checked or transformed here; a null value reaches the
    // SignOutPreferencesManager constructor as is.
    return new SignOutPreferencesManager(context, configurationComponent, customerProfileRepository, taltelinUserManagerComponent, userPidComponent, taltelinPreferencesManager, couponPreferences, userScopeIds, inStorePreferences, productRepository, lafServiceManager, lafSelectors, optUPDatabase, bootstrapRepository);
  }
}
