/*
 * Makes WeeklyAdItemDetailsBottomSheetFragment injectable by declaring a child component for it
 * and binding that component's factory into the class-keyed map that Android injection uses.
 */
package com.taltelin.mobile.weeklyads.config;

import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsBottomSheetFragment;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.weeklyads.di.WeeklyAdsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WeeklyAdFeatureModule_ContributeWeeklyAdItemDetailsBottomSheetFragment.WeeklyAdItemDetailsBottomSheetFragmentSubcomponent.class)
public abstract class WeeklyAdFeatureModule_ContributeWeeklyAdItemDetailsBottomSheetFragment {

    private WeeklyAdFeatureModule_ContributeWeeklyAdItemDetailsBottomSheetFragment() {}

    /**
     * A second entry for the same class key in this graph fails the build.
     */
    @Binds
    @ClassKey(WeeklyAdItemDetailsBottomSheetFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyAdItemDetailsBottomSheetFragmentSubcomponent.Factory builder);

    /**
     * Combines WeeklyAdsModule and WeeklyAdCircularsModule, so a type bound in both is a duplicate
     * binding that fails the build, and any scoped binding here must use FragmentScope.
     */
    @Subcomponent(modules = {WeeklyAdsModule.class,
                             WeeklyAdCircularsModule.class})
    @FragmentScope
    public interface WeeklyAdItemDetailsBottomSheetFragmentSubcomponent extends AndroidInjector<WeeklyAdItemDetailsBottomSheetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdItemDetailsBottomSheetFragment> {}
    }
}
