/*
 * Populates a MembershipInformationLandingFragment with four dependencies, one provider per field,
 * supplied once through the constructor or create and reused for every injectMembers call. Each
 * call asks every provider for a value and hands it to a static setter. The setters are public, so
 * code holding ready values can fill single fields without building an injector. None of the
 * setters checks its argument, so whatever a provider returns is stored as it is.
 */
package com.taltelin.mobile.membership.enrollment.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the base-class injector field and then banner, viewModelFactory and
 * taltelinUserManagerComponent in the order the fields are listed.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipInformationLandingFragment_MembersInjector implements MembersInjector<MembershipInformationLandingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Source of the value written into the fragment's taltelinUserManagerComponent field, read once
  // per injectMembers call.
  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  public MembershipInformationLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bannerProvider = bannerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
  }

  // Static counterpart of the constructor that returns the injector typed as MembersInjector;
  // parameter order is injector, banner, factory, user manager.
  public static MembersInjector<MembershipInformationLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider) {
    return new MembershipInformationLandingFragment_MembersInjector(androidInjectorProvider, bannerProvider, viewModelFactoryProvider, taltelinUserManagerComponentProvider);
  }

  @Override
  public void injectMembers(MembershipInformationLandingFragment instance) {
    // Delegates the inherited injector field to the base fragment's helper; the next three lines
    // use this class's own setters.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs last, so if this provider throws, the earlier three fields are already set.
    injectTaltelinUserManagerComponent(instance, taltelinUserManagerComponentProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.membership.enrollment.ui.MembershipInformationLandingFragment.banner")
  public static void injectBanner(MembershipInformationLandingFragment instance,
      TaltelinBanner banner) {
    instance.banner = banner;
  }

  @InjectedFieldSignature("com.taltelin.mobile.membership.enrollment.ui.MembershipInformationLandingFragment.viewModelFactory")
  public static void injectViewModelFactory(MembershipInformationLandingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Assigns the field from outside the class, which requires it to be visible within this package.
  @InjectedFieldSignature("com.taltelin.mobile.membership.enrollment.ui.MembershipInformationLandingFragment.taltelinUserManagerComponent")
  public static void injectTaltelinUserManagerComponent(MembershipInformationLandingFragment instance,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    instance.taltelinUserManagerComponent = taltelinUserManagerComponent;
  }
}
