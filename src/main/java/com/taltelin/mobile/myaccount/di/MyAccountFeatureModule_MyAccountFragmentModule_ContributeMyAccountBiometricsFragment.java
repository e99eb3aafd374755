/*
 * Gives MyAccountBiometricsFragment a dagger.android injector. A class-keyed @Binds entry points
 * the fragment's class at the nested subcomponent's factory. The dispatching injector uses that
 * factory to build a fresh subcomponent for each fragment it injects.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.ui.MyAccountBiometricsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountBiometricsFragment.MyAccountBiometricsFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountBiometricsFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountBiometricsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyAccountBiometricsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountBiometricsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MyAccountBiometricsFragmentSubcomponent extends AndroidInjector<MyAccountBiometricsFragment> {
    /**
     * The inherited create(instance) binds the fragment instance into the new subcomponent, so its
     * bindings can depend on the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountBiometricsFragment> {}
  }
}
