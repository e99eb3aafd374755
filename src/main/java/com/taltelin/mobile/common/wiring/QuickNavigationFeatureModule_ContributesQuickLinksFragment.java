/*
 * Registers a dagger.android subcomponent that injects QuickNavigationFragment, taking its
 * bindings from QuickNavigationViewModelModule. The module is abstract with a private constructor,
 * so it only holds binding declarations and is never instantiated.
 */
package com.taltelin.mobile.common.wiring;

import com.taltelin.mobile.home.common.view.fragments.QuickNavigationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = QuickNavigationFeatureModule_ContributesQuickLinksFragment.QuickNavigationFragmentSubcomponent.class)
public abstract class QuickNavigationFeatureModule_ContributesQuickLinksFragment {

    private QuickNavigationFeatureModule_ContributesQuickLinksFragment() {

    }

    /**
     * Puts the subcomponent factory into the injector map keyed by QuickNavigationFragment.class,
     * which is how injection for that fragment finds it.
     */
    @Binds
    @IntoMap
    @ClassKey(QuickNavigationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuickNavigationFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {QuickNavigationViewModelModule.class})
    public interface QuickNavigationFragmentSubcomponent extends AndroidInjector<QuickNavigationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuickNavigationFragment> {

        }
    }
}
