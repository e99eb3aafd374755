package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.didyouforget.RecommendationsFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding fragments.
 */
@Module(subcomponents = {
        CartActivityFragmentModule_ContributeRecommendationsFragment.RecommendationsFragmentSubcomponent.class
})
public abstract class CartActivityFragmentModule_ContributeRecommendationsFragment {
    // Not instantiable; Dagger only reads the annotations.
    private CartActivityFragmentModule_ContributeRecommendationsFragment() {}

    // Map entry that lets RecommendationsFragment be injected by its class.
    @Binds
    @IntoMap
    @ClassKey(RecommendationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendationsFragmentSubcomponent.Factory factory);

    // Relies only on parent bindings, since no modules are listed.
    @FragmentScope
    @Subcomponent
    public interface RecommendationsFragmentSubcomponent extends AndroidInjector<RecommendationsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecommendationsFragment> {}
    }
}
