/*
 * Supplies the six injected fields of a ModifyAddItemsTabbedFragment. Construction or create only
 * records the providers, and injectMembers later resolves each one and passes it to a static
 * setter that assigns the fragment's field directly. The Android injector field is handled by
 * BaseFragment_MembersInjector since it lives on the base fragment class. The other five setters
 * here target fields declared on ModifyAddItemsTabbedFragment.
 */
package com.taltelin.mobile.modifyorder.view.additems;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.menu.faq.launcher.FaqNavigator;
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider;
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
    "rawtypes"
})
public final class ModifyAddItemsTabbedFragment_MembersInjector implements MembersInjector<ModifyAddItemsTabbedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<FaqNavigator> faqNavProvider;

  // A javax.inject Provider wrapping a RecentItemsFragmentProvider object, not that object itself;
  // get() must be called to reach the object the fragment stores.
  private final Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider;

  // Saves references only, so no dependency is built until a fragment is actually injected.
  public ModifyAddItemsTabbedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Toggles> togglesProvider,
      Provider<Telemeter> telemeterProvider, Provider<FaqNavigator> faqNavProvider,
      Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.togglesProvider = togglesProvider;
    this.telemeterProvider = telemeterProvider;
    this.faqNavProvider = faqNavProvider;
    this.recentItemsFragmentProvider = recentItemsFragmentProvider;
  }

  // Static factory mirroring the constructor one to one.
  public static MembersInjector<ModifyAddItemsTabbedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Toggles> togglesProvider,
      Provider<Telemeter> telemeterProvider, Provider<FaqNavigator> faqNavProvider,
      Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider) {
    return new ModifyAddItemsTabbedFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, togglesProvider, telemeterProvider, faqNavProvider, recentItemsFragmentProvider);
  }

  // Base field first, then subclass fields in declaration order; one get() per field per call, and
  // an exception from any provider aborts the remaining assignments.
  @Override
  public void injectMembers(ModifyAddItemsTabbedFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    injectFaqNav(instance, faqNavProvider.get());
    injectRecentItemsFragmentProvider(instance, recentItemsFragmentProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.ModifyAddItemsTabbedFragment.vmFactory")
  public static void injectVmFactory(ModifyAddItemsTabbedFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.ModifyAddItemsTabbedFragment.toggles")
  public static void injectToggles(ModifyAddItemsTabbedFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.ModifyAddItemsTabbedFragment.telemeter")
  public static void injectTelemeter(ModifyAddItemsTabbedFragment instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.ModifyAddItemsTabbedFragment.faqNav")
  public static void injectFaqNav(ModifyAddItemsTabbedFragment instance, FaqNavigator faqNav) {
    instance.faqNav = faqNav;
  }

  // Stores the resolved RecentItemsFragmentProvider, not the javax.inject Provider held by this
  // injector, into the fragment's field of the same name.
  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.ModifyAddItemsTabbedFragment.recentItemsFragmentProvider")
  public static void injectRecentItemsFragmentProvider(
      ModifyAddItemsTabbedFragment instance,
      RecentItemsFragmentProvider recentItemsFragmentProvider) {
    instance.recentItemsFragmentProvider = recentItemsFragmentProvider;
  }
}
