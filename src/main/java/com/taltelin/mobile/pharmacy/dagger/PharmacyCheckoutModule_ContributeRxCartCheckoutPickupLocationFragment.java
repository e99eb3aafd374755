/*
 * Registers RxCartCheckoutPickupLocationFragment for injection. Its class keys the factory
 * declared here, and that factory builds a subcomponent carrying PharmacyBindsModule and
 * PharmacyModule for each injected fragment.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refillslist.ui.pickup.RxCartCheckoutPickupLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRxCartCheckoutPickupLocationFragment.RxCartCheckoutPickupLocationFragmentSubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRxCartCheckoutPickupLocationFragment {
  private PharmacyCheckoutModule_ContributeRxCartCheckoutPickupLocationFragment() {}

  /**
   * The ClassKey must be the fragment class itself, because lookup uses the runtime class of the
   * object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(RxCartCheckoutPickupLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RxCartCheckoutPickupLocationFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules =  {
        PharmacyBindsModule.class,
        PharmacyModule.class
    }
  )
  @FragmentScope
  public interface RxCartCheckoutPickupLocationFragmentSubcomponent extends AndroidInjector<RxCartCheckoutPickupLocationFragment> {
    // The nested Factory gives the subcomponent its create entry point, which takes the fragment
    // and returns its injector.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RxCartCheckoutPickupLocationFragment> {}
  }

}
