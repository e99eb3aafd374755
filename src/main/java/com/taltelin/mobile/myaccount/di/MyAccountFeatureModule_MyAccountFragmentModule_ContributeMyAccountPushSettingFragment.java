/*
 * Wires MyAccountPushSettingFragment into dagger.android. The fragment's class keys a map entry
 * whose value is the nested subcomponent's factory. When the fragment is injected, the dispatcher
 * finds the entry, builds a subcomponent for that instance and performs the injection.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.ui.MyAccountPushSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountPushSettingFragment.MyAccountPushSettingFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountPushSettingFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyAccountPushSettingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyAccountPushSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountPushSettingFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent resolves every dependency of the fragment from
   * the parent graph.
   */
  @Subcomponent
  @FragmentScope
  public interface MyAccountPushSettingFragmentSubcomponent extends AndroidInjector<MyAccountPushSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountPushSettingFragment> {}
  }
}
