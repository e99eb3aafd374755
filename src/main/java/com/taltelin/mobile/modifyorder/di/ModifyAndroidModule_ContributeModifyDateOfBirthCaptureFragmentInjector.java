/*
 * Declares a Dagger subcomponent that injects ModifyDateOfBirthCaptureFragment with bindings from
 * ModifyModule alone. The binding method adds the factory to the class-keyed injector map. A
 * class-dispatching injector can then create a FragmentScope subcomponent per fragment instance.
 * Nothing is registered unless a parent component installs this module.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modifyorder.view.ModifyDateOfBirthCaptureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger injector for {@link ModifyDateOfBirthCaptureFragment}
 */
@dagger.Module(subcomponents =
        ModifyAndroidModule_ContributeModifyDateOfBirthCaptureFragmentInjector.ModifyDateOfBirthCaptureFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeModifyDateOfBirthCaptureFragmentInjector {
    /**
     * Private constructor: the class only carries Dagger declarations and is never instantiated.
     */
    private ModifyAndroidModule_ContributeModifyDateOfBirthCaptureFragmentInjector() {
    }

    /**
     * Dagger subcomponent for {@link ModifyDateOfBirthCaptureFragment}
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class})
    public interface ModifyDateOfBirthCaptureFragmentSubcomponent extends
            AndroidInjector<ModifyDateOfBirthCaptureFragment> {
        /**
         * Dagger Factory for {@link ModifyAndroidModule_ContributeModifyDateOfBirthCaptureFragmentInjector.ModifyDateOfBirthCaptureFragmentSubcomponent}
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyDateOfBirthCaptureFragment> {
        }
    }

    /**
     * Registers the factory under ModifyDateOfBirthCaptureFragment; the lookup compares against
     * the exact runtime class, so subclasses do not match.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyDateOfBirthCaptureFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyDateOfBirthCaptureFragmentSubcomponent.Factory factory);
}
