/*
 * Declares a Dagger subcomponent that injects ModifyReviewFragment from ModifyModule and
 * FaqNavigatorModule. Its factory is added to the class-keyed injector map. A new FragmentScope
 * subcomponent is then built for each review fragment injected, while a parent component installs
 * this module.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule;
import com.taltelin.mobile.modifyorder.view.ModifyReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for {@link ModifyReviewFragment}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeModifyReviewFragmentInjector.ModifyReviewFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeModifyReviewFragmentInjector {
    /**
     * Private constructor: Dagger uses this class only as a module.
     */
    private ModifyAndroidModule_ContributeModifyReviewFragmentInjector() {
    }

    /**
     * Dagger subcomponent for {@link ModifyReviewFragment}
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class, FaqNavigatorModule.class})
    public interface ModifyReviewFragmentSubcomponent extends AndroidInjector<ModifyReviewFragment> {
        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeModifyReviewFragmentInjector.ModifyReviewFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyReviewFragment> {
        }
    }

    /**
     * Keyed by the exact ModifyReviewFragment class; a duplicate binding for this key in the same
     * map is a Dagger build error.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyReviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyReviewFragmentSubcomponent.Factory factory);
}
