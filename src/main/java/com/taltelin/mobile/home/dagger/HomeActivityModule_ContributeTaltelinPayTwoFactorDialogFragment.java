/*
 * Registers an injector for TwoFactorModalDialogFragment. The module declares a subcomponent for
 * that fragment and binds the subcomponent's factory into the class-keyed injector map, so
 * dispatching injection can find the factory by the fragment's class.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.krogerpay.ui.twofactor.TwoFactorModalDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeActivityModule_ContributeTaltelinPayTwoFactorDialogFragment.TwoFactorModalDialogFragmentSubcomponent.class)
public abstract class HomeActivityModule_ContributeTaltelinPayTwoFactorDialogFragment {

  @Subcomponent
  public interface TwoFactorModalDialogFragmentSubcomponent extends
      AndroidInjector<TwoFactorModalDialogFragment> {
    /**
     * Dagger-android calls create with the fragment instance, which then becomes a binding inside
     * this graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoFactorModalDialogFragment> { }
  }

  /**
   * Private so no instance is created; only the module's abstract bindings are used.
   */
  private HomeActivityModule_ContributeTaltelinPayTwoFactorDialogFragment() { }

  /**
   * The lookup uses the instance's exact runtime class, so a subclass would need its own key.
   */
  @Binds @IntoMap @ClassKey(TwoFactorModalDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoFactorModalDialogFragmentSubcomponent.Factory builder);

}
