/*
 * Fills the injectable fields of a BrandSelectionFragment from two providers. The constructor and
 * create only store the providers, so nothing is fetched until injectMembers runs. injectMembers
 * then reads one value from each provider. It hands the android injector to the base-fragment
 * injector and sets the fragment's own banner field through injectBanner.
 */
package com.taltelin.mobile.menu.brandselection;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrandSelectionFragment_MembersInjector implements MembersInjector<BrandSelectionFragment> {
  // Supplies the DispatchingAndroidInjector that the base fragment injector stores on the
  // instance, rather than a field declared on BrandSelectionFragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public BrandSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<BrandSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new BrandSelectionFragment_MembersInjector(androidInjectorProvider, bannerProvider);
  }

  // The base-class member is set first, then the fragment's own banner field. If a provider's get
  // throws, the fields after it stay unset.
  @Override
  public void injectMembers(BrandSelectionFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBanner(instance, bannerProvider.get());
  }

  // Writes the package-visible banner field directly. Being static, it can be called with a ready
  // value and no provider.
  @InjectedFieldSignature("com.taltelin.mobile.menu.brandselection.BrandSelectionFragment.banner")
  public static void injectBanner(BrandSelectionFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }
}
