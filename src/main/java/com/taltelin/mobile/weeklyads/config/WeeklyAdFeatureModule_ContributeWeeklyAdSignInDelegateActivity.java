/*
 * Makes WeeklyAdSignInDelegateActivity injectable by declaring a child component for it, built
 * from NavigationModule, and binding its factory into the class-keyed injector map.
 */
package com.taltelin.mobile.weeklyads.config;

import com.taltelin.mobile.navigation.NavigationModule;
import com.taltelin.mobile.weeklyads.ui.controller.WeeklyAdSignInDelegateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WeeklyAdFeatureModule_ContributeWeeklyAdSignInDelegateActivity.WeeklyAdSignInDelegateActivitySubcomponent.class)
public abstract class WeeklyAdFeatureModule_ContributeWeeklyAdSignInDelegateActivity {

    private WeeklyAdFeatureModule_ContributeWeeklyAdSignInDelegateActivity() {}

    @Binds
    @ClassKey(WeeklyAdSignInDelegateActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyAdSignInDelegateActivitySubcomponent.Factory builder);

    /**
     * Unlike the other activity subcomponents here, this one has no scope annotation, so any
     * scope-annotated binding in NavigationModule would fail to compile.
     */
    @Subcomponent(modules = {NavigationModule.class})
    public interface WeeklyAdSignInDelegateActivitySubcomponent extends AndroidInjector<WeeklyAdSignInDelegateActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdSignInDelegateActivity> {}
    }
}
