/*
 * Sets the four injectable fields of a FaqDetailsFragment: the android injector held by the base
 * fragment, the ViewModelProvider.Factory, the banner and the LAFSelectors. The constructor and
 * create only store the providers. injectMembers then calls get on each provider once, in
 * declaration order, and passes each result to a static setter. The setters are public and static,
 * so a caller holding ready values can fill a fragment field by field without any provider.
 */
package com.taltelin.mobile.menu.faq;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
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
public final class FaqDetailsFragment_MembersInjector implements MembersInjector<FaqDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public FaqDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  public static MembersInjector<FaqDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    return new FaqDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bannerProvider, lafSelectorsProvider);
  }

  // The base android injector is set first, then the three fields declared on FaqDetailsFragment.
  // A provider whose get throws leaves every field after it unset.
  @Override
  public void injectMembers(FaqDetailsFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package. A null value is
  // stored as is, with no check.
  @InjectedFieldSignature("com.taltelin.mobile.menu.faq.FaqDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(FaqDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.faq.FaqDetailsFragment.banner")
  public static void injectBanner(FaqDetailsFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }

  // Set last by injectMembers. Like the other setters, it only writes the field and does nothing
  // with the selectors.
  @InjectedFieldSignature("com.taltelin.mobile.menu.faq.FaqDetailsFragment.lafSelectors")
  public static void injectLafSelectors(FaqDetailsFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }
}
