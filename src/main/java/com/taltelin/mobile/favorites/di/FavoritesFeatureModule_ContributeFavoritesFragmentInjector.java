package com.taltelin.mobile.favorites.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.favorites.view.ui.FavoritesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * An abstract module dedicated to the single task of having the {@link
 * FavoritesFragmentSubcomponent} subcomponent injected
 */
@Module(subcomponents =
    FavoritesFeatureModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent.class)
public abstract class FavoritesFeatureModule_ContributeFavoritesFragmentInjector {

    /**
     * No argument so the class can't be instantiated
     */
    private FavoritesFeatureModule_ContributeFavoritesFragmentInjector() {
    }

    /**
     * This binds the FavoritesFragment class as an object of type
     * AndroidInjector.Factory. This allows the module to inject components
     * needed within FavoritesFragment
     *
     * @param factory The factory
     */
    @Binds
    @IntoMap
    @ClassKey(FavoritesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Factory factory);

    /**
     * This subcomponent implements a generic interface from Dagger that represents the injection
     * point into FavoritesFragment.  At compile time, Dagger implements this interface and
     * includes the instantiation of FavoritesFragment.  This allows FavoritesFragment to be
     * injected in a generic way
     *
     * This includes the FavoritesModule to satisfy dependencies specific to the injection of the
     * FavoritesFragment
     */
    @FragmentScope
    @Subcomponent(modules = {
        FavoritesModule.class
    })
    public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {

        /**
         * The factory inherits all the Factory methods from dagger which are used to instantiate
         * the FavoritesFragmentSubcomponent.  At compile time, Dagger will create the
         * implementation of FavoritesFragmentSubcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoritesFragment> {
        }
    }
}
