/*
 * Makes GoogleVoiceDialogFragment injectable. It declares a fragment-scoped subcomponent and binds
 * its factory into the class-keyed injector map, which a dispatching injector searches using the
 * fragment's runtime class.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.krogerpay.ui.payment.GoogleVoiceDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TaltelinPayModule_ContributeGoogleVoiceDialogFragment.GoogleVoiceDialogFragmentSubcomponent.class
)
public abstract class TaltelinPayModule_ContributeGoogleVoiceDialogFragment {
  private TaltelinPayModule_ContributeGoogleVoiceDialogFragment() {}

  /**
   * The key must be the dialog's concrete class, and a second binding under the same key would
   * fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(GoogleVoiceDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoogleVoiceDialogFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so the dialog sees only what the enclosing TaltelinPayActivity subcomponent
   * provides.
   */
  @Subcomponent
  @FragmentScope
  public interface GoogleVoiceDialogFragmentSubcomponent extends AndroidInjector<GoogleVoiceDialogFragment> {
    /**
     * The dispatching injector calls this factory with the dialog instance, which yields a new
     * subcomponent for each injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleVoiceDialogFragment> {}
  }
}
