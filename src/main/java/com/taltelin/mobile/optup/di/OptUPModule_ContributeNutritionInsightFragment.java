/*
 * Registers an injector for NutritionInsightFragment with dagger.android. The module declares a
 * fragment-scoped subcomponent with no modules of its own and binds its factory into the
 * injector-factory map, keyed by the fragment class.
 */
package com.taltelin.mobile.optup.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.optup.ui.NutritionInsightFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = OptUPModule_ContributeNutritionInsightFragment.NutritionInsightFragmentSubcomponent.class
)
public abstract class OptUPModule_ContributeNutritionInsightFragment {
  private OptUPModule_ContributeNutritionInsightFragment() {}

  /**
   * The map entry lets the dispatching injector find this factory when a NutritionInsightFragment
   * asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(NutritionInsightFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionInsightFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent can only supply bindings it inherits from its parent
   * component.
   */
  @Subcomponent
  @FragmentScope
  public interface NutritionInsightFragmentSubcomponent extends AndroidInjector<NutritionInsightFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionInsightFragment> {
    }
  }
}
