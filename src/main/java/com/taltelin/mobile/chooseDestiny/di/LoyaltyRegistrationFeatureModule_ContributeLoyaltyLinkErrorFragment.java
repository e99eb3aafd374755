/*
 * Registers a Dagger subcomponent that injects LoyaltyLinkErrorFragment. Its factory goes into the
 * injector map under the fragment's class, so that fragment can be injected through
 * dagger.android.
 */
package com.taltelin.mobile.chooseDestiny.di;

import com.taltelin.mobile.chooseDestiny.ui.LoyaltyLinkErrorFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = LoyaltyRegistrationFeatureModule_ContributeLoyaltyLinkErrorFragment.LoyaltyLinkErrorFragmentSubcomponent.class
)
public abstract class LoyaltyRegistrationFeatureModule_ContributeLoyaltyLinkErrorFragment {
  /**
   * Private constructor, since the module holds only declarations.
   */
  private LoyaltyRegistrationFeatureModule_ContributeLoyaltyLinkErrorFragment() {
  }

  /**
   * Keyed by the fragment class so the injector map lookup for this fragment type returns this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyaltyLinkErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyLinkErrorFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so the fragment can be injected only with bindings from the parent
   * component.
   */
  @Subcomponent
  @FragmentScope
  public interface LoyaltyLinkErrorFragmentSubcomponent extends AndroidInjector<LoyaltyLinkErrorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyLinkErrorFragment> {
    }
  }
}
