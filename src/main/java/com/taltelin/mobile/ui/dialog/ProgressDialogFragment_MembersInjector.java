/*
 * Fills two fields of a ProgressDialogFragment, each from its own Provider. The inherited
 * androidInjector field is set through BaseDialogFragment_MembersInjector's static setter, and
 * banner is set through injectBanner. Both providers are queried once per injectMembers call.
 */
package com.taltelin.mobile.ui.dialog;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProgressDialogFragment_MembersInjector implements MembersInjector<ProgressDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public ProgressDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<ProgressDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new ProgressDialogFragment_MembersInjector(androidInjectorProvider, bannerProvider);
  }

  @Override
  public void injectMembers(ProgressDialogFragment instance) {
    // The field is declared on BaseDialogFragment, so this reuses that class's setter instead of
    // writing the field here.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.dialog.ProgressDialogFragment.banner")
  public static void injectBanner(ProgressDialogFragment instance, TaltelinBanner banner) {
    // onCreateDialog passes banner to BannerizeHelper for the message and the title, so this must
    // run before the dialog is created.
    instance.banner = banner;
  }
}
