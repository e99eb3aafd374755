/*
 * Registers MainMenuFragment with Dagger's Android injection. The abstract binding puts this
 * subcomponent's factory into a map keyed by the fragment's class, so a dispatching injector can
 * look up that class and build a subcomponent that fills the fragment's members.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.view.fragments.MainMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is an abstract module that exists solely to register a Fragment with the Dagger dependency
 * injection graph.
 */
@dagger.Module(subcomponents = StoreOrderingFragmentModule_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.class)
public abstract class StoreOrderingFragmentModule_ContributeMainMenuFragment {
    /**
     * The private constructor means the module is only read for its annotations and is never
     * instantiated.
     */
    private StoreOrderingFragmentModule_ContributeMainMenuFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MainMenuFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainMenuFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MainMenuFragmentSubcomponent extends AndroidInjector<MainMenuFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainMenuFragment> {}
    }
}
