/*
 * Fills six fields of a FaqFragment: the android injector kept by the base fragment, plus the
 * view-model factory, telemeter, banner, toggles and FAQ click action declared on the fragment.
 * The constructor and create store the providers, which are not read until injectMembers runs.
 * injectMembers asks each provider for one value and hands it to the matching static setter. Each
 * setter writes one field and nothing else, so the fields do not depend on one another. Only the
 * order in injectMembers decides which fields are set if a provider throws partway.
 */
package com.taltelin.mobile.menu.faq;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.menu.faq.launcher.FAQClickAction;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.telemetry.Telemeter;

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
public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  // Its value goes to the base fragment injector, not to a setter in this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<FAQClickAction> faqClickActionProvider;

  public FaqFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Telemeter> telemeterProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<Toggles> togglesProvider,
      Provider<FAQClickAction> faqClickActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.telemeterProvider = telemeterProvider;
    this.bannerProvider = bannerProvider;
    this.togglesProvider = togglesProvider;
    this.faqClickActionProvider = faqClickActionProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers and the
  // static setters.
  public static MembersInjector<FaqFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Telemeter> telemeterProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<Toggles> togglesProvider,
      Provider<FAQClickAction> faqClickActionProvider) {
    return new FaqFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, telemeterProvider, bannerProvider, togglesProvider, faqClickActionProvider);
  }

  // Trace: if togglesProvider.get() throws, the android injector, viewModelFactory, telemeter and
  // banner are already set, while toggles and faqClickAction keep their previous values.
  @Override
  public void injectMembers(FaqFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectFaqClickAction(instance, faqClickActionProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.faq.FaqFragment.viewModelFactory")
  public static void injectViewModelFactory(FaqFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.faq.FaqFragment.telemeter")
  public static void injectTelemeter(FaqFragment instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.faq.FaqFragment.banner")
  public static void injectBanner(FaqFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.faq.FaqFragment.toggles")
  public static void injectToggles(FaqFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  // Stores the click action as given; nothing here checks it or invokes it.
  @InjectedFieldSignature("com.taltelin.mobile.menu.faq.FaqFragment.faqClickAction")
  public static void injectFaqClickAction(FaqFragment instance, FAQClickAction faqClickAction) {
    instance.faqClickAction = faqClickAction;
  }
}
