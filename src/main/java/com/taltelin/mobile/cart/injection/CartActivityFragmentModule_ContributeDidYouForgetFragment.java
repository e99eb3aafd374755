package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.didyouforget.DidYouForgetFragment;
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
        CartActivityFragmentModule_ContributeDidYouForgetFragment.DidYouForgetFragmentSubcomponent.class
})
public abstract class CartActivityFragmentModule_ContributeDidYouForgetFragment {
    // Not instantiable; Dagger only reads the annotations.
    private CartActivityFragmentModule_ContributeDidYouForgetFragment() {}

    // Map entry that lets DidYouForgetFragment be injected by its class.
    @Binds
    @IntoMap
    @ClassKey(DidYouForgetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DidYouForgetFragmentSubcomponent.Factory factory);

    // No extra modules are listed, so this fragment only sees bindings from its parent components.
    @FragmentScope
    @Subcomponent
    public interface DidYouForgetFragmentSubcomponent extends AndroidInjector<DidYouForgetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DidYouForgetFragment> {}
    }
}
