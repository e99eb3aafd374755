/*
 * Makes RxCartSummaryFragment injectable by filing this subcomponent's factory under the
 * fragment's class in dagger-android's injector map.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refillslist.ui.cart.RxCartSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRxCartSummaryFragment.RxCartSummaryFragmentSubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRxCartSummaryFragment {
  /**
   * Nothing ever instantiates this abstract module.
   */
  private PharmacyCheckoutModule_ContributeRxCartSummaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RxCartSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RxCartSummaryFragmentSubcomponent.Factory builder);

  /**
   * Installs only PharmacyBindsModule. Because the subcomponent is FragmentScope, scoped bindings
   * live as long as the subcomponent built for one fragment.
   */
  @Subcomponent(
    modules = PharmacyBindsModule.class
  )
  @FragmentScope
  public interface RxCartSummaryFragmentSubcomponent extends AndroidInjector<RxCartSummaryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RxCartSummaryFragment> {}
  }

}
