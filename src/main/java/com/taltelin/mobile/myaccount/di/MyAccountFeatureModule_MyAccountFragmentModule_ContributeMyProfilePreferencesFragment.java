/*
 * Connects MyProfilePreferencesFragment to dagger.android. The fragment's class keys the nested
 * subcomponent's factory in the parent's map. The dispatcher retrieves that factory when the
 * fragment asks for injection, creates a subcomponent bound to the instance and injects its
 * fields.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.ui.MyProfilePreferencesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyProfilePreferencesFragment.MyProfilePreferencesFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyProfilePreferencesFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyProfilePreferencesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyProfilePreferencesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyProfilePreferencesFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it adds nothing to the parent's bindings beyond the
   * fragment instance that its factory binds.
   */
  @Subcomponent
  @FragmentScope
  public interface MyProfilePreferencesFragmentSubcomponent extends AndroidInjector<MyProfilePreferencesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyProfilePreferencesFragment> {}
  }
}
