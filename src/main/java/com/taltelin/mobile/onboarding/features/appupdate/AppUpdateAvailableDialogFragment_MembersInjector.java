/*
 * Fills the injectable fields of an AppUpdateAvailableDialogFragment that already exists.
 * injectMembers works down the class chain: it sets the Android injector through
 * BaseDialogFragment's injector helper, then the banner through BaseOnboardingDialogFragment's
 * helper, and then this class's own presenter field. Each value comes from a get() on its Provider
 * at the moment of the call.
 */
package com.taltelin.mobile.onboarding.features.appupdate;

import com.taltelin.mobile.banner.ConfigurableBanner;
import com.taltelin.mobile.onboarding.features.push.BaseOnboardingDialogFragment_MembersInjector;
import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUpdateAvailableDialogFragment_MembersInjector implements MembersInjector<AppUpdateAvailableDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurableBanner> bannerProvider;

  private final Provider<AppUpdateAvailableOnboardingContract.Presenter> presenterProvider;

  public AppUpdateAvailableDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurableBanner> bannerProvider,
      Provider<AppUpdateAvailableOnboardingContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bannerProvider = bannerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppUpdateAvailableDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurableBanner> bannerProvider,
      Provider<AppUpdateAvailableOnboardingContract.Presenter> presenterProvider) {
    return new AppUpdateAvailableDialogFragment_MembersInjector(androidInjectorProvider, bannerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppUpdateAvailableDialogFragment instance) {
    // Superclass fields are set before the subclass field, following the hierarchy. Each of these
    // steps reuses that superclass injector's static helper rather than writing the field here. An
    // exception from any provider leaves the later fields unset.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseOnboardingDialogFragment_MembersInjector.injectBanner(instance, bannerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names, by its fully qualified name, the field this method writes, so renaming
   * the field means changing this string as well.
   */
  @InjectedFieldSignature("com.taltelin.mobile.onboarding.features.appupdate.AppUpdateAvailableDialogFragment.presenter")
  public static void injectPresenter(AppUpdateAvailableDialogFragment instance,
      AppUpdateAvailableOnboardingContract.Presenter presenter) {
    // A direct field write, so presenter must stay non-private and visible from this package, or
    // this line stops compiling.
    instance.presenter = presenter;
  }
}
