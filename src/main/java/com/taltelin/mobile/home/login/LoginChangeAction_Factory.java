/*
 * Dagger factory for LoginChangeAction, holding one Provider for each of the eight constructor
 * dependencies. create() or the constructor only stores the providers; nothing is resolved until
 * get() runs. get() then asks every provider for a value and passes the values in order to
 * newInstance, which calls the LoginChangeAction constructor, so each get() builds a new action.
 * Whether the dependencies themselves are shared between actions depends only on what each
 * provider returns.
 */
package com.taltelin.mobile.home.login;

import android.content.Context;

import com.taltelin.mobile.bootstrap.BootstrapRepository;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.home.logout.SignOutManager;
import com.taltelin.mobile.loading.CCPAUtil;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginChangeAction_Factory implements Factory<LoginChangeAction> {
  // Each field is a provider rather than a resolved value, so the factory can exist before its
  // dependencies are ready and fetches them again on every get().
  private final Provider<Context> contextProvider;

  private final Provider<CCPAUtil> ccpaUtilProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  // Stores the providers as given, without calling them and without null checks; a missing
  // provider only fails later, when get() calls it.
  public LoginChangeAction_Factory(Provider<Context> contextProvider,
      Provider<CCPAUtil> ccpaUtilProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<SignOutManager> signOutManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    this.contextProvider = contextProvider;
    this.ccpaUtilProvider = ccpaUtilProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.signOutManagerProvider = signOutManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public LoginChangeAction get() {
    // Java evaluates arguments left to right, so the providers are called in the listed order,
    // context first and telemeter last. If one of them throws, the providers after it are never
    // called and no LoginChangeAction is built.
    return newInstance(contextProvider.get(), ccpaUtilProvider.get(), customerProfileRepositoryProvider.get(), taltelinPreferencesManagerProvider.get(), bootstrapRepositoryProvider.get(), signOutManagerProvider.get(), lafSelectorsProvider.get(), telemeterProvider.get());
  }

  // Static equivalent of the constructor, with the same eight providers in the same order.
  public static LoginChangeAction_Factory create(Provider<Context> contextProvider,
      Provider<CCPAUtil> ccpaUtilProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<SignOutManager> signOutManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    return new LoginChangeAction_Factory(contextProvider, ccpaUtilProvider, customerProfileRepositoryProvider, taltelinPreferencesManagerProvider, bootstrapRepositoryProvider, signOutManagerProvider, lafSelectorsProvider, telemeterProvider);
  }

  // Takes already resolved values and forwards them unchanged. The parameter order must match the
  // LoginChangeAction constructor; all eight types differ, so a swap fails to compile rather than
  // passing a wrong value.
  public static LoginChangeAction newInstance(Context context, CCPAUtil ccpaUtil,
      CustomerProfileRepository customerProfileRepository,
      TaltelinPreferencesManager taltelinPreferencesManager,
      BootstrapRepository bootstrapRepository, SignOutManager signOutManager,
      LAFSelectors lafSelectors, Telemeter telemeter) {
    // The SignOutManager argument can come from SignOutManager_Factory, whose get() also builds a
    // fresh instance on each call.
    return new LoginChangeAction(context, ccpaUtil, customerProfileRepository, taltelinPreferencesManager, bootstrapRepository, signOutManager, lafSelectors, telemeter);
  }
}
