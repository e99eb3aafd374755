/*
 * Registers BannerLoyaltyCardActivity with dagger-android by binding the factory of an
 * activity-scoped subcomponent into the injector-factory map, keyed by the activity's class. The
 * subcomponent includes both BannerLoyaltyCardViewModelModule and LoyaltyServiceModule, so
 * bindings from either module can be injected into the activity. Activity-scoped objects live as
 * long as one subcomponent instance.
 */
package com.taltelin.mobile.loyalty.config;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module for the main activity for the banner loyalty card feature.
 *
 */
@dagger.Module(
    subcomponents = BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardActivity.BannerLoyaltyCardActivitySubcomponent.class
)
public abstract class BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardActivity {

  private BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardActivity() {
    // private no-arg constructor
  }

  /**
   * Nothing calls this method. It only declares that the subcomponent's Factory is the
   * AndroidInjector.Factory for this class key. A second map entry with the same ClassKey would
   * fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(BannerLoyaltyCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BannerLoyaltyCardActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for [BannerLoyaltyCardActivity]
   */
  @Subcomponent(
      modules = {
          BannerLoyaltyCardViewModelModule.class,
          LoyaltyServiceModule.class
      }
  )
  @ActivityScope
  public interface BannerLoyaltyCardActivitySubcomponent extends
      AndroidInjector<BannerLoyaltyCardActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BannerLoyaltyCardActivity> {
    }
  }
}
