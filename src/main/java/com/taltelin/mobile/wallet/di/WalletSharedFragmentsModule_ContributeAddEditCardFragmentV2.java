/*
 * Contributes AddEditCardFragmentV2 to dagger.android: the class key selects this subcomponent's
 * factory, which builds a fragment-scoped injector for each instance.
 */
package com.taltelin.mobile.wallet.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardFragmentV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      WalletSharedFragmentsModule_ContributeAddEditCardFragmentV2
          .AddEditCardFragmentV2Subcomponent.class
)
public abstract class WalletSharedFragmentsModule_ContributeAddEditCardFragmentV2 {
  private WalletSharedFragmentsModule_ContributeAddEditCardFragmentV2() {}

  @Binds
  @IntoMap
  @ClassKey(AddEditCardFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditCardFragmentV2Subcomponent.Factory builder);

  /**
   * Only bindings visible from the parent component can be injected, since no module is installed
   * here.
   */
  @FragmentScope
  @Subcomponent
  public interface AddEditCardFragmentV2Subcomponent extends AndroidInjector<AddEditCardFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddEditCardFragmentV2> {}
  }
}
