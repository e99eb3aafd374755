/*
 * Declares a Dagger subcomponent that injects ModifyRecommendedFragment using bindings from
 * ModifyModule. The binding method adds the subcomponent factory to the class-keyed injector map.
 * A class-dispatching injector can therefore build a FragmentScope subcomponent for each fragment
 * instance. The entry exists only when a parent component includes this module.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modifyorder.view.additems.ModifyRecommendedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for {@link com.taltelin.mobile.modifyorder.view.additems.ModifyRecommendedFragment}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeModifyRecommendedFragmentInjector.ModifyRecommendedFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeModifyRecommendedFragmentInjector {
    /**
     * Private constructor: the class is a Dagger module declaration and never needs an instance.
     */
    private ModifyAndroidModule_ContributeModifyRecommendedFragmentInjector() {
    }

    /**
     * Dagger subcomponent for {@link com.taltelin.mobile.modifyorder.view.additems.ModifyRecommendedFragment}
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class})
    public interface ModifyRecommendedFragmentSubcomponent extends
            AndroidInjector<ModifyRecommendedFragment> {
        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeModifyRecommendedFragmentInjector.ModifyRecommendedFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyRecommendedFragment> {
        }
    }

    /**
     * The key is compared with the exact runtime class, so only ModifyRecommendedFragment itself,
     * and not a subclass, resolves to this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyRecommendedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyRecommendedFragmentSubcomponent.Factory factory);
}
