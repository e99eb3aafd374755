/*
 * Registers how Dagger Android injects OtpVerificationFragment: the factory of a fragment-scoped
 * subcomponent is added to a multibound map under the fragment's class key, where a dispatching
 * injector can find it.
 */
package com.taltelin.mobile.otpverification.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.otpverification.ui.OtpVerificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OtpVerificationModule_ContributeValidateSMSCodeFragment.OtpVerificationFragmentSubcomponent.class
)
public abstract class OtpVerificationModule_ContributeValidateSMSCodeFragment {
  /**
   * The module is never instantiated; Dagger reads only its abstract binding and subcomponent
   * declarations.
   */
  private OtpVerificationModule_ContributeValidateSMSCodeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OtpVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OtpVerificationFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface OtpVerificationFragmentSubcomponent extends AndroidInjector<OtpVerificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtpVerificationFragment> {}
  }
}
