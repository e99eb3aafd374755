/*
 * Declares a Dagger subcomponent that injects ModifyFalloutFragment, drawing bindings from
 * ModifyModule and FaqNavigatorModule. The binding method adds its factory to the class-keyed
 * injector map. An injector that dispatches on class can then create a fresh FragmentScope
 * subcomponent for each fragment. The entry exists only while a parent component installs this
 * module.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule;
import com.taltelin.mobile.modifyorder.view.ModifyFalloutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for {@link com.taltelin.mobile.modifyorder.view.ModifyFalloutFragment}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeModificationItemFalloutFragmentInjector.ModifyFalloutFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeModificationItemFalloutFragmentInjector {
    /**
     * Private constructor: the class exists only as a Dagger module and is never instantiated.
     */
    private ModifyAndroidModule_ContributeModificationItemFalloutFragmentInjector() {
    }

    /**
     * Dagger subcomponent for {@link com.taltelin.mobile.modifyorder.view.ModifyFalloutFragment}
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class, FaqNavigatorModule.class})
    public interface ModifyFalloutFragmentSubcomponent extends
            AndroidInjector<ModifyFalloutFragment> {
        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeModificationItemFalloutFragmentInjector.ModifyFalloutFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyFalloutFragment> {
        }
    }

    /**
     * Supplies the factory under the ModifyFalloutFragment key; Dagger rejects the graph at build
     * time if two modules bind the same key into this map.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyFalloutFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyFalloutFragmentSubcomponent.Factory factory);
}
