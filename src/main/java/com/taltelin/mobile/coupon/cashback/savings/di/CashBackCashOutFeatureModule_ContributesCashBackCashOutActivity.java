/*
 * Registers CashBackCashOutActivity with dagger.android. The module declares an activity-scoped
 * subcomponent and adds its Factory to the injector map under the activity's class, which lets the
 * dispatching injector find the right injector for an activity instance.
 */
package com.taltelin.mobile.coupon.cashback.savings.di;

import com.taltelin.mobile.coupon.cashback.savings.view.CashBackCashOutActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CashBackCashOutFeatureModule_ContributesCashBackCashOutActivity.CashBackCashOutActivitySubcomponent.class
)
public abstract class CashBackCashOutFeatureModule_ContributesCashBackCashOutActivity {
  private CashBackCashOutFeatureModule_ContributesCashBackCashOutActivity() {}

  /**
   * Puts the subcomponent factory into the multibound map under this class key. A second binding
   * for the same key in one component makes Dagger reject the graph as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(CashBackCashOutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashBackCashOutActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CashBackCashOutActivitySubcomponent extends AndroidInjector<CashBackCashOutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashBackCashOutActivity> {
    }
  }
}
