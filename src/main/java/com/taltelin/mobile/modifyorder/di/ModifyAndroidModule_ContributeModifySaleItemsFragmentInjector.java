/*
 * Declares a Dagger subcomponent that injects ModifySaleItemsFragment with bindings from
 * ModifyModule. The binding method registers its factory in the class-keyed injector map. A
 * class-dispatching injector can then build a FragmentScope subcomponent for each fragment
 * instance. Nothing is registered unless this module is installed in a parent component.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modifyorder.view.additems.ModifySaleItemsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for {@link com.taltelin.mobile.modifyorder.view.additems.ModifySaleItemsFragment}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeModifySaleItemsFragmentInjector.ModifySaleItemsFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeModifySaleItemsFragmentInjector {
    /**
     * Private constructor: the class holds only Dagger declarations and is never instantiated.
     */
    private ModifyAndroidModule_ContributeModifySaleItemsFragmentInjector() {
    }

    /**
     * Dagger subcomponent for {@link com.taltelin.mobile.modifyorder.view.additems.ModifySaleItemsFragment}
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class})
    public interface ModifySaleItemsFragmentSubcomponent extends
            AndroidInjector<ModifySaleItemsFragment> {
        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeModifySaleItemsFragmentInjector.ModifySaleItemsFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifySaleItemsFragment> {
        }
    }

    /**
     * The ModifySaleItemsFragment key must match the injected object's runtime class exactly for
     * this factory to be chosen.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifySaleItemsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifySaleItemsFragmentSubcomponent.Factory factory);
}
