/*
 * Declares a Dagger subcomponent that injects ModifyPaymentFragment from ModifyModule and
 * FaqNavigatorModule. Its factory goes into the class-keyed injector map. Each payment fragment
 * then gets its own FragmentScope subcomponent when injected, provided a parent component installs
 * this module.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule;
import com.taltelin.mobile.modifyorder.view.ModifyPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for {@link ModifyPaymentFragment}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeModifyPaymentFragmentInjector.ModifyPaymentFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeModifyPaymentFragmentInjector {
    /**
     * Private constructor: the class only holds Dagger declarations.
     */
    private ModifyAndroidModule_ContributeModifyPaymentFragmentInjector() {
    }

    /**
     * Dagger subcomponent for {@link ModifyPaymentFragment}
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class, FaqNavigatorModule.class})
    public interface ModifyPaymentFragmentSubcomponent extends AndroidInjector<ModifyPaymentFragment> {
        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeModifyPaymentFragmentInjector.ModifyPaymentFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyPaymentFragment> {
        }
    }

    /**
     * Registers the factory under the exact ModifyPaymentFragment class; a duplicate key anywhere
     * in the same map fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyPaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyPaymentFragmentSubcomponent.Factory factory);
}
