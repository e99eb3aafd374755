/*
 * Registers FaqListFragment's subcomponent factory under its class in the AndroidInjector factory
 * map that dagger.android reads when injecting fragments.
 */
package com.taltelin.mobile.menu.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.faq.FaqListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module required for dagger android injector autogeneration.
 */
@dagger.Module(subcomponents =
        FaqFeatureModule_ContributeFaqListFragment.FaqListFragmentSubcomponent.class)
public abstract class FaqFeatureModule_ContributeFaqListFragment {

    private FaqFeatureModule_ContributeFaqListFragment() {
        // no-op
    }

    @Binds
    @IntoMap
    @ClassKey(FaqListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FaqListFragmentSubcomponent.Factory builder);

    /**
     * Shares FaqModule with the other FAQ fragment subcomponents. Each FaqListFragment injection
     * creates a fresh subcomponent, so FragmentScope instances are not reused across injections.
     */
    @FragmentScope
    @Subcomponent(modules = FaqModule.class)
    public interface FaqListFragmentSubcomponent extends AndroidInjector<FaqListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqListFragment> {
        }
    }
}
