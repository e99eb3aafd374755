/*
 * Registers how ModalityCardFragment gets injected through Dagger's android injection map. A
 * fragment-scoped subcomponent installs UserModalityModule. Its factory is bound into a map under
 * the fragment's class, so a dispatching injector can find it by runtime class and create a
 * subcomponent per fragment instance.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.modality.selector.fragments.ModalityCardFragment;
import com.taltelin.mobile.home.modality.wiring.UserModalityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes subcomponent for {@link ModalityCardFragment}.
 */
@dagger.Module(
    subcomponents =
        ModalityFragmentModule_ContributeModalityCardFragment.ModalityCardFragmentSubcomponent.class
)
public abstract class ModalityFragmentModule_ContributeModalityCardFragment {

    /**
     * Subcomponent for Modality Fragment.
     */
    @FragmentScope
    @Subcomponent(modules = UserModalityModule.class)
    public interface ModalityCardFragmentSubcomponent
        extends AndroidInjector<ModalityCardFragment> {
        /**
         * Dagger implements this factory, and its create call builds the subcomponent for one
         * fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModalityCardFragment> {}
    }

    private ModalityFragmentModule_ContributeModalityCardFragment() {}

    /**
     * Binds the factory into the class-keyed map that injection lookups read.
     */
    @Binds
    @IntoMap
    @ClassKey(ModalityCardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ModalityFragmentModule_ContributeModalityCardFragment
            .ModalityCardFragmentSubcomponent.Factory builder);
}
