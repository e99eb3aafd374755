/*
 * Registers injection for MyPreferenceInformationFragment. A @Binds @IntoMap entry keyed by the
 * fragment class points to the nested subcomponent's factory. The dispatching injector picks that
 * factory by class and creates a subcomponent that adds MyAccountViewModelModule to the parent's
 * bindings.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyPreferenceInformationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyPreferenceInformationFragment.MyPreferenceInformationFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyPreferenceInformationFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyPreferenceInformationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyPreferenceInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyPreferenceInformationFragmentSubcomponent.Factory builder);

  /**
   * MyAccountViewModelModule is the only module added here. The customer-profile and user-service
   * modules that the email-address and change-password subcomponents install are not available in
   * this one unless the parent provides them.
   */
  @Subcomponent(modules = MyAccountViewModelModule.class)
  @FragmentScope
  public interface MyPreferenceInformationFragmentSubcomponent extends AndroidInjector<MyPreferenceInformationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPreferenceInformationFragment> {}
  }
}
