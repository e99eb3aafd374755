/*
 * Registers how ModalityBottomSheetFragment gets injected through Dagger's android injection map.
 * A fragment-scoped subcomponent installs UserModalityModule. Its factory is bound into a map
 * under the fragment class, where a dispatching injector looks it up by the fragment's runtime
 * class. It then builds a subcomponent for each fragment it injects.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment;
import com.taltelin.mobile.home.modality.wiring.UserModalityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes subcomponent for {@link ModalityBottomSheetFragment}.
 */
@dagger.Module(
    subcomponents =
        ModalityFragmentModule_ContributeBottomSheetModalityFragment.ModalityBottomSheetFragmentSubcomponent.class
)
public abstract class ModalityFragmentModule_ContributeBottomSheetModalityFragment {

    /**
     * Subcomponent for Modality Fragment.
     */
    @FragmentScope
    @Subcomponent(modules = UserModalityModule.class)
    public interface ModalityBottomSheetFragmentSubcomponent
        extends AndroidInjector<ModalityBottomSheetFragment> {
        /**
         * Dagger implements this factory, and it turns a fragment instance into the subcomponent
         * that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModalityBottomSheetFragment> {}
    }

    private ModalityFragmentModule_ContributeBottomSheetModalityFragment() {}

    /**
     * Puts the factory into the multibound map under ModalityBottomSheetFragment's class, which is
     * the key used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(ModalityBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ModalityFragmentModule_ContributeBottomSheetModalityFragment
            .ModalityBottomSheetFragmentSubcomponent.Factory builder);
}
