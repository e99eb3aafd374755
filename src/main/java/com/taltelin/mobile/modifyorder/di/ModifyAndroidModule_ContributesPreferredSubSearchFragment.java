/*
 * Declares a Dagger subcomponent that injects PreferredSubSearchFragment with bindings from
 * ModifyModule, and registers its factory in the class-keyed injector map. The subcomponent has no
 * scope annotation, so it cannot declare scoped bindings of its own.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injector for the {@link PreferredSubSearchFragment}
 */
@dagger.Module(subcomponents =
    ModifyAndroidModule_ContributesPreferredSubSearchFragment.PreferredSubSearchFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributesPreferredSubSearchFragment {
    /**
     * Private constructor: the class exists only for Dagger to read.
     */
    private ModifyAndroidModule_ContributesPreferredSubSearchFragment() {
    }

    /**
     * Maps the exact PreferredSubSearchFragment class to the factory declared below.
     */
    @Binds
    @IntoMap
    @ClassKey(PreferredSubSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        PreferredSubSearchFragmentSubcomponent.Factory factory
    );

    /**
     * A separate instance of this subcomponent is built for each fragment injected.
     */
    @Subcomponent(modules = { ModifyModule.class })
    public interface PreferredSubSearchFragmentSubcomponent extends
            AndroidInjector<PreferredSubSearchFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreferredSubSearchFragment> {
        }
    }
}
