/*
 * Declares a Dagger subcomponent that injects ModifyCompleteFragment from ModifyModule and
 * FaqNavigatorModule. The binding method adds its factory to the class-keyed injector map. This
 * lets a class-dispatching injector create one FragmentScope subcomponent per fragment instance.
 * The module must be installed in a parent component for the entry to appear.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule;
import com.taltelin.mobile.modifyorder.view.ModifyCompleteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for
 * {@link com.taltelin.mobile.modifyorder.view.ModifyCompleteFragment}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeModifyOrderCompleteFragmentInjector.ModifyCompleteFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeModifyOrderCompleteFragmentInjector {
    /**
     * Private constructor: this class is never instantiated and exists only for Dagger to read.
     */
    private ModifyAndroidModule_ContributeModifyOrderCompleteFragmentInjector() {
    }

    /**
     * Dagger subcomponent for {@link com.taltelin.mobile.modifyorder.view.ModifyCompleteFragment}
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class, FaqNavigatorModule.class})
    public interface ModifyCompleteFragmentSubcomponent extends AndroidInjector<ModifyCompleteFragment> {
        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeModifyOrderCompleteFragmentInjector.ModifyCompleteFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyCompleteFragment> {
        }
    }

    /**
     * The ModifyCompleteFragment key is matched against the exact runtime class of the object
     * handed to the injector.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyCompleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyCompleteFragmentSubcomponent.Factory factory);
}
