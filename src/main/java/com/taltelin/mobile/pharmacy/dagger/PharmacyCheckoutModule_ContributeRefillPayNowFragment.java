/*
 * Lets RefillPayNowFragment be injected. The @Binds method files the subcomponent factory under
 * the fragment's class key, and dagger-android uses that factory to build a subcomponent for each
 * fragment it injects.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayNowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRefillPayNowFragment.RefillPayNowFragmentSubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRefillPayNowFragment {
  private PharmacyCheckoutModule_ContributeRefillPayNowFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RefillPayNowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillPayNowFragmentSubcomponent.Factory builder);

  /**
   * Installs both PharmacyBindsModule and PharmacyModule, so the fragment can receive bindings
   * from either one, scoped to FragmentScope.
   */
  @Subcomponent(
    modules =  {
        PharmacyBindsModule.class,
        PharmacyModule.class
    }
  )
  @FragmentScope
  public interface RefillPayNowFragmentSubcomponent extends AndroidInjector<RefillPayNowFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefillPayNowFragment> {}
  }

}
