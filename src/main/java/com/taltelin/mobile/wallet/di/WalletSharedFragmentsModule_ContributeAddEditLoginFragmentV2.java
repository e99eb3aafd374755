/*
 * Makes AddEditLoginFragmentV2 injectable by dagger.android, which looks up this subcomponent's
 * factory by class key and creates one FragmentScope subcomponent for each fragment it injects.
 */
package com.taltelin.mobile.wallet.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditLoginFragmentV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      WalletSharedFragmentsModule_ContributeAddEditLoginFragmentV2
          .AddEditLoginFragmentV2Subcomponent.class
)
public abstract class WalletSharedFragmentsModule_ContributeAddEditLoginFragmentV2 {
  private WalletSharedFragmentsModule_ContributeAddEditLoginFragmentV2() {}

  /**
   * The ClassKey must match the fragment's runtime class exactly, because the map is looked up by
   * that class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddEditLoginFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditLoginFragmentV2Subcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent relies entirely on parent bindings for the
   * fragment's members.
   */
  @FragmentScope
  @Subcomponent
  public interface AddEditLoginFragmentV2Subcomponent extends AndroidInjector<AddEditLoginFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddEditLoginFragmentV2> {}
  }
}
