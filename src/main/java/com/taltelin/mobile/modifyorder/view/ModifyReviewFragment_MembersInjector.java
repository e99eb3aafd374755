/*
 * Fills the dependency fields of a ModifyReviewFragment for Dagger. The constructor, or the static
 * create factory, only stores eight javax.inject Providers, and nothing is resolved until
 * injectMembers runs. That method calls get() on each provider in turn and passes the result to a
 * static setter. The Android injector's setter comes from BaseFragment_MembersInjector because
 * that field belongs to the base fragment class. The other seven setters here write fields on
 * ModifyReviewFragment itself by direct assignment, so those fields must stay visible to this
 * package.
 */
package com.taltelin.mobile.modifyorder.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.menu.faq.launcher.FaqNavigator;
import com.taltelin.mobile.modality.data.LAFSelectors;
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
public final class ModifyReviewFragment_MembersInjector implements MembersInjector<ModifyReviewFragment> {
  // Kept unresolved; get() runs once per injectMembers call, so the binding's scope, not this
  // class, decides whether several fragments receive the same instance.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<ConfigurationComponent> configComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  private final Provider<FaqNavigator> faqNavProvider;

  // Only stores the providers and resolves none of them, so building the injector never creates
  // any dependency; each distinct provider type makes a mismatched argument a compile error rather
  // than a wrong assignment.
  public ModifyReviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Toggles> togglesProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<ConfigurationComponent> configComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider,
      Provider<FaqNavigator> faqNavProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.togglesProvider = togglesProvider;
    this.telemeterProvider = telemeterProvider;
    this.configComponentProvider = configComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
    this.faqNavProvider = faqNavProvider;
  }

  // Static factory with the same parameters as the constructor and no extra logic, letting the
  // component obtain the injector without naming the class's constructor.
  public static MembersInjector<ModifyReviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Toggles> togglesProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<ConfigurationComponent> configComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider,
      Provider<FaqNavigator> faqNavProvider) {
    return new ModifyReviewFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, togglesProvider, telemeterProvider, configComponentProvider, lafSelectorsProvider, abacusProvider, faqNavProvider);
  }

  // Writes the base-class field first and then the subclass fields. Each get() runs just before
  // its own setter, so if a provider throws, for example on the fourth step, the first three
  // fields stay assigned and the rest keep their previous values.
  @Override
  public void injectMembers(ModifyReviewFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    injectConfigComponent(instance, configComponentProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectAbacus(instance, abacusProvider.get());
    injectFaqNav(instance, faqNavProvider.get());
  }

  // Public and static so a single field can be set without holding an injector instance; the
  // annotation records the fully qualified field this method writes.
  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.ModifyReviewFragment.vmFactory")
  public static void injectVmFactory(ModifyReviewFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.ModifyReviewFragment.toggles")
  public static void injectToggles(ModifyReviewFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.ModifyReviewFragment.telemeter")
  public static void injectTelemeter(ModifyReviewFragment instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.ModifyReviewFragment.configComponent")
  public static void injectConfigComponent(ModifyReviewFragment instance,
      ConfigurationComponent configComponent) {
    instance.configComponent = configComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.ModifyReviewFragment.lafSelectors")
  public static void injectLafSelectors(ModifyReviewFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.ModifyReviewFragment.abacus")
  public static void injectAbacus(ModifyReviewFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.ModifyReviewFragment.faqNav")
  public static void injectFaqNav(ModifyReviewFragment instance, FaqNavigator faqNav) {
    // Plain field write with no null check, so whatever the provider returned is stored as is.
    instance.faqNav = faqNav;
  }
}
