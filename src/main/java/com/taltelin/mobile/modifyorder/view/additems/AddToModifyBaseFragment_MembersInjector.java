/*
 * Injects the seven dependencies of an AddToModifyBaseFragment, including a user-manager component
 * that the review-screen injector does not supply. Providers are captured at construction and stay
 * unresolved until injectMembers, which resolves each one in sequence and stores it through a
 * matching static setter. The Android injector goes through BaseFragment_MembersInjector because
 * that field sits on the base fragment class, and the remaining six are assigned straight onto
 * AddToModifyBaseFragment fields, which therefore cannot be private.
 */
package com.taltelin.mobile.modifyorder.view.additems;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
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
public final class AddToModifyBaseFragment_MembersInjector implements MembersInjector<AddToModifyBaseFragment> {
  // Each provider is queried afresh on every injection; whether that yields a shared object
  // depends on how its binding is scoped elsewhere in the graph.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ConfigurationComponent> configComponentProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<Abacus> abacusProvider;

  // Assignment only: no provider is called here, so creating the injector has no side effects on
  // the dependency graph.
  public AddToModifyBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ConfigurationComponent> configComponentProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<Abacus> abacusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.configComponentProvider = configComponentProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
    this.abacusProvider = abacusProvider;
  }

  // Equivalent to calling the constructor directly; it exists as a static entry point with an
  // identical parameter list.
  public static MembersInjector<AddToModifyBaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ConfigurationComponent> configComponentProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<Abacus> abacusProvider) {
    return new AddToModifyBaseFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, configComponentProvider, taltelinUserManagerComponentProvider, lafSelectorsProvider, telemeterProvider, abacusProvider);
  }

  // The Android injector is set before the fragment's own fields, matching the class hierarchy
  // from base to subclass. A provider that throws stops the sequence, leaving earlier fields
  // filled and later ones untouched.
  @Override
  public void injectMembers(AddToModifyBaseFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectConfigComponent(instance, configComponentProvider.get());
    injectTaltelinUserManagerComponent(instance, taltelinUserManagerComponentProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    injectAbacus(instance, abacusProvider.get());
  }

  // Exposed as a public static method so the single field can be written independently of
  // injectMembers; the annotation names the target field in full.
  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment.vmFactory")
  public static void injectVmFactory(AddToModifyBaseFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment.configComponent")
  public static void injectConfigComponent(AddToModifyBaseFragment instance,
      ConfigurationComponent configComponent) {
    instance.configComponent = configComponent;
  }

  // Named after the field it fills; like the other setters it overwrites any value already
  // present.
  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment.taltelinUserManagerComponent")
  public static void injectTaltelinUserManagerComponent(AddToModifyBaseFragment instance,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    instance.taltelinUserManagerComponent = taltelinUserManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment.lafSelectors")
  public static void injectLafSelectors(AddToModifyBaseFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment.telemeter")
  public static void injectTelemeter(AddToModifyBaseFragment instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment.abacus")
  public static void injectAbacus(AddToModifyBaseFragment instance, Abacus abacus) {
    // Last step of injection; after it returns, every field listed in injectMembers has been
    // assigned once for this call.
    instance.abacus = abacus;
  }
}
