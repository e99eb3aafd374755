/*
 * Connects MyAccountAdvertisingPreferencesFragment to dagger.android. The module names the nested
 * subcomponent as a child and contributes its factory to a map keyed by the fragment class. At
 * injection time the dispatcher fetches the factory for the fragment's class, creates a
 * subcomponent around the instance and injects it.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.ui.MyAccountAdvertisingPreferencesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountAdvertisingPreferencesFragment.MyAccountAdvertisingPreferencesFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountAdvertisingPreferencesFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountAdvertisingPreferencesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyAccountAdvertisingPreferencesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountAdvertisingPreferencesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MyAccountAdvertisingPreferencesFragmentSubcomponent extends AndroidInjector<MyAccountAdvertisingPreferencesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountAdvertisingPreferencesFragment> {}
  }
}
