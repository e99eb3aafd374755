package com.taltelin.mobile.favorites.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.favorites.view.controller.FavoritesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * An abstract module dedicated to the single task of having the {@link
 * FavoritesActivitySubcomponent} subcomponent injected
 */
@Module(subcomponents = FavoritesFeatureModule_ContributeFavoritesActivityInjector.FavoritesActivitySubcomponent.class)
public abstract class FavoritesFeatureModule_ContributeFavoritesActivityInjector {

    /**
     * No argument so the class can't be instantiated
     */
    private FavoritesFeatureModule_ContributeFavoritesActivityInjector() {
    }

    /**
     * This binds the FavoritesActivity class as an object of type
     * AndroidInjector.Factory. This allows the module to inject components
     * needed within FavoritesActivity
     */
    @Binds
    @IntoMap
    @ClassKey(FavoritesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesActivitySubcomponent.Factory factory);

    /**
     * This subcomponent implements a generic interface from Dagger that represents the injection point into
     * FavoritesActivity.  At compile time, Dagger implements this interface and includes the instantiation
     * of FavoritesActivity.  This allows FavoritesActivity to be injected in a generic way
     *
     * This includes the FavoritesModule to satisfy dependencies specific to the injection of the
     * FavoritesActivity
     */
    @ActivityScope
    @Subcomponent(modules = { FavoritesModule.class })
    public interface FavoritesActivitySubcomponent extends AndroidInjector<FavoritesActivity> {

        /**
         * The factory inherits all the Factory methods from dagger which are used to instantiate
         * the FavoritesActivitySubcomponent.  At compile time, Dagger will create the implementation of
         * FavoritesActivitySubcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoritesActivity> {
        }
    }
}
