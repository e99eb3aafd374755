/*
 * Registers FaqFragment in the class-keyed map of AndroidInjector factories, so dagger.android can
 * build a FaqFragmentSubcomponent and inject the fragment through it.
 */
package com.taltelin.mobile.menu.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.faq.FaqFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module required for dagger android injector autogeneration.
 */
@dagger.Module(subcomponents = FaqFeatureModule_ContributeFaqFragment.FaqFragmentSubcomponent.class)
public abstract class FaqFeatureModule_ContributeFaqFragment {

    private FaqFeatureModule_ContributeFaqFragment() {
        // no-op
    }

    @Binds
    @IntoMap
    @ClassKey(FaqFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FaqFragmentSubcomponent.Factory builder);

    /**
     * Installs FaqModule under FragmentScope, so each injected FaqFragment gets its own
     * subcomponent with at most one instance of each scoped binding.
     */
    @FragmentScope
    @Subcomponent(modules = FaqModule.class)
    public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqFragment> {
        }
    }
}
