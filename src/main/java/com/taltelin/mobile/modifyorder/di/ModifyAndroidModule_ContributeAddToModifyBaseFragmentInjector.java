/*
 * Declares a Dagger subcomponent that injects AddToModifyBaseFragment using bindings from
 * ModifyModule. The binding method puts that subcomponent's factory into the class-keyed injector
 * map. This lets a class-dispatching injector build one subcomponent per fragment instance, and
 * FragmentScope bindings are shared only within that instance. The entry exists only when a parent
 * component installs this module.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for {@link com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeAddToModifyBaseFragmentInjector.AddToModifyBaseFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeAddToModifyBaseFragmentInjector {
    /**
     * Private constructor: this class only declares Dagger bindings and is never instantiated.
     */
    private ModifyAndroidModule_ContributeAddToModifyBaseFragmentInjector() {
    }

    /**
     * Dagger subcomponent for {@link com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment}
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class})
    public interface AddToModifyBaseFragmentSubcomponent extends
            AndroidInjector<AddToModifyBaseFragment> {
        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeAddToModifyBaseFragmentInjector.AddToModifyBaseFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddToModifyBaseFragment> {
        }
    }

    /**
     * The map key is matched against the exact runtime class of the object being injected, so a
     * subclass instance does not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AddToModifyBaseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddToModifyBaseFragmentSubcomponent.Factory factory);
}
