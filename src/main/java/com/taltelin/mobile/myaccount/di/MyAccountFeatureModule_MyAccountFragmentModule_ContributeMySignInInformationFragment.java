/*
 * Registers a fragment-scoped subcomponent for MySignInInformationFragment and binds its factory
 * into the class-keyed map that a DispatchingAndroidInjector uses to find the injector for that
 * fragment.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MySignInInformationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMySignInInformationFragment.MySignInInformationFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMySignInInformationFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMySignInInformationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MySignInInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySignInInformationFragmentSubcomponent.Factory builder);

  /**
   * Only the view-model module is installed, unlike the other sign-in fragments. Any
   * customer-profile or user-service binding this fragment needs must therefore come from the
   * parent component.
   */
  @Subcomponent(modules = MyAccountViewModelModule.class)
  @FragmentScope
  public interface MySignInInformationFragmentSubcomponent extends AndroidInjector<MySignInInformationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MySignInInformationFragment> {}
  }
}
