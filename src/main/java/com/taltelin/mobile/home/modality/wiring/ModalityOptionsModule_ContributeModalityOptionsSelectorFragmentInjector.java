/*
 * Registers a Dagger subcomponent that injects ModalityOptionsSelectorFragment, and binds its
 * factory into the class-keyed map that a dispatching injector reads when the fragment asks to be
 * injected.
 */
package com.taltelin.mobile.home.modality.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.modality.selector.fragments.ModalityOptionsSelectorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ModalityOptionsModule_ContributeModalityOptionsSelectorFragmentInjector.ModalityOptionsSelectorFragmentSubcomponent.class
)
public abstract class ModalityOptionsModule_ContributeModalityOptionsSelectorFragmentInjector {
    private ModalityOptionsModule_ContributeModalityOptionsSelectorFragmentInjector() {
    }

    /**
     * Installs UserModalityModule again, so the fragment gets its own fragment-scoped instances,
     * separate from those built for the selector activity.
     */
    @FragmentScope
    @Subcomponent(
            modules = {
                    UserModalityModule.class
            }
    )
    public interface ModalityOptionsSelectorFragmentSubcomponent extends AndroidInjector<ModalityOptionsSelectorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModalityOptionsSelectorFragment> {
        }
    }

    /**
     * Without this map entry, injecting the fragment fails at runtime because no factory is found.
     */
    @Binds
    @IntoMap
    @ClassKey(value = ModalityOptionsSelectorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModalityOptionsSelectorFragmentSubcomponent.Factory builder);
}
