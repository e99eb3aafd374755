/*
 * Registers how dagger-android injects BottomNavigationFragment. The binding puts this fragment's
 * subcomponent factory into the injector map, keyed by the fragment class. Each injection builds a
 * fresh subcomponent from that factory, with the NavigationModule and PreferredStoreApiModule
 * bindings available.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule;
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes an injector for {@link BottomNavigationFragment}.
 */
@dagger.Module(
        subcomponents = {
                NavigationFeatureModule_ContributeBottomNavigationFragment.BottomNavigationFragmentSubcomponent.class
        }
)
public abstract class NavigationFeatureModule_ContributeBottomNavigationFragment {
    private NavigationFeatureModule_ContributeBottomNavigationFragment() {}

    // The ClassKey must be the fragment's exact class, because the dispatching injector looks up
    // factories by the runtime class of the instance it injects.
    @Binds
    @IntoMap
    @ClassKey(BottomNavigationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BottomNavigationFragmentSubcomponent.Factory factory);

    // FragmentScope bindings last as long as one subcomponent, which is one injection of one
    // fragment.
    @FragmentScope
    @Subcomponent(
            modules = {
                    NavigationModule.class,
                    PreferredStoreApiModule.class
            }
    )
    public interface BottomNavigationFragmentSubcomponent extends AndroidInjector<BottomNavigationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BottomNavigationFragment> {}
    }
}
