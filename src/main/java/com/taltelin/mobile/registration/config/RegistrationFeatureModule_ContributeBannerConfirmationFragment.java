/*
 * Registers injection for BannerConfirmationDialogFragment through dagger.android. A
 * fragment-scoped subcomponent with no extra modules is declared, and its factory is bound into a
 * map keyed by the fragment class so the injector for that fragment can be found at runtime.
 */
package com.taltelin.mobile.registration.config;

import com.taltelin.mobile.chooseDestiny.ui.BannerConfirmationDialogFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationFeatureModule_ContributeBannerConfirmationFragment.BannerConfirmationDialogFragmentSubcomponent.class
)
public abstract class RegistrationFeatureModule_ContributeBannerConfirmationFragment {
  /**
   * Private constructor: the module only carries abstract binding declarations and is never
   * instantiated.
   */
  private RegistrationFeatureModule_ContributeBannerConfirmationFragment() {
  }

  /**
   * Adds the subcomponent factory as the map entry for BannerConfirmationDialogFragment; a second
   * binding under the same class key would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(BannerConfirmationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BannerConfirmationDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for injection
   */
  @Subcomponent
  @FragmentScope
  public interface BannerConfirmationDialogFragmentSubcomponent extends AndroidInjector<BannerConfirmationDialogFragment> {
    /**
     *  Factory for the subcomponent
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BannerConfirmationDialogFragment> {}
  }
}
