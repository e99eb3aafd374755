/*
 * Adds RefillPayAtStoreFragment to the class-keyed map of injector factories, so that injecting
 * the fragment finds this subcomponent's factory and gets its fields filled.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayAtStoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRefillPayAtStoreFragment.RefillPayAtStoreFragmentSubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRefillPayAtStoreFragment {
  private PharmacyCheckoutModule_ContributeRefillPayAtStoreFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RefillPayAtStoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillPayAtStoreFragmentSubcomponent.Factory builder);

  /**
   * Installs PharmacyBindsModule and marks the subcomponent FragmentScope, so objects scoped there
   * are created once per subcomponent instance, which means once per injected fragment.
   */
  @Subcomponent(
    modules = PharmacyBindsModule.class
  )
  @FragmentScope
  public interface RefillPayAtStoreFragmentSubcomponent extends AndroidInjector<RefillPayAtStoreFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefillPayAtStoreFragment> {}
  }

}
