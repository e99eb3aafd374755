/*
 * Registers a Dagger subcomponent that injects MailOrderDetailsFragment. The @Binds method puts
 * the subcomponent's factory into the map of AndroidInjector factories, keyed by the fragment's
 * class, where the dispatching Android injector finds it.
 */
package com.taltelin.mobile.pharmacy.refills.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RefillsFragmentModule_ContributeMailOrderDetailsFragment.MailOrderDetailsFragmentSubcomponent.class
)
public abstract class RefillsFragmentModule_ContributeMailOrderDetailsFragment {
  private RefillsFragmentModule_ContributeMailOrderDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MailOrderDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MailOrderDetailsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MailOrderDetailsFragmentSubcomponent extends AndroidInjector<MailOrderDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MailOrderDetailsFragment> {}
  }
}
