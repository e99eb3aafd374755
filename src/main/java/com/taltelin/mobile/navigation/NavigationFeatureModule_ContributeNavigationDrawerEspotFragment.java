/*
 * Registers how dagger-android injects NavigationDrawerEspotFragment. Its subcomponent factory
 * enters the injector map under the fragment class, and each injection builds a new subcomponent
 * that adds the NavigationModule and NavigationEspotModule bindings to the parent graph.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.espot.view.fragment.NavigationDrawerEspotFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes an injector for {@link NavigationDrawerEspotFragment}.
 */
@dagger.Module(
        subcomponents = {
                NavigationFeatureModule_ContributeNavigationDrawerEspotFragment.NavigationDrawerEspotFragmentSubcomponent.class
        }
)
public abstract class NavigationFeatureModule_ContributeNavigationDrawerEspotFragment {
    // Dagger only reads this module's abstract bindings and never needs an instance of it.
    private NavigationFeatureModule_ContributeNavigationDrawerEspotFragment() {}

    @Binds
    @IntoMap
    @ClassKey(NavigationDrawerEspotFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NavigationDrawerEspotFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(
            modules = {
                    NavigationModule.class,
                    NavigationEspotModule.class
            }
    )
    public interface NavigationDrawerEspotFragmentSubcomponent extends AndroidInjector<NavigationDrawerEspotFragment> {
        // Dagger implements this factory; its create call binds the fragment instance into the new
        // subcomponent so that the subcomponent's modules can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NavigationDrawerEspotFragment> {}
    }
}
