/*
 * Registers MyPushPreferencesFragment with dagger.android. A class-keyed map entry points to the
 * nested subcomponent's factory, and the module's subcomponents attribute makes that subcomponent
 * a child of the installing component. Each injection request creates a new subcomponent that
 * includes MyAccountViewModelModule.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.config.MyAccountViewModelModule;
import com.taltelin.mobile.myaccount.ui.MyPushPreferencesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyPushPreferencesFragment.MyPushPreferencesFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyPushPreferencesFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyPushPreferencesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyPushPreferencesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyPushPreferencesFragmentSubcomponent.Factory builder);

  /**
   * Only MyAccountViewModelModule is installed, and its bindings are visible inside this
   * subcomponent alone. Other dependencies must come from the parent.
   */
  @Subcomponent(modules = MyAccountViewModelModule.class)
  @FragmentScope
  public interface MyPushPreferencesFragmentSubcomponent extends AndroidInjector<MyPushPreferencesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPushPreferencesFragment> {}
  }
}
