/*
 * Fills the injectable fields of a SwitchFulfillmentBottomSheetFragment from five providers held
 * since construction. The android injector belongs to the superclass, so it is written through
 * AbstractBottomSheetDialogFragment_MembersInjector; the other four fields are set by the static
 * inject methods below. The providers, not their values, are kept, so every injectMembers call
 * asks each provider again, and whether it gets a new object depends on how that provider is
 * bound. Because the fields are assigned directly, they must stay visible to this class, and the
 * fragment sees them unset until injectMembers has run.
 */
package com.taltelin.mobile.cart.ui.switchfulfillment;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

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
public final class SwitchFulfillmentBottomSheetFragment_MembersInjector implements MembersInjector<SwitchFulfillmentBottomSheetFragment> {
  // Consumed only by the superclass helper in injectMembers; this class has no setter of its own
  // for that field.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<Abacus> abacusProvider;

  // Only stores the providers without calling get, so no dependency is created or checked until
  // injectMembers runs.
  public SwitchFulfillmentBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Abacus> abacusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.abacusProvider = abacusProvider;
  }

  // Static entry point that does exactly what the constructor does, giving callers a
  // MembersInjector without naming the concrete type.
  public static MembersInjector<SwitchFulfillmentBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Abacus> abacusProvider) {
    return new SwitchFulfillmentBottomSheetFragment_MembersInjector(androidInjectorProvider, lafSelectorsProvider, userManagerComponentProvider, configurationComponentProvider, abacusProvider);
  }

  @Override
  public void injectMembers(SwitchFulfillmentBottomSheetFragment instance) {
    // The field declared on the base dialog fragment is filled first and this fragment's own
    // fields after it, following the class hierarchy; each provider is called once per injection.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectUserManagerComponent(instance, userManagerComponentProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectAbacus(instance, abacusProvider.get());
  }

  // Public and static so one field can be set with an explicit value and no provider; the
  // annotation records the fully qualified name of the field it writes.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.switchfulfillment.SwitchFulfillmentBottomSheetFragment.lafSelectors")
  public static void injectLafSelectors(SwitchFulfillmentBottomSheetFragment instance,
      LAFSelectors lafSelectors) {
    // Plain assignment with no null check, so a provider that returns null leaves the field null.
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.switchfulfillment.SwitchFulfillmentBottomSheetFragment.userManagerComponent")
  public static void injectUserManagerComponent(SwitchFulfillmentBottomSheetFragment instance,
      TaltelinUserManagerComponent userManagerComponent) {
    // Overwrites any earlier value, so calling injectMembers twice replaces all four fields with
    // fresh provider results.
    instance.userManagerComponent = userManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.switchfulfillment.SwitchFulfillmentBottomSheetFragment.configurationComponent")
  public static void injectConfigurationComponent(SwitchFulfillmentBottomSheetFragment instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.switchfulfillment.SwitchFulfillmentBottomSheetFragment.abacus")
  public static void injectAbacus(SwitchFulfillmentBottomSheetFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }
}
