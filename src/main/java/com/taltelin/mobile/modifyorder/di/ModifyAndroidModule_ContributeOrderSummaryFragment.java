/*
 * Declares a Dagger subcomponent that injects ModifyOrderSummaryFragment with bindings from
 * ModifyModule. The binding method places its factory in the class-keyed injector map. Each
 * summary fragment injected then gets its own FragmentScope subcomponent, as long as a parent
 * component installs this module.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modifyorder.view.ModifyOrderSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for {@link ModifyOrderSummaryFragment}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeOrderSummaryFragment.ModifyOrderSummaryFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeOrderSummaryFragment {
    /**
     * Private constructor: the class is read by Dagger as a module and never instantiated.
     */
    private ModifyAndroidModule_ContributeOrderSummaryFragment() {
    }

    /**
     * Dagger subcomponent for {@link ModifyOrderSummaryFragment}
     */
    @FragmentScope
    @Subcomponent(modules = ModifyModule.class)
    public interface ModifyOrderSummaryFragmentSubcomponent extends
            AndroidInjector<ModifyOrderSummaryFragment> {

        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeOrderSummaryFragment.ModifyOrderSummaryFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyOrderSummaryFragment> {
        }
    }

    /**
     * Registered under the exact ModifyOrderSummaryFragment class; subclasses are not matched by
     * this key.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyOrderSummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyOrderSummaryFragmentSubcomponent.Factory factory);
}
