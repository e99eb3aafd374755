package com.taltelin.mobile.favorites.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.itemcache.dagger.ItemCacheModule;
import com.taltelin.mobile.itemcache.service.ItemCacheIntentService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module for ItemCacheIntentService subcomponent injection
 */
@Module(subcomponents =
    FavoritesFeatureModule_ContributeItemCacheIntentServiceInjector.ItemCacheIntentServiceSubcomponent
        .class)
public abstract class FavoritesFeatureModule_ContributeItemCacheIntentServiceInjector {

    /**
     * No argument so the class can't be instantiated
     */
    private FavoritesFeatureModule_ContributeItemCacheIntentServiceInjector() {
    }

    /**
     * This binds the ItemCacheIntentService class as an object of type
     * AndroidInjector.Factory. This allows the module to inject components
     * needed within ItemCacheIntentService
     */
    @Binds
    @IntoMap
    @ClassKey(ItemCacheIntentService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ItemCacheIntentServiceSubcomponent.Factory factory);

    /**
     * This subcomponent implements a generic interface from Dagger that represents the
     * injection point into ItemCacheIntentService.  At compile time, Dagger implements this
     * interface and includes the instantiation of ItemCacheIntentService.  This allows
     * ItemCacheIntentService to be injected in a generic way
     */
    @FragmentScope
    @Subcomponent(modules = {
            ItemCacheModule.class
    })
    public interface ItemCacheIntentServiceSubcomponent
            extends AndroidInjector<ItemCacheIntentService> {

        /**
         * The factory inherits all the Factory methods from dagger which are used to
         * instantiate the ItemCacheIntentServiceSubcomponent.  At compile time, Dagger
         * will create the implementation of ItemCacheIntentServiceSubcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ItemCacheIntentService> {
        }
    }
}
