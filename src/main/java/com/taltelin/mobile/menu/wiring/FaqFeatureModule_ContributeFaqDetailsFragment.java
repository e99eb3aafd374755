/*
 * Makes FaqDetailsFragment injectable by dagger.android by putting its subcomponent factory into
 * the class-keyed map of AndroidInjector factories.
 */
package com.taltelin.mobile.menu.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.faq.FaqDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module required for dagger android injector autogeneration.
 */
@dagger.Module(subcomponents =
        FaqFeatureModule_ContributeFaqDetailsFragment.FaqDetailsFragmentSubcomponent.class)
public abstract class FaqFeatureModule_ContributeFaqDetailsFragment {

    private FaqFeatureModule_ContributeFaqDetailsFragment() {
        // no-op
    }

    @Binds
    @IntoMap
    @ClassKey(FaqDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FaqDetailsFragmentSubcomponent.Factory builder);

    /**
     * FaqModule is installed here as well as in the FaqFragment and FaqListFragment subcomponents.
     * Any FragmentScope objects from it are not shared between those fragments, because each
     * subcomponent keeps its own.
     */
    @FragmentScope
    @Subcomponent(modules = FaqModule.class)
    public interface FaqDetailsFragmentSubcomponent extends AndroidInjector<FaqDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqDetailsFragment> {
        }
    }
}
