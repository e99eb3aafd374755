package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.listonboarding.ListOnboardingFragment;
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
        CartActivityFragmentModule_ContributeListOnboardingFragment.ListOnboardingFragmentSubcomponent.class
})
public abstract class CartActivityFragmentModule_ContributeListOnboardingFragment {
    // Not instantiable; Dagger only reads the annotations.
    private CartActivityFragmentModule_ContributeListOnboardingFragment() {}

    // Map entry that lets ListOnboardingFragment be injected by its class.
    @Binds
    @IntoMap
    @ClassKey(ListOnboardingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListOnboardingFragmentSubcomponent.Factory factory);

    // No modules of its own, so everything injected must come from the enclosing activity
    // component.
    @FragmentScope
    @Subcomponent
    public interface ListOnboardingFragmentSubcomponent extends AndroidInjector<ListOnboardingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListOnboardingFragment> {}
    }
}
