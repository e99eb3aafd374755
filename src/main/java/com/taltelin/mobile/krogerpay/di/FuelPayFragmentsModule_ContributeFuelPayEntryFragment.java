/*
 * Makes FuelPayEntryFragment injectable. It puts the factory of a fragment-scoped subcomponent
 * into the class-keyed map of injector factories, which a dispatching injector reads when a
 * fragment asks to be injected.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPayEntryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FuelPayFragmentsModule_ContributeFuelPayEntryFragment.FuelPayEntryFragmentSubcomponent.class
)
public abstract class FuelPayFragmentsModule_ContributeFuelPayEntryFragment {
  private FuelPayFragmentsModule_ContributeFuelPayEntryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FuelPayEntryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FuelPayEntryFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds one subcomponent, and FragmentScope ties scoped bindings to it.
   */
  @Subcomponent
  @FragmentScope
  public interface FuelPayEntryFragmentSubcomponent extends AndroidInjector<FuelPayEntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuelPayEntryFragment> {}
  }
}
