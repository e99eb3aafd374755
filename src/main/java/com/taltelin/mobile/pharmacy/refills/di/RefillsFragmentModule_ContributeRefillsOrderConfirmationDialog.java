/*
 * Makes RefillsOrderConfirmationDialog injectable through dagger-android, the same way the refills
 * fragments are. The module declares a fragment-scoped subcomponent for the dialog and binds its
 * factory into the injector map under the dialog's class, so a lookup by that class finds it.
 */
package com.taltelin.mobile.pharmacy.refills.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refills.ui.confirmation.RefillsOrderConfirmationDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RefillsFragmentModule_ContributeRefillsOrderConfirmationDialog.RefillsOrderConfirmationDialogSubcomponent.class
)
public abstract class RefillsFragmentModule_ContributeRefillsOrderConfirmationDialog {
  private RefillsFragmentModule_ContributeRefillsOrderConfirmationDialog() {}

  @Binds
  @IntoMap
  @ClassKey(RefillsOrderConfirmationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillsOrderConfirmationDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface RefillsOrderConfirmationDialogSubcomponent extends AndroidInjector<RefillsOrderConfirmationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefillsOrderConfirmationDialog> {}
  }
}
