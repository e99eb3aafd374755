/*
 * Declares a Dagger subcomponent for LeaveCommentsFragment that uses TipRateModule and is scoped
 * with FragmentScope. The module binds that subcomponent's factory into a map keyed by the
 * fragment's class, so AndroidInjector can find the factory for this class when it injects such a
 * fragment.
 */
package com.taltelin.mobile.tiprate.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.tiprate.view.LeaveCommentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TipRateAndroidModule_ContributeLeaveCommentsFragmentInjector.LeaveCommentsFragmentSubcomponent.class
)
public abstract class TipRateAndroidModule_ContributeLeaveCommentsFragmentInjector {
  /**
   * The private constructor stops instantiation; the class only carries declarations.
   */
  private TipRateAndroidModule_ContributeLeaveCommentsFragmentInjector() {}

  /**
   * Adds the factory to the multibound map under the key LeaveCommentsFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(LeaveCommentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaveCommentsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = TipRateModule.class)
  public interface LeaveCommentsFragmentSubcomponent extends AndroidInjector<LeaveCommentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaveCommentsFragment> {}
  }
}
