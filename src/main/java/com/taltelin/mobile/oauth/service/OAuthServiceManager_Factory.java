/*
 * Builds OAuthServiceManager objects from seven collaborators, one provider per collaborator.
 * create wraps the providers. get resolves all seven and passes them to newInstance in the
 * constructor's parameter order, and newInstance calls the constructor for code that already holds
 * the resolved values.
 */
package com.taltelin.mobile.oauth.service;

import android.content.Context;

import com.taltelin.mobile.biometric.TaltelinBiometricManager;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.user.pid.UserPidComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OAuthServiceManager_Factory implements Factory<OAuthServiceManager> {
  /**
   * Storing providers rather than values means building this factory fetches no collaborator. All
   * of them are fetched only when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<UserPidComponent> userPidComponentProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<TaltelinBiometricManager> taltelinBiometricManagerProvider;

  private final Provider<OAuthApi> oAuthApiProvider;

  public OAuthServiceManager_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<UserPidComponent> userPidComponentProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<TaltelinBiometricManager> taltelinBiometricManagerProvider,
      Provider<OAuthApi> oAuthApiProvider) {
    this.contextProvider = contextProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.userPidComponentProvider = userPidComponentProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.taltelinBiometricManagerProvider = taltelinBiometricManagerProvider;
    this.oAuthApiProvider = oAuthApiProvider;
  }

  @Override
  public OAuthServiceManager get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, Context first and the OAuth API last. Any side effect of creating one collaborator
    // happens before the later ones are built. Each call produces a new manager.
    return newInstance(contextProvider.get(), taltelinBannerProvider.get(), userPidComponentProvider.get(), taltelinUserManagerComponentProvider.get(), taltelinPreferencesManagerProvider.get(), taltelinBiometricManagerProvider.get(), oAuthApiProvider.get());
  }

  public static OAuthServiceManager_Factory create(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<UserPidComponent> userPidComponentProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<TaltelinBiometricManager> taltelinBiometricManagerProvider,
      Provider<OAuthApi> oAuthApiProvider) {
    // The providers must be passed in the constructor's parameter order. Because each has a
    // distinct type, a swap fails to compile rather than silently miswiring.
    return new OAuthServiceManager_Factory(contextProvider, taltelinBannerProvider, userPidComponentProvider, taltelinUserManagerComponentProvider, taltelinPreferencesManagerProvider, taltelinBiometricManagerProvider, oAuthApiProvider);
  }

  public static OAuthServiceManager newInstance(Context context, TaltelinBanner taltelinBanner,
      UserPidComponent userPidComponent, TaltelinUserManagerComponent taltelinUserManagerComponent,
      TaltelinPreferencesManager taltelinPreferencesManager,
      TaltelinBiometricManager taltelinBiometricManager, OAuthApi oAuthApi) {
    // Adding or removing an OAuthServiceManager constructor parameter requires matching changes
    // here, in get, in the fields and in both creation methods.
    return new OAuthServiceManager(context, taltelinBanner, userPidComponent, taltelinUserManagerComponent, taltelinPreferencesManager, taltelinBiometricManager, oAuthApi);
  }
}
