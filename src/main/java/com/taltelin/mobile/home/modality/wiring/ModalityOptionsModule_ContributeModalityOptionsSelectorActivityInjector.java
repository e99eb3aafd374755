/*
 * Registers a Dagger subcomponent that injects ModalityOptionsSelectorActivity, and binds its
 * factory into the class-keyed map that a dispatching injector reads when the activity asks to be
 * injected.
 */
package com.taltelin.mobile.home.modality.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.home.modality.selector.ModalityOptionsSelectorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ModalityOptionsModule_ContributeModalityOptionsSelectorActivityInjector.ModalityOptionsSelectorActivitySubcomponent.class
)
public abstract class ModalityOptionsModule_ContributeModalityOptionsSelectorActivityInjector {
    private ModalityOptionsModule_ContributeModalityOptionsSelectorActivityInjector() {
    }

    /**
     * Activity scope keeps scoped bindings from UserModalityModule for one subcomponent, and a new
     * subcomponent is built per activity injected.
     */
    @ActivityScope
    @Subcomponent(
            modules = {UserModalityModule.class}
    )
    public interface ModalityOptionsSelectorActivitySubcomponent extends AndroidInjector<ModalityOptionsSelectorActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModalityOptionsSelectorActivity> {
        }
    }

    /**
     * Without this map entry, injecting the activity fails at runtime because no factory is found.
     */
    @Binds
    @IntoMap
    @ClassKey(value = ModalityOptionsSelectorActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModalityOptionsSelectorActivitySubcomponent.Factory builder);
}
