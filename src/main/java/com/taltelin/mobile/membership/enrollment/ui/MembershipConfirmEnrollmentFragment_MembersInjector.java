/*
 * Sets the three injected fields of a MembershipConfirmEnrollmentFragment: injectMembers pulls one
 * value from each stored provider and writes the base-fragment injector field first, then
 * viewModelFactory, then banner. The two static helpers each write a single field without needing
 * an injector instance, and injectMembers uses them for the two fields declared on this fragment.
 */
package com.taltelin.mobile.membership.enrollment.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipConfirmEnrollmentFragment_MembersInjector implements MembersInjector<MembershipConfirmEnrollmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public MembershipConfirmEnrollmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
  }

  // Same as the constructor; the three providers must be given in injector, factory, banner order.
  public static MembersInjector<MembershipConfirmEnrollmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new MembershipConfirmEnrollmentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bannerProvider);
  }

  @Override
  public void injectMembers(MembershipConfirmEnrollmentFragment instance) {
    // The inherited injector field is written through the base fragment's helper; the next two
    // lines use this class's own setters.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.membership.enrollment.ui.MembershipConfirmEnrollmentFragment.viewModelFactory")
  public static void injectViewModelFactory(MembershipConfirmEnrollmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Writes the field directly, so banner must stay non-private, and the field name in the
  // annotation string must be kept in step if the field is renamed.
  @InjectedFieldSignature("com.taltelin.mobile.membership.enrollment.ui.MembershipConfirmEnrollmentFragment.banner")
  public static void injectBanner(MembershipConfirmEnrollmentFragment instance,
      TaltelinBanner banner) {
    instance.banner = banner;
  }
}
