/*
 * Gives SplashScreenFragment its own injection subcomponent and enters that subcomponent's factory
 * into Dagger's class-keyed map of Android injector factories, so an injection request for a
 * SplashScreenFragment finds the code that fills its members.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.view.fragments.SplashScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is an abstract module that exists solely to register a Fragment with the Dagger dependency
 * injection graph.
 */
@dagger.Module(subcomponents = StoreOrderingFragmentModule_ContributeSplashScreenFragment.SplashScreenFragmentSubcomponent.class)
public abstract class StoreOrderingFragmentModule_ContributeSplashScreenFragment {
    private StoreOrderingFragmentModule_ContributeSplashScreenFragment() {}

    /**
     * Binds rather than provides: Dagger supplies the subcomponent factory, and this method only
     * exposes it under the wildcard map value type.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SplashScreenFragmentSubcomponent extends AndroidInjector<SplashScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashScreenFragment> {}
    }
}
