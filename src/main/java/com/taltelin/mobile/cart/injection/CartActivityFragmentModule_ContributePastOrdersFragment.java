package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.didyouforget.PastOrdersFragment;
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
        CartActivityFragmentModule_ContributePastOrdersFragment.PastOrdersFragmentSubcomponent.class
})
public abstract class CartActivityFragmentModule_ContributePastOrdersFragment {
    // Not instantiable; Dagger only reads the annotations.
    private CartActivityFragmentModule_ContributePastOrdersFragment() {}

    // Map entry that lets PastOrdersFragment be injected by its class.
    @Binds
    @IntoMap
    @ClassKey(PastOrdersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PastOrdersFragmentSubcomponent.Factory factory);

    // Relies only on parent bindings, since no modules are listed.
    @FragmentScope
    @Subcomponent
    public interface PastOrdersFragmentSubcomponent extends AndroidInjector<PastOrdersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PastOrdersFragment> {}
    }
}
