/*
 * Makes MyProfileOtpVerificationFragment injectable. The nested subcomponent is declared as a
 * child of whatever component installs this module, and its factory is put into the parent's
 * class-keyed injector map. Injection looks up the fragment's class, creates a subcomponent for
 * the instance and injects it.
 */
package com.taltelin.mobile.myaccount.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.myaccount.ui.MyProfileOtpVerificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyProfileOtpVerificationFragment.MyProfileOtpVerificationFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyProfileOtpVerificationFragment {
  private MyAccountFeatureModule_MyAccountFragmentModule_ContributeMyProfileOtpVerificationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyProfileOtpVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyProfileOtpVerificationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MyProfileOtpVerificationFragmentSubcomponent extends AndroidInjector<MyProfileOtpVerificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyProfileOtpVerificationFragment> {}
  }
}
