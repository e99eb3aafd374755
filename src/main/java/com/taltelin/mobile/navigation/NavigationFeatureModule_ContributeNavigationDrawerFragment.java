/*
 * Lets dagger.android inject NavigationDrawerFragment through its own fragment-scoped
 * subcomponent. The subcomponent installs NavigationModule and PreferredStoreApiModule, so their
 * bindings exist only while a drawer fragment is being injected. Its Factory is put into the
 * injector-factory map under the fragment's class key. At injection time that class is looked up
 * in the map, the factory builds a subcomponent for that fragment instance, and the subcomponent
 * injects it.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule;
import com.taltelin.mobile.ui.navigation.drawer.NavigationDrawerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes an injector for the navigation drawer fragment.
 */
@dagger.Module(
        subcomponents = {
                NavigationFeatureModule_ContributeNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.class
        }
)
public abstract class NavigationFeatureModule_ContributeNavigationDrawerFragment {
    // The private constructor stops anyone from creating this abstract module; Dagger only reads
    // its annotations.
    private NavigationFeatureModule_ContributeNavigationDrawerFragment() {}

    /**
     * Subcomponent for {@link NavigationDrawerFragment}.
     */
    @FragmentScope
    @Subcomponent(
            modules = {
                    NavigationModule.class,
                    PreferredStoreApiModule.class
            }
    )
    public interface NavigationDrawerFragmentSubcomponent extends AndroidInjector<NavigationDrawerFragment> {
        // dagger.android calls this factory with the fragment instance to create the subcomponent
        // that will inject it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NavigationDrawerFragment> {}
    }

    // The NavigationDrawerFragment class key must be unique in the map; two bindings for the same
    // key fail the Dagger build.
    @Binds
    @IntoMap
    @ClassKey(NavigationDrawerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NavigationDrawerFragmentSubcomponent.Factory factory);
}
